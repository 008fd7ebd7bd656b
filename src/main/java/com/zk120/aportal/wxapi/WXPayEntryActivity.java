/*
 * Receives the WeChat SDK's callbacks through the intent that starts this activity. It passes pay
 * results to PayUtils.mPayCallback and then closes itself.
 */
package com.zk120.aportal.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zk120.aportal.utils.PayUtils;

/**
 * WeChat hands the answer to a PayReq to this activity. A pay answer goes to PayUtils.mPayCallback
 * with the codes of the Alipay path: 1 paid, 0 cancelled, -1 failed.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && PayUtils.mPayCallback != null) {
            // ERR_OK maps to 1 and ERR_USER_CANCEL to 0; every other code maps to -1. errStr is
            // passed along unchanged.
            int result = resp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? 0 : -1;
            PayUtils.mPayCallback.payCallback(result, resp.errStr);
        }
        // The activity closes after every response, including other types and ones with no
        // callback set.
        finish();
    }
}
