/*
 * Runs the image-upload step of a doctor sign-up: it loads the info saved earlier, lets the user
 * fill seven image slots and then saves and submits everything. Each ImageUploadView's tag is the
 * shared state here: it holds the server path of that slot's image, or null when the slot is
 * empty. It is filled from the loaded data or after a successful upload, and read by both the
 * commit checks and the save request. A slot tap opens the picker and records the slot in
 * currentImageUploadView, and onActivityResult later uploads into that slot. Submitting calls save
 * first, then commit with the doctor id that the save returns.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vondear.rxtool.RxPhotoTool;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.DoctorListBean;
import com.zk120.aportal.bean.DoctorSignBean;
import com.zk120.aportal.dialog.ChangeAvatarPopWindow;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.ImageUploadView;

import java.io.File;

public class DoctorSignTwoActivity extends BaseSecondActivity {
    @BindView(R.id.picture_id_zheng)
    ImageUploadView pictureIdZheng;
    @BindView(R.id.picture_id_fan)
    ImageUploadView pictureIdFan;
    @BindView(R.id.picture_zige_avatar)
    ImageUploadView pictureZigeAvatar;
    @BindView(R.id.picture_zige_info)
    ImageUploadView pictureZigeInfo;
    @BindView(R.id.picture_avatar)
    ImageUploadView pictureAvatar;
    @BindView(R.id.picture_info)
    ImageUploadView pictureInfo;
    @BindView(R.id.picture_certificate)
    ImageUploadView pictureCertificate;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.selected)
    ImageView selected;
    @BindView(R.id.picture_certificate_must)
    TextView pictureCertificateMust;
    /**
     * Stays null until getDoctorSignInfo succeeds. Both save paths do nothing while it is null,
     * because saveDoctorSignInfo reads every text field from it.
     */
    private DoctorSignBean mDoctorSignBean;

    /**
     * 启动当前界面
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DoctorSignTwoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getFragmentTitle() {
        return getString(R.string.doctor_identity_sign);
    }

    @Override
    protected void setTitleRightView(TextView rightText) {
        rightText.setText(R.string.edit_later);
        // Saves without committing. The success callback then only finishes this screen.
        rightText.setOnClickListener(v -> {
            if (mDoctorSignBean != null) {
                saveDoctorSignInfo(false);
            }
        });
    }

    @Override
    protected void initContentView() {
        // LinkMovementMethod is what passes taps on to the ClickableSpans; without it neither
        // onClick would run.
        xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight color of 0 is fully transparent, so a tapped span shows no highlight box.
        xieyi.setHighlightColor(0);
        xieyi.setText(getSpannableString());
        getDoctorSignInfo();
    }

    /**
     * 医生合作协议
     */
    private SpannableString getSpannableString() {
        // The offsets fit this exact 23-character text. Span 0 to 15 covers the 15 characters
        // before the bracketed title, grey and doing nothing on tap. Span 15 to 23 covers the
        // 8-character bracketed title in the theme color and opens the web page. If the text
        // changes, both offsets must be recounted.
        final SpannableString spannableString = new SpannableString("点击完成并提交审核代表您已同意《医生合作协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.text_color_666666));
            }
        }, 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置没有下划线
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebActivity.startActivityData(DoctorSignTwoActivity.this, getString(R.string.doctor_cooperation_agreement), 6);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.theme_color));
            }
        }, 15, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置没有下划线
        return spannableString;
    }

    /**
     * 保存医生认证信息
     */
    private void saveDoctorSignInfo(final boolean isCommit) {
        // Sends the loaded text fields together with each slot's tag, or null for an empty slot.
        // With isCommit true, success leads on to commitDoctorSignInfo using the doctor id from
        // the response; with false, it only finishes the screen.
        MarkLoader.getInstance().saveDoctorSignInfo(new ProgressSubscriber<DoctorListBean.DoctorBean>(mContext, true) {
            @Override
            public void onSuccess(DoctorListBean.DoctorBean mDoctorBean) {
                // A null pictureAvatar is read as the views having been cleared, so a response
                // that arrives after the screen is gone does nothing. The same check appears in
                // the other callbacks.
                if (pictureAvatar == null) return;
                if (isCommit) {
                    commitDoctorSignInfo(mDoctorBean.getDoctor_id());
                } else {
                    finish();
                }
            }
        }, Utils.getAccessTolen(), mDoctorSignBean.getAvatar_path(), mDoctorSignBean.getArea(), mDoctorSignBean.getArea_json(),
                mDoctorSignBean.getName(), mDoctorSignBean.getSex(), mDoctorSignBean.getTitle_id(),
                mDoctorSignBean.getDepartment_id(), mDoctorSignBean.getHospital(), pictureIdZheng.getTag() == null ? null : ((String) pictureIdZheng.getTag()),
                pictureIdFan.getTag() == null ? null : ((String) pictureIdFan.getTag()), pictureZigeAvatar.getTag() == null ? null : ((String) pictureZigeAvatar.getTag()),
                pictureZigeInfo.getTag() == null ? null : ((String) pictureZigeInfo.getTag()), pictureAvatar.getTag() == null ? null : ((String) pictureAvatar.getTag()),
                pictureInfo.getTag() == null ? null : ((String) pictureInfo.getTag()), pictureCertificate.getTag() == null ? null : ((String) pictureCertificate.getTag()));
    }

    /**
     * 获取医生已提交的签约信息
     */
    private void getDoctorSignInfo() {
        MarkLoader.getInstance().getDoctorSignInfo(new ProgressSubscriber<DoctorSignBean>(mContext, false) {
            @Override
            public void onSuccess(DoctorSignBean mDoctorSignBean) {
                // Stored before the view check, so later save and commit calls can read it.
                DoctorSignTwoActivity.this.mDoctorSignBean = mDoctorSignBean;
                if (pictureAvatar == null) return;
                // The required marker on the title certificate shows where submitting demands it: a title id other than 1.
                pictureCertificateMust.setVisibility(mDoctorSignBean.getTitle_id() != 1 ? View.VISIBLE : View.GONE);
                // A slot is filled only when the server has a url for it. The url is displayed,
                // and the matching path becomes the tag, so an image uploaded earlier passes the
                // commit checks and is sent again on save without being uploaded again.
                if (!TextUtils.isEmpty(mDoctorSignBean.getId_front_url())) {
                    pictureIdZheng.uploadFinish(mDoctorSignBean.getId_front_url());
                    pictureIdZheng.setTag(mDoctorSignBean.getId_front_path());
                }
                if (!TextUtils.isEmpty(mDoctorSignBean.getId_back_url())) {
                    pictureIdFan.uploadFinish(mDoctorSignBean.getId_back_url());
                    pictureIdFan.setTag(mDoctorSignBean.getId_back_path());
                }
                if (!TextUtils.isEmpty(mDoctorSignBean.getDoctor_certificate_photo_url())) {
                    pictureZigeAvatar.uploadFinish(mDoctorSignBean.getDoctor_certificate_photo_url());
                    pictureZigeAvatar.setTag(mDoctorSignBean.getDoctor_certificate_photo_path());
                }
                if (!TextUtils.isEmpty(mDoctorSignBean.getDoctor_certificate_info_url())) {
                    pictureZigeInfo.uploadFinish(mDoctorSignBean.getDoctor_certificate_info_url());
                    pictureZigeInfo.setTag(mDoctorSignBean.getDoctor_certificate_info_path());
                }
                if (!TextUtils.isEmpty(mDoctorSignBean.getDoctor_practice_certificate_photo_url())) {
                    pictureAvatar.uploadFinish(mDoctorSignBean.getDoctor_practice_certificate_photo_url());
                    pictureAvatar.setTag(mDoctorSignBean.getDoctor_practice_certificate_photo_path());
                }
                if (!TextUtils.isEmpty(mDoctorSignBean.getDoctor_practice_certificate_info_url())) {
                    pictureInfo.uploadFinish(mDoctorSignBean.getDoctor_practice_certificate_info_url());
                    pictureInfo.setTag(mDoctorSignBean.getDoctor_practice_certificate_info_path());
                }
                if (!TextUtils.isEmpty(mDoctorSignBean.getTitle_certificate_url())) {
                    pictureCertificate.uploadFinish(mDoctorSignBean.getTitle_certificate_url());
                    pictureCertificate.setTag(mDoctorSignBean.getTitle_certificate_path());
                }
            }
        }, Utils.getAccessTolen());
    }

    /**
     * 提交医生认证信息
     */
    private void commitDoctorSignInfo(int doctor_id) {
        MarkLoader.getInstance().commitDoctorSignInfo(new ProgressSubscriber<Object>(mContext, true) {
            @Override
            public void onSuccess(Object result) {
                // After this screen, DoctorSignOneActivity is closed too, so neither step of the
                // flow stays open.
                super.onSuccess(result);
                Utils.showToast(mContext, "提交认证审核成功！");
                finish();
                AppManager.getInstance().finishActivity(DoctorSignOneActivity.class);
            }
        }, Utils.getAccessTolen(), doctor_id);
    }

    /**
     * Set when an image slot is tapped, and used when the picker result arrives. It stays null
     * until a slot has been tapped. Its id is saved, as the result can arrive in a recreated screen.
     */
    ImageUploadView currentImageUploadView;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentImageUploadView != null) {
            outState.putInt("current_image_upload_view", currentImageUploadView.getId());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If no slot had been tapped before saving, the key is absent and the lookup uses NO_ID.
        // findViewById returns null for that, so the field stays null.
        currentImageUploadView = findViewById(savedInstanceState.getInt("current_image_upload_view", View.NO_ID));
    }

    /**
     * 上传证件图片
     */
    private void uploadFile(final String file_path, final ImageUploadView imageUploadView) {
        // For example, with user id 42 and the pictureIdFan slot, this builds user_42_id_back.png.
        // A view that matches none of the seven slots keeps just the prefix user_42_.
        String file_name = "user_" + Utils.getUserId() + "_";
        if (pictureIdZheng.equals(imageUploadView)) {
            file_name += "id_front.png";
        } else if (pictureIdFan.equals(imageUploadView)) {
            file_name += "id_back.png";
        } else if (pictureZigeAvatar.equals(imageUploadView)) {
            file_name += "doctor_certificate_photo.png";
        } else if (pictureZigeInfo.equals(imageUploadView)) {
            file_name += "doctor_certificate_info.png";
        } else if (pictureAvatar.equals(imageUploadView)) {
            file_name += "certificate_photo.png";
        } else if (pictureInfo.equals(imageUploadView)) {
            file_name += "certificate_info.png";
        } else if (pictureCertificate.equals(imageUploadView)) {
            file_name += "certificate_professional.png";
        }
        final String final_file_name = file_name;
        MarkLoader.getInstance().uploadFile(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object mObjects) {
                if (pictureAvatar == null) return;
                // The tag is set only on success, to the same folder passed to the upload plus the
                // file name, for example user/certificate/user_42_id_back.png. On error the tag
                // keeps its previous value, so an earlier image still counts.
                imageUploadView.setTag("user/certificate" + File.separator + final_file_name);
                imageUploadView.uploadFinish(file_path);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                imageUploadView.uploadError();
            }
        }, file_path, "user/certificate", file_name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        // On a successful result, both picker request codes are rewritten to 50000. The superclass
        // then receives 50000, and the upload block below runs for either source. A cancelled
        // result keeps its original code and leaves uri null, so nothing is uploaded.
        switch (requestCode) {
            case 5001:
                //打开相机获取图片
                if (resultCode == RESULT_OK) {
                    requestCode = 50000;
                    uri = RxPhotoTool.imageUriFromCamera;
                }
                break;
            case 5002:
                //打开本地图片
                if (resultCode == RESULT_OK) {
                    requestCode = 50000;
                    uri = data.getData();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 50000 && resultCode == RESULT_OK && uri != null) {
            // The slot comes from the last tap, or from the restored id after the screen was
            // recreated.
            currentImageUploadView.startUpload();
            //上传图片
            String imagePath = RxPhotoTool.getImageAbsolutePath(this, uri);
            uploadFile(imagePath, currentImageUploadView);
        }
    }

    @OnClick({R.id.picture_id_zheng, R.id.picture_id_fan, R.id.picture_zige_avatar, R.id.picture_zige_info,
            R.id.picture_avatar, R.id.picture_info, R.id.picture_certificate, R.id.commit_btn, R.id.selected})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.picture_id_zheng:
                // Each slot case opens the same picker popup and records which slot was tapped.
                // The chosen image only arrives later, in onActivityResult.
                new ChangeAvatarPopWindow(this).showBottom();
                currentImageUploadView = pictureIdZheng;
                break;
            case R.id.picture_id_fan:
                new ChangeAvatarPopWindow(this).showBottom();
                currentImageUploadView = pictureIdFan;
                break;
            case R.id.picture_zige_avatar:
                new ChangeAvatarPopWindow(this).showBottom();
                currentImageUploadView = pictureZigeAvatar;
                break;
            case R.id.picture_zige_info:
                new ChangeAvatarPopWindow(this).showBottom();
                currentImageUploadView = pictureZigeInfo;
                break;
            case R.id.picture_avatar:
                new ChangeAvatarPopWindow(this).showBottom();
                currentImageUploadView = pictureAvatar;
                break;
            case R.id.picture_info:
                new ChangeAvatarPopWindow(this).showBottom();
                currentImageUploadView = pictureInfo;
                break;
            case R.id.picture_certificate:
                new ChangeAvatarPopWindow(this).showBottom();
                currentImageUploadView = pictureCertificate;
                break;
            case R.id.commit_btn:
                // Fast repeated taps are ignored, so one tap can't start two save requests.
                if (!Utils.isFastDoubleClick()) {
                    // Checks run in a fixed order: the agreement box first, then the six required
                    // slots. The first failure shows its toast and stops.
                    if (!selected.isSelected()) {
                        showToast("请先阅读并勾选医生合作协议");
                        return;
                    }
                    if (pictureIdZheng.getTag() == null) {
                        showToast("身份证正面照片不能为空");
                        return;
                    }
                    if (pictureIdFan.getTag() == null) {
                        showToast("身份证反面照片不能为空");
                        return;
                    }
                    if (pictureZigeAvatar.getTag() == null) {
                        showToast("医师资格证照片不能为空");
                        return;
                    }
                    if (pictureZigeInfo.getTag() == null) {
                        showToast("医师资格证照片不能为空");
                        return;
                    }
                    if (pictureAvatar.getTag() == null) {
                        showToast("医生执业证书照片不能为空");
                        return;
                    }
                    if (pictureInfo.getTag() == null) {
                        showToast("医生执业证书照片不能为空");
                        return;
                    }
                    // The title certificate is required only once the info has loaded and its
                    // title id is not 1. Before loading, this check is skipped, and so is the save
                    // below.
                    if (mDoctorSignBean != null && mDoctorSignBean.getTitle_id() != 1 && pictureCertificate.getTag() == null) {
                        showToast("医生职称证书照片不能为空");
                        return;
                    }
                    if (mDoctorSignBean != null) {
                        saveDoctorSignInfo(true);
                    }
                }
                break;
            case R.id.selected:
                // Toggles the selected state, which is the agreement flag that the commit check
                // reads.
                selected.setSelected(!selected.isSelected());
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_doctor_sign_two;
    }
}
