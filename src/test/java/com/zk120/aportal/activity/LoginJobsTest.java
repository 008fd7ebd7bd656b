/*
 * Tests the sign-in flows under Robolectric: SMS code and password login, third-party login with
 * phone binding, password reset, the identity and interest steps of a new account, and an access
 * token that expires, fails to refresh or is displaced by a login elsewhere. consented runs before
 * each test, so every flow starts after consent. Each flow opens a screen with launch, reads the
 * Intent a click started, opens the next screen from it, and checks toasts and request text
 * through the AppTest helpers and StandIn. loginAnswer and logIn call MarkLoader directly, so the
 * session tests can set up a login without going through the screens.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luozm.captcha.Captcha;
import com.umeng.socialize.utils.DeviceConfig;
import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

/** Logging in (SMS code, password, third party), password reset, onboarding and session expiry. */
public class LoginJobsTest extends AppTest {

    /**
     * The one Application used here for Intents, the package manager and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void consented() {
        // Runs AppTest.consent before every test; all flows below assume it has run.
        consent();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Returns only the activity from launch's controller; the captcha test keeps the
        // controller itself because it needs lifecycle calls.
        return launch(type, intent).get();
    }

    private <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    private static List<String> tabs(MainActivity main) {
        // Reads the title view of each tab; there are 3 before login and 5 after the SMS login
        // below.
        TabWidget widget = main.findViewById(android.R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < widget.getTabCount(); i++) {
            titles.add(((TextView) widget.getChildTabViewAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private LoginActivity passwordMode() {
        LoginActivity login = open(LoginActivity.class);
        // The tab button toggles the mode and names the other one, so after one click it reads
        // 验证码登录 while the password form is shown.
        click(login.findViewById(R.id.login_tab_btn));
        assertEquals("验证码登录", text(login, R.id.login_tab_btn));
        return login;
    }

    @Test
    public void smsLoginRebuildsTheTabs() {
        MainActivity main = open(MainActivity.class);
        assertEquals(3, tabs(main).size());
        LoginActivity login = open(LoginActivity.class);
        waitFor(() -> requested("/api/v1/area_codes"));
        // The area codes load on start; picking the second row sets the prefix to +852, which the
        // code request then carries as 852 without the plus.
        click(login.findViewById(R.id.phone_flag));
        DialogFragment picker = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("手机号归属地Dialog");
        RecyclerView codes = picker.getDialog().findViewById(R.id.recyclerView);
        click(codes.getChildAt(1));
        assertEquals("+852", text(login, R.id.phone_flag));

        // selected1 is the agreement box; the code request is refused until it is ticked.
        click(login.findViewById(R.id.selected1));
        type(login, R.id.phoneNum, "13800000001");
        assertTrue(login.findViewById(R.id.get_vercode_btn).isEnabled());
        click(login.findViewById(R.id.get_vercode_btn));
        Intent next = started();
        assertEquals("13800000001", next.getStringExtra("phone"));
        assertTrue(requested("\"area_code\":\"852\",\"type\":\"login\""));

        VerifyMobileActivity verify = open(VerifyMobileActivity.class, next);
        assertEquals("验证码已发送至 +852 13800000001", text(verify, R.id.phoneNum));
        assertTrue(text(verify, R.id.txt_get_code).endsWith(" 秒后重新获取验证码"));
        // Typing the full code logs in without a submit step, and both the verify and login
        // screens finish.
        type(verify, R.id.authCode, StandIn.lastSmsCode("13800000001"));
        waitToast("登录成功,ID:7");
        assertTrue(verify.isFinishing() && login.isFinishing());
        assertTrue(requested("login_type=2"));
        // The main tabs are rebuilt after login asynchronously, so the test waits for the count to
        // reach five.
        waitFor(() -> tabs(main).size() == 5);
    }

    @Test
    public void smsCodeRequestChecksAndWrongCode() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phoneNum, "1390000000");
        assertFalse(login.findViewById(R.id.get_vercode_btn).isEnabled());
        click(login.findViewById(R.id.get_vercode_btn));
        assertEquals("请阅读并勾选页面协议", latestToast());
        // Clicking selected2 ticks selected1 as well, so either view sets the agreement.
        click(login.findViewById(R.id.selected2));
        assertTrue(login.findViewById(R.id.selected1).isSelected());
        type(login, R.id.phoneNum, "");
        click(login.findViewById(R.id.get_vercode_btn));
        assertEquals("手机号不能为空！", latestToast());
        type(login, R.id.phoneNum, "23900000002");
        click(login.findViewById(R.id.get_vercode_btn));
        assertEquals("手机号格式错误,请重新输入!", latestToast());
        // None of the failed checks sent a code request.
        assertFalse(requested("sms_code"));

        type(login, R.id.phoneNum, "13900000002");
        click(login.findViewById(R.id.get_vercode_btn));
        VerifyMobileActivity verify = open(VerifyMobileActivity.class, started());
        String code = StandIn.lastSmsCode("13900000002");
        // Picks whichever of 1111 and 2222 differs from the real code, so the entered code is
        // always wrong.
        type(verify, R.id.authCode, code.equals("1111") ? "2222" : "1111");
        waitToast("短信验证失败！");
        assertNull(Constants.userLoginInfo);
        assertFalse(verify.isFinishing());
    }

    @Test
    public void thirdCodeRequestWithinThreeMinutesNeedsTheSlider() throws Exception {
        // The controller is kept so the screen can be paused and stopped later in the test.
        org.robolectric.android.controller.ActivityController<LoginActivity> screen = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        LoginActivity login = screen.get();
        click(login.findViewById(R.id.selected1));
        type(login, R.id.phoneNum, "13900000002");
        click(login.findViewById(R.id.get_vercode_btn));
        started();
        click(login.findViewById(R.id.get_vercode_btn));
        started();
        // The first two requests open the verify screen; the third within three minutes opens the
        // slider captcha instead.
        click(login.findViewById(R.id.get_vercode_btn));
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("ImageCaptchaDialog");
        Captcha captcha = find(dialog.getDialog().getWindow().getDecorView(), Captcha.class);
        SeekBar bar = find(captcha, SeekBar.class);
        // The hole position lives in private fields, read by reflection: puzzleView on Captcha,
        // then holeX on that view.
        java.lang.reflect.Field puzzle = Captcha.class.getDeclaredField("puzzleView");
        puzzle.setAccessible(true);
        Object view = puzzle.get(captcha);
        java.lang.reflect.Field hole = view.getClass().getDeclaredField("holeX");
        hole.setAccessible(true);
        // holeX is taken as a fraction of the bar, scaled by 1000 to get a progress value below.
        float holeX = hole.getFloat(view);

        // Slides to the far end from the hole: to 0 when the hole lies past the middle, otherwise
        // to 1000, so this attempt fails.
        slide(bar, holeX > 0.5f ? 0 : 1000);
        // The failed slide sends no code, so the count stays at the 2 earlier requests.
        assertEquals(2, requestCount("sms_code"));
        assertEquals("验证失败,已失败1次", lastText(captcha));
        // Lands on the hole: for example a holeX of 0.42 gives progress 420.
        slide(bar, Math.round(holeX * 1000));
        assertTrue(lastText(captcha).startsWith("验证通过"));
        // The app goes to the background before the captcha closes.
        screen.pause().saveInstanceState(new android.os.Bundle()).stop();
        // The passed captcha still sends the third code request and opens the verify screen after
        // the screen has been stopped.
        waitFor(() -> requestCount("sms_code") == 3);
        assertEquals(VerifyMobileActivity.class.getName(), started().getComponent().getClassName());
    }

    private static void slide(SeekBar bar, int progress) {
        // Calls the listener around setProgress, since the captcha checks the position when
        // tracking stops.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    private static String lastText(Captcha captcha) {
        // The captcha's last child holds the result message shown after each slide.
        return ((TextView) captcha.getChildAt(captcha.getChildCount() - 1)).getText().toString();
    }

    private static int requestCount(String part) {
        int n = 0;
        // Counts every recorded request that contains part, so repeated requests are each counted.
        for (String request : StandIn.requests()) {
            if (request.contains(part)) n++;
        }
        return n;
    }

    @Test
    public void passwordLogin() {
        LoginActivity login = passwordMode();
        type(login, R.id.login_account, "13900000002");
        // The login button is enabled only once both the account and the password have text.
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        type(login, R.id.login_password, "abc123");
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
        // selected2 ticks the agreement here too.
        click(login.findViewById(R.id.selected2));
        click(login.findViewById(R.id.login_btn));
        waitToast("登录成功,ID:8");
        assertTrue(login.isFinishing());
        // Password logins send login_type=3 and SMS logins login_type=2, the same values
        // loginAnswer uses.
        assertTrue(requested("login_type=3"));
        assertEquals(8, Constants.userLoginInfo.getUser_id());
    }

    @Test
    public void passwordLoginChecks() {
        LoginActivity login = passwordMode();
        type(login, R.id.login_account, "13900000002");
        type(login, R.id.login_password, "abc124");
        // abc124 differs from abc123, the password this account logs in with elsewhere in these
        // tests.
        click(login.findViewById(R.id.login_btn));
        assertEquals("请阅读并勾选页面协议", latestToast());
        click(login.findViewById(R.id.selected1));
        click(login.findViewById(R.id.login_btn));
        waitToast("密码输入错误，请重新输入");
        assertNull(Constants.userLoginInfo);
        // Switching back to code mode clears the agreement box and the account field.
        click(login.findViewById(R.id.login_tab_btn));
        assertFalse(login.findViewById(R.id.selected1).isSelected());
        assertEquals("", text(login, R.id.login_account));
    }

    @Test
    public void thirdPartyLoginReportsTheMissingAppAndBindsAPhone() {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.login_wechat));
        // The agreement is checked before whether the client app is installed.
        assertEquals("请阅读并勾选页面协议", latestToast());
        click(login.findViewById(R.id.selected1));
        click(login.findViewById(R.id.login_qq));
        assertEquals("请先安装QQ客户端", latestToast());
        click(login.findViewById(R.id.login_wechat));
        assertEquals("请先安装微信客户端", latestToast());
        click(login.findViewById(R.id.login_weibo));
        assertEquals("请先安装微博客户端", latestToast());
        // No third-party login request is sent while the client app is missing.
        assertFalse(requested("author_login"));

        // With WeChat installed its profile goes to the server, whose 20005 (no phone bound yet) opens the binding screen.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering the WeChat package with the shadow package manager is what makes the app see
        // the client as installed.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        click(login.findViewById(R.id.login_wechat));
        Intent intent = started();
        assertEquals(LoginBindPhoneActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(requested("author_login?udid=") && requested("login_type=wx&unionid="));
        LoginBindPhoneActivity bind = open(LoginBindPhoneActivity.class, intent);
        click(bind.findViewById(R.id.txt_get_code));
        // The code request rejects an empty phone, and the login button stays off with no phone or
        // code.
        assertEquals("手机号不能为空！", latestToast());
        assertFalse(bind.findViewById(R.id.login_button).isEnabled());
        type(bind, R.id.phoneNum, "1390000002");
        type(bind, R.id.auth_code, "0000");
        click(bind.findViewById(R.id.login_button));
        // A ten-digit phone is rejected by format when logging in.
        assertEquals("手机号格式错误,请重新输入!", latestToast());
        type(bind, R.id.phoneNum, "13900000002");
        click(bind.findViewById(R.id.txt_get_code));
        // Waits for the bind_mobile code request, the sent code and the countdown label all at
        // once.
        waitFor(() -> requested("\"type\":\"bind_mobile\"") && StandIn.lastSmsCode("13900000002") != null
                && text(bind, R.id.txt_get_code).matches("重新获取\\(\\d+s\\)"));
        type(bind, R.id.auth_code, StandIn.lastSmsCode("13900000002").substring(0, 3));
        // The first three characters of the code keep the login button off; the full code turns it
        // on.
        assertFalse(bind.findViewById(R.id.login_button).isEnabled());
        type(bind, R.id.auth_code, StandIn.lastSmsCode("13900000002"));
        click(bind.findViewById(R.id.login_button));
        waitToast("登录成功,ID:8");
        // The bind request carries the unionid the binding screen got in its Intent and the
        // default area code 86.
        assertTrue(requested("users/bind?udid=") && requested("type=wx&unionid=" + intent.getStringExtra("unionid"))
                && requested("phone=13900000002&area_code=86&"));
        assertTrue(bind.isFinishing() && login.isFinishing());
        assertEquals(MainActivity.class.getName(), startedName());

        // The bound WeChat account now logs straight in.
        LoginActivity again = open(LoginActivity.class);
        click(again.findViewById(R.id.selected1));
        click(again.findViewById(R.id.login_wechat));
        waitFor(again::isFinishing);
        assertEquals("登录成功,ID:8", latestToast());
        assertEquals(MainActivity.class.getName(), startedName());
    }

    @Test
    public void resetPasswordThenLogInWithIt() {
        LoginActivity login = passwordMode();
        click(login.findViewById(R.id.forget_password_btn));
        // The reset screen requests a picture captcha on start, and its answer is read back as
        // lastSmsCode for the key captcha.
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, started());
        assertEquals("重置密码", text(reset, R.id.title));
        waitFor(() -> requested("get_captcha"));
        type(reset, R.id.phoneNum, "13900000002");
        click(reset.findViewById(R.id.txt_get_code));
        waitFor(() -> StandIn.lastSmsCode("13900000002") != null);
        assertTrue(requested("\"area_code\":\"86\",\"type\":\"forget_pwd\""));
        // The code button is off while its countdown runs.
        assertFalse(reset.findViewById(R.id.txt_get_code).isEnabled());
        type(reset, R.id.auth_code, StandIn.lastSmsCode("13900000002"));
        type(reset, R.id.captcha_code, StandIn.lastSmsCode("captcha"));
        type(reset, R.id.login_password, "newpass9");
        click(reset.findViewById(R.id.reset_password_btn));
        waitToast("密码重置成功，请继续登录");
        assertTrue(reset.isFinishing());

        type(login, R.id.login_account, "13900000002");
        type(login, R.id.login_password, "newpass9");
        click(login.findViewById(R.id.selected1));
        click(login.findViewById(R.id.login_btn));
        waitToast("登录成功,ID:8");
    }

    @Test
    public void resetPasswordChecksInOrder() {
        click(passwordMode().findViewById(R.id.forget_password_btn));
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, started());
        View button = reset.findViewById(R.id.reset_password_btn);
        // The code button is off until the phone has a valid format, and the clear icon is hidden
        // while the phone is empty.
        assertFalse(reset.findViewById(R.id.txt_get_code).isEnabled());
        assertEquals(View.GONE, reset.findViewById(R.id.clear_text).getVisibility());
        // Each click stops at the first failed check, in order: empty phone, phone format, SMS
        // code, picture code, then password length 6 to 20.
        click(button);
        assertEquals("手机号不能为空！", latestToast());
        type(reset, R.id.phoneNum, "1390000000");
        assertFalse(reset.findViewById(R.id.txt_get_code).isEnabled());
        click(button);
        assertEquals("手机号格式错误,请重新输入!", latestToast());
        type(reset, R.id.phoneNum, "13900000002");
        assertTrue(reset.findViewById(R.id.txt_get_code).isEnabled());
        click(button);
        assertEquals("请获取并输入验证码！", latestToast());
        type(reset, R.id.auth_code, "1234");
        click(button);
        assertEquals("请输入图形验证码！", latestToast());
        type(reset, R.id.captcha_code, "5678");
        // abc12 has five characters, one below the minimum.
        type(reset, R.id.login_password, "abc12");
        click(button);
        assertEquals("请输入6～20位英文/数字新密码！", latestToast());
        // This password has 21 characters, one above the maximum.
        type(reset, R.id.login_password, "abcdefghij0123456789x");
        click(button);
        assertEquals("请输入6～20位英文/数字新密码！", latestToast());
        // None of the rejected clicks sent the reset request.
        assertFalse(requested("find_pwd"));
        type(reset, R.id.login_password, "abc123");
        // Every check passes and the request goes out, but the made-up SMS code fails
        // verification, so the screen stays open.
        click(button);
        waitToast("短信验证失败！");
        assertFalse(reset.isFinishing());
    }

    // The server's answer to a login (password, or SMS code when one is given), as another device would get it.
    private LoginBean loginAnswer(String phone, String code) {
        // The one-element array lets the anonymous subscriber hand its bean back to the waiting
        // lambda.
        LoginBean[] done = new LoginBean[1];
        // A null code means a password login with abc123 and login_type 3; a code means an SMS
        // login with no password and type 2.
        MarkLoader.getInstance().verificationAuthCode(new ProgressSubscriber<LoginBean>(app, false) {
            @Override
            public void onSuccess(LoginBean bean) {
                done[0] = bean;
            }
        }, phone, DeviceConfig.getDeviceId(app), code, code == null ? "abc123" : null, "86", code == null ? 3 : 2);
        // Only onSuccess sets done[0], so a failed login leaves it null.
        waitFor(() -> done[0] != null);
        return done[0];
    }

    // Logs in as the app does with a successful login answer.
    private void logIn(String phone, String code) {
        // Runs the app's own post-login step on the answer, which sets Constants.userLoginInfo for
        // the later checks.
        AppUtils.loginSuccess(app, loginAnswer(phone, code));
    }

    private void logInNewUser(String phone) {
        // Requests a login code first, so the phone has a code to read back and log in with.
        MarkLoader.getInstance().getAuthCode(new ProgressSubscriber<>(app, false), phone, "+86", "login");
        waitFor(() -> StandIn.lastSmsCode(phone) != null);
        logIn(phone, StandIn.lastSmsCode(phone));
        // A new account starts with is_set_label false.
        assertFalse(Constants.userLoginInfo.is_set_label());
    }

    private static void clickItem(RecyclerView list, int position) {
        // Rows exist only after layout, so the test waits until the row is there before clicking
        // it.
        waitFor(() -> list.getChildCount() > position);
        click(list.getChildAt(position));
    }

    @Test
    public void onboardingSavesIdentityAndInterests() {
        // A new account's code login goes on to the identity choice.
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.selected1));
        type(login, R.id.phoneNum, "13700000003");
        click(login.findViewById(R.id.get_vercode_btn));
        VerifyMobileActivity verify = open(VerifyMobileActivity.class, started());
        type(verify, R.id.authCode, StandIn.lastSmsCode("13700000003"));
        Intent choice = started();
        assertEquals(SelectIdentityActivity.class.getName(), choice.getComponent().getClassName());
        SelectIdentityActivity identity = open(SelectIdentityActivity.class, choice);
        assertFalse(identity.findViewById(R.id.next_btn).isEnabled());
        // Row 2 is 医学生, the identity passed on to the next screen.
        clickItem(identity.findViewById(R.id.mRecyclerView), 2);
        assertTrue(identity.findViewById(R.id.next_btn).isEnabled());
        click(identity.findViewById(R.id.next_btn));
        Intent next = started();
        assertEquals("医学生", next.getStringExtra("identity"));

        SelectInterestActivity interest = open(SelectInterestActivity.class, next);
        RecyclerView groups = interest.findViewById(R.id.mRecyclerView);
        // The interest screen shows three groups of tags.
        waitFor(() -> groups.getChildCount() == 3);
        assertFalse(interest.findViewById(R.id.ok_btn).isEnabled());
        com.zhy.view.flowlayout.TagFlowLayout tags = groups.getChildAt(0).findViewById(R.id.tagsView);
        click(tags.getChildAt(0));
        click(tags.getChildAt(2));
        assertTrue(interest.findViewById(R.id.ok_btn).isEnabled() && tags.getChildAt(2).isSelected());
        // Taps tags 0 and 2, then tags 0 again to deselect it, so only the third tag is sent,
        // which the request shows as 黄帝内经.
        click(tags.getChildAt(0));
        click(interest.findViewById(R.id.ok_btn));
        waitFor(() -> requested("init_labels"));
        assertTrue(requested("\"identity\":\"医学生\",\"user_label\":\"黄帝内经\""));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(interest.isFinishing() && identity.isFinishing());
    }

    @Test
    public void onboardingSkip() {
        // The user is logged in directly, so the identity screen is opened by hand.
        logInNewUser("13700000004");
        SelectIdentityActivity identity = open(SelectIdentityActivity.class);
        click(identity.findViewById(R.id.skip_btn));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        // Skip sends an empty identity and empty labels, then goes to the main screen.
        assertTrue(requested("\"identity\":\"\",\"user_label\":\"\"") && identity.isFinishing());
        // The main screen takes the new user's default push settings, with no error toast.
        open(MainActivity.class);
        // push_system turning true is the sign that the default push settings were saved.
        waitFor(() -> com.zk120.aportal.utils.SpUtil.getBoolean(app, "push_system", false));
        assertFalse("数据不存在".equals(latestToast()));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRepeated() {
        logIn("13900000002", null);
        // The old token is kept to compare against after the refresh.
        String token = Constants.userLoginInfo.getAccess_token();
        StandIn.expireTokens();
        open(MainActivity.class);
        waitFor(() -> requested("/access_token"));
        // After expireTokens, opening the main screen leads to an access_token request and the
        // user request being made twice, before and after the refresh.
        waitFor(() -> requestCount("/api/v1/users/8?") == 2);
        assertFalse(token.equals(Constants.userLoginInfo.getAccess_token()));
        // The copy saved in preferences holds the same new token as the one in memory.
        assertEquals(Constants.userLoginInfo.getAccess_token(),
                ((LoginBean) com.zk120.aportal.utils.SharedPreferUtils.getBean(app, "user_login_info")).getAccess_token());
    }

    @Test
    public void loginElsewhereOpensRelogin() {
        logIn("13900000002", null);
        // A second login answer for the same phone makes the first session the older one, so the
        // main screen goes to relogin.
        loginAnswer("13900000002", null);
        MainActivity main = open(MainActivity.class);
        Intent next = started();
        assertEquals(ReloginActivity.class.getName(), next.getComponent().getClassName());
        ReloginActivity relogin = open(ReloginActivity.class, next);
        // Relogin has cleared the login info by the time the screen is open.
        assertNull(Constants.userLoginInfo);
        click(relogin.findViewById(R.id.relogin_btn));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // Go home starts the main screen, and both the relogin and main screens finish.
        click(relogin.findViewById(R.id.gohome_btn));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(relogin.isFinishing() && main.isFinishing());
    }

    @Test
    public void refusedRefreshForcesLogout() {
        logIn("13800000001", null);
        // The session's refresh token is spent elsewhere; then the access token runs out.
        MarkLoader.getInstance().refreshAccessToken(new ProgressSubscriber<>(app, false), Constants.userLoginInfo.getAccessToken(),
                7, Constants.userLoginInfo.getRefresh_token());
        // Waits for the refresh request, so the refresh token has been used before the access
        // token expires.
        waitFor(() -> requested("/access_token"));
        StandIn.expireTokens();
        open(MainActivity.class);
        // The refused refresh logs the user out: the in-memory and saved login info are cleared
        // and the login screen starts.
        waitToast("登录已失效，请重新登录");
        assertNull(Constants.userLoginInfo);
        assertNull(com.zk120.aportal.utils.SharedPreferUtils.getBean(app, "user_login_info"));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }
}
