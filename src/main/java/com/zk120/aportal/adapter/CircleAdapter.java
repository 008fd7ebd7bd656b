/*
 * Binds each circle feed item into one of three cards that share the item_circle layout: an answer
 * card, a question card, or a note card about a book. Type 1 items show the answer card when an
 * answer with a nonzero id is attached, and the question card otherwise. Every other type shows
 * the note card. Each branch makes its own card visible, hides the other two, and registers its
 * clickable child views so taps reach the adapter's child-click listener.
 */
package com.zk120.aportal.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.CircleCMBean;

import java.util.List;

public class CircleAdapter extends BaseQuickAdapter<CircleCMBean.QuestionsBean, BaseViewHolder> {

    public CircleAdapter(@Nullable List<CircleCMBean.QuestionsBean> data) {
        super(R.layout.item_circle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleCMBean.QuestionsBean item) {

        // setGone(id, true) makes the view visible and false hides it, so each branch below leaves
        // exactly one card showing.
        switch (item.getType()){
            case 1:
                // An answer object whose answer_id is 0 counts as no answer, so the question card
                // is shown instead.
                if (item.getAnswer() != null && item.getAnswer().getAnswer_id() != 0) {
                    helper.setGone(R.id.answer_ll, true);
                    helper.setGone(R.id.question_ll, false);
                    helper.setGone(R.id.note_ll, false);
                    ((SimpleDraweeView)helper.getView(R.id.answer_avatar)).setImageURI(item.getAnswer().getHead_img());
                    helper.setText(R.id.answer_name, item.getAnswer().getUser_name());
                    // The doctor badge shows only when doctor info is present with an id above 0.
                    helper.setGone(R.id.answer_doctor_sign, item.getAnswer().getAnswer_doctor_info() != null && item.getAnswer().getAnswer_doctor_info().getDoctor_id() > 0);
                    helper.setText(R.id.answer_wen, item.getQuestion_title());
                    helper.setText(R.id.answer_da, item.getAnswer().getContent());
                    // The image view is hidden when the answer has no image URL, and it is loaded
                    // only when one exists.
                    helper.setGone(R.id.answer_img, !TextUtils.isEmpty(item.getAnswer().getImg()));
                    if (!TextUtils.isEmpty(item.getAnswer().getImg())) {
                        ((SimpleDraweeView)helper.getView(R.id.answer_img)).setImageURI(item.getAnswer().getImg());
                    }
                    // Example: an answer count of 5 shows 共5条回答.
                    helper.setText(R.id.answer_count, "共" + item.getAnswer_count() + "条回答");
                    // Counts are turned into strings before setText, because an int argument would
                    // go to the overload that takes a string resource id.
                    helper.setText(R.id.answer_comment_count, item.getAnswer().getComment_count() + "");
                    helper.setText(R.id.answer_like_count, item.getAnswer().getStar_count() + "");
                    helper.getView(R.id.answer_like_btn).setSelected(item.getAnswer().isIs_star());

                    // These ids are reported to the adapter's child-click listener; the whole
                    // answer card is registered too.
                    helper.addOnClickListener(R.id.answer_avatar);
                    helper.addOnClickListener(R.id.answer_name);
                    helper.addOnClickListener(R.id.answer_comment_btn);
                    helper.addOnClickListener(R.id.answer_like_btn);
                    helper.addOnClickListener(R.id.answer_ll);
                } else {
                    helper.setGone(R.id.answer_ll, false);
                    helper.setGone(R.id.question_ll, true);
                    helper.setGone(R.id.note_ll, false);
                    ((SimpleDraweeView)helper.getView(R.id.question_avatar)).setImageURI(item.getQuestion_head_img());
                    helper.setText(R.id.question_name, item.getQuestion_nickname());
                    helper.setGone(R.id.question_doctor_sign, item.getDoctor_info() != null && item.getDoctor_info().getDoctor_id() > 0);
                    helper.setText(R.id.question_wen, item.getQuestion_title());
                    // The question card offers an answer button alongside the poster and the whole
                    // card as tap targets.
                    helper.addOnClickListener(R.id.question_avatar);
                    helper.addOnClickListener(R.id.question_name);
                    helper.addOnClickListener(R.id.question_answer_btn);
                    helper.addOnClickListener(R.id.question_ll);
                }
                break;
            default:
                // Note cards read the poster from the question fields, and read the book, the
                // counts and the like state from the detail object.
                helper.setGone(R.id.answer_ll, false);
                helper.setGone(R.id.question_ll, false);
                helper.setGone(R.id.note_ll, true);
                ((SimpleDraweeView)helper.getView(R.id.note_avatar)).setImageURI(item.getQuestion_head_img());
                helper.setText(R.id.note_name, item.getQuestion_nickname());
                helper.setGone(R.id.note_doctor_sign, item.getDoctor_info() != null && item.getDoctor_info().getDoctor_id() > 0);
                helper.setText(R.id.note_content, item.getDetail().getContent());
                helper.setText(R.id.book_content, item.getQu_deal_content());
                ((SimpleDraweeView)helper.getView(R.id.book_image)).setImageURI(item.getDetail().getCover());
                helper.setText(R.id.book_name, item.getDetail().getBook_name());
                helper.setText(R.id.book_author, item.getDetail().getAuthor());
                helper.setText(R.id.note_comment_count, item.getDetail().getComment_count() + "");
                helper.setText(R.id.note_like_count,  item.getDetail().getStar_count() + "");
                helper.getView(R.id.note_like_btn).setSelected(item.getDetail().isIs_star());
                helper.addOnClickListener(R.id.note_avatar);
                helper.addOnClickListener(R.id.note_name);
                helper.addOnClickListener(R.id.note_comment_btn);
                helper.addOnClickListener(R.id.note_like_btn);
                helper.addOnClickListener(R.id.note_ll);
                break;
        }

    }


}
