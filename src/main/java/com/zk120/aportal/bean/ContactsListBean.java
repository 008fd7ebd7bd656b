/*
 * Wraps a list of contact entries, each describing a user, their latest action and a nested
 * patient record. Most accessors pass values through unchanged. Three kinds derive display values:
 * getActionStatusString turns the action code into a label, getAction_time scales the stored time
 * by 1000, and ArchiveBean builds age and sex text. No setter validates or copies its argument, so
 * callers share the list and nested objects they pass in.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class ContactsListBean {

    /**
     * Null until setMail_list is called; getMail_list returns that same list reference, so changes
     * made through either side are seen by both.
     */
    private List<ContactsBean> mail_list;

    public List<ContactsBean> getMail_list() {
        return mail_list;
    }

    public void setMail_list(List<ContactsBean> mail_list) {
        this.mail_list = mail_list;
    }

    public static class ContactsBean {

        private int action_status;
        private long action_time;
        private ArchiveBean archive;
        private int archive_id;
        private String avatar;
        private int chat_status;
        private int follow_status;
        private String nickname;
        private int user_id;

        /**
         * Maps codes 1 to 6 to labels for picture-and-text consultation, voice consultation, video
         * consultation, consultation form, prescribing and follow-up form; any other code,
         * including the default 0, falls out of the switch and gets an empty string.
         */
        public String getActionStatusString() {
            switch (action_status) {
                case 1:
                    return "图文咨询";
                case 2:
                    return "语音咨询";
                case 3:
                    return "视频咨询";
                case 4:
                    return "问诊单";
                case 5:
                    return "开方";
                case 6:
                    return "随访单";
            }
            return "";
        }

        public int getAction_status() {
            return action_status;
        }

        public void setAction_status(int action_status) {
            this.action_status = action_status;
        }

        /**
         * Returns the stored value times 1000, so a stored 1600000000 comes back as 1600000000000;
         * setAction_time stores its argument unscaled, so passing a getter result back into the
         * setter grows it a further thousandfold.
         */
        public long getAction_time() {
            return action_time*1000L;
        }

        public void setAction_time(long action_time) {
            this.action_time = action_time;
        }

        public ArchiveBean getArchive() {
            return archive;
        }

        public void setArchive(ArchiveBean archive) {
            this.archive = archive;
        }

        public int getArchive_id() {
            return archive_id;
        }

        public void setArchive_id(int archive_id) {
            this.archive_id = archive_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getChat_status() {
            return chat_status;
        }

        public void setChat_status(int chat_status) {
            this.chat_status = chat_status;
        }

        public int getFollow_status() {
            return follow_status;
        }

        public void setFollow_status(int follow_status) {
            this.follow_status = follow_status;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public static class ArchiveBean {

            private String age;
            private String name;
            private int sex;

            public String getAge() {
                // Appends the character for years of age to the stored text, e.g. "35" becomes
                // "35岁", so no getter returns the raw stored age.
                return age+"岁";
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Only sex 1 gives the male label; every other value, including an unset 0, gives the
             * female label.
             */
            public String getSexString() {
                return sex == 1 ? "男" : "女";
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }
        }
    }
}
