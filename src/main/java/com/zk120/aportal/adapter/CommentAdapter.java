/*
 * Binds a comment row with the commenter, content, date and counts. When isShowReply is set, it
 * also fills up to two inline reply slots and a view-all button. Each reply slot reads one entry
 * of the comment's reply list, while the view-all button depends on the total reply count, so the
 * list can hold fewer entries than the count. All tappable ids are registered with the adapter's
 * child-click listener for the host to handle.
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

public class CommentAdapter extends BaseQuickAdapter<CommentBean.CommentsBean, BaseViewHolder> {

    /**
     * Fixed at construction; when false, convert does not touch any reply slot or the view-all
     * button.
     */
    private boolean isShowReply;

    public CommentAdapter(@Nullable List<CommentBean.CommentsBean> data, boolean isShowReply) {
        super(R.layout.item_comment, data);
        this.isShowReply = isShowReply;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.CommentsBean item) {
        ((SimpleDraweeView)helper.getView(R.id.user_avatar)).setImageURI(item.getAvatar());
        helper.setText(R.id.user_name, item.getName())
                .setGone(R.id.doctor_sign, item.getDoctor_info() != null && item.getDoctor_info().getDoctor_id() > 0)
                .setText(R.id.comment_content, item.getContent())
                .setText(R.id.comment_time, (item.getPublish_time().length() >= 10 ? item.getPublish_time().substring(0, 10) : item.getPublish_time()) + " 发表了点评")
                .setText(R.id.comment_reply, item.getReply_count_string())
                .setText(R.id.comment_star, item.getStar_count_string())
                .addOnClickListener(R.id.user_avatar)
                .addOnClickListener(R.id.comment_content)
                .addOnClickListener(R.id.comment_more_btn)
                .addOnClickListener(R.id.comment_reply)
                .addOnClickListener(R.id.comment_star);
        helper.getView(R.id.comment_star).setSelected(item.isIs_star());
        if (isShowReply) {
            // Slot 1 shows when the list holds at least one reply, slot 2 when it holds at least
            // two, and the button when the total count is 3 or more. Example: a count of 5 with 2
            // listed replies shows both slots and 查看全部5条回复.
            helper.setGone(R.id.reply_fl_1, item.getReply().size() >= 1)
                    .setGone(R.id.reply_fl_2, item.getReply().size() >= 2)
                    .setGone(R.id.reply_more_btn, item.getReply_count() >= 3);
            // Slot 1 binds reply index 0 to the _1 view ids; a hidden slot is left unbound.
            if (item.getReply().size() >= 1) {
                CommentBean.CommentsBean.ReplyBean reply = item.getReply().get(0);
                ((SimpleDraweeView)helper.getView(R.id.user_avatar_1)).setImageURI(reply.getHead_img());
                helper.setText(R.id.user_name_1, reply.getUser_name())
                        .setGone(R.id.doctor_sign_1, reply.getReply_doctor_info() != null && reply.getReply_doctor_info().getDoctor_id() > 0)
                        .setText(R.id.comment_time_1, reply.getCreate_time().length() >= 10 ? reply.getCreate_time().substring(0, 10) : reply.getCreate_time())
                        .setText(R.id.comment_star_1, reply.getStar_count_string())
                        .addOnClickListener(R.id.user_avatar_1)
                        .addOnClickListener(R.id.comment_content_1)
                        .addOnClickListener(R.id.comment_more_btn_1)
                        .addOnClickListener(R.id.comment_star_1);

                // The reply body goes through CommentListTextView, which takes the name of the
                // user being replied to along with the text.
                CommentListTextView.CommentInfo commentInfo = new CommentListTextView.CommentInfo();
                commentInfo.setTonickname(reply.getReply_user_name());
                commentInfo.setComment(reply.getContent());
                ((CommentListTextView)helper.getView(R.id.comment_content_1)).setData(commentInfo);

                helper.getView(R.id.comment_star_1).setSelected(reply.isIs_star());
            }
            // Slot 2 repeats the slot 1 binding for reply index 1, using the _2 view ids.
            if (item.getReply().size() >= 2) {
                CommentBean.CommentsBean.ReplyBean reply = item.getReply().get(1);
                ((SimpleDraweeView)helper.getView(R.id.user_avatar_2)).setImageURI(reply.getHead_img());
                helper.setText(R.id.user_name_2, reply.getUser_name())
                        .setGone(R.id.doctor_sign_2, reply.getReply_doctor_info() != null && reply.getReply_doctor_info().getDoctor_id() > 0)
                        .setText(R.id.comment_time_2, reply.getCreate_time().length() >= 10 ? reply.getCreate_time().substring(0, 10) : reply.getCreate_time())
                        .setText(R.id.comment_star_2, reply.getStar_count_string())
                        .addOnClickListener(R.id.user_avatar_2)
                        .addOnClickListener(R.id.comment_content_2)
                        .addOnClickListener(R.id.comment_more_btn_2)
                        .addOnClickListener(R.id.comment_star_2);

                CommentListTextView.CommentInfo commentInfo = new CommentListTextView.CommentInfo();
                commentInfo.setTonickname(reply.getReply_user_name());
                commentInfo.setComment(reply.getContent());
                ((CommentListTextView)helper.getView(R.id.comment_content_2)).setData(commentInfo);

                helper.getView(R.id.comment_star_2).setSelected(reply.isIs_star());
            }
            // The button text and its click registration are set only when the button is visible.
            if (item.getReply_count() >= 3) {
                helper.setText(R.id.reply_more_btn, "查看全部" + item.getReply_count() + "条回复")
                        .addOnClickListener(R.id.reply_more_btn);
            }
        }
    }
}
