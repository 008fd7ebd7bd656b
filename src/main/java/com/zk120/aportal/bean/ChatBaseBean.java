/*
 * Holds the fields shared by the chat entry types in this package that extend it (audio, video,
 * voice, image, emoji and refund detail): which side the entry is laid out on, creation time,
 * avatar, message state, whether to show the time, the JSON kept for resending, a send tag and a
 * service id. Each field is a plain getter and setter pair with no checks, so subclasses add only
 * their own content fields.
 */
package com.zk120.aportal.bean;

/**
 * @ClassName:ChatBaseBean
 */
public class ChatBaseBean {


    /**
     * 左右布局，
     */
    private boolean mine;
    /**
     * 分组界面，发送消息
     */
    private long creatTime;
    /**
     * 分组界面，显示头像
     */
    private String avatar;
    /**
     * 发送数据段里的 msg_state
     */
    private int msg_state;

    /**
     * 发送时间显示
     */
    private boolean showTime;
    /**
     * 重发的json
     */
    private String sendMsgJson;

    /**
     * A long tag for a sent entry; ChatBean carries a field of the same name, and nothing here
     * links the two.
     */
    private long send_tag;
    private int service_id;

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public int getMsg_state() {
        return msg_state;
    }

    public void setMsg_state(int msg_state) {
        this.msg_state = msg_state;
    }

    public String getSendMsgJson() {
        return sendMsgJson;
    }

    public void setSendMsgJson(String sendMsgJson) {
        this.sendMsgJson = sendMsgJson;
    }

    public long getSend_tag() {
        return send_tag;
    }

    public void setSend_tag(long send_tag) {
        this.send_tag = send_tag;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }
}
