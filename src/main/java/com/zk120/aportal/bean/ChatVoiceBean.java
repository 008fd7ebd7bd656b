/*
 * A chat entry for a voice clip, adding a duration and a file path to the shared chat fields.
 */
package com.zk120.aportal.bean;

/**
 * @ClassName:ChatVoiceBean
 */
public class ChatVoiceBean extends ChatBaseBean {
    /**
     * 录音时长
     */
    private int voiceTime;
    /**
     * 文件路径
     */
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Appends a double-quote mark to the duration, so 12 becomes 12".
     */
    public String getVoiceTimeSeparator() {
        return voiceTime + "\"";
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }
}
