/*
 * Shows the current doctor's profile settings: identity fields, speciality, introduction, visit
 * info, announcement and disease tags. onResume fetches the doctor detail each time the screen
 * comes to the front, so values saved in the edit screens it opens show on return. The response
 * fills every section and is kept in mDoctorBean. Each text section shows either its content with
 * an edit button or a hint with an add button, and both buttons of a pair open the same editor.
 * onViewClicked handles all taps.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.DoctorListBean;
import com.zk120.aportal.dialog.HelpServiceDialog;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DoctorHomeSettingActivity extends BaseActivity {

    @BindView(R.id.doctor_avatar)
    SimpleDraweeView doctorAvatar;
    @BindView(R.id.doctor_name)
    TextView doctorName;
    @BindView(R.id.doctor_area)
    TextView doctorArea;
    @BindView(R.id.doctor_sex)
    ImageView doctorSex;
    @BindView(R.id.doctor_department)
    TextView doctorDepartment;
    @BindView(R.id.doctor_hospital)
    TextView doctorHospital;
    @BindView(R.id.doctor_speciality)
    TextView doctorSpeciality;
    @BindView(R.id.speciality_setting_btn)
    TextView specialitySettingBtn;
    @BindView(R.id.speciality_des)
    TextView specialityDes;
    @BindView(R.id.speciality_add_btn)
    FrameLayout specialityAddBtn;
    @BindView(R.id.doctor_des)
    TextView doctorDes;
    @BindView(R.id.des_setting_btn)
    TextView desSettingBtn;
    @BindView(R.id.des_des)
    TextView desDes;
    @BindView(R.id.des_add_btn)
    FrameLayout desAddBtn;
    @BindView(R.id.ability_tags)
    TagFlowLayout abilityTags;
    @BindView(R.id.ability_setting_btn)
    TextView abilitySettingBtn;
    @BindView(R.id.ability_des)
    TextView abilityDes;
    @BindView(R.id.ability_add_btn)
    FrameLayout abilityAddBtn;
    @BindView(R.id.doctor_notice)
    TextView doctorNotice;
    @BindView(R.id.notice_setting_btn)
    TextView noticeSettingBtn;
    @BindView(R.id.notice_add_btn)
    FrameLayout noticeAddBtn;
    @BindView(R.id.doctor_visit_info)
    TextView doctorVisitInfo;
    @BindView(R.id.visit_info_setting_btn)
    TextView visitInfoSettingBtn;
    @BindView(R.id.visit_info_des)
    TextView visitInfoDes;
    @BindView(R.id.visit_info_add_btn)
    FrameLayout visitInfoAddBtn;
    /**
     * Disease names only, rebuilt on each load.
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Set by each successful load; onViewClicked reads its current values to prefill the editors.
     */
    private DoctorListBean.DoctorBean mDoctorBean;

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, DoctorHomeSettingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_home_setting;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    @Override
    public void initView() {
    }

    /**
     * Reloading here rather than once in initView means that edits made in DoctorInfoEditActivity,
     * DoctorDiseaseActivity or DoctorNoticeEditActivity appear when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDoctorDetail();
    }

    private void getDoctorDetail() {
        // With no doctor id nothing is loaded. mDoctorBean stays null, so onViewClicked ignores
        // every button in its list except back.
        if (Utils.getDoctorId(getApplicationContext()) == -1) {
            return;
        }

        MarkLoader.getInstance().getDoctorDetail(
                new ProgressSubscriber<DoctorListBean.DoctorBean>(mContext, false) {
                    @Override
                    public void onSuccess(DoctorListBean.DoctorBean data) {
                        super.onSuccess(data);
                        // The response can arrive after the bound views were cleared; a null field
                        // stops the update.
                        if (doctorName == null) {
                            return;
                        }

                        mDoctorBean = data;
                        doctorName.setText(data.getName());
                        // An empty avatar string shows the bundled default image instead of
                        // loading a URI.
                        if (TextUtils.isEmpty(data.getAvatar())) {
                            doctorAvatar.setImageResource(R.drawable.doctor_default_avatar);
                        } else {
                            doctorAvatar.setImageURI(data.getAvatar());
                        }
                        doctorArea.setText(data.getArea());
                        doctorSex.setImageResource(data.getSexImg());
                        // Title and department are joined by one space, e.g. title A and
                        // department B give "A B"; an empty title leaves a leading space.
                        doctorDepartment.setText(data.getTitle() + " " + data.getDepartment());
                        doctorHospital.setText(data.getHospital());

                        // Each section keeps this pattern: an empty value hides the text and its
                        // edit button and shows the hint and the add button, so only one button of
                        // the pair is visible.
                        doctorSpeciality.setVisibility(TextUtils.isEmpty(data.getSkill()) ? View.GONE : View.VISIBLE);
                        specialitySettingBtn.setVisibility(TextUtils.isEmpty(data.getSkill()) ? View.GONE : View.VISIBLE);
                        specialityDes.setVisibility(TextUtils.isEmpty(data.getSkill()) ? View.VISIBLE : View.GONE);
                        doctorSpeciality.setText(data.getSkill());
                        specialityAddBtn.setVisibility(TextUtils.isEmpty(data.getSkill()) ? View.VISIBLE : View.GONE);

                        doctorDes.setVisibility(TextUtils.isEmpty(data.getIntroduction()) ? View.GONE : View.VISIBLE);
                        desSettingBtn.setVisibility(TextUtils.isEmpty(data.getIntroduction()) ? View.GONE : View.VISIBLE);
                        desDes.setVisibility(TextUtils.isEmpty(data.getIntroduction()) ? View.VISIBLE : View.GONE);
                        desAddBtn.setVisibility(TextUtils.isEmpty(data.getIntroduction()) ? View.VISIBLE : View.GONE);
                        doctorDes.setText(data.getIntroduction());

                        doctorVisitInfo.setVisibility(TextUtils.isEmpty(data.getVisit_info()) ? View.GONE : View.VISIBLE);
                        visitInfoSettingBtn.setVisibility(TextUtils.isEmpty(data.getVisit_info()) ? View.GONE : View.VISIBLE);
                        visitInfoDes.setVisibility(TextUtils.isEmpty(data.getVisit_info()) ? View.VISIBLE : View.GONE);
                        visitInfoAddBtn.setVisibility(TextUtils.isEmpty(data.getVisit_info()) ? View.VISIBLE : View.GONE);
                        doctorVisitInfo.setText(data.getVisit_info());

                        // The announcement section has no hint view, only the text, its edit
                        // button and the add button.
                        doctorNotice.setVisibility(TextUtils.isEmpty(data.getAnnouncement()) ? View.GONE : View.VISIBLE);
                        noticeSettingBtn.setVisibility(TextUtils.isEmpty(data.getAnnouncement()) ? View.GONE : View.VISIBLE);
                        noticeAddBtn.setVisibility(TextUtils.isEmpty(data.getAnnouncement()) ? View.VISIBLE : View.GONE);
                        doctorNotice.setText(data.getAnnouncement());

                        initAbilityDiseases(data.getDiseases());
                    }
                }, Utils.getDoctorId(getApplicationContext()), Utils.getUserId());
    }

    /**
     * Uses the same empty or non-empty switch as the text sections, with the tag layout in place
     * of the text.
     */
    private void initAbilityDiseases(List<DoctorListBean.DoctorBean.DiseaseBean> diseases) {
        abilityAddBtn.setVisibility(diseases.size() <= 0 ? View.VISIBLE : View.GONE);
        abilityDes.setVisibility(diseases.size() <= 0 ? View.VISIBLE : View.GONE);
        abilityTags.setVisibility(diseases.size() <= 0 ? View.GONE : View.VISIBLE);
        abilitySettingBtn.setVisibility(diseases.size() <= 0 ? View.GONE : View.VISIBLE);
        // Cleared first because onResume reloads repeatedly, and appending would repeat every
        // name.
        tags.clear();
        for (DoctorListBean.DoctorBean.DiseaseBean disease : diseases) {
            tags.add(disease.getName());
        }
        // A new adapter is set on each load, so the layout shows the rebuilt list.
        abilityTags.setAdapter(new TagAdapter<String>(tags){

            @Override
            public View getView(FlowLayout parent, int position, String disease) {
                View tag = getLayoutInflater().inflate(R.layout.item_disease_label, parent, false);
                ((TextView)tag.findViewById(R.id.textViewContent)).setText(disease);
                return tag;
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.look_home_page_btn, R.id.update_info_btn, R.id.speciality_setting_btn, R.id.speciality_add_btn,
            R.id.des_setting_btn, R.id.des_add_btn, R.id.ability_setting_btn, R.id.ability_add_btn,
            R.id.notice_setting_btn, R.id.notice_add_btn, R.id.visit_info_setting_btn, R.id.visit_info_add_btn})
    public void onViewClicked(View view) {
        // Every action except back needs the loaded detail, either for its current values or to
        // know the profile exists.
        if (mDoctorBean == null && view.getId() != R.id.back_btn) {
            return;
        }

        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.look_home_page_btn:
                DoctorDetailActivity.startActivity(mContext);
                break;
            case R.id.update_info_btn:
                // Profile fields are not edited here; this only opens a help dialog with the given
                // title.
                HelpServiceDialog.showDialog(getSupportFragmentManager()).setTitle("请联系医生助理或客服修改");
                break;
            case R.id.speciality_setting_btn:
            case R.id.speciality_add_btn:
                // Each editor gets a type code, a title and the current value, so an add button
                // opens with an empty value and an edit button opens with the saved text.
                DoctorInfoEditActivity.startActivity(mContext, 1, getString(R.string.doctor_speciality_edit), mDoctorBean.getSkill());
                break;
            case R.id.des_setting_btn:
            case R.id.des_add_btn:
                DoctorInfoEditActivity.startActivity(mContext, 2, getString(R.string.doctor_des_edit), mDoctorBean.getIntroduction());
                break;
            case R.id.visit_info_setting_btn:
            case R.id.visit_info_add_btn:
                DoctorInfoEditActivity.startActivity(mContext, 3, getString(R.string.doctor_visit_info_edit), mDoctorBean.getVisit_info());
                break;
            case R.id.ability_setting_btn:
            case R.id.ability_add_btn:
                // Nothing is passed; the disease screen loads its own copy of the detail, and
                // onResume reloads this screen after it closes.
                DoctorDiseaseActivity.startActivity(mContext);
                break;
            case R.id.notice_setting_btn:
            case R.id.notice_add_btn:
                DoctorNoticeEditActivity.startActivity(mContext);
                break;
        }
    }
}
