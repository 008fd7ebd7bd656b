/*
 * Runs the push flows of the app from its first launch and checks them against the state kept in
 * XGPushManager and the requests recorded by StandIn. pushState reads XGPushManager's private
 * static collections by reflection, and accounts() builds on it. registered() looks in
 * Robolectric's captured log for the push library's success line. The first test goes from consent
 * to registration, then to login, where the account and tags are bound, then to logout, where both
 * are cleared. The second test feeds four notification clicks to the receiver and counts the
 * reports sent to the BI endpoint.
 */
package com.zk120.aportal.tpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.socialize.utils.DeviceConfig;
import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.MainActivity;
import com.zk120.aportal.activity.PrivacyAgreementActivity;
import com.zk120.aportal.activity.SettingsActivity;
import com.zk120.aportal.activity.WelcomeActivity;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandIn;

/** Push: registration after consent, account and tags after login, cleared on logout; notification clicks. */
public class PushJobsTest extends AppTest {

    /** What the TPNS stand-in keeps for this install. */
    private static Collection<?> pushState(String name) {
        // A renamed field makes getDeclaredField throw, which is turned into an AssertionError so
        // the test fails. field.get(null) only works for a static field.
        try {
            Field field = XGPushManager.class.getDeclaredField(name);
            field.setAccessible(true);
            // Copies into a new list, so callers get a snapshot that later push calls cannot
            // change. A field that is not a Collection fails here with ClassCastException.
            return new ArrayList<>((Collection<?>) field.get(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> accounts() {
        List<String> accounts = new ArrayList<>();
        // Each stored element must be an XGPushManager.AccountInfo, and only its account string is
        // kept. For example, one bound user gives a single MD5 string.
        for (Object info : pushState("accounts")) accounts.add(((XGPushManager.AccountInfo) info).account);
        return accounts;
    }

    private static boolean registered() {
        // Scans every "TPush" line logged so far, so a success line written earlier in the same
        // test also counts.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TPush")) {
            if (item.msg.startsWith("onSuccess token:")) return true;
        }
        return false;
    }

    @Test
    public void registersAfterConsentBindsTheUserAfterLoginAndClearsOnLogout() {
        Application app = RuntimeEnvironment.getApplication();
        // The push service's state outlives an app process: start from none.
        XGPushManager.clearAccounts(app);
        XGPushManager.clearTags(app, "reset");
        // Uses the launcher intent for the app's own package, as tapping the home-screen icon
        // would.
        launch(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // On a first launch, the welcome screen must start the privacy agreement as its next
        // activity.
        PrivacyAgreementActivity privacy = launch(PrivacyAgreementActivity.class, nextStarted()).get();
        // Lets pending work run for a while first. Registration must still be absent before
        // consent is given.
        settle(200);
        assertFalse(registered());
        click(privacy.findViewById(R.id.ok_btn));
        waitFor(PushJobsTest::registered);

        // The binding checked below expects user id "7", hashed by Utils.msgToMd5, not the phone
        // number used to log in.
        login("13800000001");
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class)).get();
        // Waits for both the account and the "daily_zy" tag before the other tags are read, so
        // those reads do not race the binding.
        waitFor(() -> accounts().contains(Utils.msgToMd5("7")) && pushState("tags").contains("daily_zy"));
        assertTrue(requested("/api/v1/users/7/notify_config"));
        Collection<?> tags = pushState("tags");
        assertTrue(tags.contains("伤寒论") && tags.contains("agree") && !tags.contains("wx_template"));

        SettingsActivity.startActivity(main, false);
        // Under Robolectric, startActivity only records the intent, so the settings screen is
        // created here from that recorded intent.
        SettingsActivity settings = launch(SettingsActivity.class, nextStartedOf(SettingsActivity.class)).get();
        click(settings.findViewById(R.id.logout_btn));
        // These checks run right after the click with no waiting, so logout must clear the login,
        // the accounts and the tags synchronously.
        assertFalse(Utils.isLogin());
        assertTrue(accounts().isEmpty() && pushState("tags").isEmpty());
    }

    private static Intent nextStartedOf(Class<?> type) {
        // Takes recorded intents in order and drops each one that does not match. When nextStarted
        // returns null, the loop ends and the test fails.
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            // The match is on the app's package plus the class name, built the same way the
            // component of an explicit intent is.
            if (new ComponentName(RuntimeEnvironment.getApplication(), type).equals(next.getComponent())) return next;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    @Test
    public void onlyAClickedNotificationOfType19IsReported() {
        Application app = RuntimeEnvironment.getApplication();
        MyXGPushBaseReceiver receiver = new MyXGPushBaseReceiver();
        long clicked = NotificationAction.clicked.getType();
        // The first three results must not be reported: one has type 3, one has custom content
        // that is not JSON, and one is a delete action even though its type is 19. Any exception
        // thrown here fails the test, so bad content has to be tolerated.
        receiver.onNotificationClickedResult(app, new XGPushClickedResult(clicked, "其他通知", "{\"type\":3}"));
        receiver.onNotificationClickedResult(app, new XGPushClickedResult(clicked, "无附加内容", "not json"));
        receiver.onNotificationClickedResult(app, new XGPushClickedResult(NotificationAction.delete.getType(), "被清除", "{\"type\":19}"));
        receiver.onNotificationClickedResult(app, new XGPushClickedResult(clicked, "今日枕验已更新", "{\"type\":19}"));
        // Waits for the first report to appear, then counts every report made so far.
        waitFor(() -> requested("assembly_data_up"));
        List<String> reports = new ArrayList<>();
        for (String request : StandIn.requests()) {
            // Matching the full host and path keeps requests to other hosts with the same path out
            // of the count.
            if (request.contains("bi.backend.example/api/v1/assembly_data_up")) reports.add(request);
        }
        assertEquals(1, reports.size());
        // The report carries button_id 1, and its "extra" is the second constructor argument of
        // the clicked result.
        assertTrue(reports.get(0).contains("\"button_id\":1") && reports.get(0).contains("\"extra\":\"今日枕验已更新\""));
    }
}
