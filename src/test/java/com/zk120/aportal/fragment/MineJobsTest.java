/*
 * Tests the 我的 tab for a doctor, a guest and a plain user: which blocks show, the numbers and
 * names filled in, and which screen each row opens. logIn runs the app's verification-code login
 * call and passes its answer to AppUtils.loginSuccess. mineTab launches MainActivity and clicks
 * the last tab, and destroyMain tears that activity down after each test. Consent is recorded
 * before every test.
 */
package com.zk120.aportal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.umeng.socialize.utils.DeviceConfig;
import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.AboutActivity;
import com.zk120.aportal.activity.BookDetailActivity;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.activity.DoctorSignActivity;
import com.zk120.aportal.activity.LoginActivity;
import com.zk120.aportal.activity.MainActivity;
import com.zk120.aportal.activity.SettingsActivity;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The 我的 tab. */
public class MineJobsTest extends AppTest {

    /**
     * JUnit makes a new instance for each test, so this is read again for each one.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so that destroyMain can pause, stop and destroy the activity. It stays null when a test
     * never opened the tab.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void consented() {
        consent();
    }

    @After
    public void destroyMain() {
        if (main != null) main.pause().stop().destroy();
    }

    // Logs in as the app does with a successful login answer.
    private void logIn(String phone) {
        // A one-element array lets the anonymous subscriber hand the answer back, and waitFor
        // polls until it is set. The request passes the given phone, the device id and fixed
        // values including the code abc123.
        LoginBean[] done = new LoginBean[1];
        MarkLoader.getInstance().verificationAuthCode(new ProgressSubscriber<LoginBean>(app, false) {
            @Override
            public void onSuccess(LoginBean bean) {
                done[0] = bean;
            }
        }, phone, DeviceConfig.getDeviceId(app), null, "abc123", "86", 3);
        waitFor(() -> done[0] != null);
        // Records the login the way a successful answer does in the app, before any screen is
        // launched.
        AppUtils.loginSuccess(app, done[0]);
    }

    private View mineTab() {
        main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        MainActivity activity = main.get();
        android.widget.TabWidget tabs = activity.findViewById(android.R.id.tabs);
        // The last tab is 我的 whatever the tab count is, so this works for a guest's three tabs and
        // a doctor's larger set alike.
        click(tabs.getChildTabViewAt(tabs.getTabCount() - 1));
        assertEquals("我的", activity.getCurrentTabName());
        return activity.getSupportFragmentManager().findFragmentByTag("我的").getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String startedClass() {
        Intent next = nextStarted();
        // Null when nothing was started, otherwise the started component's class name.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void doctorSeesProfileCountsInstitutionAndShelf() {
        logIn("13800000001");
        View mine = mineTab();
        waitFor(() -> "张仲和".equals(text(mine, R.id.user_name)));
        // The follow, follower and praise counts and the unread count of 2 come from this doctor's
        // profile answer.
        assertEquals("12", text(mine, R.id.guanzhu_num));
        assertEquals("368", text(mine, R.id.beiguanzhu_num));
        assertEquals("1024", text(mine, R.id.praise_num));
        assertEquals("2", text(mine, R.id.unread_count));
        // A doctor without VIP sees the open-VIP card and not the VIP card, and sees the studio
        // block in place of the open-studio card.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.card_open_vip_rl).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.card_vip_fl).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.my_studio_ll).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.open_studio_fl).getVisibility());
        waitFor(() -> "杏林中医门诊部".equals(text(mine, R.id.institution_name)));
        waitFor(() -> "伤寒辨要".equals(text(mine, R.id.book_1)));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.my_bookshelf).getVisibility());
        assertEquals("针灸问对图", text(mine, R.id.book_3));

        // Discards any start left from loading, so the next read is the book click's.
        nextStarted();
        click(mine.findViewById(R.id.book_1));
        Intent book = nextStarted();
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(2, book.getIntExtra("type", 0));
        click(mine.findViewById(R.id.card_open_vip_rl));
        assertEquals(CommonWebActivity.class.getName(), startedClass());
        click(mine.findViewById(R.id.my_settings));
        Intent settings = nextStarted();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Settings receives isWechatBind true for this account.
        assertTrue(settings.getBooleanExtra("isWechatBind", false));
    }

    @Test
    public void loggedOutRowsOpenOnlyTheOpenScreens() {
        View mine = mineTab();
        // A guest gets the login button, and the shelf block is gone.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.login_button).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.my_bookshelf).getVisibility());
        // The shelf's 更多 and its book slots hide with it.
        assertFalse(mine.findViewById(R.id.more_btn).isShown() || mine.findViewById(R.id.book_1).isShown());
        while (nextStarted() != null) ;
        // About opens directly, while favor and open-studio send a guest to LoginActivity. The
        // final null shows that nothing else was started.
        click(mine.findViewById(R.id.about));
        assertEquals(AboutActivity.class.getName(), startedClass());
        click(mine.findViewById(R.id.favor_btn));
        assertEquals(LoginActivity.class.getName(), startedClass());
        click(mine.findViewById(R.id.card_open_studio));
        assertEquals(LoginActivity.class.getName(), startedClass());
        assertNull(startedClass());
    }

    @Test
    public void plainUserOpenStudioGoesToCertification() {
        logIn("13900000002");
        View mine = mineTab();
        waitFor(() -> "李小禾".equals(text(mine, R.id.user_name)));
        // A plain user has no studio block and no unread count, and the open-studio card leads to
        // DoctorSignActivity.
        assertEquals(View.GONE, mine.findViewById(R.id.my_studio_ll).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.unread_count).getVisibility());
        while (nextStarted() != null) ;
        click(mine.findViewById(R.id.open_studio_fl));
        assertEquals(DoctorSignActivity.class.getName(), startedClass());
    }
}
