/*
 * Bottom sheet offering three ways to pass on a prescription that arrives as a JSON string in the
 * creatPrescriptinJson argument. WeChat posts the JSON to the server through MarkLoader. Once the
 * created prescription comes back, it shares a link to it, dismisses the sheet and finishes the
 * host activity two seconds later. The SMS and patient options pass the raw JSON to
 * SendMsgPrescriptionDialog or ContactsActivity and dismiss at once.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.ContactsActivity;
import com.zk120.aportal.bean.CreatPrescriptinBean;
import com.zk120.aportal.bean.PrescriptionListBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.umeng.ShareUtils;

/**
 * @Description: 分享处方底部弹窗
 */
public class SharePrescriptionFragment extends BaseFullBottomSheetFragment implements View.OnClickListener {

    /**
     * Raw prescription JSON from the arguments; it is null when no arguments were given, and it is
     * parsed into CreatPrescriptinBean only on the WeChat path, when the request is built.
     */
    private String creatPrescriptinJson;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prescription_share, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View mView) {
        TextView dialogCancelBtn = mView.findViewById(R.id.close_dialog_btn);
        TextView shareWechat = mView.findViewById(R.id.share_wechat);
        TextView shareShortMsg = mView.findViewById(R.id.share_short_msg);
        TextView sharePatient = mView.findViewById(R.id.share_patient);
        dialogCancelBtn.setOnClickListener(this);
        shareWechat.setOnClickListener(this);
        shareShortMsg.setOnClickListener(this);
        sharePatient.setOnClickListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            creatPrescriptinJson = arguments.getString("creatPrescriptinJson");
        }
    }

    /**
     * type picks the share target after creation. Only 1 (WeChat) shares; any other value still
     * creates the prescription, dismisses the sheet and finishes the activity, with no sharing.
     */
    private void creatPrescription(int type) {
        MarkLoader.getInstance().creatPrescription(new ProgressSubscriber<PrescriptionListBean.PrescriptionBean>(getContext(), true) {
            @Override
            public void onSuccess(PrescriptionListBean.PrescriptionBean bean) {
                // The request is asynchronous, so the fragment may be detached by the time it
                // returns; then nothing is shared, dismissed or finished.
                if (getActivity() == null) return;
                // The link is webUrl + /prescriptionlist plus the doctor id and the server's
                // prescription_id; for example, doctor 7 and prescription 42 give
                // .../prescriptionlist?doctor_id=7&id=42. The share title and text are built from
                // the doctor's name.
                if (type == 1)//微信
                    ShareUtils.shareLinkAndAvatar(getActivity(), SHARE_MEDIA.WEIXIN, Constants.webUrl + "/prescriptionlist?doctor_id=" + Utils.getDoctorId(getContext()) + "&id=" + bean.getPrescription_id(), Utils.getDoctorAvatar(getContext()), "来自" + Utils.getDoctorName(getContext()) + "医生的处方", Utils.getDoctorName(getContext()) + "医生为你开了一个处方，请尽快查看");
                // The activity is held in a local before dismiss so the delayed task still has it
                // once the sheet is gone.
                FragmentActivity activity = getActivity();
                dismiss();
                // After two seconds the host activity finishes and the saved online_prescript_date
                // value is reset to the empty JSON object "{}".
                new Handler().postDelayed(() -> {
                    //关闭页面
                    activity.finish();
                    // 弹窗已关闭，需用 activity 作为 context
                    SpUtil.saveString(activity, "online_prescript_date", "{}");
                }, 2000);

            }
        }, Utils.getDoctorId(getContext()), JSONObject.parseObject(creatPrescriptinJson, CreatPrescriptinBean.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_wechat:
                // The sheet stays open here; in this class it is dismissed only from the success
                // callback.
                creatPrescription(1);
                break;
            case R.id.share_short_msg:
                // The SMS and patient paths create nothing here: they pass the raw JSON on and
                // close the sheet immediately.
                new SendMsgPrescriptionDialog(getContext(), creatPrescriptinJson).show();
                dismiss();
                break;
            case R.id.share_patient:
                ContactsActivity.startActivityPrescriptin(getContext(), creatPrescriptinJson);
                dismiss();
                break;
            case R.id.close_dialog_btn:
            default:
                dismiss();
                break;
        }

    }
}
