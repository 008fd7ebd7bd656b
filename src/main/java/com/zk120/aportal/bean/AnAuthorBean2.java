/*
 * Groups followed authors under one letter, built locally rather than parsed: each instance pairs
 * a grouping letter with the list of AuthorBean entries under it. Each AuthorBean carries a
 * doctor's name, that doctor's initial, comma-separated illness names and a zsk_total count.
 * Nothing here sorts the entries or checks that they match the letter.
 */
package com.zk120.aportal.bean;

import java.util.List;

/**
 * @ClassName:AnAuthorBean2
 * @Description:收藏的作者，与作者专辑分组封装，本地构造
 */
public class AnAuthorBean2 {

    //分组的字母
    private String letter;
    //具体的对象包含在里面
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

    /**
     * One entry within a letter group; doctor_initial is stored apart from the outer letter, so
     * keeping the two consistent falls to the code that builds the groups.
     */
    public static class AuthorBean {
        //医生
        private String doctor;
        //医生首字母
        private String doctor_initial;
        //医生所属疾病，多个疾病以逗号","分隔
        private String illness_name;
        //	资料卡数量
        private int zsk_total;

        public String getDoctor() {
            return doctor;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public String getDoctor_initial() {
            return doctor_initial;
        }

        public void setDoctor_initial(String doctor_initial) {
            this.doctor_initial = doctor_initial;
        }

        public String getIllness_name() {
            return illness_name;
        }

        public void setIllness_name(String illness_name) {
            this.illness_name = illness_name;
        }

        public int getZsk_total() {
            return zsk_total;
        }

        public void setZsk_total(int zsk_total) {
            this.zsk_total = zsk_total;
        }
    }

}
