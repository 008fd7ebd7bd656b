/*
 * Account settings screen. It shows the user's phone number and shows or hides the deletion entry
 * according to a server menu flag. It routes four buttons to phone editing, password reset,
 * third-party binding management and account deletion. hideMenus runs once when the content is set
 * up, while getUserinfo runs on every onResume, so the phone number and the stored user info
 * refresh after returning from another screen. The binding and deletion buttons depend on
 * mUserInfoBean and do nothing until the first user info request has succeeded.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zk120.aportal.R;
import com.zk120.aportal.bean.HideMenuBean;
import com.zk120.aportal.bean.UserInfoBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.Utils;

/*
 *
 * @describe 账号设置
 */

public class AccountSettingsActivity extends BaseSecondActivity {

    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.account_log_off_btn)
    LinearLayout account_log_off_btn;
    /**
     * Holds the latest user info response; it stays null until getUserinfo succeeds.
     */
    private UserInfoBean mUserInfoBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_settings;
    }

    @Override
    protected String getFragmentTitle() {
        return getString(R.string.account_settings);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AccountSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initContentView() {
        hideMenus();
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in initContentView picks up changes made on screens opened
        // from here, such as a new phone number.
        super.onResume();
        getUserinfo();
    }

    private void hideMenus() {
        MarkLoader.getInstance().hideMenus(new ProgressSubscriber<HideMenuBean>(mContext, false) {

            @Override
            public void onSuccess(HideMenuBean bean) {
                super.onSuccess(bean);
                // unbind nulls userPhone and account_log_off_btn together, so this one check also
                // covers the button used below.
                if (userPhone == null) {
                    return;
                }

                // A null hide_menus leaves the button at its layout visibility; otherwise a true
                // flag hides it with GONE and a false flag shows it.
                if (bean.getHide_menus() != null) {
                    account_log_off_btn.setVisibility(bean.getHide_menus().isLogout_user_account() ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    private void getUserinfo() {
        // No request is made when Utils.isLoginToLoginPage returns false.
        if (!Utils.isLoginToLoginPage(this)) {
            return;
        }

        // The request carries the token and user id from Utils, and the response is applied only
        // if the views are still bound.
        MarkLoader.getInstance().getUserinfo(new ProgressSubscriber<UserInfoBean>(mContext, false) {

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                super.onSuccess(userInfoBean);
                if (userPhone == null) {
                    return;
                }
                mUserInfoBean = userInfoBean;
                userPhone.setText(userInfoBean.getPhone());
            }

        }, Utils.getAccessTolen(), Utils.getUserId());
    }


    @OnClick({R.id.user_phone_btn, R.id.password_edit_btn, R.id.user_third_binding_btn, R.id.account_log_off_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_phone_btn:
                UserPhoneEditActivity.startActivity(this);
                break;
            case R.id.password_edit_btn:
                ResetPasswordActivity.startActivity(this, getString(R.string.password_edit));
                break;
            case R.id.user_third_binding_btn:
                if (mUserInfoBean != null) {
                    // For each of wx, qq and wb, passes whether a binding object exists and its
                    // nickname, or "未绑定" when there is none.
                    ThirdLoginManagerActivity.startActivity(this, mUserInfoBean.getWx_bind() != null, mUserInfoBean.getWx_bind() != null ? mUserInfoBean.getWx_bind().getNickname() : "未绑定"
                            , mUserInfoBean.getQq_bind() != null, mUserInfoBean.getQq_bind() != null ? mUserInfoBean.getQq_bind().getNickname() : "未绑定"
                            , mUserInfoBean.getWb_bind() != null, mUserInfoBean.getWb_bind() != null ? mUserInfoBean.getWb_bind().getNickname() : "未绑定");
                }
                break;
            case R.id.account_log_off_btn:
                // Passes the phone to AccountLogOffActivity, which masks it and so needs a
                // non-null value of at least three characters.
                if (mUserInfoBean != null) {
                    AccountLogOffActivity.startActivity(this,mUserInfoBean.getPhone());
                }
                break;
        }
    }
}
