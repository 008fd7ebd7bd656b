/*
 * Holds an institution's name and an int status with plain accessors; status defaults to 0 when
 * never set.
 */
package com.zk120.aportal.bean;

public class InstitutionBean {

    private int status;
    private String institution_name;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInstitution_name() {
        return institution_name;
    }

    public void setInstitution_name(String institution_name) {
        this.institution_name = institution_name;
    }
}
