/*
 * Holds one top entry: a target id, a type label in text, and a detail object. DetailBean lists a
 * title, name, doctor, provenance, introduction and image path side by side. Any detail field that
 * was never set stays null, so readers check the one they display.
 */
package com.zk120.aportal.bean;

public class ZhishikuTopBean {

    private int target_id;
    /**
     * Free text rather than a code; nothing here maps it to a type or limits its values.
     */
    private String type_cn;
    private DetailBean detail;

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public String getType_cn() {
        return type_cn;
    }

    public void setType_cn(String type_cn) {
        this.type_cn = type_cn;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {

        private String title;
        private String name;
        private String doctor;
        private String provenance;
        private String introduce;
        /**
         * Stored as received; nothing in this class turns the path into a full address.
         */
        private String img_path;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDoctor() {
            return doctor;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public String getProvenance() {
            return provenance;
        }

        public void setProvenance(String provenance) {
            this.provenance = provenance;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }
    }
}
