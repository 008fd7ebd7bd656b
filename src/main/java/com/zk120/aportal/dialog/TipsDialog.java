/*
 * Centered confirm dialog built in chained style. The set methods store title, content, button
 * text, colours and two click callbacks, and onCreate applies them when the dialog is first shown.
 * Values set after the first show() are not applied, because onCreate reads the fields only then.
 * A tap on either button runs its callback, if one is set, and then always dismisses.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;

/**
 * @Description: 仿原生dialog封装
 */
public class TipsDialog extends Dialog implements View.OnClickListener {

    public TipsDialog(@NonNull Context context) {
        super(context, R.style.tips_dialog_style);
        this.mContext = context;
    }

    /**
     * Must be an Activity, since onCreate casts it for ImmersionBar.
     */
    private Context mContext;
    //取消按钮点击回调
    private View.OnClickListener cancelClickListener;
    //确定按钮点击回调
    private View.OnClickListener sureClickListener;
    //标题
    private String title;
    //内容
    private String contentText;

    /**
     * Replaces the OK button's text only when non-empty; otherwise the layout's own text stays.
     */
    private String okText;

    //内容颜色 -1 时不修改
    private int contentTextColor = -1;
    //标题颜色 -1 时不修改
    private int titleColor = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips_dialog);
        // Status-bar icons are dark in day mode and light in night mode.
        ImmersionBar.with((Activity) mContext, this).statusBarDarkFont(!Utils.isNightMode(getContext()),0.2f).init();

        //调整dialog背景大小
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.CENTER;
        p.width = -1;
        p.height = -1;
        getWindow().setAttributes(p);
        // Title and content are made visible only when non-empty, so an unset or empty value
        // leaves the view as the layout defines it.
        if (!TextUtils.isEmpty(title)) {
            TextView titleTv = findViewById(R.id.title);
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);

            // Because -1 means keep the layout colour, the colour int -1 (opaque white,
            // 0xFFFFFFFF) can never be applied this way.
            if (titleColor != -1)
                titleTv.setTextColor(titleColor);
        }
        if (!TextUtils.isEmpty(contentText)) {
            TextView contentTv = findViewById(R.id.content_text);
            contentTv.setText(contentText);
            contentTv.setVisibility(View.VISIBLE);
            if (contentTextColor != -1)
                contentTv.setTextColor(contentTextColor);
        }

        TextView dialogOk = findViewById(R.id.dialog_ok);
        if (!TextUtils.isEmpty(okText)) {
            dialogOk.setText(okText);
        }

        View dialogCancel = findViewById(R.id.dialog_cancel);
        dialogOk.setOnClickListener(this);
        dialogCancel.setOnClickListener(this);

    }

    /**
     * Takes a String, so calls with a String pick this overload over
     * Dialog.setTitle(CharSequence); it only stores the text for onCreate and returns this for
     * chaining.
     */
    public TipsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipsDialog setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }


    public TipsDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public TipsDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public TipsDialog setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                if (cancelClickListener != null)
                    cancelClickListener.onClick(v);
                break;
            case R.id.dialog_ok:
                if (sureClickListener != null)
                    sureClickListener.onClick(v);
                break;
            default:
                break;
        }
        // Dismisses after every click, even with no callback set, so a callback cannot keep the
        // dialog open.
        this.dismiss();
    }

    public TipsDialog setSureClickListener(View.OnClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return this;
    }

    public TipsDialog setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }
}
