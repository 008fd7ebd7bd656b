/*
 * Keeps the signed-in user's LoginBean in step between the static Constants.userLoginInfo and
 * shared preferences, and tells EventBus subscribers when the login state changes. Both
 * loginSuccess and loginOut post a message of the loginSuccess type, and its id tells them apart:
 * 1 after login and 0 after logout.
 */
package com.zk120.aportal.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.android.tpush.XGPushManager;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.bean.ParamsEvenBusMeg;
import com.zk120.aportal.http.Constants;

import org.greenrobot.eventbus.EventBus;

public class AppUtils {

    public static void refreLoginInfo(Context mContext, LoginBean userinfo) {
        Constants.userLoginInfo = userinfo;
        SharedPreferUtils.putBean(mContext, "user_login_info", userinfo);
    }

    public static void loginSuccess(Context mContext, LoginBean userinfo) {
        refreLoginInfo(mContext, userinfo);
        //保存用户id
    	SpUtil.saveInt(mContext, "user_doctor_id", userinfo.getDoctor().getDoctor_id());
        SpUtil.saveInt(mContext, Constants.IS_DOCTOR_SIGN,userinfo.getDoctor().getStatus());
        LogUtils.d("AppUtils", "登录成功个人信息数据userinfo:" + JSON.toJSONString(userinfo));
        EvenBusMessage evenBusMessage = new EvenBusMessage(ParamsEvenBusMeg.loginSuccess);
        evenBusMessage.setId(1);
        EventBus.getDefault().post(evenBusMessage);
    }

    public static void loginOut(Context mContext) {
        Constants.userLoginInfo = null;
        // Uses the same key as refreLoginInfo, so the persisted bean is replaced by null.
        SharedPreferUtils.putBean(mContext.getApplicationContext(), "user_login_info", null);
        XGPushManager.clearAccounts(mContext);
        XGPushManager.clearTags(mContext, "clearTags");

        EvenBusMessage evenBusMessage = new EvenBusMessage(ParamsEvenBusMeg.loginSuccess);
        evenBusMessage.setId(0);
        EventBus.getDefault().post(evenBusMessage);
    }

    public static void notifyPraiseNumChange(int praiseNum) {

    }
}
