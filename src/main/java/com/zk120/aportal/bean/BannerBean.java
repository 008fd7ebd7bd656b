/*
 * Stores one banner as three strings, its type, an image URL and extra_info, each returned exactly
 * as set, with no logic beyond getters and setters.
 */
package com.zk120.aportal.bean;

public class BannerBean {

    private String type;
    private String img_url;
    private String extra_info;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getExtra_info() {
        return extra_info;
    }

    public void setExtra_info(String extra_info) {
        this.extra_info = extra_info;
    }
}
