/*
 * RxJava observer that turns a request's outcome into UI feedback. It can show a progress dialog
 * from onStart until onComplete or onError, and passes each item to onSuccess. Server errors
 * arrive as ApiException and are filtered by status code, while transport and parsing errors get
 * local codes 1 to 9. Subclasses override onSuccess, onError(String, String) and onWarn; by
 * default errors become a toast and warnings are ignored.
 */
package com.zk120.aportal.http.reftrofit;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.zk120.aportal.dialog.ProgressDialog;
import com.zk120.aportal.utils.LogUtils;
import com.zk120.aportal.utils.Utils;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class ProgressSubscriber<T> extends DisposableObserver<T> {


    private Context mContext;
    private boolean showProgress = false;
    private ProgressDialog progressDialog;

    /**
     * This constructor creates no dialog and leaves showProgress false, so both dialog helpers do
     * nothing.
     */
    public ProgressSubscriber(Context context) {
        this.mContext = context;
    }


    public ProgressSubscriber(Context context, boolean showProgress) {
        this(context);
        this.showProgress = showProgress;
        progressDialog = new ProgressDialog(mContext);
    }

    /**
     * 显示Dialog
     */
    private void showDialog() {
        if (showProgress) {
            progressDialog.showDialog();
        }
    }

    /**
     * 隐藏Dialog
     */
    private void dimissDialog() {
        if (showProgress) {
            progressDialog.dimiss();
        }
    }

    @Override
    public void onComplete() {
        dimissDialog();
    }

    /**
     * 显示进度弹窗
     */
    @Override
    public void onStart() {
        showDialog();
    }

    /**
     * Codes 20001, 20007, 20090 and 20091 get a fixed toast, 20005 goes to onWarn, and 10002 is
     * dropped. 10000 is reported only when Utils.isLogin() returns true. Every other code reaches
     * onError(String, String) with the server's message. A null status code makes the switch
     * throw, and the catch in onError absorbs it.
     */
    private void handleApiException(ApiException apiException) {

        LogUtils.e(apiException.getClass().getSimpleName(), "msg:" + apiException.getMsg() + ",status_code:" + apiException.getStatus_code());

        String msg = apiException.getMsg();
        String status_code = apiException.getStatus_code();
        switch (status_code) {
            case "20001":
                Utils.showToast(mContext, "短信验证失败！");
                break;
            case "20005":
                onWarn(status_code, msg);
                break;
            case "20007":
                Utils.showToast(mContext, "账号尚未注册！请切换到验证码登录并注册");
                break;
            case "20090":
                Utils.showToast(mContext, "密码输入错误，请重新输入");
                break;
            case "20091":
                Utils.showToast(mContext, "问诊已结束，无法退款。");
                break;
            case "10002":
                break;
            case "10000":
                if (Utils.isLogin()) {
                    onError(status_code, msg);
                }
                break;
            default:
                onError(status_code, msg);
        }


    }

    /**
     * 对错误进行统一处理
     * 隐藏ProgressDialog
     */
    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                handleApiException((ApiException) e);

            } else {
                String msg;
                String status_code;
                // Checks run in order and the first matching type wins. HttpException is split by
                // HTTP code: 504 gives code 4, 404 gives 5, and any other code gives 6.
                if (e instanceof SocketTimeoutException) {
                    msg = "请求超时";
                    status_code = "1";

                } else if (e instanceof ConnectException) {
                    msg = "网络连接超时";
                    status_code = "2";

                } else if (e instanceof SSLHandshakeException) {
                    msg = "安全证书异常";
                    status_code = "3";

                } else if (e instanceof HttpException) {
                    int code = ((HttpException) e).code();
                    if (code == 504) {
                        msg = "网络异常，请检查您的网络状态";
                        status_code = "4";
                    } else if (code == 404) {
                        msg = "服务正在重启中";
                        status_code = "5";
                    } else {

                        msg = "请求失败";
                        status_code = "6";
                    }

                } else if (e instanceof UnknownHostException) {
                    msg = "网络异常，请检查您的网络链接";
                    status_code = "7";
                } else if (e instanceof JsonSyntaxException) {
                    msg = "json数据解析异常：" + e.getMessage();
                    status_code = "8";
                } else {
                    // An unrecognised error passes its own message, which may be null, with code
                    // 9.
                    msg = e.getMessage();
                    status_code = "9";
                }
                LogUtils.e(e.getClass().getSimpleName(), "msg:" + msg + ",status_code:" + status_code);
                onError(status_code, msg);


            }
            e.printStackTrace();
        } catch (Exception e1) {
            // 处理中出现的异常不再抛出，日志与关闭弹窗在finally中完成
        } finally {
            LogUtils.e("ProgressSubscriber", "error:" + e.getMessage());
            dimissDialog();

        }
    }

    @Override
    public void onNext(T t) {
        // Each emitted item goes straight to onSuccess, whose default does nothing.
        onSuccess(t);
    }

    public void onSuccess(T t) {

    }

    /**
     * Every error path ends here by default, which shows msg as a toast; error_type carries the
     * status code chosen above.
     */
    public void onError(String error_type, String msg) {
        Utils.showToast(mContext, msg);
    }

    /**
     * 状态码为20005时调用
     *
     * @param status 状态码
     * @param msg    返回信息
     */
    public void onWarn(String status, String msg) {
    }
}
