/*
 * Binds refund chat messages to rows of a multitype RecyclerView list. onCreateViewHolder inflates
 * the row, and the holder looks up its child views once. onBindViewHolder sets the trimmed
 * timestamp. For the user's own messages it also sets the send state, the resend tap and an
 * asynchronous detail request. refundDetail fills in the reason and price when the server answers,
 * and only then makes the row clickable. It uses the msg_id stored as the row's tag to ignore
 * answers that arrive after the holder has been rebound to another message.
 */
package com.zk120.aportal.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.IncomeDetailActivity;
import com.zk120.aportal.bean.ChatRefundDetailBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.im.ChatMessageListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @PackAge: com.zk120.aportal.adapter
 * @Description: 退款类型
 */
public class ChatRefundViewBinder extends ItemViewBinder<ChatRefundDetailBean, ChatRefundViewBinder.ChatRefundBeanHolder> {

    /**
     * Full timestamp pattern. The bind step shortens its output by removing whatever matches
     * today's date or the current year.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    /**
     * Today's date prefix, including the trailing space, so removing it from a full timestamp
     * leaves only HH:mm.
     */
    private SimpleDateFormat sdfReplace = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA);

    /**
     * Receives resend requests from rows whose send failed. It may be null, and then taps on the
     * fail icon do nothing.
     */
    private final ChatMessageListener mChatMessageListener;

    public ChatRefundViewBinder(ChatMessageListener chatMessageListener) {
        mChatMessageListener = chatMessageListener;
    }

    @NonNull
    @Override
    public ChatRefundBeanHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View root = inflater.inflate(R.layout.item_chat_refund, parent, false);

        return new ChatRefundBeanHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatRefundBeanHolder holder, @NonNull ChatRefundDetailBean chatRefundDetailBean) {

        holder.send_time.setVisibility(chatRefundDetailBean.isShowTime() ? View.VISIBLE : View.GONE);
        // Formats the creation time, then removes today's date and the current year prefix. A
        // message sent today shows only hour and minute, one from earlier this year shows month,
        // day and time, and one from another year keeps the full string.
        holder.send_time.setText(sdf.format(new Date(chatRefundDetailBean.getCreatTime())).replace(sdfReplace.format(new Date()), "").replace(Calendar.getInstance().get(Calendar.YEAR) + "年", ""));

        // This layout has only the own-message side; for other senders it is hidden and nothing
        // else is bound.
        holder.my_chat.setVisibility(chatRefundDetailBean.isMine() ? View.VISIBLE : View.GONE);

        if (chatRefundDetailBean.isMine()) {
            holder.my_avatar.setImageURI(chatRefundDetailBean.getAvatar());
            // msg_state 0 shows the spinner and -1 shows the fail icon; any other value hides
            // both.
            holder.send_state_loading.setVisibility(chatRefundDetailBean.getMsg_state() == 0 ? View.VISIBLE : View.GONE);
            holder.send_state_fail.setVisibility(chatRefundDetailBean.getMsg_state() == -1 ? View.VISIBLE : View.GONE);

            // Set again on every bind so the tap always resends the bean now shown, together with
            // the message JSON kept on that bean.
            holder.send_state_fail.setOnClickListener(v -> {
                if (mChatMessageListener != null) {
                    mChatMessageListener.refundFailResend(chatRefundDetailBean, chatRefundDetailBean.getSendMsgJson());
                }
            });

            // Reason, price and the click target are cleared first. With an empty msg_id no
            // detail request is made, so they stay empty.
            holder.my_refund_reason.setText("");
            holder.my_refund_price.setText("");
            holder.my_refund_ll.setOnClickListener(null);
            // Records which message this holder currently shows; the success callback in
            // refundDetail compares against it.
            holder.my_refund_ll.setTag(chatRefundDetailBean.getMsg_id());
            if (!TextUtils.isEmpty(chatRefundDetailBean.getMsg_id()))
                refundDetail(holder, chatRefundDetailBean.getMsg_id());
        }
    }

    /**
     * 获取退款详情
     *
     * @param holder
     * @param msg_id
     */
    private void refundDetail(ChatRefundBeanHolder holder, String msg_id) {
        MarkLoader.getInstance().refundDetail(new ProgressSubscriber<ChatRefundDetailBean>(holder.itemView.getContext(), false) {
            @Override
            public void onSuccess(ChatRefundDetailBean bean) {
                // Drops a response when the holder was rebound to a different msg_id while the
                // request was in flight, so one message's refund never appears on another row.
                if (!msg_id.equals(holder.my_refund_ll.getTag())) {
                    return;
                }
                holder.my_refund_reason.setText("退款原因：" + bean.getContent());
                holder.my_refund_price.setText("退款金额：" + bean.getDoctorPrice());
                // The row becomes clickable only after the details load. It opens the income
                // detail screen with fixed labels plus the price, order number and refund time
                // taken from the response.
                holder.my_refund_ll.setOnClickListener(view -> {
                    IncomeDetailActivity.startActivity(holder.itemView.getContext(),
                            "退款咨询费",
                            bean.getDoctor_price(),
                            "已全额退款",
                            bean.getOut_trade_no(),
                            bean.getRefund_time(),
                            "",
                            1);
                });
            }
        }, msg_id);
    }

    /**
     * Holds the row's views, looked up by id once per inflated layout so that binding does no
     * lookups.
     */
    static class ChatRefundBeanHolder extends RecyclerView.ViewHolder {
        TextView send_time;

        RelativeLayout my_chat;
        SimpleDraweeView my_avatar;
        ProgressBar send_state_loading;
        LinearLayout my_refund_ll;
        TextView my_refund_reason;
        TextView my_refund_price;
        ImageView send_state_fail;

        ChatRefundBeanHolder(@NonNull View itemView) {
            super(itemView);
            send_time = itemView.findViewById(R.id.send_time);

            my_chat = itemView.findViewById(R.id.my_chat);
            my_avatar = itemView.findViewById(R.id.my_avatar);
            send_state_loading = itemView.findViewById(R.id.send_state_loading);
            send_state_fail = itemView.findViewById(R.id.send_state_fail);
            my_refund_ll = itemView.findViewById(R.id.my_refund_ll);
            my_refund_reason = itemView.findViewById(R.id.my_refund_reason);
            my_refund_price = itemView.findViewById(R.id.my_refund_price);
        }
    }
}
