/*
 * Pairs one doctor's info with that doctor's list of cases. The outer class holds a DoctorInfoBean
 * and a list of CasesBean, both null until set. Each nested class is a plain holder with getters
 * and setters.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class AnCategoryListBean {

    /**
     * doctor_info is a single object, while cases is a list.
     */
    private DoctorInfoBean doctor_info;
    private List<CasesBean> cases;

    public DoctorInfoBean getDoctor_info() {
        return doctor_info;
    }

    public void setDoctor_info(DoctorInfoBean doctor_info) {
        this.doctor_info = doctor_info;
    }

    public List<CasesBean> getCases() {
        return cases;
    }

    public void setCases(List<CasesBean> cases) {
        this.cases = cases;
    }

    /**
     * Holds a doctor's id, image path and introduction text.
     */
    public static class DoctorInfoBean {

        private int id;
        private String img_path;
        private String introduce;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }

    /**
     * Holds one case as four strings: illness_name, doctor, symptom and provenace.
     */
    public static class CasesBean {

        private String illness_name;
        private String doctor;
        private String symptom;
        private String provenace;

        public String getIllness_name() {
            return illness_name;
        }

        public void setIllness_name(String illness_name) {
            this.illness_name = illness_name;
        }

        public String getDoctor() {
            return doctor;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public String getProvenace() {
            return provenace;
        }

        public void setProvenace(String provenace) {
            this.provenace = provenace;
        }
    }
}
