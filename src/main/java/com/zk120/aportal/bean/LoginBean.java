/*
 * Holds the login result: a long user id, access and refresh tokens, a label flag and a nested
 * doctor record with its id and status. Both classes implement Serializable, so the whole object,
 * doctor included, can go through Java serialization.
 */
package com.zk120.aportal.bean;

import java.io.Serializable;

/**
 * Login tokens; kept as Constants.userLoginInfo and saved with SharedPreferUtils.
 */
public class LoginBean implements Serializable {

    private long user_id;
    private String access_token;
    private String refresh_token;
    private boolean is_set_label;
    private DoctorBean doctor;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setIs_set_label(boolean is_set_label) {
        this.is_set_label = is_set_label;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    // Value of the Authorization header.
    public String getAccessToken() {
        // Prefixes the raw token with the Bearer scheme, e.g. access_token "abc" gives "Bearer
        // abc"; a null token gives "Bearer null", so check getAccess_token first when absence
        // matters.
        return "Bearer " + access_token;
    }

    /**
     * The getter for is_set_label uses the field's own name rather than an is or get prefix, so
     * callers must use this exact name.
     */
    public boolean is_set_label() {
        return is_set_label;
    }

    /**
     * Must stay Serializable: LoginBean holds it as a field, and Java serialization throws
     * NotSerializableException on a non-null field whose class is not serializable.
     */
    public static class DoctorBean implements Serializable {

        private int doctor_id;
        private int status;

        public int getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(int doctor_id) {
            this.doctor_id = doctor_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
