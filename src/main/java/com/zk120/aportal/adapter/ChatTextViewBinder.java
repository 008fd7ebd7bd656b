/*
 * Binds plain text chat messages to RecyclerView rows. Each row shows either the user's own
 * bubble, with send-state indicators and a retry tap, or the other side's bubble. A long press on
 * either bubble copies the message text. onCreateViewHolder inflates the layout and the holder
 * caches its views, so onBindViewHolder only sets visibility, content and listeners.
 */
package com.zk120.aportal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.ChatTextBean;
import com.zk120.aportal.im.ChatMessageListener;
import com.zk120.aportal.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @PackAge: com.zk120.aportal.adapter
 * @Description: 文本类型
 */
public class ChatTextViewBinder extends ItemViewBinder<ChatTextBean, ChatTextViewBinder.ChatTextBeanHolder> {

    /**
     * Full timestamp pattern. Binding removes today's date or the current year from its output.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    /**
     * Today's date plus trailing space. Removing it leaves HH:mm for messages sent today.
     */
    private SimpleDateFormat sdfReplace = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA);
    private ChatMessageListener mChatMessageListener;

    public ChatTextViewBinder(ChatMessageListener chatMessageListener) {
        mChatMessageListener = chatMessageListener;
    }

    @NonNull
    @Override
    public ChatTextBeanHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View root = inflater.inflate(R.layout.item_chat_text, parent, false);

        return new ChatTextBeanHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatTextBeanHolder holder, @NonNull ChatTextBean chatTextBean) {

        holder.send_time.setVisibility(chatTextBean.isShowTime() ? View.VISIBLE : View.GONE);
        // Example: a text sent today shows only HH:mm, one from earlier this year shows month, day
        // and time, and one from a past year keeps the full string.
        holder.send_time.setText(sdf.format(new Date(chatTextBean.getCreatTime())).replace(sdfReplace.format(new Date()), "").replace(Calendar.getInstance().get(Calendar.YEAR) + "年", ""));

        holder.my_chat.setVisibility(chatTextBean.isMine() ? View.VISIBLE : View.GONE);

        // Opposite of my_chat, so only one bubble is ever visible.
        holder.his_chat.setVisibility(chatTextBean.isMine() ? View.GONE : View.VISIBLE);

        if (chatTextBean.isMine()) {
            holder.my_avatar.setImageURI(chatTextBean.getAvatar());
            holder.my_msg_content.setText(chatTextBean.getContent());
            // Copies the whole message with a notice string through Utils.CopyText. Returning true
            // consumes the long press so no other long-press handling runs.
            holder.my_msg_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Utils.CopyText(holder.itemView.getContext(), chatTextBean.getContent(), "文本已复制");
                    return true;
                }
            });
            // msg_state 0 shows the spinner and -1 the fail icon; other values hide both.
            holder.send_state_loading.setVisibility(chatTextBean.getMsg_state() == 0 ? View.VISIBLE : View.GONE);
            holder.send_state_fail.setVisibility(chatTextBean.getMsg_state() == -1 ? View.VISIBLE : View.GONE);

            // Set on each bind so a retry resends this bean's stored JSON. Nothing happens when no
            // listener was given.
            holder.send_state_fail.setOnClickListener(v -> {
                if (mChatMessageListener != null) {
                    mChatMessageListener.textFailResend(chatTextBean, chatTextBean.getSendMsgJson());
                }
            });
        } else {
            holder.his_avatar.setImageURI(chatTextBean.getAvatar());
            holder.his_msg_content.setText(chatTextBean.getContent());
            // Same copy behaviour as the own bubble, bound to the other side's text view.
            holder.his_msg_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Utils.CopyText(holder.itemView.getContext(), chatTextBean.getContent(), "文本已复制");
                    return true;
                }
            });
        }
    }

    /**
     * Holds both bubbles' views, looked up once when the row is created.
     */
    static class ChatTextBeanHolder extends RecyclerView.ViewHolder {
        TextView send_time;

        RelativeLayout my_chat;
        SimpleDraweeView my_avatar;
        TextView my_msg_content;
        ProgressBar send_state_loading;
        ImageView send_state_fail;

        RelativeLayout his_chat;
        SimpleDraweeView his_avatar;
        TextView his_msg_content;

        ChatTextBeanHolder(@NonNull View itemView) {
            super(itemView);
            send_time = itemView.findViewById(R.id.send_time);

            my_chat = itemView.findViewById(R.id.my_chat);
            my_avatar = itemView.findViewById(R.id.my_avatar);
            my_msg_content = itemView.findViewById(R.id.my_msg_content);
            send_state_loading = itemView.findViewById(R.id.send_state_loading);
            send_state_fail = itemView.findViewById(R.id.send_state_fail);

            his_chat = itemView.findViewById(R.id.his_chat);
            his_avatar = itemView.findViewById(R.id.his_avatar);
            his_msg_content = itemView.findViewById(R.id.his_msg_content);
        }
    }
}
