/*
 * Holds one check result as a type code and an info text, plus five nested beans for the entries
 * info can carry: shortage, compatible, overdose, standard and usage. The outer class does not
 * parse info itself, so a reader has to pick the nested bean according to type, and type and info
 * must be read together.
 */
package com.zk120.aportal.bean;

/**
 * Result of the prescription check; info is a JSON array read with the Info*Bean matching type.
 */
public class DrugCheckBean {

    private int type;
    /**
     * info is kept as raw text, so an empty or malformed array only shows up when it is parsed.
     */
    private String info;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public static class InfoShortageBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * role and role_name are separate Strings, and nothing here maps one to the other.
     */
    public static class InfoCompatibleBean {

        private String name;
        private String role;
        private String role_name;
        private String taboo_name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getTaboo_name() {
            return taboo_name;
        }

        public void setTaboo_name(String taboo_name) {
            this.taboo_name = taboo_name;
        }
    }

    public static class InfoOverdoseBean {

        private String name;
        /**
         * max_count is a String, not a number, so it has to be parsed before it can be compared
         * with any numeric count.
         */
        private String max_count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMax_count() {
            return max_count;
        }

        public void setMax_count(String max_count) {
            this.max_count = max_count;
        }
    }

    public static class InfoStandardBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class InfoUsageBean {

        private String name;
        private String usage;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }
    }
}
