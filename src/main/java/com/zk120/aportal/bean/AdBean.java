/*
 * Holds one ad record: an id, an image URL, a link URL and an integer duration, each behind a
 * plain getter and setter.
 */
package com.zk120.aportal.bean;

public class AdBean {

    private String id;
    private String img_url;
    private String link_url;
    /**
     * duration is an int and is 0 until set.
     */
    private int duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
