/*
 * Holds an app id, a nonce, a long timestamp and a token string together, each with a plain getter
 * and setter.
 */
package com.zk120.aportal.bean;

public class RtcTokenBean {

    private String app_id;
    private String nonce;
    /**
     * Stored and returned unchanged; no unit conversion happens here, unlike the time getters in
     * the list beans.
     */
    private long timestamp;
    private String token;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
