/*
 * A full-screen dialog that collects a payment account string for the WithdrawalActivity that
 * opens it. On confirm it trims the input and rejects an empty value with a toast, leaving the
 * dialog open. Otherwise it passes the value to the activity's setAlipayAccount and closes; cancel
 * just closes.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.WithdrawalActivity;
import com.zk120.aportal.utils.Utils;

public class BindAlipayAccountDialog extends Dialog implements View.OnClickListener{
    private WithdrawalActivity mContext;
    private EditText account1;


    public BindAlipayAccountDialog(@NonNull WithdrawalActivity context) {
        super(context, R.style.tips_dialog_style);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_alipay_account_dialog);
        // Status bar icons are dark in day mode and light in night mode.
        ImmersionBar.with(mContext, this)
                .statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f)
                .init();
        // The window fills the screen, and the layout itself places the visible card.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        TextView dialogOk = findViewById(R.id.dialog_ok);
        View dialogCancel = findViewById(R.id.dialog_cancel);
        dialogOk.setOnClickListener(this);
        dialogCancel.setOnClickListener(this);
        // Kept as a field because onClick reads it later.
        account1 = (EditText) findViewById(R.id.account_1);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_ok:
                // The trim makes whitespace-only input count as empty. That case returns early
                // with a toast and the dialog stays open.
                String account = account1.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    Utils.showToast(getContext(), "输入的支付宝账号不能为空");
                    return;
                }
                mContext.setAlipayAccount(account);
                dismiss();
                break;
            case R.id.dialog_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
