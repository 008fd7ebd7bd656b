/*
 * Holds one page of a chat with a doctor: a min_msg_id value, the doctor, the user, a status and
 * the message list. The nested ChatBean is a separate type from the top-level ChatBean; it stores
 * each message's raw fields and returns created_time in milliseconds. StatusBean turns a numeric
 * diagnosis_type and a remaining-seconds date into the status label and description text for the
 * consultation.
 */
package com.zk120.aportal.bean;

import java.util.List;

/**
 * @ClassName:ChatListBean
 */
public class ChatListBean {

    private int min_msg_id;
    private DoctorListBean.DoctorBean doctor;
    private StatusBean status;
    private UserInfoBean user;
    private List<ChatBean>  messages;

    public int getMin_msg_id() {
        return min_msg_id;
    }

    public void setMin_msg_id(int min_msg_id) {
        this.min_msg_id = min_msg_id;
    }

    public List<ChatBean> getMessages() {
        return messages;
    }

    public void setMessages(List<ChatBean> messages) {
        this.messages = messages;
    }

    public DoctorListBean.DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorListBean.DoctorBean doctor) {
        this.doctor = doctor;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    /**
     * Named like the top-level ChatBean but unrelated to it; inside this file the simple name
     * resolves to this nested type, so the messages list holds these.
     */
    public static class ChatBean {

        private long message_id;
        private long user_id;
        private int doctor_id;
        private int service_id;
        private int is_read;
        private String message_type;
        private String content;
        private String send_from;
        private int length;
        private long created_time;

        public long getMessage_id() {
            return message_id;
        }

        public void setMessage_id(long message_id) {
            this.message_id = message_id;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public int getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(int doctor_id) {
            this.doctor_id = doctor_id;
        }

        public int getService_id() {
            return service_id;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public String getMessage_type() {
            return message_type;
        }

        public void setMessage_type(String message_type) {
            this.message_type = message_type;
        }

        /**
         * Returns content as stored, with no mapping by message_type, unlike the top-level
         * ChatBean's getContent.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSend_from() {
            return send_from;
        }

        public void setSend_from(String send_from) {
            this.send_from = send_from;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        /**
         * Stored as given and scaled on read, so 12 becomes 12000.
         */
        public long getCreated_time() {
            return created_time*1000;
        }

        public void setCreated_time(long created_time) {
            this.created_time = created_time;
        }
    }


    public static class StatusBean {

        private int doctor_id;
        private int diagnosis_type;
        private int written_type;
        private long date;

        /**
         * Returned as stored, in seconds, with no scaling, unlike created_time.
         */
        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(int doctor_id) {
            this.doctor_id = doctor_id;
        }

        public int getDiagnosis_type() {
            return diagnosis_type;
        }

        public void setDiagnosis_type(int diagnosis_type) {
            this.diagnosis_type = diagnosis_type;
        }

        public int getWritten_type() {
            return written_type;
        }

        public void setWritten_type(int written_type) {
            this.written_type = written_type;
        }

        //问诊状态文字
        public String getDiagnosisStatus() {
            // Types 3 and 4 share one label; any other value, including 0 when unset, falls to the
            // default label.
            switch (diagnosis_type) {
                case 1:
                    return "待接诊";
                case 2:
                    return "接诊中";
                case 3:
                case 4:
                    return "接诊结束";
                default:
                    return "问诊结束";
            }
        }

        /**
         * 详情描述，剩余秒数向上取整为小时
         */
        public String getDiagnosisStatusDes() {
            // Types 1 and 2 build the text with date rounded up to whole hours: date/3600, plus
            // one when a remainder is left, so 7201 gives 3, 7200 gives 2 and 0 gives 0. Type 3
            // has no case here and takes the default text, while getDiagnosisStatus groups it with
            // 4.
            switch (diagnosis_type) {
                case 1:
                    // Long arithmetic with Java's truncating division, so -1 gives 0 hours and
                    // -3601 gives -1.
                    return "已通知医生接诊，"+(date/3600 + (date % 3600 > 0 ? 1 : 0))+"小时后医生未回复将自动退款";
                case 2:
                    return "正在咨询中，此次咨询将在"+(date/3600 + (date % 3600 > 0 ? 1 : 0))+"小时后结束";
                case 4:
                    return "已退款";
                default:
                    return "咨询已结束，您可以向医生发起复诊咨询";
            }
        }
    }
}
