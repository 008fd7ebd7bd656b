/*
 * Carries the figures for a small article card: the article id, a favourite flag, and comment and
 * view counts.
 */
package com.zk120.aportal.bean;

/**
 * @ClassName:ArticleInfoBean
 * @Description:资料小卡片数据
 */
public class ArticleInfoBean {

    private int article_id;
    private int comment_count;
    private boolean favor;
    private int views_count;

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    /**
     * Returns the count as a string by concatenation, so 0 becomes "0", while the setter still
     * takes an int.
     */
    public String getComment_count() {
        return comment_count+"";
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public boolean isFavor() {
        return favor;
    }

    public void setFavor(boolean favor) {
        this.favor = favor;
    }

    /**
     * Same string conversion as the comment count, so 1520 views gives "1520".
     */
    public String getViews_count() {
        return views_count+"";
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }
}
