/*
 * Holds one home-screen menu entry: an id, a title, an icon and a link string, plus a need_login
 * flag. It has only plain getters and setters and no logic of its own.
 */
package com.zk120.aportal.bean;

public class HomeMenuBean {

    private int id;
    private String title;
    private String icon;
    private String link;
    /**
     * Defaults to false, so an entry that is never given a value reads as not requiring login.
     */
    private boolean need_login;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isNeed_login() {
        return need_login;
    }

    public void setNeed_login(boolean need_login) {
        this.need_login = need_login;
    }
}
