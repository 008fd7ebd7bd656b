/*
 * Home card with title, bk_title, clinical and img_path Strings on top of HomeCardBean's id,
 * label_cn, collect and star state and its count-string getters. The added fields are plain
 * properties with no checks, so each reads null until set.
 */
package com.zk120.aportal.bean;

public class HomeJingxueBean extends HomeCardBean {

    private String title;
    private String bk_title;
    private String clinical;
    private String img_path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBk_title() {
        return bk_title;
    }

    public void setBk_title(String bk_title) {
        this.bk_title = bk_title;
    }

    public String getClinical() {
        return clinical;
    }

    public void setClinical(String clinical) {
        this.clinical = clinical;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }
}
