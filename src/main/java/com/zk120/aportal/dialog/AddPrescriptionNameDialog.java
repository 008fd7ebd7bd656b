/*
 * Collects a name from a full-screen, centered dialog and hands it to a listener attached through
 * the chainable setter when OK is pressed. The listener is read only at click time, so it can be
 * attached before or after the dialog is shown. A blank name shows a toast and keeps the dialog
 * open; Cancel, or OK after a successful hand-off, closes it.
 */
package com.zk120.aportal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;

/**
 * 常用方名称 弹框
 */
public class AddPrescriptionNameDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String title, contentText;
    private DialogClickListener dialogClickListener;
    private TextView contentTextView;

    public AddPrescriptionNameDialog(Context context) {
        super(context, R.style.tips_dialog_style);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_prescription_name_dialog);
        // The context is cast to Activity, so the constructor must be given an Activity or this
        // throws ClassCastException; the status-bar font is dark in day mode and light in night
        // mode.
        ImmersionBar.with(((Activity) mContext), this).statusBarDarkFont(Utils.isNightMode(getContext()) ? false : true, 0.2f).init();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // With both width and height set to MATCH_PARENT, the window covers the whole screen and
        // the layout itself places the visible card.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        contentTextView = findViewById(R.id.content_text);
        if (!TextUtils.isEmpty(contentText)) {
            contentTextView.setText(contentText);
        }
        View dialogOkView = findViewById(R.id.dialog_ok);
        View dialogCancelView = findViewById(R.id.dialog_cancel);
        dialogOkView.setOnClickListener(this);
        dialogCancelView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_ok: {
                // Trimming makes an input of only spaces count as empty.
                String text = contentTextView.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(mContext,"常用方名称不能为空哦",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (dialogClickListener != null) {
                    dialogClickListener.setDialogClickListener(text);
                }
            }
        }
        // Reached by Cancel, by any other id, and by OK once the listener has run; only the
        // empty-name return skips it.
        dismiss();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public AddPrescriptionNameDialog setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
        return this;
    }

    public interface DialogClickListener {
        /**
         * Receives the trimmed, non-empty name.
         */
        void setDialogClickListener(String content);
    }
}
