// Stand-in for Aliyun AliRTC (not served by any registry here; no media flows and no other user ever joins): keeps the channel and switch states and answers through the listener on the main thread.
package com.alivc.rtc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

class AliRtcEngineImpl extends AliRtcEngine {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, String> playingEffects = new HashMap<>();
    private volatile AliRtcEngineEventListener eventListener;
    private volatile AliRtcEngineNotify engineNotify;
    private String channelId;
    private String userId;
    private boolean audioOnly;
    private boolean speakerOn = true;
    private boolean audioPublished = true;
    private boolean videoPublished = true;
    private boolean previewing;
    private boolean frontCamera = true;
    private AliRtcVideoCanvas localCanvas;

    @Override
    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        eventListener = listener;
    }

    @Override
    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        engineNotify = notify;
    }

    @Override
    public void joinChannel(AliRtcAuthInfo authInfo, String userName) {
        final long start = SystemClock.elapsedRealtime();
        final String channel = authInfo.getChannelId();
        final String uid = authInfo.getUserId();
        synchronized (this) {
            channelId = channel;
            userId = uid;
        }
        mainHandler.post(() -> {
            AliRtcEngineEventListener listener = eventListener;
            // Always reports result 0, whatever token, nonce and timestamp the credentials hold.
            // The real engine checks them with the service and can report an error code here.
            if (listener != null) {
                listener.onJoinChannelResult(0, channel, uid, (int) (SystemClock.elapsedRealtime() - start));
            }
        });
    }

    @Override
    public void leaveChannel() {
        synchronized (this) {
            if (channelId == null) {
                return;
            }
            channelId = null;
            userId = null;
        }
        mainHandler.post(() -> {
            AliRtcEngineEventListener listener = eventListener;
            if (listener != null) {
                listener.onLeaveChannelResult(0, new AliRtcStats());
            }
        });
    }

    @Override
    public void destroy() {
        synchronized (this) {
            channelId = null;
            userId = null;
            playingEffects.clear();
            previewing = false;
            localCanvas = null;
        }
        eventListener = null;
        engineNotify = null;
        releaseInstance(this);
    }

    @Override
    public synchronized void setAudioOnlyMode(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    @Override
    public synchronized void enableSpeakerphone(boolean enable) {
        speakerOn = enable;
    }

    @Override
    public synchronized boolean isSpeakerOn() {
        return speakerOn;
    }

    @Override
    public synchronized void playAudioEffect(int soundId, String filePath, int cycles, boolean publish) {
        playingEffects.put(soundId, filePath);
    }

    @Override
    public synchronized void stopAudioEffect(int soundId) {
        playingEffects.remove(soundId);
    }

    @Override
    public synchronized boolean isLocalAudioStreamPublished() {
        return audioPublished;
    }

    @Override
    public synchronized void publishLocalAudioStream(boolean enable) {
        audioPublished = enable;
    }

    @Override
    public synchronized void publishLocalVideoStream(boolean enable) {
        videoPublished = enable;
    }

    @Override
    public synchronized void startPreview() {
        previewing = true;
    }

    @Override
    public synchronized void switchCamera() {
        frontCamera = !frontCamera;
    }

    @Override
    public synchronized void setLocalViewConfig(AliRtcVideoCanvas canvas, AliRtcVideoTrack track) {
        localCanvas = canvas;
    }

    /** Only users in the channel have a remote view, and no other user joins here. */
    @Override
    public void setRemoteViewConfig(AliRtcVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
    }

    /** No other user ever joins here, so there is nobody to describe. */
    @Override
    public AliRtcRemoteUserInfo getUserInfo(String uid) {
        return null;
    }
}
