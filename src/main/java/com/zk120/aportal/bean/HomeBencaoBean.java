/*
 * Home card that adds title, effect and img_path Strings to the id, label_cn and collect/like
 * fields inherited from HomeCardBean; none is checked or defaulted.
 */
package com.zk120.aportal.bean;

public class HomeBencaoBean extends HomeCardBean {

    private String title;
    private String effect;
    private String img_path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }
}
