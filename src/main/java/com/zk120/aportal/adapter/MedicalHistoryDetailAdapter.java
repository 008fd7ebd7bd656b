/*
 * Shows a patient's record timeline in which each entry is one of four kinds: a consultation, a
 * course of treatment, a prescription or a follow-up sheet. convert first shows or collapses the
 * four section layouts from the bean's show flags. The switch on getType then fills only the
 * section for that kind, and only when its sub-object is present. Each filled section registers
 * its root for child clicks, so taps reach BaseQuickAdapter's item-child click callback. Times are
 * read from getCreated_at as epoch milliseconds and printed in one shared Chinese-style date
 * format.
 */
package com.zk120.aportal.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.ImgFullscreenActivity;
import com.zk120.aportal.bean.DrugBean;
import com.zk120.aportal.bean.MedicalHistoryDetailListBean;
import com.zk120.aportal.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MedicalHistoryDetailAdapter
        extends BaseQuickAdapter<MedicalHistoryDetailListBean.MedicalHistoryDetailBean, BaseViewHolder> {

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);


    public MedicalHistoryDetailAdapter(List<MedicalHistoryDetailListBean.MedicalHistoryDetailBean> data) {
        super(R.layout.item_medical_history_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalHistoryDetailListBean.MedicalHistoryDetailBean item) {
        // Visibility comes only from these flags, and the switch below never changes it. Each flag
        // must therefore agree with getType for the visible section to hold this entry's data.
        helper.setGone(R.id.diagnosis_ll, item.isDiagnosisShow())
                .setGone(R.id.course_ll, item.isCourseShow())
                .setGone(R.id.prescription_ll, item.isPrescriptionShow())
                .setGone(R.id.sheet_ll, item.isSheetShow());
        switch (item.getType()) {
            case 1:
                if (item.getDiagnosis() != null) {
                    helper.addOnClickListener(R.id.diagnosis_ll);
                    // Consultation kinds 1 and 2 have their own titles; any other value, including
                    // 0, gets the video title.
                    helper.setText(R.id.diagnosis_title, item.getDiagnosis().getType() == 1 ? "图文咨询" :
                            item.getDiagnosis().getType() == 2 ? "语音咨询" : "视频问诊");
                    helper.setText(R.id.description, item.getDiagnosis().getDescription());
                    // The tongue photo block shows if either photo address exists. Each image view
                    // collapses on its own when its address is empty, and both images are set in
                    // every case.
                    helper.setGone(R.id.diagnosis_root3, !TextUtils.isEmpty(item.getDiagnosis().getFurred_tongue_url()) ||
                            !TextUtils.isEmpty(item.getDiagnosis().getTongue_base_url()));
                    helper.setGone(R.id.diagnosis_patient_info_furred_tongue_img, !TextUtils.isEmpty(item.getDiagnosis().getFurred_tongue_url()));
                    helper.setGone(R.id.diagnosis_patient_info_tongue_base_img, !TextUtils.isEmpty(item.getDiagnosis().getTongue_base_url()));
                    ((SimpleDraweeView) helper.getView(R.id.diagnosis_patient_info_furred_tongue_img)).setImageURI(item.getDiagnosis().getFurred_tongue_url());
                    ((SimpleDraweeView) helper.getView(R.id.diagnosis_patient_info_tongue_base_img)).setImageURI(item.getDiagnosis().getTongue_base_url());
                    // The diagnosis image row follows the same rule, using its single address.
                    helper.setGone(R.id.diagnosis_patient_info_diagnose_rl, !TextUtils.isEmpty(item.getDiagnosis().getDiagnose_url()));
                    ((SimpleDraweeView) helper.getView(R.id.diagnosis_patient_info_diagnose_img)).setImageURI(item.getDiagnosis().getDiagnose_url());
                    helper.setText(R.id.diagnosis_time, sdf.format(new Date(item.getCreated_at())));
                }
                break;
            case 2:
                if (item.getCourse() != null) {
                    helper.addOnClickListener(R.id.course_ll);
                    // Empty free-text fields show 未填写 instead of a blank.
                    helper.setText(R.id.symptom_description, TextUtils.isEmpty(item.getCourse().getSymptom_description()) ?
                            "未填写" : item.getCourse().getSymptom_description());
                    // Diseases and symptoms are joined with a middle dot only when both are
                    // non-empty.
                    helper.setText(R.id.symptons, item.getCourse().getDiseases() + (TextUtils.isEmpty(item.getCourse().getDiseases()) || TextUtils.isEmpty(item.getCourse().getSymptons()) ?
                            "" : "·") + item.getCourse().getSymptons());
                    helper.setText(R.id.treatment_project, !TextUtils.isEmpty(item.getCourse().getTreatment_project()) ?
                            item.getCourse().getTreatment_project() : "未填写");
                    // The photo strip shows only when there is at least one photo. A new
                    // horizontal PictureShowAdapter is attached on every bind, so a recycled row
                    // shows this entry's photos.
                    if (item.getCourse() != null && item.getCourse().getPhotos() != null && item.getCourse().getPhotos().size() > 0) {
                        helper.setGone(R.id.photo_rl, true);
                        RecyclerView photoRecyclerView = helper.getView(R.id.photoRecyclerView);
                        photoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                        PictureShowAdapter pictureShowAdapter = new PictureShowAdapter(item.getCourse().getPhotos());
                        photoRecyclerView.setAdapter(pictureShowAdapter);
                        // Tapping a photo opens the fullscreen viewer at that index within the
                        // same photo list.
                        pictureShowAdapter.setOnItemClickListener((adapter, view, position) ->
                                ImgFullscreenActivity.startActivity(mContext, position, item.getCourse().getPhotos()));
                    } else {
                        helper.setGone(R.id.photo_rl, false);
                    }
                    helper.setText(R.id.course_time, sdf.format(new Date(item.getCreated_at())));
                }
                break;
            case 3:
                if (item.getPrescription() != null) {
                    helper.addOnClickListener(R.id.prescription_ll);
                    helper.setText(R.id.order_status, item.getPrescription().getOrderStatusString());
                    helper.setText(R.id.diseases, item.getPrescription().getDiseases() + (TextUtils.isEmpty(item.getPrescription().getDiseases()) || TextUtils.isEmpty(item.getPrescription().getSymptons()) ?
                            "" : "·") + item.getPrescription().getSymptons());
                    if (!TextUtils.isEmpty(item.getPrescription().getContent())) {
                        // The content is a JSON array of drugs parsed with fastjson. Each drug is
                        // written as name, count and unit run together, followed by a space.
                        // Example: prescription type T and one drug with name X, count 10 and unit
                        // g give T,X10g followed by a space.
                        List<DrugBean> drugBeans = JSONArray.parseArray(item.getPrescription().getContent(), DrugBean.class);
                        StringBuilder name_count = new StringBuilder();
                        for (DrugBean bean : drugBeans) {
                            name_count.append(bean.getName()).append(bean.getCount()).append(bean.getUnit()).append(" ");
                        }
                        helper.setText(R.id.content, item.getPrescription().getPrescription_type_str() + "," + name_count);
                    } else {
                        // Empty content clears the text, so a recycled row does not keep the
                        // previous entry's drugs.
                        helper.setText(R.id.content, "");
                    }
                    helper.setText(R.id.diagnosis_price, Utils.getPrice2f(item.getPrescription().getDiagnosis_price()) + "元");
                    // The total count label and its value both collapse when the count is 0 or
                    // less.
                    helper.setGone(R.id.total_count_title, item.getPrescription().getTotal_count() > 0);
                    helper.setGone(R.id.total_count, item.getPrescription().getTotal_count() > 0);
                    helper.setText(R.id.total_count, item.getPrescription().getTotalCountString());
                    helper.setText(R.id.prescription_time, sdf.format(new Date(item.getCreated_at())));
                }
                break;
            case 4:
                if (item.getSheet() != null) {
                    helper.addOnClickListener(R.id.sheet_ll);
                    // Sheet fields are written exactly as given, without the 未填写 fallback used for
                    // courses.
                    helper.setText(R.id.body_feeling, item.getSheet().getBody_feeling());
                    helper.setText(R.id.improved, item.getSheet().getImproved());
                    helper.setText(R.id.no_improve, item.getSheet().getNo_improve());
                    helper.setText(R.id.new_symptoms, item.getSheet().getNew_symptoms());
                    helper.setText(R.id.diagnosis_experience, item.getSheet().getDiagnosisExperienceString());
                    // Applies the same tongue and diagnosis image rules as the consultation
                    // section, using the sheet's own views.
                    helper.setGone(R.id.patient_info_tongue_rl, !TextUtils.isEmpty(item.getSheet().getFurred_tongue_url()) ||
                            !TextUtils.isEmpty(item.getSheet().getTongue_base_url()));
                    helper.setGone(R.id.patient_info_furred_tongue_img, !TextUtils.isEmpty(item.getSheet().getFurred_tongue_url()));
                    helper.setGone(R.id.patient_info_tongue_base_img, !TextUtils.isEmpty(item.getSheet().getTongue_base_url()));
                    ((SimpleDraweeView) helper.getView(R.id.patient_info_furred_tongue_img)).setImageURI(item.getSheet().getFurred_tongue_url());
                    ((SimpleDraweeView) helper.getView(R.id.patient_info_tongue_base_img)).setImageURI(item.getSheet().getTongue_base_url());
                    helper.setGone(R.id.patient_info_diagnose_rl, !TextUtils.isEmpty(item.getSheet().getDiagnose_url()));
                    ((SimpleDraweeView) helper.getView(R.id.patient_info_diagnose_img)).setImageURI(item.getSheet().getDiagnose_url());
                    helper.setText(R.id.sheet_time, sdf.format(new Date(item.getCreated_at())));
                }
                break;
            // An unknown type fills nothing, so only the flag-driven visibility applies.
            default:
                break;
        }

    }
}
