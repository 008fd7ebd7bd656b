/*
 * Wraps a WebView in a layout with a progress bar, a loading cover and an error view with a retry
 * button, and lets app pages and native code call each other. The page calls the methods marked
 * @JavascriptInterface through the bridge name app_android_interface. These hand work to the
 * host's WebViewListener, open app screens, or finish the host activity. Native code calls into
 * the page by loading javascript: URLs or evaluating script. mCurrentUrl is set by loadUrl and by
 * each page start, and it decides whether getUserInfo includes login tokens.
 */
package com.zk120.aportal.views;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.AddDrugActivity;
import com.zk120.aportal.activity.ContactsActivity;
import com.zk120.aportal.activity.OnlinePrescriptActivity;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.bean.ParamsEvenBusMeg;
import com.zk120.aportal.dialog.HelpService2Dialog;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.reader.ReadActivity;
import com.zk120.aportal.reader.image.ImageReadActivity;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.LogUtils;
import com.zk120.aportal.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class BaseWebView extends LinearLayout {
    private static final String TAG = "BaseWebView";
    private WebView mWebView;
    private View mEmptyView;
    private View mLoadingView;
    private ProgressBar mProgressBar;
    private FragmentActivity mContext;

    public void setWebViewListener(WebViewListener webViewListener) {
        this.mListener = webViewListener;
    }

    private WebViewListener mListener;
    /**
     * Set by the page through JS_ScrollLikeMeList and applied on each touch to stop or allow
     * parent views taking the gesture.
     */
    private boolean isIntercept;
    public interface WebViewListener {
        void changeTitle(String title);

        void sendSurvey(int surveyId);

        void appTrBtn(String name);

        void closeWebView();

        void appBack(String s);

        void h5Pay(String action, String jsonStr);

        void setFilePathCallback(ValueCallback<Uri[]> filePathCallback) ;

        void askSuccess();

    }


    /** The page shown now; the bridge reads it on its own thread. */
    private volatile String mCurrentUrl;

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The host must be a FragmentActivity, because the bridge finishes it and uses its
        // fragment manager for dialogs; any other context throws.
        if (context instanceof FragmentActivity) {
            mContext = (FragmentActivity) context;
        } else {
            throw new IllegalArgumentException("BaseWebViewillegal context is not activity! ");
        }
        LayoutInflater.from(context).inflate(R.layout.view_h5, this, true);
        initViews();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        mWebView = findViewById(R.id.wv_h5);
        mProgressBar = findViewById(R.id.pb_h5);
        mEmptyView = findViewById(R.id.emptyView);
        mLoadingView = findViewById((R.id.state_loading));
        ((TextView) findViewById(R.id.btn_Retry)).setOnClickListener(v -> reload());
        WebSettings ws = mWebView.getSettings();
        String userAgent = ws.getUserAgentString();
        // Appends an app marker and the version name to the default user agent, so pages can tell
        // they are running inside this app.
        ws.setUserAgentString(userAgent + "shgzs_hwkx_Android_" + Utils.getAppVersionName(mContext) + " AndroidAportal510f6565");
        ws.setDomStorageEnabled(true);// 打开本地缓存提供JS调用
        ws.setJavaScriptEnabled(true);// 支持JAVASCRIPT
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE); //  关闭WebView中缓存
        ws.setAllowFileAccess(true);  // 设置允许访问文件数据
        ws.setGeolocationEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Exposes this object to page scripts. Only methods marked @JavascriptInterface can be
        // called, and they run on a bridge thread rather than the UI thread.
        mWebView.addJavascriptInterface(this, "app_android_interface");//接口调用
        // Remote debugging of page content is switched on only in debuggable builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        mWebView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //禁止父View拦截触摸事件
                mWebView.requestDisallowInterceptTouchEvent(isIntercept);
                // Returning false leaves normal touch handling to the WebView; only the
                // parent-interception flag changes.
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                System.out.println("mWebView:onProgressChanged:" + newProgress);
                // On a full load, pages whose URL contains "readBook" get "笔记" as the first custom
                // menu entry, added only once, and other pages have it removed. This requires the
                // layout's WebView to be a MyWebView with a non-empty menu list.
                if (newProgress == 100) {
                    if (mWebView.getUrl().contains("readBook")) {
                        if (!TextUtils.equals("笔记", ((MyWebView) mWebView).getCustomMenuList().get(0))) {
                            ((MyWebView) mWebView).getCustomMenuList().add(0, "笔记");
                        }
                    } else {
                        if (TextUtils.equals("笔记", ((MyWebView) mWebView).getCustomMenuList().get(0))) {
                            ((MyWebView) mWebView).getCustomMenuList().remove(0);
                        }
                    }
                    mProgressBar.setVisibility(GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
                // The loading cover goes away at 80 percent, before the page finishes, while the
                // progress bar stays until 100.
                if (newProgress >= 80) {
                    mLoadingView.setVisibility(GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                System.out.println("mWebView:onReceivedTitle:" + s);
                if (mListener != null){
                    mListener.changeTitle(s);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams
                    fileChooserParams) {
                if (mListener != null) {
                    mListener.setFilePathCallback(filePathCallback);
                }
                // Returning true tells WebView that the chooser is handled here; the callback
                // handed to the listener is how chosen files get back to the page.
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {

            private boolean mIsError;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                System.out.println("mWebView:onPageStarted:" + url);
                // Tracks every page start, including links and redirects, so the bridge checks the
                // page actually shown rather than the one first requested.
                mCurrentUrl = url;
                if (mListener != null) {
                    // Clears the right-hand button for each new page; a page can show it again
                    // through showTrBtn.
                    mListener.appTrBtn(null);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("mWebView:shouldOverrideUrlLoading:" + url);
                // False lets the WebView load every URL itself; the request-based overload below
                // behaves the same way.
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                System.out.println("mWebView:shouldOverrideUrlLoadingrequest:" + request.getUrl().toString());
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default handling cancels the load on a certificate error.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String url = request.getUrl().toString();
                }
                mIsError = true;
                // Only a failed main document swaps the page for the error view; failed images or
                // scripts inside a page leave it visible.
                if (request.isForMainFrame()) {
                    mLoadingView.setVisibility(GONE);
                    view.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 网页加载
     *
     * @param url
     */
    public void loadUrl(String url) {
        // Null or empty URLs are ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Set before loading, so bridge calls made before onPageStarted already see the requested
        // address.
        mCurrentUrl = url;
        LogUtils.d(TAG, url);
        mLoadingView.setVisibility(VISIBLE);
        mWebView.loadUrl(mCurrentUrl);
    }
    public void loadData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Loads HTML with no base URL and does not itself change mCurrentUrl.
        mWebView.loadDataWithBaseURL(null, data, "text/html ", " UTF-8", null);
    }

    public void setWebViewClient(WebViewClient client) {
        mWebView.setWebViewClient(client);
    }

    public void setWebChromeClient(WebChromeClient client) {
        mWebView.setWebChromeClient(client);
    }

    public WebSettings getWebViewSettings() {
        return mWebView.getSettings();
    }

    /**
     * 释放WebView资源
     */
    public void release() {
        // Detaches both clients before destroying the WebView so no callback reaches this view
        // afterwards. The field is then nulled, so a second call does nothing and no other method
        // here should be called afterwards.
        if (mWebView != null) {
            mWebView.setWebViewClient(null);
            mWebView.setWebChromeClient(null);
            mWebView.clearHistory();
            mWebView.destroy();
            mWebView = null;
        }
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * 重新加载
     */
    public void reload() {
        // Without a connection nothing changes. With one, the page reloads and the error view is
        // swapped back for the WebView behind the loading cover.
        if (Utils.isConnectNetWork(mContext)) {
            mWebView.reload();
            mLoadingView.setVisibility(VISIBLE);
            mWebView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false when there is no history, leaving the caller to close the screen instead.
     */
    public boolean goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return false;
        }
    }

    public void appBack() {
        // Runs the page's appBack() and passes its result to the listener, as the JSON-encoded
        // string that evaluateJavascript delivers; this needs KitKat or later.
        mWebView.evaluateJavascript("appBack()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                System.out.println("appBack:" + s);
                if (mListener != null) {
                    mListener.appBack(s);
                }
            }
        });
    }

    //#####################################################javascript:
    public void appTrBtnClick() {
        mWebView.loadUrl("javascript:appTrBtnClick()");
    }

    /**
     * 支付成功后
     *
     * @param order_home
     */
    public void paySuccess(String order_home) {
        mWebView.loadUrl("javascript:paySuccess(\"" + order_home + "\")");
    }

    //#####################################################native:

    /**
     * 传递用户信息给h5
     */
    @JavascriptInterface
    public String getUserInfo() {
        JSONObject jo = new JSONObject();
        jo.put("user_id", Utils.getUserId());
        jo.put("doctor_id", Utils.getDoctorId(mContext));
        // The login tokens go only to the app's own pages, not to any site a page links to.
        if (isOwnPage(mCurrentUrl)) {
            jo.put("token", Utils.getAccessTolen());
            jo.put("refresh_token", Constants.userLoginInfo.getRefresh_token());
        }
        // The remaining fields go to every page: platform type 2, the stored IP and address, and
        // the fixed version "v2".
        jo.put("platform_type", 2);
        jo.put("ip", Constants.IP);
        jo.put("address", Constants.ADDRESS);
        jo.put("version", "v2");
        return jo.toJSONString();
    }

    private static boolean isOwnPage(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        for (String own : new String[]{Constants.webUrl, Constants.webUrl2, Constants.aiPrescriptUrl, Constants.constitutionUrl, Constants.regimenUrl, Constants.webBaseUrl}) {
            if (host != null && host.equalsIgnoreCase(Uri.parse(own).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 传递验证码的用户信息给app
     */
    @JavascriptInterface
    public void sendUserInfo(String jsonInfo) {
        // Expects JSON whose "tokenData" field is itself a JSON string of the login data; both
        // layers are parsed before the app login runs.
        JSONObject jo = JSONObject.parseObject(jsonInfo);
        LoginBean bean = JSONObject.parseObject(jo.getString("tokenData"), LoginBean.class);
        AppUtils.loginSuccess(mContext,bean);
    }

    /**
     * 是否现实右上文字按钮
     */
    @JavascriptInterface
    public void showTrBtn(String jsonStr) {
        System.out.println("showTrBtn:" + jsonStr);
        // Returns early when Utils.isLoginToLoginPage reports false; the same gate guards most of
        // the page actions below.
        if (!Utils.isLoginToLoginPage(mContext)) {
            return ;
        }
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        String name = jsonObject.getString("name");
        if (mListener!=null) {
            mListener.appTrBtn(name);
        }
    }

    /**
     * 点击问卷名称进入问卷界面
     */
    @JavascriptInterface
    public void sendSurvey(String jsonStr) {
        if (!Utils.isLoginToLoginPage(mContext)) {
            return ;
        }
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        int surveyId = jsonObject.getIntValue("survey_id");
        long patientId = jsonObject.getLongValue("user_id");//有值表示已绑定就诊人
        // A missing survey_id reads as 0 and is ignored. With {"survey_id":5,"user_id":0} the
        // contacts screen opens for survey 5; with a non-zero user_id the listener opens the
        // survey directly.
        if (surveyId==0){
            return;
        }
        if (patientId != 0) {//已绑定就诊人，直接进入问卷答题页
            if (mListener!=null){
                mListener.sendSurvey(surveyId);
            }
        }else {//进入绑定就诊人页面
            ContactsActivity.startActivity(mContext,surveyId);
        }
    }

    /**
     * 点击向TA开处方并进入用户输入页面
     */
    @JavascriptInterface
    public void sendPrescription(String jsonStr) {
        System.out.println("sendPrescription:" + jsonStr);
        if (!Utils.isLoginToLoginPage(mContext)) {
            return ;
        }

        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        long userId= jsonObject.getLongValue("user_id");//用户id
        String name= jsonObject.getString("name");//名字
        int sex = jsonObject.getIntValue("sex");//性别
        String age= jsonObject.getString("age");//年龄
        // Opens the prescription screen for the given person, then finishes the host activity so
        // the web page closes.
        OnlinePrescriptActivity.startActivity(mContext, true,userId, name, sex, age);
        mContext.finish();
    }

    /**
     * 发送所选处方并关闭页面
     */
    @JavascriptInterface
    public void selectPrescription(String jsonStr) {
        if (!Utils.isLoginToLoginPage(mContext)) {
            return ;
        }
        // The page's JSON is posted unparsed over EventBus, so subscribers get the raw string; the
        // host activity then finishes.
        EvenBusMessage message = new EvenBusMessage(ParamsEvenBusMeg.selectPrescription);
        message.setInfo(jsonStr);
        EventBus.getDefault().post(message);
        mContext.finish();
    }

    /**
     * 药材合理加入抗肺纤舱
     */
    @JavascriptInterface
    public void sendKffz(String jsonStr) {
        if (!Utils.isLoginToLoginPage(mContext)) {
            return ;
        }
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        String prescription = jsonObject.getString("prescription");
        String provenace = jsonObject.getString("provenace");

        // providerInfo must hold at least four comma-separated parts, the first two being
        // integers: "3,7,a,b" gives 3, 7, "a" and "b". Fewer parts, or a non-number in either of
        // the first two, throws.
        String[] split = jsonObject.getString("providerInfo").split(",");
        AddDrugActivity.startActivity(mContext,Integer.parseInt(split[0]),
                Integer.parseInt(split[1]),
                split[2],
                split[3],
                prescription,
                provenace);
        mContext.finish();
    }
    /**
     * 点击购买完成返回H5内容
     */
    @JavascriptInterface
    public void askSuccess() {
        if (mListener != null) {
            mListener.askSuccess();
        }
        // One second later, on the UI thread, the history is cleared; after that, goBack returns
        // false until new pages load.
        mWebView.postDelayed(() -> mWebView.clearHistory(),1000);
    }
    /**
     * 显示帮助服务弹窗
     */
    @JavascriptInterface
    public void showHelpService() {
        HelpService2Dialog.showDialog(mContext.getSupportFragmentManager());
    }

    @JavascriptInterface
    public boolean readBook(String jsonStr) {
        System.out.println("jsonObject:"+jsonStr);
        if (!Utils.isLoginToLoginPage(mContext)) {
            return true;
        }
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        int readerType = jsonObject.getIntValue("reader_type");
        int bookType = jsonObject.getIntValue("book_type");
        // Returns true when a reader was opened or when the login check stopped the call. Returns
        // false when book_id is not positive or reader_type is not 1, 2 or 3.
        if (jsonObject.getIntValue("book_id")>0){
            // Type 1 opens the image reader, at a given image when image_id is positive.
            if (readerType==1){
                if (jsonObject.getIntValue("image_id")>0){
                    ImageReadActivity.startActivityPage(mContext, jsonObject.getIntValue("book_id"),
                            jsonObject.getString("volume_id"),
                            jsonObject.getString("detail_id"),
                            bookType,
                            jsonObject.getIntValue("image_id"));
                }else {
                    ImageReadActivity.startActivity(mContext, jsonObject.getIntValue("book_id"),
                            jsonObject.getString("volume_id"),
                            jsonObject.getString("detail_id"),
                            bookType);
                }
                return true;

            }else if (readerType==2||readerType==3){
                // Types 2 and 3 open the text reader. It opens at a position when read_index is
                // positive, otherwise runs a search when searchVal is non-empty, otherwise opens
                // at the default start.
                // {"book_id":9,"reader_type":2,"read_index":0,"searchVal":"x"} opens the search
                // variant.
                if (jsonObject.getIntValue("read_index")>0){
                    ReadActivity.startActivityIndex(mContext, jsonObject.getIntValue("book_id"),
                            jsonObject.getString("volume_id"),
                            jsonObject.getString("detail_id"),
                            bookType,
                            jsonObject.getIntValue("read_index"));
                }else if (!TextUtils.isEmpty(jsonObject.getString("searchVal"))){
                    ReadActivity.startActivitySearch(mContext, jsonObject.getIntValue("book_id"),
                            jsonObject.getString("volume_id"),
                            jsonObject.getString("detail_id"),
                            bookType,
                            jsonObject.getString("searchVal"));
                } else {
                    ReadActivity.startActivity(mContext, jsonObject.getIntValue("book_id"),
                            jsonObject.getString("volume_id"),
                            jsonObject.getString("detail_id"),
                            bookType);
                }
                return true;
            }
        }
        return false;
    }
    @JavascriptInterface
    public boolean doctorDetailClick(String jsonStr) {
        System.out.println("jsonObject:"+jsonStr);
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        int doctor_id = jsonObject.getIntValue("doctor_id");
        // Tries to open the doctor page in another installed app by explicit component. If
        // starting it throws, for example when that app is absent, the page's "url" opens in a
        // viewer instead. The method always returns false.
        try {
            Intent intent2 = new Intent();
            intent2.setComponent(new ComponentName("com.haiwei.medicine_family", "com.haiwei.medicine_family.activity.DoctorDetailActivity"));
            intent2.putExtra("doctor_id", doctor_id);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent2);
        }catch (Exception e){//无法打开对应应用时，跳转至链接
            Uri uri = Uri.parse(jsonObject.getString("url"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
        return false;
    }

    @JavascriptInterface
    public void h5Pay(String url, String jsonStr) {
        System.out.println("jsonObject:"+jsonStr);
        if (mListener!=null){
            mListener.h5Pay(url,jsonStr);
        }
    }

    /**
     * 判断夜间模式
     * @return
     */
    @JavascriptInterface
    public boolean darkModel(){
        return Utils.isNightMode(mContext);
    }

    @JavascriptInterface
    public  void closeLoadingView(){
        if (mLoadingView!=null) {
            // Posted to the view because bridge calls arrive off the UI thread.
            mLoadingView.post(() -> mLoadingView.setVisibility(GONE));
        }
    }

    /**
     * 获取用户选中的文字
     * @param content
     * @param type
     */
    @JavascriptInterface
    public  void getSelectText(String content, String type){
        // Posted for the same reason; types other than the three listed do nothing.
        mWebView.post(()->{
            // 以JSON字符串字面量传入，避免引号或换行破坏脚本
            String quoted = JSONObject.toJSONString(content);
            switch (type) {
                case "笔记":
                    mWebView.loadUrl("javascript:writeBook("+quoted+")");
                    break;
                case "反馈":
                    mWebView.loadUrl("javascript:feedBack("+quoted+")");
                    break;
                case "查询":
                    mWebView.loadUrl("javascript:searchBook("+quoted+")");
                    break;
            }
        });

    }
    /**
     * 关闭当前WebView
     */
    @JavascriptInterface
    public void closeWebView() {
        if (mListener!=null){
            mListener.closeWebView();
        }
    }
    /**
     * 关闭当前WebView
     */
    @JavascriptInterface
    public void successGoback() {
        // Has the same effect as closeWebView.
        if (mListener!=null){
            mListener.closeWebView();
        }
    }


    @JavascriptInterface
    public void JS_ScrollLikeMeList(boolean isIntercept) {

        // Read on the next touch of the WebView; true keeps parent views from intercepting that
        // gesture.
        this.isIntercept = isIntercept;


    }
}
