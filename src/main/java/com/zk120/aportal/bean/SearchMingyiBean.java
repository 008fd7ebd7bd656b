/*
 * Holds a multiple-search section whose rows sit in zsk_doctor, each with an id, a name and an
 * introduction. The count and top flag come from SearchResultBean, and the header and position
 * fields come from SearchItemBean.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class SearchMingyiBean extends SearchResultBean {

    private List<ZskDoctorBean> zsk_doctor;

    public List<ZskDoctorBean> getZsk_doctor() {
        return zsk_doctor;
    }

    public void setZsk_doctor(List<ZskDoctorBean> zsk_doctor) {
        this.zsk_doctor = zsk_doctor;
    }

    public static class ZskDoctorBean extends SearchItemBean {

        /**
         * Held as an int, so a row that never had this value set reads as 0.
         */
        private int zsk_bc_id;
        private String name;
        private String introduce;

        public int getZsk_bc_id() {
            return zsk_bc_id;
        }

        public void setZsk_bc_id(int zsk_bc_id) {
            this.zsk_bc_id = zsk_bc_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
