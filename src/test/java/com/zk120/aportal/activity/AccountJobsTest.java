package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


import standin.StandIn;

/** The user's profile and account: avatar, nickname, phone, bindings, account settings, deletion and logout. */
public class AccountJobsTest extends AppTest {

    /**
     * Robolectric's application for the current test; the sandbox provides a new one per test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void consented() {
        consent();
    }

    /**
     * Goes through launch so the base class can close the screen once the test ends.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return launch(type, intent).get();
    }

    // Logs in as the app does with a successful login answer.
    private void logIn(String phone) {
        // A one-slot array, so the anonymous subscriber can hand its result back to this method.
        LoginBean[] done = new LoginBean[1];
        // Same call and arguments as the base class's login: a password login with abc123 and area
        // code 86.
        MarkLoader.getInstance().verificationAuthCode(new ProgressSubscriber<LoginBean>(app, false) {
            @Override
            public void onSuccess(LoginBean bean) {
                done[0] = bean;
            }
        }, phone, DeviceConfig.getDeviceId(app), null, "abc123", "86", 3);
        // The answer comes back on the main looper, which waitFor runs; it gives up with "timed
        // out" after 20 s.
        waitFor(() -> done[0] != null);
        // Unlike the base class's login, this finishes the login on the test's own thread, once
        // the answer has arrived.
        AppUtils.loginSuccess(app, done[0]);
    }

    // Taps the view and opens the screen the app starts from it.
    private <T extends Activity> T tapOpen(View view, Class<T> type) {
        while (nextStarted() != null) ;
        // The empty loop just above drains intents left over from earlier steps, so started()
        // returns the one caused by this tap.
        click(view);
        Intent next = started();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The test launches the started screen itself and runs it through its lifecycle to
        // resumed.
        return open(type, next);
    }

    private SettingsActivity settings() {
        // Each call launches a new SettingsActivity.
        return open(SettingsActivity.class, new Intent(app, SettingsActivity.class).putExtra("isWechatBind", true));
    }

    private AccountSettingsActivity accountSettings() {
        AccountSettingsActivity account = tapOpen(settings().findViewById(R.id.account_password_btn), AccountSettingsActivity.class);
        // An empty phone field means the account data has not arrived yet, so callers wait here
        // instead of racing it.
        waitFor(() -> !text(account, R.id.user_phone).isEmpty());
        return account;
    }

    @Test
    public void avatarFromTheGalleryIsCroppedUploadedAndSaved() throws Exception {
        logIn("13900000002");
        UserInfoEditActivity info = tapOpen(settings().findViewById(R.id.user_info_btn), UserInfoEditActivity.class);
        waitFor(() -> "李小禾".equals(text(info, R.id.user_name)));
        // Granted up front, so choosing from the album goes straight to the picker instead of a
        // permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        click(info.findViewById(R.id.user_avatar_btn));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btnChooseFromAlbum));
        ShadowActivity shadow = shadowOf(info);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // The gallery pick is identified by request code 5002, and the test answers it with a
        // picture copied into the cache.
        assertEquals(5002, pick.requestCode);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture()));

        crop(info);
        waitToast("成功修改头像！");
        assertTrue(requested("POST api.ss.staging.example/api/v1/upload"));
        // The upload has to come first: the profile update then sends the stored path of the
        // uploaded picture.
        assertTrue(requested("PUT gaea.backend.example/api/v1/users/8?avatar=user%2Favatar%2Fuser_avatar_8.png"));
    }

    @Test
    public void nicknameChecksThenSaved() {
        logIn("13900000002");
        UserInfoEditActivity info = tapOpen(settings().findViewById(R.id.user_info_btn), UserInfoEditActivity.class);
        waitFor(() -> "李小禾".equals(text(info, R.id.user_name)));
        UserNameEditActivity edit = tapOpen(info.findViewById(R.id.user_name_btn), UserNameEditActivity.class);
        View ok = edit.findViewById(R.id.ok_btn);
        // Each row is an input and the toast it must produce. Going by the toast text, where one
        // hanzi counts as two characters, "ab" counts 2 and the 12-hanzi name counts 24, both
        // outside 4 to 20.
        String[][] checks = {{" ", "昵称不能为空！"}, {"李", "至少需要输入4个字符！"}, {"1abc", "必须以英文字母或汉字开头,请重新输入!"},
                {"a b", "必须以英文字母或汉字开头,请重新输入!"}, {"ab", "限制4~20个字符！注：一个汉字占用两个字符哦"},
                {"杏林春暖杏林春暖杏林春暖", "限制4~20个字符！注：一个汉字占用两个字符哦"}};
        for (String[] check : checks) {
            type(edit, R.id.edit_user_name, check[0]);
            click(ok);
            // The input is the assertion message, so a failure names the row that broke.
            assertEquals(check[0], check[1], latestToast());
        }
        // None of the rejected inputs may reach the server.
        assertFalse(requested("PUT gaea.backend.example/api/v1/users/8"));
        // Four hanzi count as 8, which is inside the 4 to 20 limit, so this name is saved.
        type(edit, R.id.edit_user_name, "杏林春暖");
        click(ok);
        waitToast("成功修改昵称！");
        assertTrue(edit.isFinishing());
        assertTrue(requested("PUT gaea.backend.example/api/v1/users/8?nickname=%E6%9D%8F%E6%9E%97%E6%98%A5%E6%9A%96"));
    }

    @Test
    public void phoneChangeRefusesATakenPhone() {
        logIn("13900000002");
        UserPhoneEditActivity edit = tapOpen(accountSettings().findViewById(R.id.user_phone_btn), UserPhoneEditActivity.class);
        click(edit.findViewById(R.id.login_button));
        assertEquals("手机号不能为空！", latestToast());
        // Ten digits, one short of a phone number, so requesting a code is refused on the format.
        type(edit, R.id.phoneNum, "1380000000");
        click(edit.findViewById(R.id.txt_get_code));
        assertEquals("手机号格式错误,请重新输入!", latestToast());
        type(edit, R.id.phoneNum, "13800000001");
        click(edit.findViewById(R.id.login_button));
        assertEquals("请获取并输入验证码！", latestToast());
        click(edit.findViewById(R.id.txt_get_code));
        waitFor(() -> StandIn.lastSmsCode("13800000001") != null);
        assertTrue(requested("\"type\":\"edit_mobile\""));
        type(edit, R.id.auth_code, StandIn.lastSmsCode("13800000001"));
        click(edit.findViewById(R.id.login_button));
        waitToast("此手机号已存在！");
        // Once the number is refused, no phone change may be sent.
        assertFalse(requested("users/phone/8"));

        type(edit, R.id.phoneNum, "13600000005");
        click(edit.findViewById(R.id.txt_get_code));
        waitFor(() -> StandIn.lastSmsCode("13600000005") != null);
        type(edit, R.id.auth_code, StandIn.lastSmsCode("13600000005"));
        click(edit.findViewById(R.id.login_button));
        waitToast("成功修改手机号！");
        assertTrue(edit.isFinishing());
        assertTrue(requested("PUT gaea.backend.example/api/v1/users/phone/8?phone=13600000005&area_code=86&"));
    }

    @Test
    public void thirdPartyBindingsUnbindAndBind() {
        logIn("13800000001");
        ThirdLoginManagerActivity manager = tapOpen(accountSettings().findViewById(R.id.user_third_binding_btn), ThirdLoginManagerActivity.class);
        assertEquals("仲和", text(manager, R.id.wechat_name));
        assertEquals("未绑定", text(manager, R.id.qq_name));
        // The screen reads user 7 at least twice; waiting for both reads and letting their answers
        // land keeps a late answer from overwriting the state after a tap.
        waitFor(() -> requestCount("GET gaea.backend.example/api/v1/users/7?") >= 2);
        settle(200);
        click(manager.findViewById(R.id.wechat_binding_btn));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("确定解除所绑定的微信账号吗？", ((TextView) tips.findViewById(R.id.content_text)).getText().toString());
        click(tips.findViewById(R.id.dialog_ok));
        waitFor(() -> "未绑定".equals(text(manager, R.id.wechat_name)));
        assertTrue(requested("PUT gaea.backend.example/api/v1/users/7/un_bind?type=wx"));
        click(manager.findViewById(R.id.qq_binding_btn));
        // The same text UmengApp.authLogin shows when the platform's app is missing, and no bind
        // request is sent.
        assertEquals("请先安装QQ客户端", latestToast());
        assertFalse(requested("bind_three"));

        // With QQ installed its profile is bound to the account, and the screen shows it bound when opened again.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registers a package under QQ's name with the shadow package manager, so the next tap
        // proceeds to reading the QQ profile.
        shadowOf(app.getPackageManager()).installPackage(qq);
        click(manager.findViewById(R.id.qq_binding_btn));
        waitFor(() -> "张仲和".equals(text(manager, R.id.qq_name)));
        // The bind request names user 7 and the qq login type, and carries the profile's unionid.
        assertTrue(requested("bind_three?user_id=7&udid=") && requested("login_type=qq&unionid="));
        ThirdLoginManagerActivity reopened = tapOpen(accountSettings().findViewById(R.id.user_third_binding_btn), ThirdLoginManagerActivity.class);
        assertEquals("张仲和", text(reopened, R.id.qq_name));
        assertEquals("未绑定", text(reopened, R.id.wechat_name));
    }

    /**
     * Counts every recorded request that contains part, unlike requested, which only says whether
     * one exists.
     */
    private static int requestCount(String part) {
        int n = 0;
        for (String request : StandIn.requests()) {
            if (request.contains(part)) n++;
        }
        return n;
    }

    @Test
    public void accountSettingsShowsThePhoneAndItsRows() {
        logIn("13900000002");
        AccountSettingsActivity account = accountSettings();
        assertEquals("13900000002", text(account, R.id.user_phone));
        assertTrue(requested("/api/v1/hide_menus"));
        assertEquals(View.VISIBLE, account.findViewById(R.id.account_log_off_btn).getVisibility());
        ResetPasswordActivity reset = tapOpen(account.findViewById(R.id.password_edit_btn), ResetPasswordActivity.class);
        assertEquals("修改密码", text(reset, R.id.title));
        AccountLogOffActivity off = tapOpen(account.findViewById(R.id.account_log_off_btn), AccountLogOffActivity.class);
        // The middle four digits are masked: 13900000002 becomes 139****0002.
        assertEquals("将139****0002所绑定的账号注销", text(off, R.id.account));

        // The server hides account deletion.
        StandIn.put("hide_menus", "{\"hide_menus\": {\"logout_user_account\": true}}");
        AccountSettingsActivity hidden = accountSettings();
        waitFor(() -> hidden.findViewById(R.id.account_log_off_btn).getVisibility() == View.GONE);
    }

    @Test
    public void accountDeletionNeedsBothTicks() {
        logIn("13900000002");
        // Opened so the test can check that deleting the account also closes the main screen.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        AccountLogOffActivity off = tapOpen(accountSettings().findViewById(R.id.account_log_off_btn), AccountLogOffActivity.class);
        click(off.findViewById(R.id.next_btn));
        assertEquals("请先阅读并勾选用户注销协议", latestToast());
        click(off.findViewById(R.id.selected));
        // Moving on to the confirmation screen finishes this one.
        AccountLogOffConfirmActivity confirm = tapOpen(off.findViewById(R.id.next_btn), AccountLogOffConfirmActivity.class);
        assertTrue(off.isFinishing());
        click(confirm.findViewById(R.id.ok_btn));
        assertEquals("请先同意放弃权益", latestToast());
        click(confirm.findViewById(R.id.selected));
        click(confirm.findViewById(R.id.ok_btn));
        settle(300);
        // A tap shortly after ticking sends no deletion, so the test waits longer before the tap
        // that must succeed.
        assertFalse(requested("logout_user"));
        settle(800);
        click(confirm.findViewById(R.id.ok_btn));
        waitToast("账号注销成功！");
        assertTrue(requested("DELETE gaea.backend.example/api/v1/users/logout_user"));
        assertNull(Constants.userLoginInfo);
        assertTrue(confirm.isFinishing() && main.isFinishing());
        // After deletion the login cache is cleared, the open screens are finished, and the login
        // screen is started.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheLoginAndTheDoctorTabs() {
        logIn("13800000001");
        org.robolectric.android.controller.ActivityController<MainActivity> controller = launch(MainActivity.class, new Intent(app, MainActivity.class));
        MainActivity main = controller.get();
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        // Five tabs appear only once the logged-in state has been applied to the main screen.
        waitFor(() -> tabs.getTabCount() == 5);
        SettingsActivity settings = settings();
        click(settings.findViewById(R.id.logout_btn));
        assertTrue(settings.isFinishing());
        assertNull(Constants.userLoginInfo);
        assertNull(com.zk120.aportal.utils.SharedPreferUtils.getBean(app, "user_login_info"));
        // Logging out drops two tabs, which leaves "我的" as the third.
        assertEquals(3, tabs.getTabCount());
        assertEquals("我的", ((TextView) tabs.getChildTabViewAt(2).findViewById(R.id.tv_title)).getText().toString());
        // Logout is local only and sends no logout request to the server.
        assertFalse(requested("logout"));
        // Logout has unbound the chat service, and Android refuses a second unbind.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        // Destroyed here instead of in closeScreens, which swallows RuntimeExceptions, so a second
        // unbind during destroy fails this test.
        controller.pause().stop().destroy();
    }
}
