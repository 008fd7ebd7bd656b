/*
 * Plain holder for one dictionary entry found for a looked-up word, together with the user's
 * access state for it. Unset ints read 0, booleans false and strings null, and nothing here checks
 * one field against another.
 */
package com.zk120.aportal.reader;

/**
 * One dictionary hit for a word looked up in the reader.
 */
public class QueryBaikeBean {

    private int dictionary_id;
    private String dictionary_title;
    private String title;
    private String content;
    private String source;
    private boolean need_vip;
    /**
     * Held as an int, unlike the boolean need_vip; nothing in this class turns it into true or
     * false.
     */
    private int is_vip;
    // Remaining look-ups; below 0 the count is not shown.
    private int times;
    private boolean permission;
    // Set once the entry's look-up was counted.
    private boolean loaded;

    public int getDictionary_id() {
        return dictionary_id;
    }

    public void setDictionary_id(int dictionary_id) {
        this.dictionary_id = dictionary_id;
    }

    public String getDictionary_title() {
        return dictionary_title;
    }

    public void setDictionary_title(String dictionary_title) {
        this.dictionary_title = dictionary_title;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isNeed_vip() {
        return need_vip;
    }

    public void setNeed_vip(boolean need_vip) {
        this.need_vip = need_vip;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
