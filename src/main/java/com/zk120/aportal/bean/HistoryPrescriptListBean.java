/*
 * Holds a list of past prescriptions, each a PrescriptDataBean with an id, a nested PatientBean, a
 * type label, a creation time and a list of ContentBean lines. All types are plain getter/setter
 * holders: nothing is parsed, converted or validated, so every value keeps the form it was set in.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class HistoryPrescriptListBean {

    private List<PrescriptDataBean> data;

    public List<PrescriptDataBean> getData() {
        return data;
    }

    public void setData(List<PrescriptDataBean> data) {
        this.data = data;
    }

    public static class PrescriptDataBean {

        private int id;
        private PatientBean patient;
        private String prescription_type_str;
        /**
         * A String, not a number, and never converted here, unlike the seconds-to-milliseconds
         * getter in GiftListBean.
         */
        private String created_at;
        /**
         * Kept in the order set; nothing sorts entries or removes duplicates.
         */
        private List<ContentBean> content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public PatientBean getPatient() {
            return patient;
        }

        public void setPatient(PatientBean patient) {
            this.patient = patient;
        }

        public String getPrescription_type_str() {
            return prescription_type_str;
        }

        public void setPrescription_type_str(String prescription_type_str) {
            this.prescription_type_str = prescription_type_str;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * sex is an int while age is a String, so age is taken as given, text included, and no
         * range is checked for either.
         */
        public static class PatientBean {

            private String name;
            private int sex;
            private String age;
            private String diseases;
            private String symptons;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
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
        }

        /**
         * One line of a prescription; count is a String, so totals need parsing first, and
         * non-numeric text is not rejected here.
         */
        public static class ContentBean {

            private String name;
            private String count;
            private String unit;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
