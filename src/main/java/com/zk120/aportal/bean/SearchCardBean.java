/*
 * Holds the fields of one card: type and type_id codes, text fields for title, author, comment,
 * content, cover, tag and url, and collection state as a flag plus a collect_id. There is no
 * logic; every member is a plain field with a getter and setter.
 */
package com.zk120.aportal.bean;

/**
 * The card on top of the search results; type 1-3 are the book libraries.
 */
public class SearchCardBean {

    private int type;
    private int type_id;
    private String title;
    private String author;
    private String comment;
    private String content;
    private String cover;
    private String tag;
    private String url;
    /**
     * Read through isIs_collection, whose doubled prefix comes from the field name; false when
     * never set.
     */
    private boolean is_collection;
    /**
     * Kept apart from is_collection, so the two can disagree, e.g. is_collection false with a
     * nonzero collect_id; nothing here keeps them in step.
     */
    private int collect_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isIs_collection() {
        return is_collection;
    }

    public void setIs_collection(boolean is_collection) {
        this.is_collection = is_collection;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }
}
