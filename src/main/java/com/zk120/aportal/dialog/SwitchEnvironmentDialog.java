/*
 * Full-screen dialog for switching the app between two backend settings and, optionally, a custom
 * H5 base URL. The alipay and wechat views act as a two-way choice mirrored from Constants.isTest,
 * where alipay selected means true. Confirming stores the choice and any typed URL through SpUtil,
 * updates Constants.isTest and logs out. Three seconds later it finishes all activities and kills
 * the process, so the app must be restarted under the new settings.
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
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

public class SwitchEnvironmentDialog extends Dialog implements View.OnClickListener {

    private EditText newH5;
    private View alipay;
    private View wechat;

    public SwitchEnvironmentDialog(Context context) {
        super(context, R.style.tips_dialog_style);
        // Kept because onCreate casts it to Activity for ImmersionBar; a non-Activity context
        // would fail there with ClassCastException.
        this.mContext = context;
    }

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.switch_environment_dialog);
        ImmersionBar.with((Activity) mContext, this).statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f).init();
        //调整dialog背景大小
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.CENTER;
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        p.width = -1;
        p.height = -1;
        getWindow().setAttributes(p);
        TextView currentH5 = findViewById(R.id.current_h5);
        currentH5.setText("当前h5域名：" + Constants.webUrl2);
        newH5 = findViewById(R.id.new_h5);
        TextView dialogOk = findViewById(R.id.dialog_ok);
        View dialogCancel = findViewById(R.id.dialog_cancel);
        dialogOk.setOnClickListener(this);
        dialogCancel.setOnClickListener(this);
        View alipayBtn = findViewById(R.id.alipay_btn);
        alipay =  findViewById(R.id.alipay);
        View wechatBtn = findViewById(R.id.wechat_btn);
        wechat = findViewById(R.id.wechat);
        alipayBtn.setOnClickListener(this);
        wechatBtn.setOnClickListener(this);
        // Exactly one of the pair starts selected, matching the current isTest value.
        alipay.setSelected(Constants.isTest);
        wechat.setSelected(!Constants.isTest);
        newH5.setVisibility( View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                this.dismiss();
                break;
            case R.id.dialog_ok:
                SpUtil.saveBoolean(getContext(),"isTest",alipay.isSelected());
                Constants.isTest = alipay.isSelected();
                if( !TextUtils.isEmpty(newH5.getText().toString().trim())){
                    String temp = newH5.getText().toString().trim();
                    if(!temp.startsWith("http")){
                        temp = "http://"+  newH5.getText().toString().trim();
                    }
                    if(temp.endsWith("/")){
                        temp = temp.substring(0,temp.length()-1);
                    }
                    SpUtil.saveString(getContext(),"test_h5_url",temp);
                }
                Utils.showToast(getContext(),"为防异常，切换环境后3秒内，会自动杀掉app，你重启一下即可");
                AppUtils.loginOut(getContext());
                // Posted on newH5, so it runs three seconds later on the main thread, after this
                // dialog is dismissed below; any exception during shutdown is ignored.
                newH5.postDelayed(() -> {
                    try {
                        AppManager.getInstance().finishAllActivity();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                    }
                }, 3000);
                this.dismiss();
                break;
            case R.id.alipay_btn:
                // The two buttons work like radio buttons: selecting one clears the other, and
                // only dialog_ok commits the choice.
                alipay.setSelected(true);
                wechat.setSelected(false);
                break;
            case R.id.wechat_btn:
                alipay.setSelected(false);
                wechat.setSelected(true);
                break;
            default:
                break;
        }
    }
}
