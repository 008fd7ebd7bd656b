/*
 * Holds one int status code from a response; if it is never set, it reads as 0.
 */
package com.zk120.aportal.bean;

public class SmsCodeBean {

    private int status_code;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }
}
