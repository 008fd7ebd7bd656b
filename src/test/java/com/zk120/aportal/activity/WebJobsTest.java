/*
 * Checks the in-app web page host CommonWebActivity, the JavaScript bridge that BaseWebView
 * registers as app_android_interface, and the VIP and book checkout flows, under Robolectric.
 * Tests open pages from a FeedbackActivity host and read the WebView shadow for loaded URLs,
 * evaluated scripts and history. They call bridge methods through js(), which runs each call on a
 * separate JavaBridge thread and then drains the main looper, so posted UI work is done before the
 * test asserts. EventBus messages are gathered into events while a test has registered this
 * object. Static state such as the AppManager stack, EventBus registration and the BC security
 * provider is reset around each test.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.BookDetailBean;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.bean.ParamsEvenBusMeg;
import com.zk120.aportal.dialog.VipBuyDialog;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.reader.ReadActivity;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.PayUtils;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.BaseWebView;
import com.zk120.aportal.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.observers.DisposableObserver;
import standin.StandIn;

/** The web page host, the pages' JavaScript calls into the app, VIP and book checkout. */
public class WebJobsTest extends AppTest {

    private final Application APP = RuntimeEnvironment.getApplication();
    /**
     * Holds the messages heard by onEvent, in arrival order. Tests read them by index, so any
     * extra earlier message shifts those positions.
     */
    private final List<EvenBusMessage> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EvenBusMessage message) {
        events.add(message);
    }

    /** AppManager's activity stack is static too: screens of earlier tests must not count as open. */
    @Before
    public void clearActivityStack() throws Exception {
        // Reads the private field by reflection. If activityStack is renamed in AppManager, this
        // throws NoSuchFieldException and every test in the class fails.
        java.lang.reflect.Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((List<?>) stack.get(AppManager.getInstance())).clear();
    }

    @After
    public void unregister() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * Calls verificationAuthCode for the phone and blocks in waitFor until the observer receives a
     * LoginBean. The bean is returned, not made the current login; bridgeCallsStayBehindLogin logs
     * it in later through sendUserInfo.
     */
    private static LoginBean passwordLogin(String phone) {
        // A one-element array lets the anonymous observer hand the bean out, since inner classes
        // can only capture effectively final locals.
        LoginBean[] bean = new LoginBean[1];
        MarkLoader.getInstance().verificationAuthCode(new DisposableObserver<LoginBean>() {
            public void onNext(LoginBean b) { bean[0] = b; }
            public void onError(Throwable e) { throw new AssertionError(e); }
            public void onComplete() { }
        }, phone, "udid", null, "abc123", "86", 3);
        waitFor(() -> bean[0] != null);
        return bean[0];
    }

    /** A screen of the app that opens pages (the feedback screen stands for any of the ~40 callers). */
    private Activity host() {
        return launch(FeedbackActivity.class, new Intent(APP, FeedbackActivity.class)).get();
    }

    /**
     * startActivity queues an intent on the host, and nextStarted() hands that same intent to
     * launch. The page therefore reads exactly the extras that startActivity put.
     */
    private CommonWebActivity open(String title, String url) {
        CommonWebActivity.startActivity(host(), title, url);
        return launch(CommonWebActivity.class, nextStarted()).get();
    }

    private static WebView web(CommonWebActivity a) {
        return find(a.findViewById(R.id.webView), WebView.class);
    }

    private static BaseWebView bridge(CommonWebActivity a) {
        // Returns the object registered under the JavaScript name that pages call. It is cast to
        // BaseWebView so tests can call its methods directly.
        return (BaseWebView) shadowOf(web(a)).getJavascriptInterface("app_android_interface");
    }

    /** A page's call into the app: on the WebView's own bridge thread, then what it posted to the main looper. */
    private static <T> T js(Callable<T> call) {
        // Holds either the call's result or the Throwable it threw, so one reference carries both
        // outcomes across threads.
        AtomicReference<Object> out = new AtomicReference<>();
        Thread t = new Thread(() -> {
            try {
                out.set(call.call());
            } catch (Throwable e) {
                out.set(e);
            }
        }, "JavaBridge");
        t.start();
        try {
            // Waits at most 10 s. If the call has not finished by then, out is still null and the
            // caller gets a null result.
            t.join(10000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Runs what the bridge method posted to the main thread, such as view changes or activity
        // starts, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // A thrown error is rethrown on the test thread as an AssertionError. A call that returns
        // a Throwable as its value is treated the same way.
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        @SuppressWarnings("unchecked") T result = (T) out.get();
        return result;
    }

    /**
     * Android's RSA cipher (Conscrypt or BouncyCastle) reports its block size; the JDK's reports 0, on which
     * Alipay's SDK loops for ever while encrypting its request. BouncyCastle goes first while the action runs.
     */
    private static void androidCrypto(Runnable action) {
        // Reuses the registered BC provider if there is one, otherwise creates one. It is removed
        // and reinserted at position 1 so it is chosen ahead of the JDK's providers.
        java.security.Provider bc = java.security.Security.getProvider("BC");
        if (bc == null) bc = new org.bouncycastle.jce.provider.BouncyCastleProvider();
        java.security.Security.removeProvider("BC");
        java.security.Security.insertProviderAt(bc, 1);
        try {
            action.run();
        } finally {
            // Afterwards BC goes back to the end of the provider list, so later code gets the
            // JDK's providers first again.
            java.security.Security.removeProvider("BC");
            java.security.Security.addProvider(bc);
        }
    }

    private static List<String> allStarted() {
        List<String> all = new ArrayList<>();
        // Drains every queued started intent into class names. The queue is empty afterwards, so
        // later nextStarted() calls see only new starts.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) all.add(i.getComponent().getClassName());
        return all;
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title_center)).getText().toString();
    }

    @Test
    public void appPageChecksTheTokenTakesThePageTitleAndGoesBackThroughThePage() {
        login("13800000001");
        CommonWebActivity page = open("处方", Constants.webUrl + "/pages/prescription/list");
        // For a logged-in user, opening the page checks the token; the request path ends in the
        // user id 7, which getUserInfo also reports below.
        waitFor(() -> requested("/api/v1/users/check_token/7"));
        // The token check answers after the start, so the test waits before asserting that the
        // page stayed open and loaded its URL.
        settle(600);
        assertFalse(page.isFinishing());
        assertEquals(Constants.webUrl + "/pages/prescription/list", shadowOf(web(page)).getLastLoadedUrl());
        shadowOf(web(page)).getWebChromeClient().onReceivedTitle(web(page), "我的处方");
        assertEquals("我的处方", title(page));

        // On this page, back asks the page itself through appBack(). A path string as the answer
        // keeps the screen open, while null finishes it and starts MainActivity.
        click(page.findViewById(R.id.image_left));
        assertEquals("appBack()", shadowOf(web(page)).getLastEvaluatedJavascript());
        shadowOf(web(page)).getLastEvaluatedJavascriptCallback().onReceiveValue("\"/pages/prescription/list\"");
        assertFalse(page.isFinishing());
        shadowOf(web(page)).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertTrue(page.isFinishing());
        assertEquals(MainActivity.class.getName(), startedName());
    }

    @Test
    public void tokenCheckRefreshesAnExpiredTokenAndSendsTheLoggedOutToLogin() {
        login("13800000001");
        // With expired tokens, the check goes on to a refresh at /users/7/access_token, and the
        // page stays open without sending the user to LoginActivity.
        StandIn.expireTokens();
        CommonWebActivity page = open("处方", Constants.webUrl + "/pages/prescription/list");
        waitFor(() -> requested("/users/7/access_token"));
        settle(700);
        assertFalse(page.isFinishing());
        assertFalse(LoginActivity.class.getName().equals(startedName()));

        AppUtils.loginOut(APP);
        open("处方", Constants.webUrl + "/pages/prescription/list");
        // When logged out, the check uses -1 as the user. LoginActivity may start a while later,
        // so the loop polls the started intents for up to 5 s, settling 50 ms between rounds.
        waitFor(() -> requested("check_token/-1"));
        List<String> opened = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 5000; !opened.contains(LoginActivity.class.getName()) && System.currentTimeMillis() < end; settle(50)) {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) opened.add(i.getComponent().getClassName());
        }
        assertTrue(opened.toString(), opened.contains(LoginActivity.class.getName()));
    }

    @Test
    public void otherPageKeepsItsTitleRulesAndGoesBackThroughHistory() {
        CommonWebActivity page = open("活动中心", "https://www.portal.example/activity.html");
        // This address triggers no token check.
        assertFalse(requested("check_token"));
        shadowOf(web(page)).pushEntryToHistory("https://www.portal.example/activity.html");
        shadowOf(web(page)).pushEntryToHistory("https://www.portal.example/activity2.html");
        shadowOf(web(page)).getWebChromeClient().onReceivedTitle(web(page), "活动详情");
        assertEquals("活动详情", title(page));
        // Back goes through WebView history first: the first press returns to the earlier entry,
        // and the second, with no history left, finishes the screen.
        click(page.findViewById(R.id.image_left));
        assertEquals("https://www.portal.example/activity.html", web(page).getUrl());
        assertFalse(page.isFinishing());
        click(page.findViewById(R.id.image_left));
        assertTrue(page.isFinishing());

        // A page opened by type 7 instead of a URL keeps the title it was given. A title received
        // later from the page does not replace it.
        CommonWebActivity.startActivityData(host(), "隐私政策", 7);
        CommonWebActivity typed = launch(CommonWebActivity.class, nextStarted()).get();
        waitFor(() -> "隐私政策".equals(title(typed)) && shadowOf(web(typed)).getLastLoadedUrl() != null);
        shadowOf(web(typed)).getWebChromeClient().onReceivedTitle(web(typed), "privacy.html");
        assertEquals("隐私政策", title(typed));
    }

    @Test
    public void fileChooserAnswersACancelOrTheCroppedPicture() {
        login("13800000001");
        CommonWebActivity page = open("上传", "https://www.portal.example/upload.html");
        List<Uri[]> answers = new ArrayList<>();
        ValueCallback<Uri[]> callback = answers::add;
        // The chooser shows a popup, and cancelling it answers the page's callback once, with
        // null.
        shadowOf(web(page)).getWebChromeClient().onShowFileChooser(web(page), callback, null);
        PopupWindow pop = shadowOf(APP).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.btnCancle));
        assertEquals(1, answers.size());
        assertNull(answers.get(0));

        // Once image-read permission is granted, choosing from the album starts an ACTION_PICK for
        // a result. A cancelled pick answers null and clears mFilePathCallback.
        shadowOf(APP).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(web(page)).getWebChromeClient().onShowFileChooser(web(page), callback, null);
        click(shadowOf(APP).getLatestPopupWindow().getContentView().findViewById(R.id.btnChooseFromAlbum));
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(page).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(2, answers.size());
        assertNull(answers.get(1));
        assertNull(page.mFilePathCallback);

        // A picked picture goes through the crop screen, and the page gets the cropped file.
        shadowOf(web(page)).getWebChromeClient().onShowFileChooser(web(page), callback, null);
        click(shadowOf(APP).getLatestPopupWindow().getContentView().findViewById(R.id.btnChooseFromAlbum));
        pick = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        // After crop(page), the callback's third answer must point to a file that is not empty.
        crop(page);
        assertEquals(3, answers.size());
        assertTrue(new java.io.File(answers.get(2)[0].getPath()).length() > 0);
    }

    @Test
    public void bridgeGivesUserInfoAndOpensScreens() {
        login("13800000001");
        EventBus.getDefault().register(this);
        CommonWebActivity page = open("患者", Constants.webUrl + "/pages/patient/detail");
        BaseWebView b = bridge(page);
        // getUserInfo returns JSON with the logged-in user's user_id, doctor_id and current access
        // token.
        JSONObject info = JSON.parseObject(js(b::getUserInfo));
        assertEquals(7, info.getIntValue("user_id"));
        assertEquals(12, info.getIntValue("doctor_id"));
        assertEquals(Constants.userLoginInfo.getAccessToken(), info.getString("token"));
        // A link followed to another site gets no login tokens.
        shadowOf(web(page)).getWebViewClient().onPageStarted(web(page), "https://work.weixin.qq.com/kfid/YOUR_KF_ID", null);
        assertNull(JSON.parseObject(js(b::getUserInfo)).getString("refresh_token"));
        // darkModel answers false here.
        assertFalse(js(b::darkModel));

        // showTrBtn puts the given name on the right-hand title button and makes it visible.
        js(() -> { b.showTrBtn("{\"name\":\"保存\"}"); return null; });
        assertEquals("保存", ((TextView) page.findViewById(R.id.title_right)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.title_right).getVisibility());
        js(() -> { b.closeLoadingView(); return null; });
        assertEquals(View.GONE, page.findViewById(R.id.state_loading).getVisibility());
        js(() -> { b.showHelpService(); return null; });
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("HelpServiceDialog"));

        // readBook returns true and opens ReadActivity for a nonzero book_id, but returns false
        // when book_id is 0.
        assertTrue(js(() -> b.readBook("{\"book_id\":5,\"reader_type\":2,\"book_type\":1,\"volume_id\":\"1\",\"detail_id\":\"2\"}")));
        assertEquals(ReadActivity.class.getName(), startedName());
        assertFalse(js(() -> b.readBook("{\"book_id\":0,\"reader_type\":2}")));

        // What sendSurvey does depends on the page. On this patient detail page it starts
        // ContactsActivity, while on the survey list page it posts an event and closes.
        js(() -> { b.sendSurvey("{\"survey_id\":3}"); return null; });
        Intent contacts = nextStarted();
        assertEquals(ContactsActivity.class.getName(), contacts.getComponent().getClassName());
        js(() -> { b.askSuccess(); return null; });
        // getSelectText loads javascript:writeBook with the text as a JSON string, so the quote
        // inside arrives escaped. The event heard last must be askSuccess's.
        js(() -> { b.getSelectText("桂枝\"汤", "笔记"); return null; });
        assertEquals("javascript:writeBook(\"桂枝\\\"汤\")", shadowOf(web(page)).getLastLoadedUrl());
        assertEquals(ParamsEvenBusMeg.askSuccess, events.get(events.size() - 1).getMsgCode());
        // sendKffz starts AddDrugActivity and finishes the page. allStarted() drains the queue
        // because other starts may come before it.
        js(() -> { b.sendKffz("{\"prescription\":\"黄芪 10g\",\"provenace\":\"抗纤方\",\"providerInfo\":\"1,2,黄芪,同仁堂\"}"); return null; });
        assertTrue(allStarted().contains(AddDrugActivity.class.getName()));
        assertTrue(page.isFinishing());

        CommonWebActivity patient = open("患者", Constants.webUrl + "/pages/patient/detail");
        // sendPrescription with a patient starts OnlinePrescriptActivity and finishes this second
        // page.
        js(() -> { bridge(patient).sendPrescription("{\"user_id\":101,\"name\":\"赵一鸣\",\"sex\":1,\"age\":\"30\"}"); return null; });
        assertTrue(allStarted().contains(OnlinePrescriptActivity.class.getName()));
        assertTrue(patient.isFinishing());
    }

    @Test
    public void bridgeSendsSurveyAndPrescriptionBackAndCloses() {
        login("13800000001");
        EventBus.getDefault().register(this);
        CommonWebActivity survey = open("问卷", Constants.webUrl + "/pages/survey/list");
        // On the survey list page, sendSurvey posts sendSurvey with the survey id and closes.
        // selectPrescription then posts the raw JSON as info and closes too, so the two events are
        // at indexes 0 and 1.
        js(() -> { bridge(survey).sendSurvey("{\"survey_id\":3,\"user_id\":101}"); return null; });
        assertEquals(ParamsEvenBusMeg.sendSurvey, events.get(0).getMsgCode());
        assertEquals(3, events.get(0).getId());
        assertTrue(survey.isFinishing());

        CommonWebActivity list = open("处方", Constants.webUrl + "/pages/prescription/select");
        js(() -> { bridge(list).selectPrescription("{\"id\":8}"); return null; });
        assertEquals(ParamsEvenBusMeg.selectPrescription, events.get(1).getMsgCode());
        assertEquals("{\"id\":8}", events.get(1).getInfo());
        assertTrue(list.isFinishing());

        CommonWebActivity doctor = open("医生", "https://www.portal.example/doctor.html");
        // With checkActivities(true), a start fails unless something resolves the intent. That is
        // why an https VIEW handler is registered for doctorDetailClick's browser intent; the loop
        // drops any starts queued before it.
        shadowOf(APP).checkActivities(true);
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.Browser");
        shadowOf(APP.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(APP.getPackageManager()).addIntentFilterForActivity(browser, filter);
        while (nextStarted() != null) { }
        js(() -> bridge(doctor).doctorDetailClick("{\"doctor_id\":12,\"url\":\"https://www.portal.example/doctor/12\"}"));
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.portal.example/doctor/12", view.getDataString());

        js(() -> { bridge(doctor).closeWebView(); return null; });
        assertTrue(doctor.isFinishing());
    }

    @Test
    public void bridgeCallsStayBehindLogin() {
        CommonWebActivity page = open("书籍", "https://www.portal.example/book.html");
        BaseWebView b = bridge(page);
        // When logged out, readBook still returns true but starts LoginActivity. sendPrescription
        // and showTrBtn also start LoginActivity, and they leave the title button and the page as
        // they were.
        assertTrue(js(() -> b.readBook("{\"book_id\":5,\"reader_type\":2}")));
        assertEquals(LoginActivity.class.getName(), startedName());
        js(() -> { b.sendPrescription("{\"user_id\":101}"); return null; });
        assertEquals(LoginActivity.class.getName(), startedName());
        js(() -> { b.showTrBtn("{\"name\":\"保存\"}"); return null; });
        assertEquals(LoginActivity.class.getName(), startedName());
        assertFalse("保存".contentEquals(((TextView) page.findViewById(R.id.title_right)).getText()));
        assertFalse(page.isFinishing());

        // sendUserInfo takes a tokenData field holding the serialized LoginBean and logs that user
        // in; this second account has user id 8.
        LoginBean bean = passwordLogin("13900000002");
        JSONObject json = new JSONObject();
        json.put("tokenData", JSON.toJSONString(bean));
        js(() -> { b.sendUserInfo(json.toJSONString()); return null; });
        assertTrue(Utils.isLogin());
        assertEquals(8, Utils.getUserId());
    }

    @Test
    public void vipAndBookCheckoutAnswerUnpaid() {
        login("13900000002");
        CommonWebActivity reader = open("书籍", "https://www.portal.example/book.html");
        // The dialog, shown with 1, 5, "7" and a price, displays that price. Opening VIP goes to
        // the vip page on webUrl2, and buying the book goes to buyBook with type 1, id 5 and
        // volumes_id 7 in the URL.
        VipBuyDialog dialog = VipBuyDialog.showDialog(reader.getSupportFragmentManager(), 1, 5, "7", "￥9.90");
        settle(50);
        assertEquals("￥9.90", ((TextView) dialog.getView().findViewById(R.id.buy_price)).getText().toString());
        click(dialog.getView().findViewById(R.id.open_vip_btn));
        Intent vip = nextStarted();
        assertEquals(Constants.webUrl2 + "/pages/vip/vip", vip.getStringExtra("url"));
        // The first dialog was left behind when the VIP page started, so a new one is shown and
        // then found by its tag.
        VipBuyDialog.showDialog(reader.getSupportFragmentManager(), 1, 5, "7", "￥9.90");
        settle(50);
        click(((VipBuyDialog) reader.getSupportFragmentManager().findFragmentByTag("VipBuyDialog")).getView().findViewById(R.id.buy_book_btn));
        Intent buy = nextStarted();
        assertEquals(Constants.webUrl2 + "/pages/ancientBooksLibrary/buyBook?data={\"type\":1,\"id\":5}&volumes_id=7", buy.getStringExtra("url"));

        CommonWebActivity checkout = launch(CommonWebActivity.class, buy).get();
        String order = "{\"order_id\":31,\"out_trade_no\":\"B20240601001\",\"pay_params\":\"app_id=2021000000000000&biz_content=%7B%22out_trade_no%22%3A%22B20240601001%22%2C%22total_amount%22%3A%229.90%22%7D&method=alipay.trade.app.pay&sign=abc\"}";
        // h5Pay with ali_app runs the Alipay SDK, which needs androidCrypto so it does not loop
        // for ever. The test polls up to 60 s for the toast reporting the outcome, which must not
        // be the success text, and the page must not get a paySuccess call.
        androidCrypto(() -> {
            js(() -> { bridge(checkout).h5Pay("ali_app", order); return null; });
            for (long end = System.currentTimeMillis() + 60000; latestToast() == null && System.currentTimeMillis() < end; ) settle(50);
        });
        String shown = latestToast();
        assertNotNull(shown);
        assertFalse(shown.isEmpty());
        assertFalse("支付成功".equals(shown));
        assertFalse(String.valueOf(shadowOf(web(checkout)).getLastLoadedUrl()).startsWith("javascript:paySuccess"));

        // WeChat pay starts the same way, and with no WeChat answer the page stays unpaid and
        // open.
        js(() -> { bridge(checkout).h5Pay("wx_app", "{\"appid\":\"wx0\",\"partnerid\":\"1\",\"prepayid\":\"wx1\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}"); return null; });
        settle(200);
        assertFalse(String.valueOf(shadowOf(web(checkout)).getLastLoadedUrl()).startsWith("javascript:paySuccess"));
        assertFalse(checkout.isFinishing());
    }

    @Test
    public void weChatPayAnswerReachesThePageUnpaid() {
        login("13900000002");
        CommonWebActivity checkout = open("购买", Constants.webUrl2 + "/pages/ancientBooksLibrary/buyBook?data={\"type\":2,\"id\":2}");
        js(() -> { bridge(checkout).h5Pay("wx_app", "{\"appid\":\"wx0\",\"partnerid\":\"1\",\"prepayid\":\"wx1\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}"); return null; });
        // Wraps the callback the page stored in PayUtils.mPayCallback. Each result code is
        // recorded before every call is passed on, so the page still receives them.
        PayUtils.PayCallback page = PayUtils.mPayCallback;
        List<Integer> heard = new ArrayList<>();
        PayUtils.mPayCallback = new PayUtils.PayCallback() {
            public void payCallback(int result, String memo) { heard.add(result); page.payCallback(result, memo); }
            public void getOutTradeNo(String tradeNo) { page.getOutTradeNo(tradeNo); }
            public void payPriceZero(int orderId) { page.payPriceZero(orderId); }
        };
        // WeChat's answer: the PayResp and WeChat's token, sent through the SDK's channel, which adds the
        // sender's package (WeChat's), SDK version and checksum that handleIntent checks.
        for (int errCode : new int[]{BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_COMM}) {
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            MMessageActV2.Args answer = new MMessageActV2.Args();
            answer.bundle = new Bundle();
            resp.toBundle(answer.bundle);
            answer.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
            answer.targetPkgName = APP.getPackageName();
            answer.targetClassName = WXPayEntryActivity.class.getName();
            answer.flags = MMessageActV2.Args.INVALID_FLAGS;
            assertTrue(MMessageActV2.send(new ContextWrapper(APP) {
                public String getPackageName() { return MMessageActV2.MM_ENTRY_PACKAGE_NAME; }
            }, answer));
            // The answer is delivered to WXPayEntryActivity, which must finish once it has handled
            // it.
            assertTrue(launch(WXPayEntryActivity.class, nextStarted()).get().isFinishing());
        }
        // The two answers reach the callback as 0 and then -1. Afterwards the page has no
        // paySuccess call, and a fresh fetch of the book with ids 2 and 2 shows it still unbought.
        assertEquals(Arrays.asList(0, -1), heard);
        assertFalse(String.valueOf(shadowOf(web(checkout)).getLastLoadedUrl()).startsWith("javascript:paySuccess"));
        BookDetailBean[] book = new BookDetailBean[1];
        MarkLoader.getInstance().getBookDetail(new DisposableObserver<BookDetailBean>() {
            public void onNext(BookDetailBean b) { book[0] = b; }
            public void onError(Throwable e) { throw new AssertionError(e); }
            public void onComplete() { }
        }, 2, 2);
        waitFor(() -> book[0] != null);
        assertFalse(book[0].isIs_buy());
    }

    @Test
    public void vipDialogAsksLoggedOutUsersToLogIn() {
        CommonWebActivity reader = open("书籍", "https://www.portal.example/book.html");
        VipBuyDialog dialog = VipBuyDialog.showDialog(reader.getSupportFragmentManager(), 1, 5, "7", "￥9.90");
        settle(50);
        // When logged out, buying from the dialog starts LoginActivity and nothing else, which is
        // why the queue is empty afterwards.
        click(dialog.getView().findViewById(R.id.buy_book_btn));
        assertEquals(LoginActivity.class.getName(), startedName());
        assertNull(nextStarted());
    }
}
