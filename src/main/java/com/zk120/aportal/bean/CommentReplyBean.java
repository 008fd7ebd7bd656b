/*
 * Wraps, under the name data, a list of the same ReplyBean type that CommentsBean.reply holds.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class CommentReplyBean {

    private List<CommentBean.CommentsBean.ReplyBean> data;

    public List<CommentBean.CommentsBean.ReplyBean> getData() {
        return data;
    }

    public void setData(List<CommentBean.CommentsBean.ReplyBean> data) {
        this.data = data;
    }
}
