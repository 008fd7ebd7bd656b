/*
 * Groups authors under one letter: each instance holds a letter string and a list of AuthorBean,
 * and each AuthorBean holds the same fields as FangAuthorBean, with its fang entries in FangsBean.
 * Nothing checks that an author's name_initial matches the group letter; the caller that builds
 * the groups decides their order and membership.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class FangAuthorBean2  {

    /**
     * letter and each author's name_initial are separate fields; setting one never changes the
     * other.
     */
    private String letter;
    /**
     * Null until setAuthorBeans runs; the list reference is kept and returned as given, so the
     * caller and this object share it.
     */
    private List<AuthorBean> authorBeans;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<AuthorBean> getAuthorBeans() {
        return authorBeans;
    }

    public void setAuthorBeans(List<AuthorBean> authorBeans) {
        this.authorBeans = authorBeans;
    }

    public static class AuthorBean {

        private int id;
        private String name_initial;
        private String doctor_name;
        /**
         * zsk_total is set independently of fangs and need not equal its size.
         */
        private int zsk_total;
        private List<FangsBean> fangs;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName_initial() {
            return name_initial;
        }

        public void setName_initial(String name_initial) {
            this.name_initial = name_initial;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public int getZsk_total() {
            return zsk_total;
        }

        public void setZsk_total(int zsk_total) {
            this.zsk_total = zsk_total;
        }

        public List<FangsBean> getFangs() {
            return fangs;
        }

        public void setFangs(List<FangsBean> fangs) {
            this.fangs = fangs;
        }

        public static class FangsBean {

            private int id;
            private String name_initial;
            private String fang_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName_initial() {
                return name_initial;
            }

            public void setName_initial(String name_initial) {
                this.name_initial = name_initial;
            }

            public String getFang_name() {
                return fang_name;
            }

            public void setFang_name(String fang_name) {
                this.fang_name = fang_name;
            }
        }
    }
}
