/*
 * Models one stored prescription record with ids that link it to a record, a user and a doctor,
 * two forms of its creation time, and a nested content block. ContentBeanX groups a patient
 * string, a PrescriptionsInfoBean with dosage, usage and pricing settings, and a list of DrugBean
 * entries. Every member is a plain field with a getter and setter, and no value is derived or
 * checked.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class PrescriptDataBean {
        private int id;
        /**
         * A numeric id, kept as an int like the other ids here.
         */
        private int archive_id;// 问诊记录 ID
        private int user_id;
        private int doctor_id;
        private ContentBeanX content;
        private String created_at;//创建时间
        /**
         * An int companion to the text created_at. The two are set separately, and nothing keeps
         * them in step.
         */
        private int created_at_stamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArchive_id() {
        return archive_id;
    }

    public void setArchive_id(int archive_id) {
        this.archive_id = archive_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    /**
     * This returns the nested block itself, which is null until setContent is called.
     */
    public ContentBeanX getContent() {
        return content;
    }

    public void setContent(ContentBeanX content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getCreated_at_stamp() {
        return created_at_stamp;
    }

    public void setCreated_at_stamp(int created_at_stamp) {
        this.created_at_stamp = created_at_stamp;
    }

    /**
     * Groups the patient text, the prescription settings and the drug list under one field, so the
     * outer record holds them as a single object.
     */
    public static class ContentBeanX {

        private String patient;
        private PrescriptionsInfoBean prescriptions_info;
        /**
         * A list of DrugBean items. It shares the name content with its enclosing field, so the
         * path is getContent().getContent().
         */
        private List<DrugBean> content;

        public String getPatient() {
            return patient;
        }

        public void setPatient(String patient) {
            this.patient = patient;
        }

        public PrescriptionsInfoBean getPrescriptions_info() {
            return prescriptions_info;
        }

        public void setPrescriptions_info(PrescriptionsInfoBean prescriptions_info) {
            this.prescriptions_info = prescriptions_info;
        }

        public List<DrugBean> getContent() {
            return content;
        }

        public void setContent(List<DrugBean> content) {
            this.content = content;
        }

        /**
         * Settings for the whole prescription. Counts such as total_count, one_day_count and once
         * are Strings here, while usage, use_days and all prices are ints.
         */
        public static class PrescriptionsInfoBean {

            private String sub;//处方类型
            private String once;
            /**
             * usage is an int code. No mapping to text exists in this class.
             */
            private int usage; //用法
            private String advice;//注意事项
            private String packing;
            private int use_days; //用药周期天数
            private int show_type;
            private String experience;
            private int provider_id;
            /**
             * This is text here, while PrescriptionDetailBean.PrescriptionBean keeps total_count
             * as an int, so moving a value between the two needs a conversion.
             */
            private String total_count;//总重量
            private String one_day_count;
            /**
             * Prices here are whole ints, while PrescriptionDetailBean.PrescriptionBean keeps
             * service_price and diagnosis_price as floats.
             */
            private int service_price;
            private int diagnosis_price;//诊金
            private int prescription_type;//处方种类
            /**
             * Kept as a separate field from prescription_type. Each has its own setter, and
             * nothing ties the two together.
             */
            private int prescription_type_id;
            public String getSub() {
                return sub;
            }
            public void setSub(String sub) {
                this.sub = sub;
            }
            public String getOnce() {
                return once;
            }
            public void setOnce(String once) {
                this.once = once;
            }
            public int getUsage() {
                return usage;
            }
            public void setUsage(int usage) {
                this.usage = usage;
            }
            public String getAdvice() {
                return advice;
            }
            public void setAdvice(String advice) {
                this.advice = advice;
            }
            public String getPacking() {
                return packing;
            }
            public void setPacking(String packing) {
                this.packing = packing;
            }
            public int getUse_days() {
                return use_days;
            }
            public void setUse_days(int use_days) {
                this.use_days = use_days;
            }
            public int getShow_type() {
                return show_type;
            }
            public void setShow_type(int show_type) {
                this.show_type = show_type;
            }
            public String getExperience() {
                return experience;
            }
            public void setExperience(String experience) {
                this.experience = experience;
            }
            public int getProvider_id() {
                return provider_id;
            }
            public void setProvider_id(int provider_id) {
                this.provider_id = provider_id;
            }
            public String getTotal_count() {
                return total_count;
            }
            public void setTotal_count(String total_count) {
                this.total_count = total_count;
            }
            public String getOne_day_count() {
                return one_day_count;
            }
            public void setOne_day_count(String one_day_count) {
                this.one_day_count = one_day_count;
            }
            public int getService_price() {
                return service_price;
            }
            public void setService_price(int service_price) {
                this.service_price = service_price;
            }
            public int getDiagnosis_price() {
                return diagnosis_price;
            }
            public void setDiagnosis_price(int diagnosis_price) {
                this.diagnosis_price = diagnosis_price;
            }
            public int getPrescription_type() {
                return prescription_type;
            }
            public void setPrescription_type(int prescription_type) {
                this.prescription_type = prescription_type;
            }
            public int getPrescription_type_id() {
                return prescription_type_id;
            }
            public void setPrescription_type_id(int prescription_type_id) {
                this.prescription_type_id = prescription_type_id;
            }
        }

    }
}
