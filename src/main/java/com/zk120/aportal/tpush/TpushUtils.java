/*
 * Static helpers around XGPushManager: SDK setup with device registration, binding a user id as
 * the push account, and replacing the device's tags. Each operation reports its result only
 * through log output in its callback, so callers never learn whether it succeeded. Setup runs on a
 * background thread, while the account and tag calls are issued directly on the caller's thread.
 */
package com.zk120.aportal.tpush;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TpushUtils {
    /**
     * 初始化腾讯推送
     */
    public static void initTencentPush(Context mContext) {
        // Debug logging is switched off on the calling thread before the rest of setup moves to a
        // new thread.
        XGPushConfig.enableDebug(mContext, false);
        // The caller is not blocked, and the method returns before registration completes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //小米appid、appkey
                XGPushConfig.setMiPushAppId(mContext, "YOUR_MI_PUSH_APP_ID");
                XGPushConfig.setMiPushAppKey(mContext, "YOUR_MI_PUSH_APP_KEY");
                XGPushConfig.setOppoPushAppId(mContext, "YOUR_OPPO_PUSH_APP_ID");
                XGPushConfig.setOppoPushAppKey(mContext, "YOUR_OPPO_PUSH_APP_KEY");
                XGPushConfig.setMzPushAppId(mContext, "YOUR_MZ_PUSH_APP_ID");
                XGPushConfig.setMzPushAppKey(mContext, "YOUR_MZ_PUSH_APP_KEY");
                // 打开厂商服务推送
                XGPushConfig.enableOtherPush(mContext, true);
                // On success the callback logs the token passed back as data; nothing stores it.
                XGPushManager.registerPush(mContext, new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        Log.d("TPush", "onSuccess token:" + data);
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        Log.d("TPush", "onFail token: " + data + ", errCode: " + errCode + ", msg: " + msg);
                    }
                });
            }
        }).start();
    }

    /**
     * 设置用户名
     */
    public static void bindAccounts(Context context, String userId) {
        // Prints the user id to standard output in addition to the log calls in the callback.
        System.out.println("bindAccounts:" + userId);
        XGIOperateCallback callback = new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.i("TPush", "onSuccess, data:" + data + ", flag:" + flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.w("TPush", "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        };
        List<XGPushManager.AccountInfo> list = new ArrayList<XGPushManager.AccountInfo>();
        // The list holds just this one account, typed AccountType.UNKNOWN. The outcome arrives
        // only on the callback, which logs it.
        list.add(new XGPushManager.AccountInfo(XGPushManager.AccountType.UNKNOWN.getValue(), userId));
        XGPushManager.upsertAccounts(context, list, callback);
    }

    /**
     * 设置用户对应的标签
     */
    public static void addTags(Context context, Set<String> tags) {
        XGIOperateCallback callback = new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.i("TPush", "onSuccess, data:" + data + ", flag:" + flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.w("TPush", "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        };
        // clearAndAppendTags drops the device's current tags and applies the given set. The
        // operation name ends with the current time in milliseconds, so each call carries a
        // different label.
        XGPushManager.clearAndAppendTags(context, "clearAndAppendTags :" + System.currentTimeMillis(), tags, callback);
    }
}
