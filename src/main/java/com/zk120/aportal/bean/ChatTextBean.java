/*
 * Extends ChatBaseBean with a single content string, stored and returned unchanged.
 */
package com.zk120.aportal.bean;

public class ChatTextBean extends ChatBaseBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
