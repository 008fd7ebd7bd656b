/*
 * Turns a ChatAudioBean into a chat row for a MultiType list: one layout is inflated per holder,
 * and each bind fills the optional send time, the avatar and a status text chosen by service_id.
 * Tapping the status text hands control back to the ChatMessageListener given to the constructor.
 */
package com.zk120.aportal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.ChatAudioBean;
import com.zk120.aportal.im.ChatMessageListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChatAudioViewBinder extends ItemViewBinder<ChatAudioBean, ChatAudioViewBinder.ChatAudioBeanHolder> {
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    /**
     * Produces the date part of sdf's output with its trailing space, so replacing today's
     * formatted date removes the whole prefix from a same-day time.
     */
    private SimpleDateFormat sdfReplace = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA);

    private ChatMessageListener mChatMessageListener;

    public ChatAudioViewBinder(ChatMessageListener mChatMessageListener){
        this.mChatMessageListener = mChatMessageListener;
    }

    @Override
    public ChatAudioBeanHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_chat_audio, parent, false);
        return new ChatAudioBeanHolder(root);
    }

    @Override
    public void onBindViewHolder(ChatAudioBeanHolder holder, ChatAudioBean item) {
        holder.send_time.setVisibility(item.isShowTime() ? View.VISIBLE : View.GONE);
        // For a message sent today only the "HH:mm" part remains, e.g. "14:05"; messages from
        // other days keep their date here.
        String date = sdf.format(new Date(item.getCreatTime())).replace(sdfReplace.format(new Date()), "");
        String yearString = Calendar.getInstance().get(Calendar.YEAR) + "年";
        // Messages from the current year then also drop the year prefix, leaving month, day and
        // time; other years stay complete.
        holder.send_time.setText(date.replace(yearString, ""));

        holder.my_avatar.setImageURI(item.getAvatar());
        // The listener is set on every bind, and the click calls audioResend whatever the status
        // is.
        holder.my_msg_content.setOnClickListener(v -> {
            mChatMessageListener.audioResend();
        });
        // Any other service_id clears the text, so a recycled holder does not keep what it showed.
        switch (item.getService_id()) {
            case 2:
                //已取消
                holder.my_msg_content.setText("已取消");
                break;
            case 3:
                //已拒绝
                holder.my_msg_content.setText("对方已拒绝");
                break;
            case 4:
                //完成回复时长
                holder.my_msg_content.setText("聊天时长 " + item.getCallTime());
                break;
            case 6:
                //busy
                holder.my_msg_content.setText("对方忙线中");
                break;
            case 7:
                //无应答
                holder.my_msg_content.setText("对方无应答");
                break;
            default:
                holder.my_msg_content.setText("");
                break;
        }
    }

    /**
     * Holds the three views looked up once when the row is inflated, so binds avoid repeated
     * findViewById calls.
     */
    static class ChatAudioBeanHolder extends RecyclerView.ViewHolder {
        TextView send_time;
        SimpleDraweeView my_avatar;
        TextView my_msg_content;

        ChatAudioBeanHolder(View itemView) {
            super(itemView);
            send_time = itemView.findViewById(R.id.send_time);
            my_avatar = itemView.findViewById(R.id.my_avatar);
            my_msg_content = itemView.findViewById(R.id.my_msg_content);
        }
    }
}
