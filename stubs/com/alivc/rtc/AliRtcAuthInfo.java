// Stand-in for Aliyun AliRTC (not served by any registry here; no media flows and no other user ever joins): the join credentials.
package com.alivc.rtc;

public class AliRtcAuthInfo {
    private String appId;
    private String nonce;
    private String token;
    private long timestamp;
    private String channelId;
    private String userId;
    private String[] gslb;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setGslb(String[] gslb) {
        this.gslb = gslb;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
