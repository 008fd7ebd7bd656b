/*
 * Wraps a list of GiftBean rewards, each with an icon, content text, a created_time and a nested
 * UserBean that holds only a nickname. Every member is a plain holder except getCreated_time,
 * which scales the stored value on each read.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class GiftListBean {

    private List<GiftBean> rewards;

    public List<GiftBean> getRewards() {
        return rewards;
    }

    public void setRewards(List<GiftBean> rewards) {
        this.rewards = rewards;
    }

    public static class GiftBean {

        private String icon;
        private String content;
        /**
         * Stored exactly as passed to setCreated_time; only the getter multiplies it.
         */
        private long created_time;
        private UserBean user;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_time(long created_time) {
            this.created_time = created_time;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        // The server sends seconds; the adapter reads milliseconds.
        public long getCreated_time() {
            // The long literal keeps the product in long: set 90, read 90000. The setter does not
            // divide, so passing a read value back scales it again.
            return created_time * 1000L;
        }

        public static class UserBean {

            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
