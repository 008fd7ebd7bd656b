/*
 * Binds one row per reply in a reply list, using the item_comment_reply layout. Avatar, name,
 * doctor badge, date, star count, like state and body all come from the reply, and the tappable
 * ids are registered with the adapter's child-click listener.
 */
package com.zk120.aportal.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.CommentBean;
import com.zk120.aportal.views.CommentListTextView;

import java.util.List;

public class CommentReplyAdapter extends BaseQuickAdapter<CommentBean.CommentsBean.ReplyBean, BaseViewHolder> {

    public CommentReplyAdapter(@Nullable List<CommentBean.CommentsBean.ReplyBean> data) {
        super(R.layout.item_comment_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.CommentsBean.ReplyBean item) {
        ((SimpleDraweeView)helper.getView(R.id.user_avatar)).setImageURI(item.getAvatar());
        helper.setText(R.id.user_name, item.getName())
                .setGone(R.id.doctor_sign, item.getReply_doctor_info() != null && item.getReply_doctor_info().getDoctor_id() > 0)
                .setText(R.id.comment_time, item.getCreate_time().length() >= 10 ? item.getCreate_time().substring(0, 10) : item.getCreate_time())
                .setText(R.id.comment_star, item.getStar_count_string())
                .addOnClickListener(R.id.user_avatar)
                .addOnClickListener(R.id.comment_content)
                .addOnClickListener(R.id.comment_more_btn)
                .addOnClickListener(R.id.comment_star);

        // The body carries the name of the user being replied to, so CommentListTextView can
        // render it together with the text.
        CommentListTextView.CommentInfo commentInfo = new CommentListTextView.CommentInfo();
        commentInfo.setTonickname(item.getReply_user_name());
        commentInfo.setComment(item.getContent());
        ((CommentListTextView)helper.getView(R.id.comment_content)).setData(commentInfo);

        helper.getView(R.id.comment_star).setSelected(item.isIs_star());
    }
}
