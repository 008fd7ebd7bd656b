/*
 * Settings screen. It reads the isWechatBind flag from the launching intent and shows the
 * recommendation toggle from stored preferences. It dispatches taps on its six controls: each one
 * opens another screen, logs out, or flips and saves the toggle.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zk120.aportal.R;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.SpUtil;

/**
 * 设置
 */
public class SettingsActivity extends BaseSecondActivity {

    @BindView(R.id.recommend_btn)
    ImageView recommend_btn;

    private boolean isWechatBind;

    @Override
    protected String getFragmentTitle() {
        return getString(R.string.setting);
    }

    /**
     * The flag travels as the boolean extra "isWechatBind" and is read back by getBundleExtras
     * under the same key.
     */
    public static void startActivity(Context context, boolean isWechatBind) {
        context.startActivity(new Intent(context, SettingsActivity.class).putExtra("isWechatBind", isWechatBind));
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        isWechatBind = extras.getBoolean("isWechatBind");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initContentView() {
        // The toggle defaults to selected when nothing has been saved yet under "user_recommend".
        recommend_btn.setSelected(SpUtil.getBoolean(getApplicationContext(), "user_recommend", true));
    }

    @OnClick({R.id.user_info_btn, R.id.logout_btn, R.id.account_password_btn, R.id.permission_btn, R.id.push_settings_btn, R.id.recommend_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_password_btn:
                AccountSettingsActivity.startActivity(mContext);
                break;
            case R.id.logout_btn:
                AppUtils.loginOut(getApplicationContext());
                finish();
                break;
            case R.id.permission_btn:
                PermissionManageActivity.startActivity(mContext);
                break;
            case R.id.push_settings_btn:
                // Passes the flag received at launch on to the push settings screen.
                PushSettingsActivity.startActivity(mContext, isWechatBind);
                break;
            case R.id.recommend_btn:
                // The selection state is the toggle's value: it is flipped first and the new state
                // is then saved, so the stored value matches what is shown.
                recommend_btn.setSelected(!recommend_btn.isSelected());
                SpUtil.saveBoolean(getApplicationContext(), "user_recommend", recommend_btn.isSelected());
                break;
            case R.id.user_info_btn:
                UserInfoEditActivity.startActivity(mContext);
                break;
        }
    }
}
