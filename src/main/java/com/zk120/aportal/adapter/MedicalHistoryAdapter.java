/*
 * Lists medical records, one row per MedicalHistoryBean. Each row shows the patient's name, sex
 * and age, a colored record type, the latest diagnosis line, and the last update time and
 * operation.
 */
package com.zk120.aportal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.MedicalHistoryListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MedicalHistoryAdapter extends BaseQuickAdapter<MedicalHistoryListBean.MedicalHistoryBean, BaseViewHolder> {
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);


    public MedicalHistoryAdapter(List<MedicalHistoryListBean.MedicalHistoryBean> data) {
        super(R.layout.item_medical_history, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MedicalHistoryListBean.MedicalHistoryBean item) {
        helper.setText(R.id.patient_info, item.getName() + "   " + item.getSexString() + "   " + item.getAgeString());
        helper.setText(R.id.ms_type, item.getTypeString());
        helper.setTextColor(R.id.ms_type, item.getTypeColor());
        // The diagnosis row collapses only when both diseases and symptoms are empty.
        helper.setGone(R.id.patient_diseases, !TextUtils.isEmpty(item.getDiseases()) || !TextUtils.isEmpty(item.getSymptoms()));
        // A middle dot separates the two only when both are non-empty. Example: A and B give
        // 最近诊断：A·B, while A with empty symptoms gives 最近诊断：A.
        helper.setText(R.id.patient_diseases, "最近诊断：" + item.getDiseases() + (!TextUtils.isEmpty(item.getDiseases()) && !TextUtils.isEmpty(item.getSymptoms()) ? "·" :
                "") + item.getSymptoms());
        helper.setText(R.id.ms_time, sdf.format(new Date(item.getUpdated_at())));
        helper.setText(R.id.ms_use, item.getUpdated_operation());
    }
}
