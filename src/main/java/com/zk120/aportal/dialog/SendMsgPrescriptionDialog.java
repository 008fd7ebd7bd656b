/*
 * Full-screen dialog that asks for a mobile number, then creates a prescription from a JSON
 * payload and sends it to that number. A confirm tap validates the trimmed input and calls
 * creatPrescription, which posts the parsed CreatPrescriptinBean with the doctor id. On success it
 * chains to endMsgPrescription with the returned prescription id and the same phone. Only after
 * that second call succeeds is the value stored under "online_prescript_date" reset and
 * OnlinePrescriptActivity finished.
 */
package com.zk120.aportal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.OnlinePrescriptActivity;
import com.zk120.aportal.bean.CreatPrescriptinBean;
import com.zk120.aportal.bean.PrescriptionListBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

public class SendMsgPrescriptionDialog extends Dialog implements View.OnClickListener {
    private EditText phoneNum;
    /**
     * Must be an Activity, because onCreate casts it for ImmersionBar.
     */
    private Context mContext;
    /**
     * Kept as raw JSON and parsed into CreatPrescriptinBean only when the create request is sent.
     */
    private String mCreatPrescriptinJson;

    public SendMsgPrescriptionDialog(Context context, String creatPrescriptinJson) {
        super(context, R.style.tips_dialog_style);
        this.mContext = context;
        mCreatPrescriptinJson = creatPrescriptinJson;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_msg_prescription_dialog);
        ImmersionBar.with((Activity) mContext, this).statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f).init();
        //居中全屏显示
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        TextView mdialog_ok = findViewById(R.id.dialog_ok);
        View mdialog_cancel = findViewById(R.id.dialog_cancel);

        mdialog_ok.setOnClickListener(this);
        mdialog_cancel.setOnClickListener(this);
        phoneNum = findViewById(R.id.phoneNum);

    }

    /**
     * The callback captures the phone, so the second request reuses exactly the number that passed
     * validation.
     */
    private void creatPrescription(String phone) {
        MarkLoader.getInstance().creatPrescription(new ProgressSubscriber<PrescriptionListBean.PrescriptionBean>(getContext(), true) {
            @Override
            public void onSuccess(PrescriptionListBean.PrescriptionBean prescriptionBean) {
                endMsgPrescription(prescriptionBean.getPrescription_id(), phone);
            }
        }, Utils.getDoctorId(getContext()), JSONObject.parseObject(mCreatPrescriptinJson, CreatPrescriptinBean.class));
    }

    private void endMsgPrescription(int prescription_id, String phone) {

        // A failure here only shows a toast; the stored value and the activity are left untouched.
        MarkLoader.getInstance().endMsgPrescription(new ProgressSubscriber<Object>(getContext(), true) {
            @Override
            public void onSuccess(Object jsonObject) {
                Utils.showToast(SendMsgPrescriptionDialog.this.getContext(), "处方单发送成功");
                // Overwrites the value stored under this key with an empty JSON object.
                SpUtil.saveString(SendMsgPrescriptionDialog.this.getContext(), "online_prescript_date", "{}");
                AppManager.getInstance().finishActivity(OnlinePrescriptActivity.class);
            }

            @Override
            public void onError(String responseCode, String msg) {
                Utils.showToast(SendMsgPrescriptionDialog.this.getContext(), "发送失败");
            }
        }, Utils.getDoctorId(getContext()), prescription_id, phone);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.dialog_ok:
                // The empty check runs first, so a blank field shows the empty-number toast rather
                // than the format error.
                if (TextUtils.isEmpty(phoneNum.getText().toString().trim())) {
                    Utils.showToast(getContext(), "手机号码不能为空！");
                } else if (!Utils.isMobileNO(phoneNum.getText().toString().trim())) {
                    Utils.showToast(getContext(), "手机号格式错误,请重新输入!");
                } else {
                    // The dialog is dismissed right after the first request starts, without
                    // waiting for either call; results reach the user only through toasts.
                    creatPrescription(phoneNum.getText().toString().trim());
                    dismiss();
                }
                break;
        }
    }

}
