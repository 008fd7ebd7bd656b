/*
 * Binds a chat row for a voice message, showing either the local user's bubble or the other
 * party's bubble, and sizes that bubble by recording length. Tapping a bubble starts a playing
 * animation and plays the file through MediaManager. The binder holds one shared completion
 * callback, so starting a new clip first resets the bubble of the previous one. Whether a received
 * clip has been played is stored through SpVoiceUtil, keyed by the file name guessed from the
 * clip's path, and this flag drives an unread dot.
 */
package com.zk120.aportal.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.vondear.rxtool.RxDeviceTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.ChatVoiceBean;
import com.zk120.aportal.im.ChatMessageListener;
import com.zk120.aportal.utils.MediaManager;
import com.zk120.aportal.utils.SpVoiceUtil;
import com.zk120.aportal.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChatVoiceViewBinder extends ItemViewBinder<ChatVoiceBean, ChatVoiceViewBinder.ChatImgBeanHolder> {

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    private SimpleDateFormat sdfReplace = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA);

    private ChatMessageListener mChatMessageListener;
    /**
     * Completion callback of the clip currently playing, or null, shared by all rows of this
     * binder. Each callback stops its own animation, restores its idle icon and clears this field.
     */
    private MediaPlayer.OnCompletionListener mCurrentCompletionListener = null;

    public ChatVoiceViewBinder(ChatMessageListener listener) {
        mChatMessageListener = listener;
    }

    @Override
    public ChatImgBeanHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chat_voice, parent, false);
        return new ChatImgBeanHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatImgBeanHolder holder, @NonNull ChatVoiceBean bean) {
        holder.send_time.setVisibility(bean.isShowTime() ? View.VISIBLE : View.GONE);
        holder.send_time.setText(sdf.format(new Date(bean.getCreatTime()))
                .replace(sdfReplace.format(new Date()), "")
                .replace(Calendar.getInstance().get(Calendar.YEAR) + "年", ""));
        // Exactly one of the two bubble groups is visible, chosen by isMine.
        holder.my_chat.setVisibility(bean.isMine() ? View.VISIBLE : View.GONE);
        holder.his_chat.setVisibility(bean.isMine() ? View.GONE : View.VISIBLE);
        // The unread dot shows until the stored flag for this clip's file name is true; a tap on a
        // received bubble writes that flag.
        holder.his_unread.setVisibility(SpVoiceUtil.getBoolean(holder.itemView.getContext(), URLUtil.guessFileName(bean.getFilePath(), null, null)) ? View.GONE : View.VISIBLE);

        if (bean.isMine()) {
            holder.my_avatar.setImageURI(bean.getAvatar());
            holder.my_msg_voice.setText(bean.getVoiceTimeSeparator());
            // Message state 0 shows the sending spinner and -1 shows the failure icon; any other
            // state hides both.
            holder.send_state_loading.setVisibility(bean.getMsg_state() == 0 ? View.VISIBLE : View.GONE);
            // Width is 80dp plus a share of (screen width minus 200dp) in proportion to the
            // seconds, capped at 60. Example: at density 3 on a 1080px screen, 30 seconds gives
            // 240 + 30 * 480 / 60 = 480px, and 90 seconds clamps to 60 and gives 720px.
            // Multiplying before dividing keeps integer precision.
            holder.my_msg_voice.getLayoutParams().width = Utils.dp2px(holder.itemView.getContext(), 80) + Math.min(bean.getVoiceTime(), 60) * (RxDeviceTool.getScreenWidth(holder.itemView.getContext()) - Utils.dp2px(holder.itemView.getContext(), 200)) / 60;
            holder.send_state_fail.setVisibility(bean.getMsg_state() == -1 ? View.VISIBLE : View.GONE);
            // Tapping the failure icon passes the bean and its stored send JSON back to the
            // listener for a resend.
            holder.send_state_fail.setOnClickListener(v -> {
                if (null != mChatMessageListener) {
                    mChatMessageListener.voiceFailResend(bean, bean.getSendMsgJson());
                }
            });
        }else {
            holder.his_avatar.setImageURI(bean.getAvatar());
            holder.his_msg_voice.setText(bean.getVoiceTimeSeparator());
            holder.his_msg_voice.getLayoutParams().width = Utils.dp2px(holder.itemView.getContext(), 80) + Math.min(bean.getVoiceTime(), 60) * (RxDeviceTool.getScreenWidth(holder.itemView.getContext()) - Utils.dp2px(holder.itemView.getContext(), 200)) / 60;

        }
        holder.my_msg_voice.setOnClickListener(v -> {
            // Swaps in the animated end drawable. Index 2 of getCompoundDrawables is the right
            // slot, which holds that end drawable in a left-to-right layout.
            holder.my_msg_voice.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.anim_send_voice_palying,0 );
            AnimationDrawable anim = (AnimationDrawable) holder.my_msg_voice.getCompoundDrawables()[2];
            anim.start();

            // Runs the previous clip's callback by hand, with no player, so its bubble stops
            // animating and returns to the idle icon before this clip starts.
            if (mCurrentCompletionListener != null) {
                mCurrentCompletionListener.onCompletion(null);
                mCurrentCompletionListener = null;
            }

            // The callback ignores its MediaPlayer argument, which is why the manual call above
            // can pass null.
            mCurrentCompletionListener = mp -> {
                anim.stop();
                holder.my_msg_voice.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.icon_send_voice_3,0 );
                mCurrentCompletionListener = null;
            };
            MediaManager.playSound(bean.getFilePath(), mCurrentCompletionListener);
        });

        holder.his_msg_voice.setOnClickListener(v -> {
            // Received bubbles animate the start drawable, read back as index 0.
            holder.his_msg_voice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.anim_receive_voice_palying,0, 0,0 );
            AnimationDrawable anim = (AnimationDrawable) holder.his_msg_voice.getCompoundDrawables()[0];
            anim.start();
            // Marks the clip as played before playback begins, so the dot stays hidden on later
            // binds.
            SpVoiceUtil.saveBoolean(holder.itemView.getContext(), URLUtil.guessFileName(bean.getFilePath(), null, null), true);
            holder.his_unread.setVisibility(View.GONE);
            if (mCurrentCompletionListener != null) {
                mCurrentCompletionListener.onCompletion(null);
                mCurrentCompletionListener = null;
            }

            mCurrentCompletionListener = mp -> {
                anim.stop();
                holder.his_msg_voice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_receive_voice_3, 0,0,0 );
                mCurrentCompletionListener = null;
            };
            MediaManager.playSound(bean.getFilePath(), mCurrentCompletionListener);
        });

    }

    static class ChatImgBeanHolder extends RecyclerView.ViewHolder{
        TextView send_time;
        RelativeLayout my_chat;
        SimpleDraweeView my_avatar;
        TextView my_msg_voice;
        ProgressBar send_state_loading;
        ImageView send_state_fail;

        RelativeLayout his_chat;
        SimpleDraweeView his_avatar;
        TextView his_msg_voice;
        View his_unread;

        ChatImgBeanHolder(@NonNull View itemView) {
            super(itemView);
            send_time = itemView.findViewById(R.id.send_time);
            my_chat = itemView.findViewById(R.id.my_chat);
            my_avatar = itemView.findViewById(R.id.my_avatar);
            my_msg_voice = itemView.findViewById(R.id.my_msg_voice);
            send_state_loading = itemView.findViewById(R.id.send_state_loading);
            send_state_fail = itemView.findViewById(R.id.send_state_fail);

            his_chat = itemView.findViewById(R.id.his_chat);
            his_avatar = itemView.findViewById(R.id.his_avatar);
            his_msg_voice = itemView.findViewById(R.id.his_msg_voice);
            his_unread = itemView.findViewById(R.id.his_unread);
        }
    }
}
