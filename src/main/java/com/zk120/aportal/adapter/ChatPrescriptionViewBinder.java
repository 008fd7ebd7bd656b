/*
 * Renders a prescription message in the chat list; only rows where isMine is true are filled,
 * otherwise the bubble is hidden. Each bind sets the optional send time, the avatar and the
 * send-state indicators, then asks MarkLoader for the prescription detail and writes patient,
 * diagnosis and drug text when the reply arrives. A token stored in the holder lets a reply land
 * only if the holder was not bound to a newer request meanwhile. Tapping the bubble opens the
 * prescription order web page; tapping the failure icon hands a resend to the ChatMessageListener.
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

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.drakeet.multitype.ItemViewBinder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.bean.DrugBean;
import com.zk120.aportal.bean.PrescriptionDetailBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.im.ChatMessageListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatPrescriptionViewBinder extends ItemViewBinder<PrescriptionDetailBean, ChatPrescriptionViewBinder.ChatSheetBeanHolder> {
    /**
     * Full timestamp format; bind removes today's date and then the current year, so same-day
     * messages show only the time, e.g. "10:15".
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    private SimpleDateFormat sdfReplace = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA);

    private ChatMessageListener mChatMessageListener;

    public ChatPrescriptionViewBinder(ChatMessageListener mChatMessageListener){
        this.mChatMessageListener = mChatMessageListener;
    }

    @Override
    public ChatSheetBeanHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_chat_prescription, parent, false);
        return new ChatSheetBeanHolder(root);
    }

    @Override
    public void onBindViewHolder(ChatSheetBeanHolder holder, PrescriptionDetailBean item) {
        holder.send_time.setVisibility(item.isShowTime() ? View.VISIBLE : View.GONE);
        String date = sdf.format(new Date(item.getCreatTime())).replace(sdfReplace.format(new Date()), "");
        String yearString = Calendar.getInstance().get(Calendar.YEAR) + "年";
        // Other days of the current year keep month, day and time; older years keep the full date.
        holder.send_time.setText(date.replace(yearString, ""));

        holder.my_chat.setVisibility(item.isMine() ? View.VISIBLE : View.GONE);
        if (item.isMine()) {
            holder.my_avatar.setImageURI(item.getAvatar());

            // 0：发送中，-1：发送失败
            holder.send_state_loading.setVisibility(item.getMsg_state() == 0 ? View.VISIBLE : View.GONE);
            holder.send_state_fail.setVisibility(item.getMsg_state() == -1 ? View.VISIBLE : View.GONE);

            holder.send_state_fail.setOnClickListener(v -> {
                if (mChatMessageListener != null){
                    mChatMessageListener.prescriptionFailResend(item, item.getSendMsgJson());
                }
            });

            // The URL carries the doctor id and the service id as query parameters; with
            // service_id 0 the tap does nothing.
            holder.my_prescription_ll.setOnClickListener(v -> {
                // 打开处方订单网页
                if(item.getService_id() != 0){
                    CommonWebActivity.startActivity(holder.itemView.getContext(), holder.itemView.getResources().getString(R.string.prescription_order), Constants.webUrl + "/prescriptionlist?doctor_id=" + item.getDoctor_id() + "&id=" + item.getService_id());
                }
            });

            // 获取处方单详情
            getPrescriptionDetail(holder, item.getDoctor_id(), item.getService_id());
        }
    }

    /**
     * Fetches the detail for this doctor and service and fills the holder's three text views. The
     * fresh token is stored in the holder before the call; rebinding replaces it, so an older
     * response that finishes later fails the identity check and is discarded instead of
     * overwriting the newer row.
     */
    private void getPrescriptionDetail(ChatSheetBeanHolder holder, int doctorId, int serviceId) {
        final Object token = new Object();
        holder.detailToken = token;
        MarkLoader.getInstance().getPrescriptionDetail(new ProgressSubscriber<PrescriptionDetailBean>(holder.itemView.getContext(), false) {
            @Override
            public void onSuccess(PrescriptionDetailBean preBean) {
                if (holder.detailToken != token) {
                    return;
                }
                // Gives "患者：" followed by name, sex string and age joined by full-width commas.
                holder.my_info.setText("患者：" + preBean.getName() + "，" + preBean.getSexString() + "，" + preBean.getAge());
                // The "·" separator is added only when both diseases and symptoms are non-empty,
                // e.g. "A" and "B" give "诊断：A·B" while "A" and "" give "诊断：A".
                holder.my_diseases.setText("诊断：" + preBean.getDiseases() + (TextUtils.isEmpty(preBean.getDiseases()) || TextUtils.isEmpty(preBean.getSymptons()) ? "" : "·") + preBean.getSymptons());
                if (!TextUtils.isEmpty(preBean.getPrescription().getContent())) {
                    // The content is a JSON array of DrugBean objects; each adds name, count and
                    // unit run together plus a space, e.g. a drug X with count 10 and unit g adds
                    // "X10g ". When content is empty my_content is left as it was.
                    List<DrugBean> pres = JSONArray.parseArray(preBean.getPrescription().getContent(), DrugBean.class);
                    StringBuilder content = new StringBuilder();
                    for (DrugBean bean : pres) {
                        content.append(bean.getName());
                        content.append(bean.getCount());
                        content.append(bean.getUnit());
                        content.append(" ");
                    }
                    holder.my_content.setText(preBean.getPrescription().getPrescription_type_str() + "," + content);
                }
            }
        }, doctorId, serviceId);
    }

    static class ChatSheetBeanHolder extends RecyclerView.ViewHolder {
        TextView send_time;
        RelativeLayout my_chat;
        SimpleDraweeView my_avatar;

        LinearLayout my_prescription_ll;
        ProgressBar send_state_loading;
        ImageView send_state_fail;

        TextView my_info;
        TextView my_diseases;
        TextView my_content;

        /**
         * Identity of the latest detail request for this holder, compared by reference.
         */
        Object detailToken;

        ChatSheetBeanHolder(View itemView) {
            super(itemView);
            send_time = itemView.findViewById(R.id.send_time);
            my_chat = itemView.findViewById(R.id.my_chat);
            my_avatar = itemView.findViewById(R.id.my_avatar);
            my_prescription_ll = itemView.findViewById(R.id.my_prescription_ll);
            send_state_loading = itemView.findViewById(R.id.send_state_loading);
            send_state_fail = itemView.findViewById(R.id.send_state_fail);

            my_info = itemView.findViewById(R.id.my_info);
            my_diseases = itemView.findViewById(R.id.my_diseases);
            my_content = itemView.findViewById(R.id.my_content);
        }
    }
}
