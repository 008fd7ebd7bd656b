package com.zk120.aportal.listener;

/**
 * What MusicControl tells the audio player screen.
 */
public interface OnAudioListener {
    void currentPlayCatalog(int index);

    void updateSeekBar(int currentPosition, int duration);

    void setAudioPlayerTimer(String current_audio_player_timer);

    void setAudioState(boolean isPlaying);

    void onGoOutPlayer();
}
