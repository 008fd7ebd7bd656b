/*
 * Holds what a drug picker offers: drugs on hand (HaveBean), formula prescriptions and self
 * prescriptions. Each prescription is a name, a drug_count and a list of content items. The
 * content items extend HaveBean, as DrugBean does, so code written against HaveBean accepts a drug
 * from any of these lists or a DrugBean, with the price, unit and spec fields. NotHaveBean carries
 * a name, unit, spec and replace flag but does not extend HaveBean.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class DrugSelectorBean {

    /**
     * have, prescriptions and self_prescriptions start null and are not defaulted to empty lists.
     */
    private List<HaveBean> have;
    private List<PrescriptionBean> prescriptions;
    private List<SelfPrescriptionBean> self_prescriptions;

    public List<HaveBean> getHave() {
        return have;
    }

    public void setHave(List<HaveBean> have) {
        this.have = have;
    }

    public List<PrescriptionBean> getPrescriptions() {
        return prescriptions;
    }

    public void setPrescriptions(List<PrescriptionBean> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public List<SelfPrescriptionBean> getSelf_prescriptions() {
        return self_prescriptions;
    }

    public void setSelf_prescriptions(List<SelfPrescriptionBean> self_prescriptions) {
        this.self_prescriptions = self_prescriptions;
    }

    /**
     * The base of DrugBean and PrescriptionBean.ContentBean. name and medicines_name are separate
     * fields, neither derived from the other, and so are price and base_price.
     */
    public static class HaveBean {

        private String name;
        private String medicines_name;
        private float price;
        private float base_price;
        private String unit;
        /**
         * spec is a float while unit is text; nothing here joins them into one value.
         */
        private float spec;
        private int standard_type;
        private String his_code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMedicines_name() {
            return medicines_name;
        }

        public void setMedicines_name(String medicines_name) {
            this.medicines_name = medicines_name;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getBase_price() {
            return base_price;
        }

        public void setBase_price(float base_price) {
            this.base_price = base_price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public float getSpec() {
            return spec;
        }

        public void setSpec(float spec) {
            this.spec = spec;
        }

        public int getStandard_type() {
            return standard_type;
        }

        public void setStandard_type(int standard_type) {
            this.standard_type = standard_type;
        }

        public String getHis_code() {
            return his_code;
        }

        public void setHis_code(String his_code) {
            this.his_code = his_code;
        }
    }

    public static class NotHaveBean {

        private String name;
        private String unit;
        private float spec;
        private boolean replace;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public float getSpec() {
            return spec;
        }

        public void setSpec(float spec) {
            this.spec = spec;
        }

        public boolean isReplace() {
            return replace;
        }

        public void setReplace(boolean replace) {
            this.replace = replace;
        }
    }

    /**
     * drug_count is stored alongside content and is not checked against content.size().
     */
    public static class PrescriptionBean {

        private String name;
        private int drug_count;
        private List<ContentBean> content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDrug_count() {
            return drug_count;
        }

        public void setDrug_count(int drug_count) {
            this.drug_count = drug_count;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /** A drug of a formula: what the pharmacy has (HaveBean) with the formula's quantity and usage. */
        public static class ContentBean extends HaveBean {

            /**
             * quantity is text, unlike the int count of DrugBean, so the two are not
             * interchangeable without parsing.
             */
            private String quantity;
            private String usage;
            /**
             * is_have and replace are independent flags, and no method ties one to the other.
             */
            private boolean is_have;
            private boolean replace;

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getUsage() {
                return usage;
            }

            public void setUsage(String usage) {
                this.usage = usage;
            }

            public boolean isIs_have() {
                return is_have;
            }

            public void setIs_have(boolean is_have) {
                this.is_have = is_have;
            }

            public boolean isReplace() {
                return replace;
            }

            public void setReplace(boolean replace) {
                this.replace = replace;
            }
        }
    }

    /**
     * Has the same shape as PrescriptionBean, but its content list is typed with its own nested
     * ContentBean.
     */
    public static class SelfPrescriptionBean {

        private String name;
        private int drug_count;
        /**
         * Inside this class, the simple name ContentBean resolves to
         * SelfPrescriptionBean.ContentBean, not PrescriptionBean.ContentBean, so this list is
         * typed with the subtype.
         */
        private List<ContentBean> content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDrug_count() {
            return drug_count;
        }

        public void setDrug_count(int drug_count) {
            this.drug_count = drug_count;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Adds no members, so an instance has exactly the fields of PrescriptionBean.ContentBean
         * and HaveBean. It is still a distinct type, so because generics are invariant a
         * List<PrescriptionBean.ContentBean> cannot be assigned to content directly.
         */
        public static class ContentBean extends PrescriptionBean.ContentBean {
        }
    }
}
