/*
 * Lets the user edit an alias held by MedicalHistoryDetailActivity. onCreate shows the dialog full
 * screen and pre-fills the text box from getAlias. onClick either closes the dialog or validates
 * the trimmed text and writes it back through setAlias. Validation has two stages: the character
 * rule in isMatches, then a length limit counted in GBK bytes.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.MedicalHistoryDetailActivity;
import com.zk120.aportal.utils.Utils;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatientAliasSettingDialog extends Dialog implements android.view.View.OnClickListener {

    private MedicalHistoryDetailActivity mContext;
    private EditText aliasName;

    public PatientAliasSettingDialog(MedicalHistoryDetailActivity context) {
        super(context, R.style.tips_dialog_style);
        mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patient_alias_setting_dialog);
        // Status bar icons are dark unless night mode is on.
        ImmersionBar.with(mContext, this).statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f).init();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        TextView btnOk = (TextView) findViewById(R.id.dialog_ok);
        View btnCancel = findViewById(R.id.dialog_cancel);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        aliasName = findViewById(R.id.alias_name);
        aliasName.setText(mContext.getAlias());
    }

    /**
     * Accepts 1 to 20 characters: the first must be an ASCII letter or a CJK ideograph in U+4E00
     * to U+9FA5, and the rest may be any non-whitespace character. For example, "Li" and "张三"
     * match, while "3abc" and "a b" do not.
     */
    public static boolean isMatches(String name) {
        String pattern = "^[a-zA-Z\\u4e00-\\u9fa5]\\S{0,19}$";
        Pattern pattern1 = Pattern.compile(pattern);
        Matcher matcher = pattern1.matcher(name);
        return matcher.matches();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_ok:
                String alias = aliasName.getText().toString().trim();
                // An empty entry skips both checks and is saved as the empty string.
                if (!TextUtils.isEmpty(alias)) {
                    if (!isMatches(alias)) {
                        Utils.showToast(getContext(), "必须以英文字母或汉字开头,请重新输入!");
                        return;
                    }
                    // GBK counts an ideograph as 2 bytes and an ASCII letter as 1. So ten
                    // ideographs (20 bytes) pass, but eleven (22 bytes) fail even though isMatches
                    // allows up to 20 characters.
                    int length = alias.getBytes(Charset.forName("gbk")).length;
                    if (length > 20) {
                        Utils.showToast(getContext(), "最多20个字符！注：一个汉字占用两个字符哦");
                        return;
                    }
                }
                mContext.setAlias(alias);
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
