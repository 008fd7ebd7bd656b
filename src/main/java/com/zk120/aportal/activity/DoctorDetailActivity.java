/*
 * Shows one doctor's profile. The doctor id comes from Utils.getDoctorId, not from the intent, and
 * initView sends the detail request with that id and the user id, then covers the info block with
 * a shimmering skeleton. When the response arrives, onSuccess does several things in order: it
 * hides the skeleton on the first result, keeps the bean in mDoctorBean, fills the text views,
 * sorts the services into three typed slots, and then sets up the three service buttons, the
 * description banner and the ability tags. Clicks do nothing until mDoctorBean is set; after that,
 * a service button switches the banner's text, background and alignment.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.DoctorListBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.DoctorServiceItemView;

import java.util.ArrayList;
import java.util.List;

public class DoctorDetailActivity extends BaseActivity {
    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.doctor_info) FrameLayout doctorInfo;
    @BindView(R.id.doctor_name) TextView doctorName;
    @BindView(R.id.doctor_sign) TextView doctorSign;
    @BindView(R.id.doctor_avatar) SimpleDraweeView doctorAvatar;
    @BindView(R.id.ability_tags) TagFlowLayout abilityTags;
    @BindView(R.id.doctorServiceBtn1) DoctorServiceItemView doctorServiceBtn1;
    @BindView(R.id.doctorServiceBtn2) DoctorServiceItemView doctorServiceBtn2;
    @BindView(R.id.doctorServiceBtn3) DoctorServiceItemView doctorServiceBtn3;
    @BindView(R.id.service_des) TextView serviceDes;
    @BindView(R.id.doctor_department) TextView doctorDepartment;
    @BindView(R.id.doctor_hospital) TextView doctorHospital;
    @BindView(R.id.doctor_treatment_num) TextView doctorTreatmentNum;
    @BindView(R.id.doctor_comment_num) TextView doctorCommentNum;
    @BindView(R.id.doctor_consultation_num) TextView doctorConsultationNum;
    @BindView(R.id.doctor_speciality) TextView doctorSpeciality;
    @BindView(R.id.doctor_des) TextView doctorDes;
    @BindView(R.id.doctor_notice) TextView doctorNotice;
    @BindView(R.id.doctor_visit_info) TextView doctorVisitInfo;

    /**
     * Null until the first successful load. onSuccess and onViewClicked both use it as the
     * "loaded" flag.
     */
    private DoctorListBean.DoctorBean mDoctorBean;
    /**
     * Created in initSkeletonScreen, which runs after the request is sent. onSuccess calls hide on
     * it, so it must be assigned before the first response is delivered.
     */
    private ViewSkeletonScreen mSkeletonScreen;
    /**
     * The list behind the ability tag adapter. initAbilityDiseases appends disease names to it.
     */
    private List<String> tags = new ArrayList<>();

    /**
     * Adds no extras, so the caller must make sure Utils.getDoctorId already returns the wanted
     * doctor before starting this screen.
     */
    public static void startActivity(Context context) {
        Intent starter = new Intent(context, DoctorDetailActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initImmersionBar() {
        // Uses dark status bar icons in day mode and light ones in night mode.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    @Override
    public void initView() {
        getDoctorDetail();
        initSkeletonScreen();
    }

    private void initSkeletonScreen() {
        // Places the skeleton layout over the doctorInfo frame until onSuccess hides it.
        mSkeletonScreen = Skeleton.bind(doctorInfo)
                .load(R.layout.activity_doctor_detail_skeleton)
                .duration(1000)
                .shimmer(true)
                .color(R.color.skeleton_color)
                .angle(5)
                .show();
    }

    private void getDoctorDetail() {
        // With no stored doctor id (-1) no request is made. The skeleton then stays visible and
        // mDoctorBean stays null, so every click is ignored.
        if (Utils.getDoctorId(getApplicationContext()) == -1) return;
        MarkLoader.getInstance().getDoctorDetail(new ProgressSubscriber<DoctorListBean.DoctorBean>(mContext,
                false) {

            @Override
            public void onSuccess(DoctorListBean.DoctorBean doctorBean) {
                super.onSuccess(doctorBean);
                // Views are already unbound
                if (doctorName == null) return;
                // Skeleton is shown only until the first result arrives
                if (mDoctorBean == null) {
                    mSkeletonScreen.hide();
                }

                // Set after the skeleton check, so that check sees null only on the first
                // response.
                mDoctorBean = doctorBean;
                mTitle.setText(doctorBean.getName());
                doctorName.setText(doctorBean.getName());

                // A null or empty avatar URL falls back to the bundled default image.
                if (TextUtils.isEmpty(doctorBean.getAvatar())) {
                    doctorAvatar.setImageResource(R.drawable.doctor_default_avatar);
                } else {
                    doctorAvatar.setImageURI(doctorBean.getAvatar());
                }

                doctorSign.setVisibility(doctorBean.isSign() ? View.VISIBLE : View.GONE);

                // Joins title and department with one space. For example, "A" and "B" become "A
                // B".
                doctorDepartment.setText(doctorBean.getTitle() + " " + doctorBean.getDepartment());
                doctorHospital.setText(doctorBean.getHospital());

                doctorTreatmentNum.setText(doctorBean.getDiagnose_rate());
                doctorCommentNum.setText(doctorBean.getFavorable_rate());
                doctorConsultationNum.setText(doctorBean.getDiagnosedCountString());

                // Copies each service into the slot for its type (1, 2 or 3). Other types are
                // skipped. When a type appears twice, the later entry overwrites the earlier one.
                if (doctorBean.getServices() != null) {
                    for (DoctorListBean.DoctorBean.ServicesBean service : doctorBean.getServices()) {
                        switch (service.getType()) {
                            case 1:
                                doctorBean.setDoctorService1(service);
                                break;
                            case 2:
                                doctorBean.setDoctorService2(service);
                                break;
                            case 3:
                                doctorBean.setDoctorService3(service);
                                break;
                        }
                    }
                }

                // The banner starts on the lowest-numbered service the doctor offers. For example,
                // with services of types 2 and 3 only, it shows service_des_2, centered. With no
                // services, the banner is left as it is.
                if (doctorBean.getDoctorService1() != null) {
                    serviceDes.setText(getResources().getString(R.string.service_des_1));
                    serviceDes.setBackgroundResource(R.drawable.icon_text_treatment_des_bg);
                    serviceDes.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                } else if (doctorBean.getDoctorService2() != null) {
                    serviceDes.setText(getResources().getString(R.string.service_des_2));
                    serviceDes.setBackgroundResource(R.drawable.icon_voice_treatment_des_bg);
                    serviceDes.setGravity(Gravity.CENTER);
                } else if (doctorBean.getDoctorService3() != null) {
                    serviceDes.setText(getResources().getString(R.string.service_des_3));
                    serviceDes.setBackgroundResource(R.drawable.icon_video_treatment_des_bg);
                    serviceDes.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                }

                // A missing slot disables its button, shows the disabled icon and passes a price
                // of 0. Buttons 2 and 3 below follow the same pattern.
                doctorServiceBtn1.setServiceEnabled(doctorBean.getDoctorService1() != null)
                        .setServiceImg(doctorBean.getDoctorService1() != null ?
                                R.drawable.icon_text_treatment :
                                R.drawable.icon_text_treatment_disabled)
                        .setServiceName(getResources().getString(R.string.service_1))
                        .setServicePrive(
                                doctorBean.getDoctorService1() != null ?
                                        doctorBean.getDoctorService1().getPrice() :
                                        0);

                doctorServiceBtn2.setServiceEnabled(doctorBean.getDoctorService2() != null)
                        .setServiceImg(doctorBean.getDoctorService2() != null ?
                                R.drawable.icon_voice_treatment :
                                R.drawable.icon_voice_treatment_disabled)
                        .setServiceName(getResources().getString(R.string.service_2))
                        .setServicePrive(
                                doctorBean.getDoctorService2() != null ?
                                        doctorBean.getDoctorService2().getPrice() :
                                        0);

                doctorServiceBtn3.setServiceEnabled(doctorBean.getDoctorService3() != null)
                        .setServiceImg(doctorBean.getDoctorService3() != null ?
                                R.drawable.icon_video_treatment :
                                R.drawable.icon_video_treatment_disabled)
                        .setServiceName(getResources().getString(R.string.service_3))
                        .setServicePrive(
                                doctorBean.getDoctorService3() != null ?
                                        doctorBean.getDoctorService3().getPrice() :
                                        0);

                doctorSpeciality.setText(doctorBean.getSkill());
                doctorDes.setText(doctorBean.getIntroduction());
                doctorNotice.setText(doctorBean.getAnnouncement());
                doctorVisitInfo.setText(doctorBean.getVisit_info());

                initAbilityDiseases(doctorBean.getDiseases());
            }
        }, Utils.getDoctorId(getApplicationContext()), Utils.getUserId());
    }

    /**
     * The for-each loop needs a non-null list. Every name is appended to tags, and then a new
     * adapter is set over the list.
     */
    private void initAbilityDiseases(List<DoctorListBean.DoctorBean.DiseaseBean> diseases) {
        for (DoctorListBean.DoctorBean.DiseaseBean bean : diseases) {
            tags.add(bean.getName());
        }

        abilityTags.setAdapter(new TagAdapter<String>(tags) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflates with the flow layout as parent but attachToRoot false: the item gets
                // layout params for that parent, and the view is returned for the adapter to add.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_ability_label, abilityTags,
                        false);
                tv.setText(s);
                return tv;
            }
        });
    }

    /**
     * Keeps the first four characters at their normal size and draws the rest at 12 dp, converted
     * to pixels. For example, a seven-character string has indexes 4 to 6 shrunk. The string needs
     * at least four characters, or setSpan throws.
     */
    private SpannableString getSpannableString(String price) {
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(new AbsoluteSizeSpan(Utils.dp2px(getApplicationContext(), 12f)), 4,
                price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_detail;
    }

    /**
     * The service cases repeat the banner settings that onSuccess uses for the same service
     * numbers, so tapping a button shows its own description.
     */
    @OnClick({R.id.back_btn, R.id.doctorServiceBtn1, R.id.doctorServiceBtn2, R.id.doctorServiceBtn3})
    public void onViewClicked(View view) {
        // Guards against clicks, back included, before any doctor has loaded.
        if (mDoctorBean == null) return;

        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.doctorServiceBtn1:
                serviceDes.setText(getResources().getString(R.string.service_des_1));
                serviceDes.setBackgroundResource(R.drawable.icon_text_treatment_des_bg);
                serviceDes.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case R.id.doctorServiceBtn2:
                serviceDes.setText(getResources().getString(R.string.service_des_2));
                serviceDes.setBackgroundResource(R.drawable.icon_voice_treatment_des_bg);
                serviceDes.setGravity(Gravity.CENTER);
                break;
            case R.id.doctorServiceBtn3:
                serviceDes.setText(getResources().getString(R.string.service_des_3));
                serviceDes.setBackgroundResource(R.drawable.icon_video_treatment_des_bg);
                serviceDes.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
        }
    }
}
