/*
 * Binds follow-up sheet chat messages to RecyclerView rows. Each row shows either the user's own
 * bubble or the other side's bubble, never both. Own sheets fetch their detail only when tapped,
 * and the answer decides which web page opens. Sheets from the other side fetch detail on every
 * bind to show a patient summary. getPatientVisitDetail serves both paths: its isClick flag picks
 * between opening a page and filling the summary. The summary is filled only while the visit id
 * stored in his_info's tag still matches.
 */
package com.zk120.aportal.adapter;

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
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.bean.SheetListBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.im.ChatMessageListener;
import com.zk120.aportal.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @PackAge: com.zk120.aportal.adapter
 * @Description: 随访表类型
 */
public class ChatSheetViewBinder extends ItemViewBinder<SheetListBean.SheetBean, ChatSheetViewBinder.ChatSheetBeanHolder> {

    /**
     * Full timestamp pattern. The bind step shortens its output by removing today's date or the
     * current year.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    /**
     * Today's date with the trailing space, so removing it leaves only HH:mm for messages sent
     * today.
     */
    private SimpleDateFormat sdfReplace = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA);

    /**
     * Target for resend taps; when null, taps on the fail icon are ignored.
     */
    private ChatMessageListener mChatMessageListener;

    public ChatSheetViewBinder(ChatMessageListener chatMessageListener) {
        mChatMessageListener = chatMessageListener;
    }

    @NonNull
    @Override
    public ChatSheetBeanHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View root = inflater.inflate(R.layout.item_chat_sheet, parent, false);

        return new ChatSheetBeanHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatSheetBeanHolder holder, @NonNull SheetListBean.SheetBean sheetBean) {

        holder.send_time.setVisibility(sheetBean.isShowTime() ? View.VISIBLE : View.GONE);
        // Example: a sheet sent today shows only HH:mm, one from earlier this year loses the year
        // and keeps month, day and time, and older ones keep the full string.
        holder.send_time.setText(sdf.format(new Date(sheetBean.getCreatTime())).replace(sdfReplace.format(new Date()), "").replace(Calendar.getInstance().get(Calendar.YEAR) + "年", ""));

        holder.my_chat.setVisibility(sheetBean.isMine() ? View.VISIBLE : View.GONE);

        // The opposite of my_chat's visibility, so exactly one side of the row shows for each
        // bean.
        holder.his_chat.setVisibility(sheetBean.isMine() ? View.GONE : View.VISIBLE);

        if (sheetBean.isMine()) {
            holder.my_avatar.setImageURI(sheetBean.getAvatar());
            // msg_state 0 means sending (spinner) and -1 means failed (retry icon); other values
            // hide both.
            holder.send_state_loading.setVisibility(sheetBean.getMsg_state() == 0 ? View.VISIBLE : View.GONE);
            holder.send_state_fail.setVisibility(sheetBean.getMsg_state() == -1 ? View.VISIBLE : View.GONE);

            // Rebound on each bind so a retry always sends the current bean's stored JSON.
            holder.send_state_fail.setOnClickListener(v -> {
                if (mChatMessageListener != null) {
                    mChatMessageListener.sheetFailResend(sheetBean, sheetBean.getSendMsgJson());
                }
            });

            // A tap asks the server for the sheet's current state rather than trusting the bound
            // bean. A service id of 0 makes the tap do nothing.
            holder.my_sheet_ll.setOnClickListener(view -> {
                if (sheetBean.getService_id() != 0)
                    getPatientVisitDetail(holder, sheetBean.getService_id(), sheetBean.getUser_id(), true);
            });

        } else {
            holder.his_avatar.setImageURI(sheetBean.getAvatar());

            // Requested on every bind, because the patient name and condition are not on the bound
            // bean.
            getPatientVisitDetail(holder, sheetBean.getService_id(), sheetBean.getUser_id(), false);

            // Opens the fill page directly with the bean's sheet and user ids, without checking
            // whether the sheet can still be edited.
            holder.his_sheet_ll.setOnClickListener(view -> {
                CommonWebActivity.startActivity(holder.itemView.getContext(),
                        holder.itemView.getResources().getString(R.string.follow_up_order),
                        Constants.webUrl + "/followup_detail?visit_sheet_id=" + sheetBean.getService_id() +
                                "&user_id=" + sheetBean.getUser_id());
            });
        }
    }

    /**
     * 获取随访单信息
     *
     * @param holder
     * @param visit_sheets_id
     * @param user_id
     * @param isClick         是否是点击事件
     */
    private void getPatientVisitDetail(ChatSheetViewBinder.ChatSheetBeanHolder holder, int visit_sheets_id, long user_id, boolean isClick) {
        // Only summary requests set the tag. A tap request leaves it alone, so it cannot cancel a
        // summary that is still loading. The id is boxed to Integer to match the Integer.valueOf
        // check in the callback.
        if (!isClick) holder.his_info.setTag(visit_sheets_id);

        MarkLoader.getInstance().getPatientVisitDetail(new ProgressSubscriber<SheetListBean.SheetBean>(holder.itemView.getContext(), false) {
            @Override
            public void onSuccess(SheetListBean.SheetBean sheetBean) {

                // On a tap, isWrite picks the page. An editable sheet opens the fill page with
                // sheet and user ids; a locked one opens the preview page keyed by the doctor id
                // and sheet id.
                if (isClick) {
                    if (sheetBean.isWrite()) {
                        //随访表可编辑，跳到随访单填写页面
                        CommonWebActivity.startActivity(holder.itemView.getContext(),
                                holder.itemView.getResources().getString(R.string.follow_up_order),
                                Constants.webUrl + "/followup_detail?visit_sheet_id=" + visit_sheets_id +
                                        "&user_id=" + user_id);
                    } else {
                        //随访表不可编辑，跳转到随访单预览页面
                        CommonWebActivity.startActivity(holder.itemView.getContext(),
                                holder.itemView.getResources().getString(R.string.follow_up_order),
                                Constants.webUrl +
                                        "/patient?doctor_id=" + Utils.getDoctorId(holder.itemView.getContext()) +
                                        "&visit_sheet_id=" + visit_sheets_id);
                    }
                } else if (Integer.valueOf(visit_sheets_id).equals(holder.his_info.getTag())) {
                    // Reached only when the tag still holds this visit id, so a response for a row
                    // that was rebound is dropped. Until a matching response arrives, the text
                    // views keep whatever they showed before.
                    holder.his_info.setText("患者：" + sheetBean.getName() + "，" + sheetBean.getSexString() + "，" + sheetBean.getAge());
                    holder.his_body_feeling.setText("病情变化：" + sheetBean.getBody_feeling());
                }
            }

        }, Utils.getDoctorId(holder.itemView.getContext()), visit_sheets_id);
    }

    /**
     * Caches both bubble layouts' views so each bind only toggles visibility and sets content.
     */
    static class ChatSheetBeanHolder extends RecyclerView.ViewHolder {
        TextView send_time;

        RelativeLayout my_chat;
        LinearLayout my_sheet_ll;
        SimpleDraweeView my_avatar;
        ProgressBar send_state_loading;
        ImageView send_state_fail;

        RelativeLayout his_chat;
        LinearLayout his_sheet_ll;
        SimpleDraweeView his_avatar;
        TextView his_info;
        TextView his_body_feeling;

        ChatSheetBeanHolder(@NonNull View itemView) {
            super(itemView);
            send_time = itemView.findViewById(R.id.send_time);

            my_chat = itemView.findViewById(R.id.my_chat);
            my_sheet_ll = itemView.findViewById(R.id.my_sheet_ll);
            my_avatar = itemView.findViewById(R.id.my_avatar);
            send_state_loading = itemView.findViewById(R.id.send_state_loading);
            send_state_fail = itemView.findViewById(R.id.send_state_fail);

            his_chat = itemView.findViewById(R.id.his_chat);
            his_sheet_ll = itemView.findViewById(R.id.his_sheet_ll);
            his_avatar = itemView.findViewById(R.id.his_avatar);
            his_info = itemView.findViewById(R.id.his_info);
            his_body_feeling = itemView.findViewById(R.id.his_body_feeling);
        }
    }
}
