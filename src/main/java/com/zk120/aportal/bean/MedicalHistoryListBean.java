/*
 * Wraps a list of patient history records and gives each record display helpers: sex and age as
 * text, a label and a color for the record type, and the update time in milliseconds. The helpers
 * read only the record's own fields, so one object is enough to render a record.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class MedicalHistoryListBean {

    private List<MedicalHistoryBean> items;

    public List<MedicalHistoryBean> getItems() {
        return items;
    }

    public void setItems(List<MedicalHistoryBean> items) {
        this.items = items;
    }

    public static class MedicalHistoryBean {

        private int id;
        private long user_id;
        private String name;
        private int sex;
        private String age;
        private int type;
        private String diseases;
        private String symptoms;
        private long updated_at;
        private String updated_operation;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDiseases() {
            return diseases;
        }

        public void setDiseases(String diseases) {
            this.diseases = diseases;
        }

        public String getSymptoms() {
            return symptoms;
        }

        public void setSymptoms(String symptoms) {
            this.symptoms = symptoms;
        }

        public void setUpdated_at(long updated_at) {
            this.updated_at = updated_at;
        }

        public String getUpdated_operation() {
            return updated_operation;
        }

        public void setUpdated_operation(String updated_operation) {
            this.updated_operation = updated_operation;
        }

        /**
         * Only 1 maps to 男; any other value, including 0 or an unset field, gives 女.
         */
        public String getSexString() {
            return sex == 1 ? "男" : "女";
        }

        /**
         * Plain concatenation: age "35" gives "35岁", and a null age gives "null岁".
         */
        public String getAgeString() {
            return age + "岁";
        }

        // type follows the record kinds of the history timeline: 1 问诊, 2 病程, 3 处方, 4 随访.
        public String getTypeString() {
            switch (type) {
                case 1:
                    return "问诊";
                case 2:
                    return "病程";
                case 3:
                    return "处方";
                case 4:
                    return "随访";
            }
            // Any type outside 1-4, including the default 0, yields an empty label.
            return "";
        }

        /**
         * Returns an ARGB int with full alpha; only types 1-3 get their own color, so type 4, 0
         * and any other value all share the final one.
         */
        public int getTypeColor() {
            switch (type) {
                case 1:
                    return 0xFF6AC0AB;
                case 2:
                    return 0xFFCDA483;
                case 3:
                    return 0xFFAC4B38;
            }
            return 0xFF5B8DD6;
        }

        // Seconds from the server, milliseconds out.
        public long getUpdated_at() {
            // e.g. a stored 120 returns 120000; the setter takes raw seconds, so a value read here
            // and passed back to setUpdated_at grows by a factor of 1000 on each round.
            return updated_at * 1000L;
        }
    }
}
