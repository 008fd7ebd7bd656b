/*
 * Wraps a list of prescription records and adds display helpers to each: sex and order status as
 * text, the total count as a string and the creation time in milliseconds. Raw fields hold what
 * was set, and the helpers convert on every read without caching.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class PrescriptionListBean {

    private List<PrescriptionBean> items;

    public List<PrescriptionBean> getItems() {
        return items;
    }

    public void setItems(List<PrescriptionBean> items) {
        this.items = items;
    }

    public static class PrescriptionBean {

        private int prescription_id;
        private String name;
        private int sex;
        private String age;
        private String diseases;
        /**
         * Spelled symptons here, unlike symptoms in MedicalHistoryListBean; its accessors follow
         * this spelling.
         */
        private String symptons;
        private String content;
        private String prescription_type_str;
        private int order_status;
        /**
         * Held as a float, so a decimal amount is stored as the nearest binary value.
         */
        private float diagnosis_price;
        private int total_count;
        private long created_at;

        public int getPrescription_id() {
            return prescription_id;
        }

        public void setPrescription_id(int prescription_id) {
            this.prescription_id = prescription_id;
        }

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPrescription_type_str() {
            return prescription_type_str;
        }

        public void setPrescription_type_str(String prescription_type_str) {
            this.prescription_type_str = prescription_type_str;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public float getDiagnosis_price() {
            return diagnosis_price;
        }

        public void setDiagnosis_price(float diagnosis_price) {
            this.diagnosis_price = diagnosis_price;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        /**
         * Only 1 gives 男; 0, 2 or an unset field all give 女.
         */
        public String getSexString() {
            return sex == 1 ? "男" : "女";
        }

        // Same rule as MedicalHistoryDetailListBean.MedicalHistoryDetailBean.PrescriptionBean.
        public String getOrderStatusString() {
            // Inclusive range: 1, 2, 3 and 4 give 已购药, while 0, negatives and 5 or more give 未购药.
            return order_status >= 1 && order_status <= 4 ? "已购药" : "未购药";
        }

        /**
         * Concatenates with an empty string to turn the int into text, e.g. 3 gives "3"; the
         * default 0 gives "0", not an empty string.
         */
        public String getTotalCountString() {
            return total_count + "";
        }

        // Seconds from the server, milliseconds out.
        public long getCreated_at() {
            // e.g. a stored 60 returns 60000; setCreated_at takes raw seconds, so feeding this
            // result back into it scales the value by 1000 again.
            return created_at * 1000L;
        }
    }
}
