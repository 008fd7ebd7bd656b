/*
 * Holds one usage entry as an int id and its content text; id reads 0 and content null until set.
 */
package com.zk120.aportal.bean;

public class DrugUsageBean {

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
