/*
 * Login response handler with the same success path: it saves the LoginBean via
 * AppUtils.loginSuccess, then makes the given LoginActivity open MainActivity or
 * SelectIdentityActivity depending on is_set_label and finish.
 */
package com.zk120.aportal.activity;

import android.content.Context;

import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppUtils;

class LoginSuccessSubscriberTwo extends ProgressSubscriber<LoginBean> {
    final LoginActivity activity;

    LoginSuccessSubscriberTwo(LoginActivity activity,Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginBean data) {
        AppUtils.loginSuccess(activity.getApplicationContext(), data);

        activity.loginOrRegisterSuccess(data, data.is_set_label() ? MainActivity.class : SelectIdentityActivity.class);
    }
}
