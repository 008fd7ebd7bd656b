/*
 * Home card adding title, provenance and indications Strings to HomeCardBean's id, label_cn and
 * collect/like state. The property here is provenance, while HomeAnBean uses provenace, so names
 * must match each class.
 */
package com.zk120.aportal.bean;

public class HomeFangBean extends HomeCardBean {

    private String title;
    private String provenance;
    private String indications;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProvenance() {
        return provenance;
    }

    public void setProvenance(String provenance) {
        this.provenance = provenance;
    }

    public String getIndications() {
        return indications;
    }

    public void setIndications(String indications) {
        this.indications = indications;
    }
}
