/*
 * Wraps a list of system messages. Each message has an id, a type given as text, a title, content,
 * a JSON extra string, a read flag and a creation time. The only logic is in getCreated_at, which
 * multiplies the stored time by 1000, so callers get milliseconds while setCreated_at takes the
 * raw value.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class SystemMessageListBean {

    private List<SystemMessageBean> items;

    public List<SystemMessageBean> getItems() {
        return items;
    }

    public void setItems(List<SystemMessageBean> items) {
        this.items = items;
    }

    public static class SystemMessageBean {

        private long id;
        /**
         * Held as a String, so a check against a type such as "1" needs equals, not ==.
         */
        private String type;
        private String title;
        private String content;
        // JSON text; for type "1" it may carry img_url.
        private String extra;
        private boolean is_read;
        private long created_at;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public boolean isIs_read() {
            return is_read;
        }

        public void setIs_read(boolean is_read) {
            this.is_read = is_read;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        // Seconds from the server, milliseconds out.
        public long getCreated_at() {
            // Example: a stored 1700 returns 1700000; passing that result back into setCreated_at
            // would multiply it again on the next read.
            return created_at * 1000L;
        }
    }
}
