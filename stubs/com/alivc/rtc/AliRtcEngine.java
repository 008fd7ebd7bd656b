// Stand-in for Aliyun AliRTC (not served by any registry here; no media flows and no other user ever joins): the engine API this app calls.
package com.alivc.rtc;

import android.content.Context;

import org.webrtc.sdk.SophonSurfaceView;

public abstract class AliRtcEngine {
    private static AliRtcEngine instance;
    static int h5CompatibleMode;

    /**
     * In this stub the context is never used; the first call makes the one engine, and later calls
     * return that engine until releaseInstance is given that same engine and clears it.
     */
    public static synchronized AliRtcEngine getInstance(Context context) {
        if (instance == null) {
            instance = new AliRtcEngineImpl();
        }
        return instance;
    }

    static synchronized void releaseInstance(AliRtcEngine engine) {
        if (instance == engine) {
            instance = null;
        }
    }

    public static void setH5CompatibleMode(int mode) {
        h5CompatibleMode = mode;
    }

    public abstract void setRtcEngineEventListener(AliRtcEngineEventListener listener);

    public abstract void setRtcEngineNotify(AliRtcEngineNotify notify);

    public abstract void joinChannel(AliRtcAuthInfo authInfo, String userName);

    public abstract void leaveChannel();

    public abstract void destroy();

    public abstract void setAudioOnlyMode(boolean audioOnly);

    public abstract void enableSpeakerphone(boolean enable);

    public abstract boolean isSpeakerOn();

    public abstract void playAudioEffect(int soundId, String filePath, int cycles, boolean publish);

    public abstract void stopAudioEffect(int soundId);

    public abstract boolean isLocalAudioStreamPublished();

    public abstract void publishLocalAudioStream(boolean enable);

    public abstract void publishLocalVideoStream(boolean enable);

    public abstract void startPreview();

    public abstract void switchCamera();

    public abstract void setLocalViewConfig(AliRtcVideoCanvas canvas, AliRtcVideoTrack track);

    public abstract void setRemoteViewConfig(AliRtcVideoCanvas canvas, String uid, AliRtcVideoTrack track);

    /** The user in the channel with this id, or null. */
    public abstract AliRtcRemoteUserInfo getUserInfo(String uid);

    public static class AliRtcVideoCanvas {
        public SophonSurfaceView view;
        public AliRtcRenderMode renderMode;
    }

    public static class AliRtcUserInfo {
    }

    public static class AliRtcStats {
    }

    public enum AliRtcRenderMode {
        AliRtcRenderModeAuto
    }

    public enum AliRtcVideoTrack {
        AliRtcVideoTrackCamera
    }

    public enum AliRtcAudioTrack {
    }

    public enum AliRtcNetworkQuality {
    }

    public enum AliRtcSubscribeState {
    }

    public enum AliRtcVideoStreamType {
    }

    public enum AliRtcUserOfflineReason {
    }
}
