/*
 * Holds one page of the message list: the current page, total pages, a total unread count and
 * MessageBean entries. Each MessageBean carries a message's type, content and time, an unread
 * count, the user and its own StatusBean. The getters shape raw server values for display: content
 * is mapped by message_type, created_time goes from seconds to milliseconds, and the diagnosis
 * type comes back as a label string.
 */
package com.zk120.aportal.bean;

import java.util.List;

/**
 * @ClassName:ChatMessageListBean
 */
public class ChatMessageListBean {

    private int current_page;
    private int total_pages;
    private int total_unread_count;
    private List<MessageBean> messages;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public List<MessageBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageBean> messages) {
        this.messages = messages;
    }
    /**
     * Stored apart from each entry's un_read_count; nothing here adds up the entries to match it.
     */
    public int getTotal_unread_count() {
        return total_unread_count;
    }

    public void setTotal_unread_count(int total_unread_count) {
        this.total_unread_count = total_unread_count;
    }

    /**
     * One list entry; it has its own user and status objects, so each entry can carry a different
     * status.
     */
    public static class MessageBean {

        private int message_id;
        private int user_id;
        private int doctor_id;
        private int order_id;
        private String message_type;
        private String content;
        private long created_time;
        private int un_read_count;
        private StatusBean status;
        private UserInfoBean user;

        public int getMessage_id() {
            return message_id;
        }

        public void setMessage_id(int message_id) {
            this.message_id = message_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(int doctor_id) {
            this.doctor_id = doctor_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getMessage_type() {
            return message_type;
        }

        public void setMessage_type(String message_type) {
            this.message_type = message_type;
        }

        /**
         * Same mapping as ChatBean.MessageBean.getContent: only "text" returns the stored content,
         * other known types return a fixed label, unknown types return an upgrade prompt, and a
         * null message_type throws NullPointerException. Keeping the two label lists alike takes
         * edits in both places.
         */
        public String getContent() {
            switch (message_type) {
                case "text":
                    return content;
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

        /**
         * There is no plain getter for the stored text; it is read back only through getContent
         * when the type is "text".
         */
        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Scaled from seconds to milliseconds on each read, so 3 becomes 3000.
         */
        public long getCreated_time() {
            return created_time*1000;
        }

        public void setCreated_time(long created_time) {
            this.created_time = created_time;
        }

        public int getUn_read_count() {
            return un_read_count;
        }

        public void setUn_read_count(int un_read_count) {
            this.un_read_count = un_read_count;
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
         * A StatusBean separate from ChatListBean.StatusBean, with different label rules and no
         * hour-based description.
         */
        public static class StatusBean {

            private int doctor_id;
            private int diagnosis_type;
            private int written_type;
            private long date;

            public int getDoctor_id() {
                return doctor_id;
            }

            public void setDoctor_id(int doctor_id) {
                this.doctor_id = doctor_id;
            }

            /**
             * Returns a label rather than the stored int, so the int cannot be read back through
             * it. Type 1 gives the waiting label only when written_type is 2 and the ended label
             * otherwise; type 2 gives the in-progress label; any other value, including 0 when
             * unset, gives the ended label.
             */
            public String getDiagnosis_type() {
                switch (diagnosis_type) {
                    case 1:
                        return  written_type==2?"待接诊" : "已结束";
                    case 2:
                        return "问诊中";
                    default:
                        return "已结束";
                }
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

            /**
             * Returned as stored, with no scaling.
             */
            public long getDate() {
                return date;
            }

            public void setDate(long date) {
                this.date = date;
            }


        }
    }
}
