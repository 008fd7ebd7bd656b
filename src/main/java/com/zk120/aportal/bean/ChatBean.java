/*
 * Models one chat message as received or sent: an action string, a service id, a send tag, the
 * message itself, and the user and doctor it concerns. The nested MessageBean turns server values
 * into display form: msg_time is scaled from seconds to milliseconds on read, and getContent maps
 * msg_type to the text shown in a preview.
 */
package com.zk120.aportal.bean;

/**
 * @ClassName:ChatBean
 */
public class ChatBean {


    private String action;
    private int service_id;
    private MessageBean message;
    private UserInfoBean user;
    private DoctorListBean.DoctorBean doctor;
    private long send_tag;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public DoctorListBean.DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorListBean.DoctorBean doctor) {
        this.doctor = doctor;
    }

    public long getSend_tag() {
        return send_tag;
    }

    public void setSend_tag(long send_tag) {
        this.send_tag = send_tag;
    }

    /**
     * Inner message payload; msg_len is stored as given and never checked against msg_body.
     */
    public static class MessageBean {

        private String msg_id;
        private long msg_time;
        private String msg_type;
        private String msg_body;
        private int msg_len;

        /**
         * Stored as given and multiplied on each read, so 5 comes back as 5000; passing this
         * result back into the setter would scale it a second time.
         */
        public long getMsg_time() {
            return msg_time*1000;
        }

        public void setMsg_time(long msg_time) {
            this.msg_time = msg_time;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }

        /**
         * Only "text" returns msg_body itself; each other known type returns a fixed label, and
         * any unknown type returns a prompt to upgrade the app. A null msg_type throws
         * NullPointerException, since a switch on a null String does.
         */
        public String getContent() {
            switch (msg_type) {
                case "text":
                    return msg_body;
                case "survey":
                    return "[问诊单]";
                case "patient_info":
                    return "[病症自述]";
                case "audio":
                    return "[语音通话]";
                case "video":
                    return "[视频通话]";
                case "img":
                    return "[图片]";
                case "pay_success":
                    return "[付款成功]";
                case "trade_end":
                    return "[退款]";
                case "archive":
                    return "健康档案";
                case "emoji":
                    return "[表情图]";
                case "voice":
                    return "[语音]";
                case "prescription":
                    return "[处方单]";
                case "follow_up":
                    return "[随访复诊单]";
                case "auto_end":
                    return "[问诊结束]";
                default:
                    return "暂不支持，请升级APP！";
            }
        }

        public String getMsg_body() {
            return msg_body;
        }

        public void setMsg_body(String msg_body) {
            this.msg_body = msg_body;
        }

        public int getMsg_len() {
            return msg_len;
        }

        public void setMsg_len(int msg_len) {
            this.msg_len = msg_len;
        }
    }
}
