/*
 * Models a drug type as a tree: a name and an int type over a list of ProviderBean, and each
 * provider nests show_type, packing and sub lists of its own. Every class here only stores what
 * its setters receive, so nothing is filled, checked or defaulted: unset ints and floats read 0,
 * and unset Strings and lists read null. ShowTypeBean and PackingBean both carry usage_type and,
 * like PackingBean.SubBean with its id, answer true from equals when handed a matching Integer.
 * That lets an int key chosen in one list be tested against entries of another.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class DrugTypeBean {

    private String name;
    private int type;
    /**
     * Stored by reference and returned as is, so a list changed through the getter changes this
     * bean too.
     */
    private List<ProviderBean> providers;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ProviderBean> getProviders() {
        return providers;
    }

    public void setProviders(List<ProviderBean> providers) {
        this.providers = providers;
    }

    public static class ProviderBean {

        private int provider_id;
        private int prescription_type_id;
        private String name;
        private String logo;
        private String tip;
        private String need_tip;
        /**
         * Named uesge_type, not usage_type like the key in ShowTypeBean and PackingBean; nothing
         * in this class ties the two together.
         */
        private int uesge_type;
        private String default_usage;
        /**
         * min_count and processing_max are unrelated ints here; no check keeps min_count at or
         * below processing_max.
         */
        private int min_count;
        private int out_rate;
        /**
         * Both fees are float, which keeps about seven significant digits, so 0.1f is held as
         * 0.100000001 and sums of fees can differ slightly from their decimal totals.
         */
        private float processing_fee;
        private float over_fee;
        private int processing_max;
        /**
         * A list named show_type, while ShowTypeBean also has an int named show_type, so the same
         * name means different types at the two levels.
         */
        private List<ShowTypeBean> show_type;
        /**
         * Kept in the order set; nothing ensures one PackingBean per usage_type or one for every
         * show_type entry.
         */
        private List<PackingBean> packing;
        /**
         * Nested two deep: a list of titled groups whose items hold only a title, with no id to
         * match them by.
         */
        private List<SubBeanXX> sub;

        public int getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(int provider_id) {
            this.provider_id = provider_id;
        }

        public int getPrescription_type_id() {
            return prescription_type_id;
        }

        public void setPrescription_type_id(int prescription_type_id) {
            this.prescription_type_id = prescription_type_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getNeed_tip() {
            return need_tip;
        }

        public void setNeed_tip(String need_tip) {
            this.need_tip = need_tip;
        }

        public int getUesge_type() {
            return uesge_type;
        }

        public void setUesge_type(int uesge_type) {
            this.uesge_type = uesge_type;
        }

        public String getDefault_usage() {
            return default_usage;
        }

        public void setDefault_usage(String default_usage) {
            this.default_usage = default_usage;
        }

        public int getMin_count() {
            return min_count;
        }

        public void setMin_count(int min_count) {
            this.min_count = min_count;
        }

        public int getOut_rate() {
            return out_rate;
        }

        public void setOut_rate(int out_rate) {
            this.out_rate = out_rate;
        }

        public float getProcessing_fee() {
            return processing_fee;
        }

        public void setProcessing_fee(float processing_fee) {
            this.processing_fee = processing_fee;
        }

        public float getOver_fee() {
            return over_fee;
        }

        public void setOver_fee(float over_fee) {
            this.over_fee = over_fee;
        }

        public int getProcessing_max() {
            return processing_max;
        }

        public void setProcessing_max(int processing_max) {
            this.processing_max = processing_max;
        }

        public List<ShowTypeBean> getShow_type() {
            return show_type;
        }

        public void setShow_type(List<ShowTypeBean> show_type) {
            this.show_type = show_type;
        }

        public List<PackingBean> getPacking() {
            return packing;
        }

        public void setPacking(List<PackingBean> packing) {
            this.packing = packing;
        }

        public List<SubBeanXX> getSub() {
            return sub;
        }

        public void setSub(List<SubBeanXX> sub) {
            this.sub = sub;
        }

        public static class ShowTypeBean {

            private int usage_type;
            private String title;
            private int show_type;

            public int getUsage_type() {
                return usage_type;
            }

            public void setUsage_type(int usage_type) {
                this.usage_type = usage_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getShow_type() {
                return show_type;
            }

            public void setShow_type(int show_type) {
                this.show_type = show_type;
            }

            /**
             * Utils.itemOfList finds a usage by its usage_type.
             */
            @Override
            public boolean equals(Object o) {
                // An Integer argument is unboxed and compared with usage_type, so with usage_type
                // 3, equals(3) is true and equals(4) is false; any other argument, null included,
                // falls to Object.equals, which is true only for this same instance.
                return o instanceof Integer ? (Integer) o == usage_type : super.equals(o);
            }
        }

        /**
         * The packing options offered for one usage_type.
         */
        public static class PackingBean {

            /**
             * Key shared with ShowTypeBean.usage_type, so one int names the same usage in both
             * lists.
             */
            private int usage_type;
            private List<SubBean> sub;

            public int getUsage_type() {
                return usage_type;
            }

            public void setUsage_type(int usage_type) {
                this.usage_type = usage_type;
            }

            public List<SubBean> getSub() {
                return sub;
            }

            public void setSub(List<SubBean> sub) {
                this.sub = sub;
            }

            @Override
            public boolean equals(Object o) {
                // Same rule as ShowTypeBean.equals: with usage_type 2, equals(2) is true,
                // equals(5) is false, and anything that is not an Integer is compared by identity.
                return o instanceof Integer ? (Integer) o == usage_type : super.equals(o);
            }

            /**
             * One packing choice; only id takes part in equals, while title and spec_str are plain
             * text.
             */
            public static class SubBean {

                private int id;
                private String title;
                private String spec_str;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSpec_str() {
                    return spec_str;
                }

                public void setSpec_str(String spec_str) {
                    this.spec_str = spec_str;
                }

                @Override
                public boolean equals(Object o) {
                    // Keys on id, not usage_type: with id 7, equals(7) is true and equals(8) is
                    // false; null or any non-Integer falls back to identity, so equals(null) is
                    // false.
                    return o instanceof Integer ? (Integer) o == id : super.equals(o);
                }
            }
        }

        /**
         * A group of assistant materials (辅料) with its items.
         */
        public static class SubBeanXX {

            /**
             * Its items carry no id, so unlike packing entries they cannot be matched by an
             * Integer.
             */
            private String title;
            private List<SubBeanX> sub;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<SubBeanX> getSub() {
                return sub;
            }

            public void setSub(List<SubBeanX> sub) {
                this.sub = sub;
            }

            public static class SubBeanX {

                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
