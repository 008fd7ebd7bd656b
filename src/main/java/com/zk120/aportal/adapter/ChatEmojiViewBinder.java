/*
 * Renders an emoji message as an animated GIF in a chat row, on the sender's or the other side
 * depending on isMine. Each bind sets the optional send time, shows exactly one of the two bubbles
 * and fills only that one; the hidden bubble keeps older content but stays gone. For own messages
 * msg_state drives a sending spinner or a failure icon, and tapping the icon returns the item and
 * its stored send JSON to the ChatMessageListener for a resend.
 */
package com.zk120.aportal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.ChatEmojiBean;
import com.zk120.aportal.im.ChatMessageListener;
import com.zk120.aportal.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChatEmojiViewBinder extends ItemViewBinder<ChatEmojiBean, ChatEmojiViewBinder.ChatImgBeanHolder> {
    /**
     * Full timestamp format; bind strips today's date and then the current year from its output,
     * so recent messages show shorter times.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    private SimpleDateFormat sdfReplace = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA);

    private ChatMessageListener mChatMessageListener;

    public ChatEmojiViewBinder(ChatMessageListener mChatMessageListener){
        this.mChatMessageListener = mChatMessageListener;
    }

    @Override
    public ChatImgBeanHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_chat_emoji, parent, false);
        return new ChatImgBeanHolder(root);
    }

    @Override
    public void onBindViewHolder(ChatImgBeanHolder holder, ChatEmojiBean item) {
        holder.send_time.setVisibility(item.isShowTime() ? View.VISIBLE : View.GONE);
        // Removing today's formatted date leaves only the time for same-day messages, e.g.
        // "09:30"; the year is dropped next for earlier days of this year.
        String date = sdf.format(new Date(item.getCreatTime())).replace(sdfReplace.format(new Date()), "");
        String yearString = Calendar.getInstance().get(Calendar.YEAR) + "年";
        holder.send_time.setText(date.replace(yearString, ""));

        holder.my_chat.setVisibility(item.isMine() ? View.VISIBLE : View.GONE);
        holder.his_chat.setVisibility(item.isMine() ? View.GONE : View.VISIBLE);

        if (item.isMine()) {
            holder.my_avatar.setImageURI(item.getAvatar());
            // The GIF is found by using emoji_position as an index into Utils.getEmojiGifRes() and
            // casting the entry to a resource id, so the position must match that collection's
            // order.
            Glide.with(holder.itemView.getContext()).asGif()
                    .load((Integer) Utils.getEmojiGifRes().get(item.getEmoji_position())).into(holder.my_msg_img);

            // 0：发送中，-1：发送失败
            holder.send_state_loading.setVisibility(item.getMsg_state() == 0 ? View.VISIBLE : View.GONE);
            // Any other state hides both the spinner and the failure icon.
            holder.send_state_fail.setVisibility(item.getMsg_state() == -1 ? View.VISIBLE : View.GONE);

            // Re-set on each bind so the lambda captures the item now shown by this recycled
            // holder; with no listener the tap does nothing.
            holder.send_state_fail.setOnClickListener(v -> {
                if (mChatMessageListener != null){
                    mChatMessageListener.emojiFailResend(item, item.getSendMsgJson());
                }
            });
        } else {
            holder.his_avatar.setImageURI(item.getAvatar());
            Glide.with(holder.itemView.getContext()).asGif()
                    .load((Integer) Utils.getEmojiGifRes().get(item.getEmoji_position())).into(holder.his_msg_img);
        }
    }

    /**
     * Caches the views of both bubbles once per inflated row.
     */
    static class ChatImgBeanHolder extends RecyclerView.ViewHolder {
        TextView send_time;
        RelativeLayout my_chat;
        SimpleDraweeView my_avatar;
        ImageView my_msg_img;
        ProgressBar send_state_loading;
        ImageView send_state_fail;

        RelativeLayout his_chat;
        SimpleDraweeView his_avatar;
        ImageView his_msg_img;

        ChatImgBeanHolder(View itemView) {
            super(itemView);
            send_time = itemView.findViewById(R.id.send_time);
            my_chat = itemView.findViewById(R.id.my_chat);
            my_avatar = itemView.findViewById(R.id.my_avatar);
            my_msg_img = itemView.findViewById(R.id.my_msg_img);
            send_state_loading = itemView.findViewById(R.id.send_state_loading);
            send_state_fail = itemView.findViewById(R.id.send_state_fail);

            his_chat = itemView.findViewById(R.id.his_chat);
            his_avatar = itemView.findViewById(R.id.his_avatar);
            his_msg_img = itemView.findViewById(R.id.his_msg_img);
        }
    }
}
