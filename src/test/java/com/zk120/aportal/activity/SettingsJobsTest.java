/*
 * Robolectric tests that drive the settings screens through their views. Each test launches an
 * activity, clicks rows, then checks the intent that was started, stored preferences, toasts, view
 * state and the requests seen by requested(). The shared Application field gives the tests their
 * context and the store that SpUtil reads. opened() pairs a click with the class of the intent it
 * started, and pushTags() reaches the push manager's static tag set by reflection so a test can
 * seed tags and watch the toggles remove and restore them. The theme and update tests change
 * process-wide state, and the theme test puts the night mode back in its finally block.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.dialog.AppUpdateDialog;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;


/** Settings, push settings, theme, about, feedback, network diagnosis, app update. */
public class SettingsJobsTest extends AppTest {

    /**
     * Serves every test as the context for building intents and for reading stored flags back
     * through SpUtil.
     */
    private final Application APP = RuntimeEnvironment.getApplication();

    /**
     * Clicks the view with the given id and returns the class name of the intent that click
     * started. nextStarted() can return null, as other tests assert, so a click that starts
     * nothing ends in a NullPointerException rather than a clear assertion message.
     */
    private static String opened(Activity from, int id) {
        click(from.findViewById(id));
        return nextStarted().getComponent().getClassName();
    }

    /**
     * Field.get returns Object, so the cast to Set<String> is unchecked and is only verified when
     * an element is used.
     */
    @SuppressWarnings("unchecked")
    private static Set<String> pushTags() {
        try {
            // The field is static, so get(null) reads it without an instance. The Set returned is
            // the same object the push code edits, so additions made here are the state that the
            // toggle test later sees removed and restored.
            java.lang.reflect.Field f = com.tencent.android.tpush.XGPushManager.class.getDeclaredField("tags");
            f.setAccessible(true);
            return (Set<String>) f.get(null);
        } catch (ReflectiveOperationException e) {
            // Turns a missing or inaccessible field into a test failure, so callers need not
            // declare a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        login("13800000001");
        // The isWechatBind extra is set so that the push row can be checked to forward it.
        SettingsActivity s = launch(SettingsActivity.class, new Intent(APP, SettingsActivity.class).putExtra("isWechatBind", true)).get();
        assertEquals(UserInfoEditActivity.class.getName(), opened(s, R.id.user_info_btn));
        assertEquals(AccountSettingsActivity.class.getName(), opened(s, R.id.account_password_btn));
        // The push row is clicked directly instead of through opened(), because its intent is
        // needed to read the forwarded extra.
        click(s.findViewById(R.id.push_settings_btn));
        Intent push = nextStarted();
        assertEquals(PushSettingsActivity.class.getName(), push.getComponent().getClassName());
        assertTrue(push.getBooleanExtra("isWechatBind", false));

        // The row starts selected. The stored value is then read with a default of true, so the
        // check fails both when true was stored and when nothing was stored.
        assertTrue(s.findViewById(R.id.recommend_btn).isSelected());
        click(s.findViewById(R.id.recommend_btn));
        assertFalse(SpUtil.getBoolean(APP, "user_recommend", true));
        // A fresh launch without the extra shows that the row's state is read back from the stored
        // flag and is not kept only in the first activity.
        SettingsActivity again = launch(SettingsActivity.class, new Intent(APP, SettingsActivity.class)).get();
        assertFalse(again.findViewById(R.id.recommend_btn).isSelected());

        click(s.findViewById(R.id.permission_btn));
        Intent perm = nextStarted();
        assertEquals(PermissionManageActivity.class.getName(), perm.getComponent().getClassName());
        // The activity is kept as a controller so that the later pause and resume make the screen
        // check its permissions again.
        ActivityController<PermissionManageActivity> pc = launch(PermissionManageActivity.class, perm);
        assertEquals("去设置", text(pc.get(), R.id.camera_permission));
        // Only the camera permission is granted, so after the resume just that row may change
        // while the record row keeps its unset text.
        shadowOf(APP).grantPermissions(Manifest.permission.CAMERA);
        pc.pause().resume();
        assertEquals("已开启", text(pc.get(), R.id.camera_permission));
        assertEquals("去设置", text(pc.get(), R.id.record_permission));
        click(pc.get().findViewById(R.id.record_btn));
        // An ungranted row sends the user to the system's details page for the app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void pushTogglesAreSavedSentAndTagged() {
        login("13800000001");
        pushTags().add("comment");
        ActivityController<PushSettingsActivity> pc = launch(PushSettingsActivity.class, new Intent(APP, PushSettingsActivity.class));
        PushSettingsActivity p = pc.get();
        assertEquals("已开启", text(p, R.id.push_notification_btn));
        assertEquals(View.VISIBLE, p.findViewById(R.id.wechat_binding_btn).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.wx_template_btn).getVisibility());

        // The three arrays are parallel: index i pairs a row id with its push tag and its
        // preference key. For example, i = 3 pairs fans_btn with the tag followup and the key
        // PUSH_FANS.
        int[] rows = {R.id.system_notification_btn, R.id.answer_btn, R.id.comment_btn, R.id.fans_btn, R.id.like_btn, R.id.daily_zy_btn};
        String[] tags = {"system", "answer", "comment", "followup", "agree", "daily_zy"};
        String[] keys = {PushSettingsActivity.PUSH_SYSTEM, PushSettingsActivity.PUSH_ANSWER, PushSettingsActivity.PUSH_COMMENT,
                PushSettingsActivity.PUSH_FANS, PushSettingsActivity.PUSH_LIKE, PushSettingsActivity.PUSH_DAILY_ZY};
        for (int i = 0; i < rows.length; i++) {
            String tag = tags[i];
            // The tag is added first so the removal wait proves something: it can only pass once
            // the click has taken the tag out.
            pushTags().add(tag);
            assertTrue(p.findViewById(rows[i]).isSelected());
            click(p.findViewById(rows[i]));
            assertFalse(p.findViewById(rows[i]).isSelected());
            assertFalse(SpUtil.getBoolean(APP, keys[i], true));
            // The tag may change after the click returns, hence the wait instead of an immediate
            // assertion.
            waitFor(() -> !pushTags().contains(tag));
            // The request body must carry the row's tag with the value 0; for the last row that is
            // "daily_zy":0.
            assertTrue(requested("PUT tartarus.backend.example/api/v1/users/7/notify_config?") && requested("\"" + tag + "\":0"));
            // Turning the row back on restores its tag, so every pass of the loop starts from the
            // same state.
            click(p.findViewById(rows[i]));
            waitFor(() -> pushTags().contains(tag));
        }

        // Notifications are switched off in the shadow manager, and the pause and resume make the
        // activity refresh its status text.
        shadowOf(APP.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        pc.pause().resume();
        assertEquals("未开启", text(p, R.id.push_notification_btn));
        click(p.findViewById(R.id.push_notification_btn));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());

        // With no WeChat client installed, binding stops at a toast: the row stays visible and no
        // bind_three request is sent.
        click(p.findViewById(R.id.wechat_binding_btn));
        assertEquals("请先安装微信客户端", latestToast());
        assertEquals(View.VISIBLE, p.findViewById(R.id.wechat_binding_btn).getVisibility());
        assertFalse(requested("bind_three"));
    }

    @Test
    public void themeSwitchesToNightAndBack() {
        // The default night mode is process-wide, so the finally block resets it even when an
        // assertion fails and keeps it from leaking into later tests.
        try {
            ActivityController<ThemeActivity> tc = launch(ThemeActivity.class, new Intent(APP, ThemeActivity.class));
            ThemeActivity day = tc.get();
            assertEquals(View.VISIBLE, day.findViewById(R.id.daylight_selected).getVisibility());
            click(day.findViewById(R.id.night_btn));
            assertTrue(SpUtil.getBoolean(APP, "is_night_mode", false));
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            // Switching the mode recreates the activity, so tc.get() now returns a new instance,
            // which the reference check confirms.
            ThemeActivity night = tc.get();
            assertTrue(night != day);
            assertTrue(Utils.isNightMode(night));
            // The screen turns dark, and the theme's own text colour light.
            assertTrue(Color.red(((ColorDrawable) night.getWindow().getDecorView().getBackground()).getColor()) < 0x40);
            assertTrue(Color.red(new TextView(night).getCurrentTextColor()) > 0xC0);
            // Toasts built by showToast must follow the night text colour too. The colour is read
            // from the first TextView inside the toast's view and compared against the same 0xC0
            // red threshold.
            night.showToast("请输入手机号");
            assertTrue(Color.red(find(ShadowToast.getLatestToast().getView(), TextView.class).getCurrentTextColor()) > 0xC0);
            assertEquals(View.VISIBLE, night.findViewById(R.id.night_selected).getVisibility());
            assertEquals(View.GONE, night.findViewById(R.id.daylight_selected).getVisibility());
            click(night.findViewById(R.id.daylight_btn));
            assertFalse(SpUtil.getBoolean(APP, "is_night_mode", true));
            // tc.get() is called again because switching back recreates the activity once more.
            assertFalse(Utils.isNightMode(tc.get()));
            assertEquals(Color.WHITE, ((ColorDrawable) tc.get().getWindow().getDecorView().getBackground()).getColor());
            assertEquals(View.VISIBLE, tc.get().findViewById(R.id.daylight_selected).getVisibility());
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    @Test
    public void aboutShowsVersionAndOpensTheLegalPages() {
        AboutActivity a = launch(AboutActivity.class, new Intent(APP, AboutActivity.class)).get();
        // The version is shown with its label prefix, so the whole string is compared.
        assertEquals("版本：1.0.0", text(a, R.id.app_version));
        click(a.findViewById(R.id.company_des_btn));
        // The two legal rows differ only by their type extra. The agreement row instead starts
        // CommonWebActivity, which is then launched to see what it loads.
        assertEquals(4, nextStarted().getIntExtra("type", -1));
        click(a.findViewById(R.id.privacy_agreement_btn));
        assertEquals(7, nextStarted().getIntExtra("type", -1));
        click(a.findViewById(R.id.xieyi_btn));
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        CommonWebActivity page = launch(CommonWebActivity.class, web).get();
        WebView view = find(page.findViewById(R.id.webView), WebView.class);
        // The page loads asynchronously, so the test waits until the shadow WebView has recorded a
        // URL before comparing it.
        waitFor(() -> shadowOf(view).getLastLoadedUrl() != null);
        assertEquals("https://www.portal.example/agreement.html", shadowOf(view).getLastLoadedUrl());
        // Either form of the protocol request counts.
        assertTrue(requested("/api/v1/protocol?type=5") || requested("type=5"));
    }

    @Test
    public void feedbackChecksThenSends() {
        FeedbackActivity f = launch(FeedbackActivity.class, new Intent(APP, FeedbackActivity.class)).get();
        EditText content = f.findViewById(R.id.feedback_content);
        EditText phone = f.findViewById(R.id.feedback_phone);
        // Whitespace-only content is refused as empty, and this check fires before the phone field
        // is looked at.
        content.setText("  ");
        click(f.findViewById(R.id.commit_feedback));
        assertEquals("意见反馈不能为空哦！", latestToast());
        content.setText("阅读器夜间模式太暗");
        click(f.findViewById(R.id.commit_feedback));
        assertEquals("手机号码不能为空！", latestToast());
        // Ten digits fails the format check. None of the three refusals may reach the suggestions
        // endpoint, which the next assertion confirms.
        phone.setText("1380000000");
        click(f.findViewById(R.id.commit_feedback));
        assertEquals("手机号格式错误,请重新输入!", latestToast());
        assertFalse(requested("suggestions"));
        // Eleven digits passes. The activity finishes after a successful post, so waiting on
        // isFinishing puts the toast and request checks after it.
        phone.setText("13800000001");
        click(f.findViewById(R.id.commit_feedback));
        waitFor(f::isFinishing);
        assertEquals("您的建议提交成功哦！", latestToast());
        assertTrue(requested("POST hemera.backend.example/api/v1/suggestions"));
        assertTrue(requested("阅读器夜间模式太暗"));
    }

    @Test
    public void networkDiagnosisTracesItsTarget() {
        NetDiagnoActivity n = launch(NetDiagnoActivity.class, new Intent(APP, NetDiagnoActivity.class)).get();
        click(n.findViewById(R.id.diagno_start_btn));
        String ip = System.getProperty("standin.ip", "127.0.0.1");
        waitFor(() -> text(n, R.id.diagno_result).contains("DNS解析：" + ip));
        assertTrue(text(n, R.id.diagno_result).startsWith("开始诊断：trace-target.example"));
        // The test accepts either closing text and checks no more of the trace.
        waitFor(() -> text(n, R.id.diagno_result).contains("诊断结束") || text(n, R.id.diagno_result).contains("连通"));
    }

    @Test
    public void mainScreenOffersTheUpdateAndDownloadsIt() {
        // versionName is lowered to 0.9.0, below the 1.0.0 that the dialog later shows, so
        // MainActivity offers the update.
        consent();
        shadowOf(APP.getPackageManager()).getInternalMutablePackageInfo(APP.getPackageName()).versionName = "0.9.0";
        org.robolectric.android.controller.ActivityController<MainActivity> main = launch(MainActivity.class, new Intent(APP, MainActivity.class));
        waitFor(() -> main.get().getSupportFragmentManager().findFragmentByTag("AppUpdateDialog") != null);
        // Turning the screen rebuilds it: the update is offered once, by a dialog that works.
        MainActivity m = main.recreate().get();
        // The rebuilt activity checks versions again, so two version requests are awaited. The
        // fragment count after settling then shows that only one dialog is left.
        waitFor(() -> standin.StandIn.requests().stream().filter(r -> r.contains("/api/v1/versions")).count() == 2);
        settle(300);
        assertEquals(1, m.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AppUpdateDialog).count());
        View d = m.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog").getView();
        assertEquals("V1.0.0", ((TextView) d.findViewById(R.id.app_version)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.dialog_cancel).getVisibility());
        click(d.findViewById(R.id.dialog_ok));
        waitFor(() -> requested("/download/app-release.apk"));
        Intent install = null;
        // Polls for up to 5000 ms in 50 ms steps, draining started intents and keeping the first
        // ACTION_VIEW one. Any other intents started meanwhile are discarded.
        for (long end = System.currentTimeMillis() + 5000; install == null && System.currentTimeMillis() < end; settle(50)) {
            Intent i = nextStarted();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) install = i;
        }
        assertNotNull(install);
        // The APK MIME type shows that the view intent hands the downloaded file to the installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void mustUpdateHidesCancelAndSameVersionOffersNothing() {
        consent();
        // versionName is left unchanged here, so the installed 1.0.0 matches the offered version
        // and no dialog may appear.
        MainActivity m = launch(MainActivity.class, new Intent(APP, MainActivity.class)).get();
        waitFor(() -> requested("/api/v1/versions"));
        settle(300);
        assertEquals(null, m.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog"));

        // The dialog is shown directly, with 1 as its fifth argument and a callback that does
        // nothing. The assertions then show that cancel is INVISIBLE, which keeps its space in the
        // layout, and that the dialog cannot be cancelled.
        AppUpdateDialog dialog = AppUpdateDialog.showDialog(m.getSupportFragmentManager(), "2.0.0", "必须升级", "https://hemera.backend.example/download/app-release.apk", 1, url -> { });
        settle(100);
        assertEquals(View.INVISIBLE, dialog.getView().findViewById(R.id.dialog_cancel).getVisibility());
        assertFalse(dialog.isCancelable());
    }
}
