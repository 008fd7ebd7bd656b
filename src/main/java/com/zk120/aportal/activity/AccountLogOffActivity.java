/*
 * First step of account deletion. It shows the phone number with its middle digits masked, plus a
 * consent line whose bracketed agreement title opens CommonWebActivity, plus a toggle that must be
 * selected before the next button moves on. The phone arrives as an intent extra from
 * startActivity and is read in getBundleExtras before initContentView uses it. When the toggle is
 * selected, it opens AccountLogOffConfirmActivity and finishes this screen, so going back skips
 * it.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zk120.aportal.R;

/*
 *
 * @describe 账号注销
 */

public class AccountLogOffActivity extends BaseSecondActivity  {
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.xieyi)
    AppCompatTextView xieyi;
    @BindView(R.id.selected)
    ImageView selected;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    private String phone;

    /**
     * The "phone" key here must match the key read in getBundleExtras.
     */
    public static void startActivity(Context context, String phone){
        Intent intent = new Intent(context, AccountLogOffActivity.class);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_log_off;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        phone = extras.getString("phone");
    }

    @Override
    protected String getFragmentTitle() {
        return "注销账号";
    }

    @Override
    protected void initContentView() {
        // Mask the middle digits of the phone number
        account.setText("将" + new StringBuilder(phone).replace(3, 7, "****") + "所绑定的账号注销");
        // LinkMovementMethod routes taps on the text to the ClickableSpans, and the transparent
        // highlight hides the tap background.
        xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        xieyi.setHighlightColor(Color.TRANSPARENT);
        xieyi.setText(getSpannableString());
    }

    private SpannableString getSpannableString() {
        // The span offsets below are character indices into this exact text: 0 to 6 is the
        // six-character lead-in and 6 to 14 is the eight-character bracketed title, so editing the
        // text means updating both ranges.
        SpannableString spannableString = new SpannableString("已阅读并同意《用户注销协议》");
        // The lead-in span has an empty onClick and only sets grey text without an underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.text_color_666666));
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement page with integer code 10.
                CommonWebActivity.startActivityData( AccountLogOffActivity.this,"用户注销协议",10);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.theme_color));
            }
        }, 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @OnClick({R.id.selected, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selected:
                // The toggle state is kept only in the view's selected flag.
                selected.setSelected(!selected.isSelected());
                break;
            case R.id.next_btn:
                // When the toggle is not selected, only a toast is shown and the screen stays
                // open.
                if (selected.isSelected()) {
                    AccountLogOffConfirmActivity.startActivity(this);
                    finish();
                } else {
                    showToast("请先阅读并勾选用户注销协议");
                }
                break;
        }
    }
}
