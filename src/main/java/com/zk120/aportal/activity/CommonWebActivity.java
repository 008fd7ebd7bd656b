/*
 * Shows a web page inside the app. The page comes from the url extra, from a deep link's url query
 * parameter, or from an agreement page fetched by numeric type. The activity is the BaseWebView's
 * listener, so the page drives native actions through these callbacks: title changes, the right
 * header button, closing, payment, survey and question events posted on EventBus, and file
 * picking. File picking keeps the page's ValueCallback in mFilePathCallback until onActivityResult
 * answers it. Pages under Constants.webUrl get a token check and handle the back arrow themselves.
 */
package com.zk120.aportal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.vondear.rxtool.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.ParamsEvenBusMeg;
import com.zk120.aportal.bean.XieyiBean;
import com.zk120.aportal.dialog.ChangeAvatarPopWindow;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.PayUtils;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.BaseWebView;
import com.zk120.aportal.views.TitlesView;

import org.greenrobot.eventbus.EventBus;

public class CommonWebActivity extends BaseActivity implements BaseWebView.WebViewListener {

    private String title;
    private String url;
    /**
     * Stays -1 when no type extra was given; then the page comes from url, and page titles may
     * replace the header.
     */
    private int type;
    @BindView(R.id.webView)
    BaseWebView mWebView;
    @BindView(R.id.title_view)
    TitlesView titleView;

    /**
     * The page's pending file-chooser answer. setFilePathCallback sets it, and onActivityResult
     * answers it once and then clears it.
     */
    public ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Created with the activity on the main thread, so runnables posted to it run on the UI
     * thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Opens a given url; type stays -1 because no type extra is put.
     */
    public static void startActivity(Context context, String title, String url) {
        context.startActivity(new Intent(context, CommonWebActivity.class)
                .putExtra("title", title)
                .putExtra("url", url));
    }

    /**
     * Opens an agreement page fetched by type instead of a fixed url.
     */
    public static void startActivityData(Context context, String title, int type) {
        context.startActivity(new Intent(context, CommonWebActivity.class)
                .putExtra("title", title)
                .putExtra("type", type));
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        title = bundle.getString("title");
        url = bundle.getString("url");
        type = bundle.getInt("type", -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    public void initView() {
        // A deep-link url replaces the extra only when it points at the app's own web origin.
        Uri uri = getIntent().getData();//DeepLink
        if (uri != null) {
            String linkUrl = uri.getQueryParameter("url");//DeepLink
            if (isAppWebUrl(linkUrl)) {
                url = linkUrl;
            }
        }
        titleView.showTitle(R.drawable.ico_back, title);
        // In-app pages receive the back press through appBack and answer through the appBack
        // listener callback. Other pages step back in their history, and the activity closes when
        // there is none.
        titleView.getImage_left().setOnClickListener(view -> {
            if (url != null && url.startsWith(Constants.webUrl)) {
                mWebView.appBack();
            } else {
                if (!mWebView.goBack()) {
                    finish();
                }
            }
        });
        titleView.getTitle_right().setOnClickListener(view -> mWebView.appTrBtnClick());
        mWebView.setWebViewListener(this);
        // An explicit url wins over type; with neither, nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith(Constants.webUrl))
                checkToken();
            mWebView.loadUrl(url);
        } else if (type != -1) {
            getHtmlData(type);
        }
    }

    /**
     * Besides the string prefix test, the parsed scheme, host and port must all equal those of
     * Constants.webUrl; an empty or null link is rejected.
     */
    private static boolean isAppWebUrl(String link) {
        if (TextUtils.isEmpty(link) || !link.startsWith(Constants.webUrl)) return false;
        Uri target = Uri.parse(link);
        Uri base = Uri.parse(Constants.webUrl);
        return TextUtils.equals(target.getScheme(), base.getScheme())
                && TextUtils.equals(target.getHost(), base.getHost())
                && target.getPort() == base.getPort();
    }

    private void getHtmlData(int type) {
        MarkLoader.getInstance().getXieyiUrl(new ProgressSubscriber<XieyiBean>(mContext, false) {
            @Override
            public void onSuccess(XieyiBean xieyiBean) {
                // The view field is null once bindings are cleared, so a response that arrives
                // after that is dropped.
                if (mWebView == null) return;
                // The header takes the agreement name; changeTitle leaves it alone because type is
                // not -1 here.
                titleView.showCenterTitle(xieyiBean.getName());
                mWebView.loadUrl(xieyiBean.getUrl());
            }
        }, type);
    }

    private void getOrderId(int payType, String out_trade_no, String orderSn) {
        mWebView.paySuccess(out_trade_no);
    }

    private void checkToken() {
        MarkLoader.getInstance().checkToken(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object obj) {
                super.onSuccess(obj);
                if (mWebView == null) return;
            }

            @Override
            public void onError(String code, String msg) {
                mWebView.postDelayed(() -> {
                    finish();
                    startActivity(new Intent(mContext, LoginActivity.class));
                }, 500);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Walks back through the page history first; the activity's own back handling runs only
        // when goBack reports there is nothing to go back to.
        if (!mWebView.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void changeTitle(String title) {
        if (type == -1)
            titleView.showCenterTitle(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri newUri = null;
        // Codes 5001 and 5002 bring a source image that is handed to UCrop without answering the
        // callback yet; the crop result then answers it with the cropped URI. Any non-OK result
        // answers null and clears the callback, so the page is not left waiting.
        switch (requestCode) {
            case 5002:
                if (Activity.RESULT_OK == resultCode) {
                    // The picked image arrives in the result intent.
                    Utils.initUCrop(this, data.getData());
                } else {
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(null);
                        mFilePathCallback = null;
                    }
                }
                break;
            case 5001:
                if (Activity.RESULT_OK == resultCode) {
                    // The camera image is read from the URI that RxPhotoTool holds, not from data.
                    Utils.initUCrop(this, RxPhotoTool.imageUriFromCamera);
                } else {
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(null);
                        mFilePathCallback = null;
                    }
                }
                break;
            case UCrop.REQUEST_CROP:
                if (Activity.RESULT_OK == resultCode) {
                    if (mFilePathCallback != null) {
                        newUri = UCrop.getOutput(data);
                        mFilePathCallback.onReceiveValue(new Uri[]{newUri});
                        mFilePathCallback = null;
                    }
                } else {
                    if (mFilePathCallback != null) {
                        mFilePathCallback.onReceiveValue(null);
                        mFilePathCallback = null;
                    }
                }
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including those from page callbacks and a failed token check, also asks
        // AppManager to start the main page.
        AppManager.getInstance().startMainPage(mContext);
    }

    @Override
    public void appBack(String url) {
        // The page signals that it has nowhere left to go back with an empty value or the text
        // "null"; any other value leaves the activity open.
        if (TextUtils.isEmpty(url) || url.equals("null")) {
            System.out.println("appBack:" + url);
            finish();
        }
    }

    @Override
    public void appTrBtn(String msg) {
        // Page callbacks may arrive off the UI thread, so the header change is posted to the main
        // handler. An empty message hides the right button.
        mHandler.post(() -> {
            if (!TextUtils.isEmpty(msg)) {
                titleView.showRightTitle(msg);
            } else {
                titleView.getTitle_right().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void sendSurvey(int id) {
        // Posts the survey id on EventBus, then closes this page.
        EvenBusMessage itemBus = new EvenBusMessage(ParamsEvenBusMeg.sendSurvey);
        itemBus.setId(id);
        EventBus.getDefault().post(itemBus);
        finish();
    }

    @Override
    public void h5Pay(String payType, String json) {
        // The callback object holds the trade number between getOutTradeNo and payCallback. Only
        // payType 1 reports success back to the page, through getOrderId.
        PayUtils.h5Pay(mContext, payType, json, new PayUtils.PayCallback() {
            private String out_trade_no;

            @Override
            public void payCallback(int payType, String orderSn) {
                if (payType == 1) {
                    getOrderId(payType, out_trade_no, json);
                }
            }

            @Override
            public void getOutTradeNo(String out_trade_no) {
                this.out_trade_no = out_trade_no;
            }

            @Override
            public void payPriceZero(int payType) {
            }
        });
    }

    @Override
    public void askSuccess() {
        EvenBusMessage mess = new EvenBusMessage(ParamsEvenBusMeg.askSuccess);
        EventBus.getDefault().post(mess);
    }

    @Override
    public void closeWebView() {
        finish();
    }

    @Override
    public void setFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
        // The callback is stored before the picker is shown, so onActivityResult can answer it.
        mFilePathCallback = filePathCallback;
        new ChangeAvatarPopWindow(this).showBottom();
    }
}
