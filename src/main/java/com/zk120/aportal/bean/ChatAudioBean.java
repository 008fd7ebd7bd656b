/*
 * A chat entry for an audio call, adding only a call time string to the shared chat fields.
 */
package com.zk120.aportal.bean;

/**
 * @ClassName:ChatAudioBean
 */
public class ChatAudioBean extends ChatBaseBean {

    private String callTime;

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }
}
