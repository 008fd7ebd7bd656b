/*
 * Robolectric tests of the launch screen's ad, where it routes afterwards, and the tab set
 * MainActivity builds for each kind of user. splash() stores consent, starts the SDKs, sets the
 * first-open flag and waits for the ad with its skip countdown. Each test then skips the ad, taps
 * it or lets it time out, and checks the reported is_jump value and the next activity. logIn()
 * goes through the app's auth-code call and its login-success handler, so the stored login state
 * matches a real login.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import com.umeng.socialize.utils.DeviceConfig;
import com.zk120.aportal.AppTest;
import com.zk120.aportal.MRApplication;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

/** The splash ad, the routing after it and MainActivity's tabs. */
public class SplashJobsTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        return launch(type, intent).get();
    }

    /**
     * Consent is stored before initSdk, and the first-open flag is set before launch, because the
     * route after the ad differs by that flag, as the guide test shows.
     */
    private WelcomeActivity splash(boolean firstOpen) {
        SpUtil.saveBoolean(app, "is_agree_privacy_agreement", true);
        MRApplication.getInstance().initSdk();
        SpUtil.saveBoolean(app, "is_app_first_open_602492", firstOpen);
        WelcomeActivity activity = open(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        waitFor(() -> activity.findViewById(R.id.ad_fl).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) activity.findViewById(R.id.ad_time)).getText().toString().startsWith("跳过 "));
        return activity;
    }

    // Logs in as the app does after a successful login answer (AppUtils.loginSuccess).
    private void logIn(String phone, String password, String code) {
        // A one-slot array lets the anonymous subscriber hand the bean back, since a local
        // captured by an inner class must be effectively final.
        LoginBean[] done = new LoginBean[1];
        MarkLoader.getInstance().verificationAuthCode(new ProgressSubscriber<LoginBean>(app, false) {
            @Override
            public void onSuccess(LoginBean bean) {
                AppUtils.loginSuccess(app, bean);
                done[0] = bean;
            }
        }, phone, DeviceConfig.getDeviceId(app), code, password, "86", code == null ? 3 : 2);
        waitFor(() -> done[0] != null);
    }

    /**
     * Reads each tab's tv_title in tab order, so the returned list can be compared directly with
     * the expected titles.
     */
    private static List<String> tabs(MainActivity main) {
        TabWidget widget = main.findViewById(android.R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < widget.getTabCount(); i++) {
            titles.add(((TextView) widget.getChildTabViewAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void adSkipReportsItAndRoutesToMain() {
        WelcomeActivity activity = splash(false);
        // Clicking the countdown skips the ad. The report must carry is_jump 1 and advert id 3,
        // and routing goes to MainActivity.
        click(activity.findViewById(R.id.ad_time));
        waitFor(() -> requested("advert_data_up"));
        assertTrue(requested("\"is_jump\":1") && requested("\"advert_id\":\"3\""));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        MainActivity main = open(MainActivity.class, next);
        assertEquals(java.util.Arrays.asList("首页", "圈子", "我的"), tabs(main));
    }

    @Test
    public void adTapOpensItsPageAndTimeoutRoutesFirstOpenToTheGuide() {
        WelcomeActivity activity = splash(false);
        // Tapping the ad starts the web page and then MainActivity, in that order, and reports
        // is_jump 0.
        click(activity.findViewById(R.id.ad_fl));
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        waitFor(() -> requested("\"is_jump\":0"));

        // With first-open set and no click, the ad runs out and reports is_jump 2, and routing
        // goes to the guide.
        splash(true);
        waitFor(() -> requested("\"is_jump\":2"));
        assertEquals(LeadPageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void newUserGoesToIdentityAndDoctorGetsStudioTabs() {
        // An SMS code is requested and read back through StandIn, then used to log in. This new
        // number goes to identity selection once the ad is skipped.
        MarkLoader.getInstance().getAuthCode(new ProgressSubscriber<>(app, false), "13700000003", "+86", "login");
        waitFor(() -> StandIn.lastSmsCode("13700000003") != null);
        logIn("13700000003", null, StandIn.lastSmsCode("13700000003"));
        click(splash(false).findViewById(R.id.ad_time));
        assertEquals(SelectIdentityActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Logging out first means MainActivity opens logged out. The later doctor login grows the
        // tab bar to five without a relaunch, so the test waits on the tab count.
        AppUtils.loginOut(app);
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        logIn("13800000001", "abc123", null);
        waitFor(() -> tabs(main).size() == 5);
        assertEquals(java.util.Arrays.asList("首页", "工作室", "消息", "圈子", "我的"), tabs(main));
    }
}
