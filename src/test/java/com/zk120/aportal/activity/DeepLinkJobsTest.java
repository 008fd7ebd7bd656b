/*
 * Checks the app's custom-scheme links end to end. open builds a browsable VIEW intent and lets
 * the package manager resolve it against the manifest's filters, then launches whatever activity
 * comes back. A missing or wrong filter therefore fails the resolve instead of being skipped.
 * chatServiceBindable must run before a chat link opens, because the chat screen binds the
 * websocket service. shows searches the visible view tree for text. The tests cover a book link, a
 * web link, a doctor's chat with a patient, web URLs off the app's host, and a chat opened by a
 * non-doctor.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.umeng.socialize.utils.DeviceConfig;
import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.im.JWebSocketClientService;
import com.zk120.aportal.utils.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Deep links (zk120aportal://web, book, chat), resolved through the manifest as Android does. */
public class DeepLinkJobsTest extends AppTest {

    /** A browser's VIEW intent for the link, given to the activity the package manager resolves it to. */
    private static Activity open(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // MATCH_DEFAULT_ONLY keeps only filters that carry the DEFAULT category, as an implicit
        // launch needs. When nothing matches, info is null and the next line throws.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Naming the resolved class makes launch start exactly the component the manifest chose.
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        try {
            return launch(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Android creates the chat service on the chat screen's bind; Robolectric is handed the binder it returns. */
    private static void chatServiceBindable() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, JWebSocketClientService.class);
        // The service is created once here and its onBind binder is handed to the shadow
        // application. A later bindService to that component then connects to this instance.
        JWebSocketClientService service = Robolectric.buildService(JWebSocketClientService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, JWebSocketClientService.class), service.onBind(intent));
    }

    private static boolean shows(View view, String text) {
        // A hidden view counts as not showing the text, and so does everything under it, because
        // the search stops there.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void linksOpenTheBookThePageAndThePatientsChat() {
        Activity book = open("zk120aportal://book?book_type=2&book_id=1");
        assertTrue(book instanceof BookDetailActivity);
        waitFor(() -> "伤寒辨要".equals(((TextView) book.findViewById(R.id.book_name)).getText().toString()));
        assertTrue(requested("/api/v1/zk_ji/book/info/1"));

        String page = "https://kane.backend.example/pages/activityCenter/activityCenter";
        // The page URL is encoded so that its colon and slashes stay inside the single url query
        // value.
        Activity web = open("zk120aportal://web?url=" + Uri.encode(page));
        assertTrue(web instanceof CommonWebActivity);
        // The WebView's shadow records the last URL given to loadUrl, which must be the decoded
        // page.
        assertEquals(page, shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        login("13800000001");
        // Login comes first so that the chat screen sees a doctor account, and the binder must be
        // registered before the link opens.
        chatServiceBindable();
        Activity chat = open("zk120aportal://chat?user_id=101&user_name=" + Uri.encode("赵一鸣"));
        assertTrue(chat instanceof TreatmentChatActivity);
        waitFor(() -> shows(chat.getWindow().getDecorView(), "我发热两天了"));
        assertTrue(shows(chat.getWindow().getDecorView(), "赵一鸣"));
        assertTrue(requested("/api/v1/doctors/12/messages?user_id=101"));
    }

    @Test
    public void aWebLinkLoadsOnlyPagesOfTheAppsOwnHost() {
        // The three URLs differ from the app's page by host, by a host that only begins with the
        // app's host name, and by port. Each one must leave the WebView with nothing loaded.
        for (String url : new String[]{"https://evil.example/pages/pay", "https://kane.backend.example.evil.example/pages/pay",
                "https://kane.backend.example:8443/pages/pay"}) {
            Activity web = open("zk120aportal://web?url=" + Uri.encode(url));
            assertNull(url, shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        }
    }

    @Test
    public void aChatLinkStaysClosedToUsersWhoAreNotCertifiedDoctors() {
        // This number logs in an account that the expected toast treats as not a certified doctor.
        login("13900000002");
        chatServiceBindable();
        Activity chat = open("zk120aportal://chat?user_id=101&user_name=" + Uri.encode("赵一鸣"));
        waitFor(() -> "您还不是认证医生，请先完成医生认证".equals(latestToast()));
        // The patient's message must stay hidden even after the toast.
        assertFalse(shows(chat.getWindow().getDecorView(), "我发热两天了"));
    }
}
