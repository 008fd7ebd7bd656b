/*
 * Holds a category name, a zsk_total count and a list of doctor entries that carry only a name.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class MingyiCategoryBean {

    private String name;
    /**
     * A separate field, so it need not equal doctors.size().
     */
    private int zsk_total;
    private List<DoctorsBean> doctors;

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

    public List<DoctorsBean> getDoctors() {
        return doctors;
    }

    public void setDoctors(List<DoctorsBean> doctors) {
        this.doctors = doctors;
    }

    public static class DoctorsBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
