package com.zk120.aportal.listener;

/**
 * What MusicControl tells MusicService (for its notification).
 */
public interface OnAudioServiceListener {
    void currentPlayCatalog(String catalogName);

    void setAudioState(boolean isPlaying);

    void onGoOutPlayer();
}
