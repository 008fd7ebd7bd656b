/*
 * Binds survey (questionnaire) chat messages to RecyclerView rows. Each row shows either the
 * user's own bubble or the other side's bubble. Own surveys query their status when tapped, and
 * the status picks the answer page or the detail page. Surveys from the other side load the
 * patient archive on every bind to show a summary. getSurveyDetail marks each request with a fresh
 * token stored in his_info's tag, so only the latest request for a holder may write to it. Clicks
 * open pages through CommonWebActivity with URLs built from Constants.webUrl.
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
import com.zk120.aportal.bean.SurveyBean;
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
 * @Description: 调查问卷类型
 */
public class ChatSurveyViewBinder extends ItemViewBinder<SurveyBean, ChatSurveyViewBinder.ChatSurveyBeanHolder> {

    /**
     * Full timestamp pattern. Binding removes today's date or the current year from its output.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
    /**
     * Today's date and trailing space. Removing it from a full timestamp leaves HH:mm for today's
     * messages.
     */
    private SimpleDateFormat sdfReplace = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA);
    /**
     * Receives retry taps. A null listener makes the fail icon inert.
     */
    private ChatMessageListener mChatMessageListener;

    public ChatSurveyViewBinder(ChatMessageListener chatMessageListener) {
        mChatMessageListener = chatMessageListener;
    }

    @NonNull
    @Override
    public ChatSurveyBeanHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View root = inflater.inflate(R.layout.item_chat_survey, parent, false);

        return new ChatSurveyBeanHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatSurveyBeanHolder holder, @NonNull SurveyBean surveyBean) {

        holder.send_time.setVisibility(surveyBean.isShowTime() ? View.VISIBLE : View.GONE);
        // Example: a survey sent today reads just HH:mm, one from earlier this year drops the
        // year, and one from an earlier year keeps every part.
        holder.send_time.setText(sdf.format(new Date(surveyBean.getCreatTime())).replace(sdfReplace.format(new Date()), "").replace(Calendar.getInstance().get(Calendar.YEAR) + "年", ""));

        holder.my_chat.setVisibility(surveyBean.isMine() ? View.VISIBLE : View.GONE);

        // Always the opposite of my_chat, so exactly one bubble shows.
        holder.his_chat.setVisibility(surveyBean.isMine() ? View.GONE : View.VISIBLE);

        if (surveyBean.isMine()) {
            holder.my_avatar.setImageURI(surveyBean.getAvatar());
            // msg_state 0 shows the sending spinner and -1 the fail icon; any other state hides
            // both.
            holder.send_state_loading.setVisibility(surveyBean.getMsg_state() == 0 ? View.VISIBLE : View.GONE);
            holder.send_state_fail.setVisibility(surveyBean.getMsg_state() == -1 ? View.VISIBLE : View.GONE);

            // Replaced each bind so a retry carries the current bean and its stored message JSON.
            holder.send_state_fail.setOnClickListener(v -> {
                if (mChatMessageListener != null) {
                    mChatMessageListener.surveyFailResend(surveyBean, surveyBean.getSendMsgJson());
                }
            });

            // A service id of 0 means there is no survey to open, so the tap is ignored. Otherwise
            // the page depends on the status the server returns.
            holder.my_survey_ll.setOnClickListener(view -> {
                if (surveyBean.getService_id() != 0)
                    getSurveyStatus(holder, surveyBean.getUser_id(), surveyBean.getService_id());
            });

        } else {
            holder.his_avatar.setImageURI(surveyBean.getAvatar());
            // Runs on every bind of the other side's bubble. The summary fields are cleared first
            // inside getSurveyDetail.
            getSurveyDetail(holder, surveyBean.getUser_id(), surveyBean.getService_id());

            // Always opens the detail page, with the doctor id, the patient user id and the survey
            // id.
            holder.his_survey_ll.setOnClickListener(view -> {
                CommonWebActivity.startActivity(holder.itemView.getContext(),
                        holder.itemView.getResources().getString(R.string.survery_order),
                        Constants.webUrl + "/surveydetail?doctor_id=" + Utils.getDoctorId(holder.itemView.getContext()) +
                                "&user_id=" + surveyBean.getUser_id() + "&survey_id=" + surveyBean.getService_id());
            });
        }
    }

    /**
     * 获取医生调查问卷状态
     *
     * @param holder
     * @param survey_id
     */
    private void getSurveyStatus(ChatSurveyViewBinder.ChatSurveyBeanHolder holder, long patient_user_id, int survey_id) {

        // Nothing happens until the response arrives. The status it returns decides which page a
        // tap opens.
        MarkLoader.getInstance().getSurveyStatus(new ProgressSubscriber<SurveyBean>(holder.itemView.getContext(), false) {
            @Override
            public void onSuccess(SurveyBean surveyBean) {

                //状态1、2进入答题页面，状态3进入详情页面
                if (surveyBean.getStatus() == 1 || surveyBean.getStatus() == 2) {

                    // Status 1 or 2 opens the answer page. The archive_id comes from the response,
                    // the other ids from the tapped bean.
                    CommonWebActivity.startActivity(holder.itemView.getContext(),
                            holder.itemView.getResources().getString(R.string.survery_order),
                            Constants.webUrl + "/surveryanswer?doctor_id=" + Utils.getDoctorId(holder.itemView.getContext()) +
                                    "&user_id=" + patient_user_id + "&archive_id=" + surveyBean.getArchive_id() + "&survey_id=" + survey_id);

                } else if (surveyBean.getStatus() == 3) {

                    // Status 3 opens the read-only detail page. Any other status leaves the tap
                    // with no visible effect.
                    CommonWebActivity.startActivity(holder.itemView.getContext(),
                            holder.itemView.getResources().getString(R.string.survery_order),
                            Constants.webUrl + "/surveydetail?doctor_id=" + Utils.getDoctorId(holder.itemView.getContext()) +
                                    "&user_id=" + patient_user_id + "&survey_id=" + survey_id);
                }
            }

        }, Utils.getDoctorId(holder.itemView.getContext()), patient_user_id, survey_id);
    }

    private void getSurveyDetail(ChatSurveyBeanHolder holder, long his_user_id, int survey_id) {

        // A new object per request. The callback compares it by identity, so even rebinding to the
        // same survey makes earlier responses stale.
        final Object requestToken = new Object();
        holder.his_info.setTag(requestToken);
        // Cleared so the previous patient's summary is not shown while the new one loads.
        holder.his_info.setText("");
        holder.his_disease_des.setText("");

        MarkLoader.getInstance().getSurveyDetail(new ProgressSubscriber<SurveyBean>(holder.itemView.getContext(), false) {
            @Override
            public void onSuccess(SurveyBean surveyBean) {

                // The holder may have been rebound to another survey since this request began.
                if (holder.his_info.getTag() != requestToken) return;

                // Builds the summary from the archive nested in the response: name, sex text and
                // age, separated by full-width commas.
                holder.his_info.setText("患者：" + surveyBean.getArchive().getName() +
                        "，" + surveyBean.getArchive().getSexString() +
                        "，" + surveyBean.getArchive().getAge());

                holder.his_disease_des.setText("主诉：" + surveyBean.getArchive().getDescription());
            }

        }, his_user_id, survey_id);
    }

    /**
     * Caches the views of both bubbles once per inflated row.
     */
    static class ChatSurveyBeanHolder extends RecyclerView.ViewHolder {
        TextView send_time;

        RelativeLayout my_chat;
        LinearLayout my_survey_ll;
        SimpleDraweeView my_avatar;
        ProgressBar send_state_loading;
        ImageView send_state_fail;

        RelativeLayout his_chat;
        LinearLayout his_survey_ll;
        SimpleDraweeView his_avatar;
        TextView his_info;
        TextView his_disease_des;

        ChatSurveyBeanHolder(@NonNull View itemView) {
            super(itemView);
            send_time = itemView.findViewById(R.id.send_time);

            my_chat = itemView.findViewById(R.id.my_chat);
            my_survey_ll = itemView.findViewById(R.id.my_survey_ll);
            my_avatar = itemView.findViewById(R.id.my_avatar);
            send_state_loading = itemView.findViewById(R.id.send_state_loading);
            send_state_fail = itemView.findViewById(R.id.send_state_fail);

            his_chat = itemView.findViewById(R.id.his_chat);
            his_survey_ll = itemView.findViewById(R.id.his_survey_ll);
            his_avatar = itemView.findViewById(R.id.his_avatar);
            his_info = itemView.findViewById(R.id.his_info);
            his_disease_des = itemView.findViewById(R.id.his_disease_des);
        }
    }
}
