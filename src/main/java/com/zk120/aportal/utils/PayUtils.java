/*
 * Launches Alipay or WeChat payments and reports back through one static PayCallback. Each public
 * entry point first stores its callback in mPayCallback. goPay and commitOrderAndPay then fetch
 * order parameters from the server through MarkLoader, while h5Pay parses parameters handed in
 * from a web page. Every path reports the out-trade number before launching the payment app.
 * Alipay results come back here on the UI thread, while the WeChat calls only open the WeChat app.
 * Empty payment parameters are treated as a zero-price order and routed to payPriceZero.
 */
package com.zk120.aportal.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zk120.aportal.bean.AliPayBean;
import com.zk120.aportal.bean.WechatPayBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.Map;

public class PayUtils {
    /**
     * Shared by every flow and overwritten by each entry point, so only the most recent caller
     * receives results. A payment that is still running reports to whichever callback is stored
     * when its result arrives.
     */
    public static PayCallback mPayCallback;

    /**
     * 订单支付
     * @param activity
     * @param serviceId
     * @param paytype
     */
    public static void goPay(final Activity activity, int serviceId, int paytype, PayCallback mPayCallback){
        // paytype 1 selects Alipay; any other value, including 0, selects WeChat.
        PayUtils.mPayCallback = mPayCallback;
        if(paytype == 1){ // 支付宝支付
            goAliPay(activity, serviceId);
        }else{ // 微信支付
            goWechatPay(activity, serviceId);
        }
    }

    /**
     * H5/WebView 订单支付
     * @param activity
     * @param payType
     * @param payParams
     * @param mPayCallback
     */
    public static void h5Pay(final Activity activity, String payType, String payParams, PayCallback mPayCallback){
        PayUtils.mPayCallback = mPayCallback;
        // Only the exact string "ali_app" selects Alipay; any other value, null included, goes to
        // WeChat. This matches the pay_type tokens that commitOrderAndPay sends.
        if("ali_app".equals(payType)){ // 支付宝
            getAliH5Pay(activity, payParams);
        }else{ // 微信
            getWechatH5Pay(activity, payParams);
        }
    }

    private static void getWechatH5Pay(final Context context, String payParams){
        // payParams must be JSON whose fields map onto WechatPayBean.PayParamsBean. Every PayReq
        // field, the signature included, is copied from it unchanged.
        WechatPayBean.PayParamsBean bean = JSONObject.parseObject(payParams, WechatPayBean.PayParamsBean.class);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq(); //调起微信APP的对象
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = bean.getPackageValue();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        // sendReq only opens WeChat. Its answer reaches mPayCallback through wxapi.WXPayEntryActivity.
        iwxapi.sendReq(request);
    }

    private static void getAliH5Pay(final Activity activity, String payParams) {
        // Unlike the other Alipay paths, no server call is made here; the order string comes
        // straight from the page's parameters.
        AliPayBean bean = JSONObject.parseObject(payParams, AliPayBean.class);
        System.out.println("orderInfo:" + bean.getPay_params());
        if(mPayCallback != null){
            mPayCallback.getOutTradeNo(bean.getOut_trade_no());
        }
        alipay(activity, bean);
    }

    /**
     * 微信支付
     * @param context
     */
    private static void goWechatPay(final Context context, int serviceId) {
        // The server creates the WeChat order for serviceId using the current user's token and id.
        // The payment app is opened only from onSuccess.
        MarkLoader.getInstance().goWechatPay(new ProgressSubscriber<WechatPayBean>(context, false) {

            @Override
            public void onSuccess(WechatPayBean bean) {
                super.onSuccess(bean);
                if(mPayCallback != null){
                    mPayCallback.getOutTradeNo(bean.getOut_trade_no());
                }
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq(); //调起微信APP的对象
                request.appId = bean.getPay_params().getAppid();
                request.partnerId = bean.getPay_params().getPartnerid();
                request.prepayId = bean.getPay_params().getPrepayid();
                request.packageValue = bean.getPay_params().getPackageValue();
                request.nonceStr = bean.getPay_params().getNoncestr();
                request.timeStamp = bean.getPay_params().getTimestamp();
                request.sign = bean.getPay_params().getSign();
                iwxapi.sendReq(request);
            }
        }, Utils.getAccessTolen(), Utils.getUserId(), serviceId);
    }

    /**
     * 支付宝支付
     * @param activity
     */
    private static void goAliPay(final Activity activity, int serviceId) {
        MarkLoader.getInstance().goAliPay(new ProgressSubscriber<AliPayBean>(activity, false) {

            @Override
            public void onSuccess(AliPayBean bean) {
                super.onSuccess(bean);
                if(mPayCallback != null){
                    mPayCallback.getOutTradeNo(bean.getOut_trade_no());
                }
                System.out.println("orderInfo:" + bean.getPay_params());
                alipay(activity, bean);
            }
        }, Utils.getAccessTolen(), Utils.getUserId(), serviceId);
    }

    /**
     * Builds the request body with keys order_type, service_id (taken from order_id), coupon_type,
     * receive_coupon_id and pay_type. coupon_type is always "consultation", and pay_type is
     * "ali_app" for payType 1 and "wx_app" otherwise.
     */
    public static void commitOrderAndPay(final Activity context, String order_type, int order_id, int payType, int receive_coupon_id, PayCallback callback){
        mPayCallback = callback;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("order_type", order_type);
        jsonObject.put("service_id", order_id);
        jsonObject.put("coupon_type", "consultation");
        jsonObject.put("receive_coupon_id", receive_coupon_id);
        if(payType == 1){ //支付宝支付
            jsonObject.put("pay_type", "ali_app");
            getAliOrderData(context, jsonObject.toString());
        }else{ //微信支付
            jsonObject.put("pay_type", "wx_app");
            getWechatOrderData(context, jsonObject.toString());
        }
    }

    private static void getWechatOrderData(final Context context, String json){
        MarkLoader.getInstance().getWechatOrderData(new ProgressSubscriber<WechatPayBean>(context, false){

            @Override
            public void onSuccess(WechatPayBean bean) {
                super.onSuccess(bean);
                if(mPayCallback != null){
                    mPayCallback.getOutTradeNo(bean.getOut_trade_no());
                }
                // A missing parameter block or an empty appid is taken as a zero-price order:
                // payPriceZero receives the order id and WeChat is not opened.
                if(bean.getPay_params() == null || TextUtils.isEmpty(bean.getPay_params().getAppid())){
                    if(mPayCallback != null){
                        mPayCallback.payPriceZero(bean.getOrder_id());
                    }
                    return;
                }
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID");
                PayReq request = new PayReq(); //调起微信APP的对象
                request.appId = bean.getPay_params().getAppid();
                request.partnerId = bean.getPay_params().getPartnerid();
                request.prepayId = bean.getPay_params().getPrepayid();
                request.packageValue = bean.getPay_params().getPackageValue();
                request.nonceStr = bean.getPay_params().getNoncestr();
                request.timeStamp = bean.getPay_params().getTimestamp();
                request.sign = bean.getPay_params().getSign();
                iwxapi.sendReq(request);
            }
        }, Utils.getAccessTolen(), Utils.getUserId(), json);
    }

    private static void getAliOrderData(final Activity activity, String json){
        MarkLoader.getInstance().getAliOrderData(new ProgressSubscriber<AliPayBean>(activity, false) {

            @Override
            public void onSuccess(AliPayBean bean) {
                super.onSuccess(bean);
                if(mPayCallback != null){
                    mPayCallback.getOutTradeNo(bean.getOut_trade_no());
                }
                System.out.println("orderInfo:" + bean.getPay_params());
                alipay(activity, bean);
            }
        }, Utils.getAccessTolen(), Utils.getUserId(), json);
    }

    /**
     * Shared by all three Alipay paths. An empty pay_params string is taken as a zero-price order.
     * Otherwise PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and
     * the result is handed back to the UI thread for the toast and the callback.
     */
    private static void alipay(final Activity activity, AliPayBean aliPayBean) {
        String orderInfo = aliPayBean.getPay_params();
        if(TextUtils.isEmpty(orderInfo)){
            if(mPayCallback != null){
                mPayCallback.payPriceZero(aliPayBean.getOrder_id());
            }
            return;
        }
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            final Map<String, String> result = alipay.payV2(orderInfo, true);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If no callback is stored when the result arrives, not even the toast is
                    // shown.
                    if(mPayCallback == null){
                        return;
                    }
                    String resultStatus = result.get("resultStatus");
                    // Status codes map to payCallback values: "9000" gives 1 and "6001" gives 0.
                    // Any other status, including a missing one, gives -1 and uses the memo as the
                    // toast text.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        mPayCallback.payCallback(1, result.get("memo"));
                    } else if (TextUtils.equals("6001", resultStatus)) {
                        Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
                        mPayCallback.payCallback(0, result.get("memo"));
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        Toast.makeText(activity, result.get("memo"), Toast.LENGTH_SHORT).show();
                        mPayCallback.payCallback(-1, result.get("memo"));
                    }
                }
            });
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * result is 1 for success, 0 for cancel and -1 otherwise. getOutTradeNo is called before the
     * payment app opens, and payPriceZero stands in for the payment when no payment parameters are
     * present.
     */
    public interface PayCallback {
        void payCallback(int result, String memo);
        void getOutTradeNo(String tradeNo);
        void payPriceZero(int orderId);
    }
}
