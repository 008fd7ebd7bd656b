/*
 * Describes one topic under a department: an id, a name and a zsk_total count, plus three lists
 * that hang off it. The illness entries use IllnessesBean, defined here, while the group and
 * author entries reuse the DataBean types of AnGroupBean and AnAuthorBean. All fields go through
 * plain accessors with no checks, so any list stays null until it is set.
 */
package com.zk120.aportal.bean;

import java.util.List;

/**
 * @ClassName:AnCategoryBean
 * @Description:专题
 */
public class AnCategoryBean {

    private int department_id;
    private String name;
    private int zsk_total;
    private List<IllnessesBean> illnesses;
    /**
     * Holds AnGroupBean's own DataBean type rather than a local copy, so any change to that type
     * changes what this list holds.
     */
    private List<AnGroupBean.DataBean> anGroups;
    private List<AnAuthorBean.DataBean> anAuthors;

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getZsk_total() {
        return zsk_total;
    }

    public void setZsk_total(int zsk_total) {
        this.zsk_total = zsk_total;
    }

    public List<IllnessesBean> getIllnesses() {
        return illnesses;
    }

    public void setIllnesses(List<IllnessesBean> illnesses) {
        this.illnesses = illnesses;
    }

    public List<AnGroupBean.DataBean> getAnGroups() {
        return anGroups;
    }

    public void setAnGroups(List<AnGroupBean.DataBean> anGroups) {
        this.anGroups = anGroups;
    }

    public List<AnAuthorBean.DataBean> getAnAuthors() {
        return anAuthors;
    }

    public void setAnAuthors(List<AnAuthorBean.DataBean> anAuthors) {
        this.anAuthors = anAuthors;
    }

    /**
     * One illness under the topic; first is a string kept beside the name, and zsk_total is a
     * count per illness that nothing here adds up into the topic's own total.
     */
    public static class IllnessesBean {
        private int illness_id;
        private String illness_name;
        private String first;
        private int zsk_total;

        public int getIllness_id() {
            return illness_id;
        }

        public void setIllness_id(int illness_id) {
            this.illness_id = illness_id;
        }

        public String getIllness_name() {
            return illness_name;
        }

        public void setIllness_name(String illness_name) {
            this.illness_name = illness_name;
        }

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public int getZsk_total() {
            return zsk_total;
        }

        public void setZsk_total(int zsk_total) {
            this.zsk_total = zsk_total;
        }
    }


}
