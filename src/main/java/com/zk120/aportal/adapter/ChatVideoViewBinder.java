/*
 * Binds a chat list row for a video call record: it shows or hides the send time, loads the
 * avatar, and picks a status text from the record's service id. Two date formats work together to
 * shorten the time label. Every tap on the status text goes to the ChatMessageListener given at
 * construction, through its videoResend call.
 */
package com.zk120.aportal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.ChatVideoBean;
import com.zk120.aportal.im.ChatMessageListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChatVideoViewBinder extends ItemViewBinder<ChatVideoBean, ChatVideoViewBinder.ChatVideoBeanHolder> {

    /**
     * Receives tap events from every row this binder creates, so all holders share one listener.
     */
    private ChatMessageListener mChatMessageListener;

    /**
     * Full time label format; the year-month-day part is removed later when it matches today.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);

    /**
     * Formats the current day with the same prefix and trailing space as sdf, so a plain string
     * replace can cut it out of a label.
     */
    private SimpleDateFormat sdfReplace = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA);

    public ChatVideoViewBinder(ChatMessageListener mChatMessageListener) {
        this.mChatMessageListener = mChatMessageListener;
    }

    @Override
    public ChatVideoBeanHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chat_video, parent, false);
        return new ChatVideoBeanHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatVideoViewBinder.ChatVideoBeanHolder holder, @NonNull ChatVideoBean bean) {
        holder.send_time.setVisibility(bean.isShowTime() ? View.VISIBLE : View.GONE);
        // A record created today loses its whole date prefix and shows only HH:mm. A record from
        // another day this year keeps its date after the first replace; the second replace then
        // strips the current year plus 年, leaving month, day and time. Records from other years
        // keep the full label.
        holder.send_time.setText(sdf.format(new Date(bean.getCreatTime()))
                .replace(sdfReplace.format(new Date()), "")
                .replace(Calendar.getInstance().get(Calendar.YEAR) + "年", ""));
        holder.my_avatar.setImageURI(bean.getAvatar());
        holder.my_msg_content.setOnClickListener(v -> {
            mChatMessageListener.videoResend();
        });


        // Outcome codes 2, 3, 4, 6 and 7 set text. Any other value clears the text, so a
        // reused holder does not keep what it showed before.
        switch (bean.getService_id()){
            case 2: // 已取消
                holder.my_msg_content.setText("已取消");
                break;
            case 3: // 对方已拒绝
                holder.my_msg_content.setText("对方已拒绝");
                break;

            case 4:
                // Status 4 shows the call length from the bean after the 聊天时长 label.
                holder.my_msg_content.setText("聊天时长 " + bean.getCallTime());
                break;
            case 6:  // 忙线中
                holder.my_msg_content.setText("对方忙线中");
                break;
            case 7:  // 对方无应答
                holder.my_msg_content.setText("对方无应答");
                break;
            default:
                holder.my_msg_content.setText("");
                break;
        }

    }

    static class ChatVideoBeanHolder extends RecyclerView.ViewHolder{
        TextView send_time;
        SimpleDraweeView my_avatar;
        TextView my_msg_content;//我的消息内容

        ChatVideoBeanHolder(@NonNull View itemView) {
            super(itemView);
            send_time = itemView.findViewById(R.id.send_time);
            my_avatar = itemView.findViewById(R.id.my_avatar);
            my_msg_content = itemView.findViewById(R.id.my_msg_content);
        }
    }
}
