/*
 * Bottom-sheet share panel that sends a doctor's business-card link to one of five social
 * platforms through ShareUtils. initView reads the doctor id, name and avatar from the arguments,
 * and onClick uses them. onClick builds the same link, title and description for every platform
 * and varies only the SHARE_MEDIA value. Every handled tap, the close button included, ends by
 * dismissing the sheet.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zk120.aportal.R;
import com.zk120.aportal.http.Constants;
import com.zk120.umeng.ShareUtils;

public class ShareDoctorFragment extends BaseFullBottomSheetFragment implements View.OnClickListener {
    /**
     * With no arguments bundle, the name and avatar stay null and the id stays 0, so the title
     * would begin with "null". A bundle that is missing a key gives "" and 0 instead.
     */
    private String doctor_name;
    private String doctor_avatar;
    private int doctor_id;

    public ShareDoctorFragment() {

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflaterMenu, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflaterMenu.inflate(R.layout.fragment_article_share, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);

    }

    private void initView(View view) {
        ImageView mCloseButn = view.findViewById(R.id.close_dialog_btn);
        TextView mShareWechat = view.findViewById(R.id.share_wechat);
        TextView mShareQQ = view.findViewById(R.id.share_qq);
        TextView mShareWeibo = view.findViewById(R.id.share_weibo);
        TextView mShareWechatZone = view.findViewById(R.id.share_wechat_zone);

        TextView mShareQQZone = view.findViewById(R.id.share_qq_zone);

        mCloseButn.setOnClickListener(this);
        mShareWechat.setOnClickListener(this);
        mShareQQ.setOnClickListener(this);
        mShareWeibo.setOnClickListener(this);
        mShareWechatZone.setOnClickListener(this);
        mShareQQZone.setOnClickListener(this);
        // Arguments are read after the listeners are set. Clicks can arrive only after this method
        // returns, so the fields are filled before any share runs.
        Bundle data = getArguments();

        if (data != null) {
            doctor_id = data.getInt("doctor_id",0);
            doctor_name = data.getString("doctor_name","");
            doctor_avatar =  data.getString("doctor_avatar", "");
        }

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_qq:
                // The link is webUrl plus "/businesscard/" plus the id; for example, id 57 gives
                // webUrl + "/businesscard/57". The title and description embed doctor_name, and
                // doctor_avatar is passed as the image.
                ShareUtils.shareLinkAndAvatar(getActivity(), SHARE_MEDIA.QQ, Constants.webUrl+"/businesscard/" + doctor_id, doctor_avatar, doctor_name + "医生的工作室", "邀请您关注" + doctor_name + "医生的工作室|家庭中医馆");
                break;
            case R.id.share_qq_zone:
                ShareUtils.shareLinkAndAvatar(getActivity(), SHARE_MEDIA.QZONE, Constants.webUrl+"/businesscard/" + doctor_id, doctor_avatar, doctor_name + "医生的工作室", "邀请您关注" + doctor_name + "医生的工作室|家庭中医馆");
                break;
            case R.id.share_wechat:
                ShareUtils.shareLinkAndAvatar(getActivity(), SHARE_MEDIA.WEIXIN, Constants.webUrl+"/businesscard/" + doctor_id, doctor_avatar, doctor_name + "医生的工作室", "邀请您关注" + doctor_name + "医生的工作室|家庭中医馆");
                break;
            case R.id.share_wechat_zone:
                ShareUtils.shareLinkAndAvatar(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, Constants.webUrl+"/businesscard/" + doctor_id, doctor_avatar, doctor_name + "医生的工作室", "邀请您关注" + doctor_name + "医生的工作室|家庭中医馆");
                break;
            case R.id.share_weibo:
                ShareUtils.shareLinkAndAvatar(getActivity(), SHARE_MEDIA.SINA, Constants.webUrl+"/businesscard/" + doctor_id, doctor_avatar, doctor_name + "医生的工作室", "邀请您关注" + doctor_name + "医生的工作室|家庭中医馆");
                break;
            case R.id.close_dialog_btn:
                // Close does nothing inside the switch and relies on the shared dismiss below.
                break;
        }
                // Runs after every tap, so the sheet closes as soon as a share has been handed to
                // ShareUtils.
                dismiss();
    }

    @Override
    public int getHeight() {
        // Returns -2, the value of ViewGroup.LayoutParams.WRAP_CONTENT, as this sheet's height.
        return -2;
    }
}
