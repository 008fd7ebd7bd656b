/*
 * Describes a two-level category tree: a top category with a title and zsk_total, and a list of
 * SecondBean children that each add an int id. No code here keeps the top total equal to the sum
 * of the children's totals.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class BencaoCategoryBean {

    private String title;
    private int zsk_total;
    /**
     * second stays null until setSecond is called, so a caller must check it before iterating.
     */
    private List<SecondBean> second;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getZsk_total() {
        return zsk_total;
    }

    public void setZsk_total(int zsk_total) {
        this.zsk_total = zsk_total;
    }

    public List<SecondBean> getSecond() {
        return second;
    }

    public void setSecond(List<SecondBean> second) {
        this.second = second;
    }

    public static class SecondBean {

        private int id;
        private String title;
        private int zsk_total;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getZsk_total() {
            return zsk_total;
        }

        public void setZsk_total(int zsk_total) {
            this.zsk_total = zsk_total;
        }
    }
}
