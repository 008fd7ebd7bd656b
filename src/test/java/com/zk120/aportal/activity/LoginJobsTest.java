package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luozm.captcha.Captcha;
import com.umeng.socialize.utils.DeviceConfig;
import com.zk120.aportal.AppTest;
import com.zk120.aportal.MRApplication;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

/** J03–J08: logging in (SMS code, password, third party), password reset, onboarding and session expiry. */
public class LoginJobsTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void consented() {
        SpUtil.saveBoolean(app, "is_agree_privacy_agreement", true);
        MRApplication.getInstance().initSdk();
    }

    // Android destroys the screens that finish: their timers and event subscriptions end with them.
    @After
    public void destroyOpened() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = launch(type, intent);
        opened.add(c);
        return c.get();
    }

    private <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    private static Intent started() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitToast(String text) {
        waitFor(() -> text.equals(latestToast()));
    }

    private static List<String> tabs(MainActivity main) {
        TabWidget widget = main.findViewById(android.R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < widget.getTabCount(); i++) {
            titles.add(((TextView) widget.getChildTabViewAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private LoginActivity passwordMode() {
        LoginActivity login = open(LoginActivity.class);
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
        click(login.findViewById(R.id.phone_flag));
        DialogFragment picker = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("手机号归属地Dialog");
        RecyclerView codes = picker.getDialog().findViewById(R.id.recyclerView);
        click(codes.getChildAt(1));
        assertEquals("+852", text(login, R.id.phone_flag));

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
        type(verify, R.id.authCode, StandIn.lastSmsCode("13800000001"));
        waitToast("登录成功,ID:7");
        assertTrue(verify.isFinishing() && login.isFinishing());
        assertTrue(requested("login_type=2"));
        waitFor(() -> tabs(main).size() == 5);
    }

    @Test
    public void smsCodeRequestChecksAndWrongCode() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phoneNum, "1390000000");
        assertFalse(login.findViewById(R.id.get_vercode_btn).isEnabled());
        click(login.findViewById(R.id.get_vercode_btn));
        assertEquals("请阅读并勾选页面协议", latestToast());
        click(login.findViewById(R.id.selected2));
        assertTrue(login.findViewById(R.id.selected1).isSelected());
        type(login, R.id.phoneNum, "");
        click(login.findViewById(R.id.get_vercode_btn));
        assertEquals("手机号不能为空！", latestToast());
        type(login, R.id.phoneNum, "23900000002");
        click(login.findViewById(R.id.get_vercode_btn));
        assertEquals("手机号格式错误,请重新输入!", latestToast());
        assertFalse(requested("sms_code"));

        type(login, R.id.phoneNum, "13900000002");
        click(login.findViewById(R.id.get_vercode_btn));
        VerifyMobileActivity verify = open(VerifyMobileActivity.class, started());
        String code = StandIn.lastSmsCode("13900000002");
        type(verify, R.id.authCode, code.equals("1111") ? "2222" : "1111");
        waitToast("短信验证失败！");
        assertNull(Constants.userLoginInfo);
        assertFalse(verify.isFinishing());
    }

    @Test
    public void thirdCodeRequestWithinThreeMinutesNeedsTheSlider() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.selected1));
        type(login, R.id.phoneNum, "13900000002");
        click(login.findViewById(R.id.get_vercode_btn));
        started();
        click(login.findViewById(R.id.get_vercode_btn));
        started();
        click(login.findViewById(R.id.get_vercode_btn));
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("ImageCaptchaDialog");
        Captcha captcha = find(dialog.getDialog().getWindow().getDecorView(), Captcha.class);
        SeekBar bar = find(captcha, SeekBar.class);
        java.lang.reflect.Field puzzle = Captcha.class.getDeclaredField("puzzleView");
        puzzle.setAccessible(true);
        Object view = puzzle.get(captcha);
        java.lang.reflect.Field hole = view.getClass().getDeclaredField("holeX");
        hole.setAccessible(true);
        float holeX = hole.getFloat(view);

        slide(bar, holeX > 0.5f ? 0 : 1000);
        assertTrue(find(captcha, TextView.class) != null && requestCount("sms_code") == 2);
        assertEquals("验证失败,已失败1次", lastText(captcha));
        slide(bar, Math.round(holeX * 1000));
        assertTrue(lastText(captcha).startsWith("验证通过"));
        waitFor(() -> requestCount("sms_code") == 3);
        assertEquals(VerifyMobileActivity.class.getName(), started().getComponent().getClassName());
    }

    private static void slide(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    private static String lastText(Captcha captcha) {
        return ((TextView) captcha.getChildAt(captcha.getChildCount() - 1)).getText().toString();
    }

    private static int requestCount(String part) {
        int n = 0;
        for (String request : StandIn.requests()) {
            if (request.contains(part)) n++;
        }
        return n;
    }

    @Test
    public void passwordLogin() {
        LoginActivity login = passwordMode();
        type(login, R.id.login_account, "13900000002");
        assertFalse(login.findViewById(R.id.login_btn).isEnabled());
        type(login, R.id.login_password, "abc123");
        assertTrue(login.findViewById(R.id.login_btn).isEnabled());
        click(login.findViewById(R.id.selected2));
        click(login.findViewById(R.id.login_btn));
        waitToast("登录成功,ID:8");
        assertTrue(login.isFinishing());
        assertTrue(requested("login_type=3"));
        assertEquals(8, Constants.userLoginInfo.getUser_id());
    }

    @Test
    public void passwordLoginChecks() {
        LoginActivity login = passwordMode();
        type(login, R.id.login_account, "13900000002");
        type(login, R.id.login_password, "abc124");
        click(login.findViewById(R.id.login_btn));
        assertEquals("请阅读并勾选页面协议", latestToast());
        click(login.findViewById(R.id.selected1));
        click(login.findViewById(R.id.login_btn));
        waitToast("账号或密码错误，请重新输入!");
        assertNull(Constants.userLoginInfo);
        click(login.findViewById(R.id.login_tab_btn));
        assertFalse(login.findViewById(R.id.selected1).isSelected());
        assertEquals("", text(login, R.id.login_account));
    }
}
