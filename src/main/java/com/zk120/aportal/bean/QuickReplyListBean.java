/*
 * Wraps a list of quick replies, each an int id with its text content; there are only plain
 * accessors.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class QuickReplyListBean {

    private List<QuickReplyBean> items;

    public List<QuickReplyBean> getItems() {
        return items;
    }

    public void setItems(List<QuickReplyBean> items) {
        this.items = items;
    }

    /**
     * A static nested class, so instances can be made without an outer QuickReplyListBean.
     */
    public static class QuickReplyBean {

        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
