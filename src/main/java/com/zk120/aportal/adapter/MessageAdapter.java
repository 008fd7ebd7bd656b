/*
 * Binds each chat conversation summary into an item_message row: avatar, sender nickname, message
 * text, the status's diagnosis type, a formatted creation time and an unread badge that appears
 * only when the unread count is above zero.
 */
package com.zk120.aportal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.ChatMessageListBean;
import com.zk120.aportal.utils.FormatCurrentData;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<ChatMessageListBean.MessageBean,BaseViewHolder> {
    public MessageAdapter(List<ChatMessageListBean.MessageBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageListBean.MessageBean item) {
        SimpleDraweeView avatar = (SimpleDraweeView) helper.getView(R.id.patient_avatar);
        avatar.setImageURI(item.getUser().getAvatar());

        helper.setText(R.id.patient_name,item.getUser().getNickname());
        helper.setText(R.id.message_des,item.getContent());
        helper.setText(R.id.message_state,item.getStatus().getDiagnosis_type());
        helper.setText(R.id.message_time, FormatCurrentData.getTimeRange(item.getCreated_time()));
        // Passing true shows the view and false sets it GONE, so a count of 0 removes the badge
        // from the layout.
        helper.setGone(R.id.unread_count,item.getUn_read_count()>0);
        // Appending an empty string makes a String; a bare int would select the setText overload
        // that treats it as a string resource id.
        helper.setText(R.id.unread_count,item.getUn_read_count()+"");
    }
}
