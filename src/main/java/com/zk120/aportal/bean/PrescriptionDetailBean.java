/*
 * Models the detail view of one prescription together with the patient it was written for: name,
 * sex, age, diseases, symptoms, photos and order status. Nested in it is PrescriptionBean, which
 * holds the doctor, dosage, weights and prices. The class extends ChatBaseBean. getSexString and
 * getAge return display text built from the stored values, and every other getter returns its
 * field unchanged.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class PrescriptionDetailBean extends ChatBaseBean{

        private int doctor_id;
        private String name;
        private int sex;
        /**
         * Age is stored as a String and returned with a suffix added by getAge.
         */
        private String age;
        private int prescription_id;
        private String diseases;
        private String symptons;
        private String experience;
        /**
         * This is a long returned exactly as stored, with no seconds-to-milliseconds scaling like
         * the one in MedicalHistoryDetailListBean.
         */
        private long created_at;
        private PrescriptionBean prescription;
        /**
         * A raw int with no label helper in this class, unlike the prescription bean in
         * MedicalHistoryDetailListBean.
         */
        private int order_status;
        private List<String> photos;
        public int getDoctor_id() {
            return doctor_id;
        }
        public void setDoctor_id(int doctor_id) {
            this.doctor_id = doctor_id;
        }
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getSexString() {
            // Only the value 1 gives "男". Every other value, including the default 0 and 2, gives
            // "女".
            return sex==1? "男":"女";
        }
        public int getSex() {
            return sex;
        }
        public void setSex(int sex) {
            this.sex = sex;
        }
        public String getAge() {
            // Worked example: a stored "35" returns "35岁". The setter stores its argument
            // unchanged, so setAge(getAge()) adds the suffix a second time, giving "35岁岁".
            return age+"岁";
        }
        public void setAge(String age) {
            this.age = age;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getPrescription_id() {
            return prescription_id;
        }
        public void setPrescription_id(int prescription_id) {
            this.prescription_id = prescription_id;
        }
        public String getDiseases() {
            return diseases;
        }
        public void setDiseases(String diseases) {
            this.diseases = diseases;
        }
        public String getSymptons() {
            return symptons;
        }
        public void setSymptons(String symptons) {
            this.symptons = symptons;
        }
        public String getExperience() {
            return experience;
        }
        public void setExperience(String experience) {
            this.experience = experience;
        }
        public long getCreated_at() {
            return created_at;
        }
        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }
        public PrescriptionBean getPrescription() {
            return prescription;
        }
        public void setPrescription(PrescriptionBean prescription) {
            this.prescription = prescription;
        }
        public List<String> getPhotos() {
            // This returns the stored list itself, which is null until set.
            return photos;
        }
        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }
        /**
         * The prescription part of the detail. Its fields are declared in grouped lists by type,
         * and one more String field, logo, is declared further down.
         */
        public static class PrescriptionBean {

            private String doctor_name, created_at, logo_url, percent,
                    prescription_type_str, name, content, advice,packing;
            /**
             * total_count, one_day_count, once, use_days and usage are all ints here, while
             * PrescriptDataBean keeps total_count, one_day_count and once as Strings.
             */
            private int doctor_id, provider_id, show_type, after_total_weight, prescription_id,
                    processing_fee, prescription_type, type,total_count, use_days,usage,one_day_count,once;
            private double drug_base_price;
            /**
             * drug_price, diagnosis_price and service_price are floats, while drug_base_price is a
             * double.
             */
            private float drug_price, diagnosis_price,service_price;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public int getTotal_count() {
                return total_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public int getOne_day_count() {
                return one_day_count;
            }

            public void setOne_day_count(int one_day_count) {
                this.one_day_count = one_day_count;
            }

            public int getOnce() {
                return once;
            }

            public void setOnce(int once) {
                this.once = once;
            }

            public int getShow_type() {
                return show_type;
            }

            public void setShow_type(int show_type) {
                this.show_type = show_type;
            }

            public float getDrug_price() {
                return drug_price;
            }

            public void setDrug_price(float drug_price) {
                this.drug_price = drug_price;
            }

            public float getService_price() {
                return service_price;
            }

            public void setService_price(float service_price) {
                this.service_price = service_price;
            }

            public float getDiagnosis_price() {
                return diagnosis_price;
            }

            public void setDiagnosis_price(float diagnosis_price) {
                this.diagnosis_price = diagnosis_price;
            }


            public int getUse_days() {
                return use_days;
            }

            public void setUse_days(int use_days) {
                this.use_days = use_days;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns logo, a different field from logo_url. Each has its own setter and they are
             * never linked.
             */
            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getDoctor_id() {
                return doctor_id;
            }

            public void setDoctor_id(int doctor_id) {
                this.doctor_id = doctor_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            /**
             * Declared below the methods that use it. Java allows this, so getLogo and setLogo
             * compile against it.
             */
            private String logo;

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }

            public int getAfter_total_weight() {
                return after_total_weight;
            }

            public void setAfter_total_weight(int after_total_weight) {
                this.after_total_weight = after_total_weight;
            }

            public double getDrug_base_price() {
                return drug_base_price;
            }

            public void setDrug_base_price(double drug_base_price) {
                this.drug_base_price = drug_base_price;
            }

            /**
             * Returns logo_url, which is distinct from logo. Setting one leaves the other
             * unchanged.
             */
            public String getLogo_url() {
                return logo_url;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }

            public int getPrescription_id() {
                return prescription_id;
            }

            public void setPrescription_id(int prescription_id) {
                this.prescription_id = prescription_id;
            }

            public int getPrescription_type() {
                return prescription_type;
            }

            public void setPrescription_type(int prescription_type) {
                this.prescription_type = prescription_type;
            }

            public String getPrescription_type_str() {
                return prescription_type_str;
            }

            public void setPrescription_type_str(String prescription_type_str) {
                this.prescription_type_str = prescription_type_str;
            }

            public int getProcessing_fee() {
                return processing_fee;
            }

            public void setProcessing_fee(int processing_fee) {
                this.processing_fee = processing_fee;
            }

            public int getProvider_id() {
                return provider_id;
            }

            public void setProvider_id(int provider_id) {
                this.provider_id = provider_id;
            }
        }


}
