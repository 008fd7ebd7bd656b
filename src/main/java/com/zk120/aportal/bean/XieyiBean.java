/*
 * Holds a name, a url and a content string, each null until set; no logic here ties the url to the
 * content.
 */
package com.zk120.aportal.bean;

public class XieyiBean {

    private String name;
    private String url;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
