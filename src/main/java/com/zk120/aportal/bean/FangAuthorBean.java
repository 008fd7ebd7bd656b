/*
 * Describes one author with an id, name initial, doctor name, a zsk_total count and the list of
 * fang entries under that author; each FangListBean carries its own id, initial and fang_name.
 * Accessors pass fields through without checks or copies.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class FangAuthorBean {

    private int id;
    private String name_initial;
    private String doctor_name;
    /**
     * zsk_total is stored independently of fang_list; nothing here makes it equal the list size,
     * so the two can differ.
     */
    private int zsk_total;
    /**
     * Null until setFang_list runs; the getter returns that same list, so edits made through it
     * change this object.
     */
    private List<FangListBean> fang_list;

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

    public List<FangListBean> getFang_list() {
        return fang_list;
    }

    public void setFang_list(List<FangListBean> fang_list) {
        this.fang_list = fang_list;
    }

    public static class FangListBean {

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
