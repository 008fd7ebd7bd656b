/*
 * Home card that adds title, doctor, provenace and treatment Strings to the id, label_cn and
 * collect/like state inherited from HomeCardBean. HomeAnCollectionBean.AnBean has the same added
 * fields apart from doctor, but none of the inherited ones.
 */
package com.zk120.aportal.bean;

public class HomeAnBean extends HomeCardBean {

    private String title;
    private String doctor;
    private String provenace;
    private String treatment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getProvenace() {
        return provenace;
    }

    public void setProvenace(String provenace) {
        this.provenace = provenace;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }
}
