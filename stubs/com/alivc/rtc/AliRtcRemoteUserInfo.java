// Stand-in for Aliyun AliRTC (not served by any registry here; no media flows and no other user ever joins): a user in the channel.
package com.alivc.rtc;

public class AliRtcRemoteUserInfo extends AliRtcEngine.AliRtcUserInfo {
    private AliRtcEngine.AliRtcVideoCanvas cameraCanvas;

    public AliRtcEngine.AliRtcVideoCanvas getCameraCanvas() {
        return cameraCanvas;
    }
}
