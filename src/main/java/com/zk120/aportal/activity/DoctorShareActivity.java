/*
 * Shows the signed-in doctor's profile as a shareable card and opens a share dialog. initView
 * loads the doctor's details once. The success callback fills in the QR image, name, avatar, title
 * and department, skill, introduction and disease tags, and stores the loaded bean. The share
 * button uses that stored bean to build the dialog arguments, so sharing does nothing until the
 * load has succeeded.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.DoctorListBean;
import com.zk120.aportal.dialog.ShareDoctorFragment;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DoctorShareActivity extends BaseActivity {

    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.doctor_avatar)
    SimpleDraweeView doctorAvatar;
    @BindView(R.id.doctor_name)
    TextView doctorName;
    @BindView(R.id.doctor_department)
    TextView doctorDepartment;
    @BindView(R.id.doctor_speciality)
    TextView doctorSpeciality;
    @BindView(R.id.ability_tags)
    TagFlowLayout abilityTags;
    @BindView(R.id.doctor_des)
    TextView doctorDes;
    /**
     * Collects the disease names shown as tags. Names are appended on each load and never removed.
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Set only by a successful detail load. While it is null, the share button is ignored.
     */
    private DoctorListBean.DoctorBean mDoctorBean;
    /**
     * Created on the first share tap and then reused. Its arguments keep the doctor data from that
     * first tap.
     */
    private ShareDoctorFragment shareDoctorFragment;

    public static void startActivity(Context context) {
        Intent starter = new Intent(context, DoctorShareActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initImmersionBar() {
        // Uses dark status-bar text outside night mode and light text in night mode. The
        // status-bar view in the layout takes the bar's height.
        ImmersionBar.with(this).statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f).init();
    }

    @Override
    public void initView() {
        getDoctorDetail();
    }

    private void getDoctorDetail() {
        // A doctor id of -1 means there is nothing to load, so the card stays empty and sharing
        // remains disabled.
        if (Utils.getDoctorId(getApplicationContext()) == -1) {
            return;
        }
        MarkLoader.getInstance().getDoctorDetail(new ProgressSubscriber<DoctorListBean.DoctorBean>(mContext, false) {
            @Override
            public void onSuccess(DoctorListBean.DoctorBean doctorBean) {
                super.onSuccess(doctorBean);
                // Skips the update once the views have been unbound. Because the bean is stored
                // after this check, sharing stays disabled in that case.
                if (doctorName == null) {
                    return;
                }
                mDoctorBean = doctorBean;
                Glide.with(mContext).load(doctorBean.getQr_code()).into(shareImg);
                doctorName.setText(doctorBean.getName());
                // Falls back to the bundled default avatar when the avatar URL is null or empty.
                if (TextUtils.isEmpty(doctorBean.getAvatar())) {
                    doctorAvatar.setImageResource(R.drawable.doctor_default_avatar);
                } else {
                    doctorAvatar.setImageURI(doctorBean.getAvatar());
                }
                // Joins the title and department with a single space, such as "Chief Physician
                // Cardiology".
                doctorDepartment.setText(doctorBean.getTitle() + " " + doctorBean.getDepartment());
                doctorSpeciality.setText(doctorBean.getSkill());
                doctorDes.setText(doctorBean.getIntroduction());
                initAbilityDiseases(doctorBean.getDiseases());
            }
        }, Utils.getDoctorId(getApplicationContext()), Utils.getUserId());
    }

    /**
     * Turns each disease into its name and lays the names out as wrapping tags. Each tag is
     * inflated from the label layout, with the flow layout as its parent but not attached.
     */
    private void initAbilityDiseases(List<DoctorListBean.DoctorBean.DiseaseBean> list) {
        for (DoctorListBean.DoctorBean.DiseaseBean bean : list) {
            tags.add(bean.getName());
        }
        abilityTags.setAdapter(new TagAdapter<String>(tags) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_ability_label, abilityTags, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_share;
    }

    @OnClick({R.id.back_btn, R.id.share_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.share_btn:
                // Does nothing until the doctor has loaded, because the dialog needs the id, name
                // and avatar.
                if (mDoctorBean == null) {
                    break;
                }
                // Fills in the arguments only when the fragment is first created, before it is
                // ever shown.
                if (shareDoctorFragment==null)
                {
                    shareDoctorFragment = new ShareDoctorFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("doctor_id", mDoctorBean.getId());
                    bundle.putString("doctor_name", mDoctorBean.getName());
                    bundle.putString("doctor_avatar", mDoctorBean.getAvatar());
                    shareDoctorFragment.setArguments(bundle);
                }
                shareDoctorFragment.show(getSupportFragmentManager(), "分享dialog");
                break;
        }
    }
}
