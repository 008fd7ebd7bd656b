/*
 * Screen shown when the user must sign in again; on creation it logs the user out through
 * AppUtils.loginOut. The home button and the back key both close every activity AppManager tracks
 * and then open MainActivity, so the user lands on a fresh main screen. The relogin button opens
 * LoginActivity and leaves the stack as it is.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.zk120.aportal.R;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.AppUtils;

public class ReloginActivity extends BaseActivity{
    /**
     * 跳转到此页面
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ReloginActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_relogin;
    }

    @Override
    public void initView() {
        AppUtils.loginOut(mContext);
    }

    @OnClick({R.id.gohome_btn, R.id.relogin_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gohome_btn:
                AppManager.getInstance().finishAllActivity();
                startActivity(new Intent(mContext, MainActivity.class));
                break;
            case R.id.relogin_btn:
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first; the stack is cleared and MainActivity started
        // afterwards.
        super.onBackPressed();
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(mContext, MainActivity.class));
    }
}
