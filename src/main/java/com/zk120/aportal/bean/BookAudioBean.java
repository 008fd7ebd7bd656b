/*
 * Nests one AudioInfoBean inside the outer bean, so reaching the play URL takes
 * getAudioInfo().getPlay_url(), and audioInfo must be non-null first.
 */
package com.zk120.aportal.bean;

public class BookAudioBean {

    private AudioInfoBean audioInfo;

    public AudioInfoBean getAudioInfo() {
        return audioInfo;
    }

    public void setAudioInfo(AudioInfoBean audioInfo) {
        this.audioInfo = audioInfo;
    }

    public static class AudioInfoBean {

        private String play_url;

        public String getPlay_url() {
            return play_url;
        }

        public void setPlay_url(String play_url) {
            this.play_url = play_url;
        }
    }
}
