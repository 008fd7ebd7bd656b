/*
 * Describes one recommended book entry: int id and type, plus title, cover and tag strings, with
 * plain accessors and no logic.
 */
package com.zk120.aportal.bean;

public class RecommendBookBean {

    private int id;
    /**
     * An int code; this class maps it to no label, unlike SearchGujiBean.BooksBean.getTypeString.
     */
    private int type;
    private String title;
    private String cover;
    private String tag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
