/*
 * Receives callbacks from the Tencent push SDK; only notification clicks and deletions do
 * anything. A click whose custom-content JSON has type 19 sends the notification's content to the
 * server through MarkLoader.assemblyDataUp, and other types are ignored. A deletion is only
 * logged. Every other callback is an empty override of the base class.
 */
package com.zk120.aportal.tpush;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

public class MyXGPushBaseReceiver extends XGPushBaseReceiver {

    @Override
    public void onNotificationClickedResult(Context content, XGPushClickedResult xgPushClickedResult) {
        // A null context or result ends handling before anything is logged.
        if (content == null || xgPushClickedResult == null) {
            return;
        }
        String title = "";
        // The action type is compared with the SDK's clicked and delete codes. Any other type
        // leaves title empty, so only the prefix is logged.
        if (xgPushClickedResult.getActionType() == NotificationAction.clicked.getType()) {
            title = "通知被打开 :" + xgPushClickedResult;
            try {
                // Null or malformed custom content ends in the catch below. getIntValue reads an
                // absent type key as 0, which skips the upload.
                JSONObject jsonObject = JSONObject.parseObject(xgPushClickedResult.getCustomContent());
                int type = jsonObject.getIntValue("type");
                // The uploaded value is the notification's content, not the custom content parsed
                // above.
                String extras = xgPushClickedResult.getContent();
                if (type == 19) {
                    assemblyDataUp(content, extras);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (xgPushClickedResult.getActionType() == NotificationAction.delete.getType()) {
            title = "通知被清除 :" + xgPushClickedResult;
        }
        Log.d("TPNS", "广播接收到通知:" + title);
    }

    /**
     * The remaining callbacks have empty bodies, so these events are dropped.
     */
    @Override
    public void onNotificationShowedResult(Context content, XGPushShowedResult xgPushShowedResult) {

    }

    @Override
    public void onUnregisterResult(Context context, int i) {

    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {

    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult xgPushRegisterResult) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
    }

    @Override
    public void onSetAccountResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteAccountResult(Context context, int i, String s) {

    }

    @Override
    public void onSetAttributeResult(Context context, int i, String s) {

    }

    @Override
    public void onQueryTagsResult(Context context, int i, String s, String s1) {

    }

    @Override
    public void onDeleteAttributeResult(Context context, int i, String s) {

    }

    /**
     * The upload is fire-and-forget: onSuccess is empty, so the server response is discarded.
     */
    private void assemblyDataUp(Context context, String extras) {
        ProgressSubscriber subscriber = new ProgressSubscriber<Object>(context, false) {
            @Override
            public void onSuccess(Object response) {

            }
        };
        MarkLoader.getInstance().assemblyDataUp(subscriber, 1, extras, 0);
    }
}
