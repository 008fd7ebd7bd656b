/*
 * Binds each follow-up sheet into an item_patient_visit row: a name, sex and age header, free-text
 * symptom fields, optional tongue and diagnosis photo sections, and a formatted update time. Photo
 * sections and single images are shown only when their URL is non-empty.
 */
package com.zk120.aportal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.SheetListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PatientVisitAdapter extends BaseQuickAdapter<SheetListBean.SheetBean, BaseViewHolder> {

    /**
     * One formatter per adapter, shared by every row; the pattern writes year, month and day with
     * Chinese unit characters, then 24-hour time.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);

    public PatientVisitAdapter(List<SheetListBean.SheetBean> data) {
        super(R.layout.item_patient_visit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SheetListBean.SheetBean item) {
        helper.setText(R.id.sheet_info, item.getName() + "   " + item.getSexString() + "   " + item.getAge());
        helper.setText(R.id.body_feeling, item.getBody_feeling());
        helper.setText(R.id.improved, item.getImproved());
        helper.setText(R.id.no_improve, item.getNo_improve());
        helper.setText(R.id.new_symptoms, item.getNew_symptoms());
        helper.setText(R.id.diagnosis_experience, item.getDiagnosisExperienceString());

        // The tongue row shows when either URL is non-empty, e.g. only a tongue-base URL shows the
        // row with just the base image; setGone with true means visible here.
        helper.setGone(R.id.patient_info_tongue_rl,!TextUtils.isEmpty(item.getFurred_tongue_url())||!TextUtils.isEmpty(item.getTongue_base_url()));
        helper.setGone(R.id.patient_info_furred_tongue_img,!TextUtils.isEmpty(item.getFurred_tongue_url()));
        helper.setGone(R.id.patient_info_tongue_base_img,!TextUtils.isEmpty(item.getTongue_base_url()));

        SimpleDraweeView furred_tongue_url = (SimpleDraweeView) helper.getView(R.id.patient_info_furred_tongue_img);
        furred_tongue_url.setImageURI(item.getFurred_tongue_url());
        SimpleDraweeView tongue_base_url = (SimpleDraweeView) helper.getView(R.id.patient_info_tongue_base_img);
        tongue_base_url.setImageURI(item.getTongue_base_url());
        helper.setGone(R.id.patient_info_diagnose_rl,!TextUtils.isEmpty(item.getDiagnose_url()));
        SimpleDraweeView diagnose_url = (SimpleDraweeView) helper.getView(R.id.patient_info_diagnose_img);
        diagnose_url.setImageURI(item.getDiagnose_url());

        // new Date reads the value as milliseconds since the epoch.
        helper.setText(R.id.sheet_time, sdf.format(new Date(item.getUpdated_at())));
    }
}
