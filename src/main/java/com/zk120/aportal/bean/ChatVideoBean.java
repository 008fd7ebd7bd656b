/*
 * A chat entry for a video call, adding only a call time string to the shared chat fields.
 */
package com.zk120.aportal.bean;

/**
 * @ClassName:ChatVideoBean
 */
public class ChatVideoBean extends ChatBaseBean {

    private String callTime;

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }
}
