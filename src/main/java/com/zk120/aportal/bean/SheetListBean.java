/*
 * Wraps a list of sheet records. Each record is a chat message, since it extends ChatBaseBean, and
 * holds a name, a sex code, an age, free-text progress answers, a satisfaction grade and three
 * image links. Besides the plain getters, SheetBean turns the sex and grade codes into Chinese
 * labels for display and scales its update time by 1000.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class SheetListBean {

    private List<SheetBean> items;

    public List<SheetBean> getItems() {
        return items;
    }

    public void setItems(List<SheetBean> items) {
        this.items = items;
    }

    public static class SheetBean extends ChatBaseBean {

        private int id;
        private long user_id;
        private String name;
        /**
         * Coded as an int; getSexString reads 1 as male and every other value, 0 included, as
         * female.
         */
        private int sex;
        private String age;
        private String body_feeling;
        private String improved;
        private String no_improve;
        private String new_symptoms;
        /**
         * A grade from 1 to 3 is picked out by getDiagnosisExperienceString; 0, 4 or any other
         * value falls through to its last label.
         */
        private int diagnosis_experience;
        private String furred_tongue_url;
        private String tongue_base_url;
        private String diagnose_url;
        /**
         * Read through isWrite, the usual boolean getter form.
         */
        private boolean write;
        /**
         * Stored exactly as set; only getUpdated_at scales it, so the getter never returns the
         * number that was passed to the setter.
         */
        private long updated_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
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

        public String getBody_feeling() {
            return body_feeling;
        }

        public void setBody_feeling(String body_feeling) {
            this.body_feeling = body_feeling;
        }

        public String getImproved() {
            return improved;
        }

        public void setImproved(String improved) {
            this.improved = improved;
        }

        public String getNo_improve() {
            return no_improve;
        }

        public void setNo_improve(String no_improve) {
            this.no_improve = no_improve;
        }

        public String getNew_symptoms() {
            return new_symptoms;
        }

        public void setNew_symptoms(String new_symptoms) {
            this.new_symptoms = new_symptoms;
        }

        public int getDiagnosis_experience() {
            return diagnosis_experience;
        }

        public void setDiagnosis_experience(int diagnosis_experience) {
            this.diagnosis_experience = diagnosis_experience;
        }

        public String getFurred_tongue_url() {
            return furred_tongue_url;
        }

        public void setFurred_tongue_url(String furred_tongue_url) {
            this.furred_tongue_url = furred_tongue_url;
        }

        public String getTongue_base_url() {
            return tongue_base_url;
        }

        public void setTongue_base_url(String tongue_base_url) {
            this.tongue_base_url = tongue_base_url;
        }

        public String getDiagnose_url() {
            return diagnose_url;
        }

        public void setDiagnose_url(String diagnose_url) {
            this.diagnose_url = diagnose_url;
        }

        public boolean isWrite() {
            return write;
        }

        public void setWrite(boolean write) {
            this.write = write;
        }

        public void setUpdated_at(long updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Only sex 1 gives the male label, so an unset sex of 0 shows as female.
         */
        public String getSexString() {
            return sex == 1 ? "男" : "女";
        }

        // Same labels as MedicalHistoryDetailListBean.MedicalHistoryDetailBean.SheetBean.
        public String getDiagnosisExperienceString() {
            // Each case returns at once, so no break is needed; a value with no case, e.g. 0 when
            // the grade was never set, leaves the switch and gets the label after it.
            switch (diagnosis_experience) {
                case 1:
                    return "非常满意";
                case 2:
                    return "满意";
                case 3:
                    return "一般";
            }
            return "需要改善";
        }

        // Seconds from the server, milliseconds out.
        public long getUpdated_at() {
            // Example: a stored 1500 comes back as 1500000, so passing a getter result back into
            // setUpdated_at would multiply it again on the next read.
            return updated_at * 1000L;
        }
    }
}
