package com.zk120.aportal.bean;

import java.util.List;

public class SearchMingyiBean {

    private int total_count;
    private int is_top;
    private List<ZskDoctorBean> zsk_doctor;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public List<ZskDoctorBean> getZsk_doctor() {
        return zsk_doctor;
    }

    public void setZsk_doctor(List<ZskDoctorBean> zsk_doctor) {
        this.zsk_doctor = zsk_doctor;
    }

    public static class ZskDoctorBean {

        private int zsk_bc_id;
        private String name;
        private String introduce;
        // Set by the list: section header, and the section number on its last row.
        private String headerTitle;
        private int position;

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

        public String getHeaderTitle() {
            return headerTitle;
        }

        public void setHeaderTitle(String headerTitle) {
            this.headerTitle = headerTitle;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
