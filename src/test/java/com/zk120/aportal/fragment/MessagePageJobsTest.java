/*
 * Tests the 消息 tab that a doctor login gets. It covers the chat list, the tab badge of unread
 * counts, a pull-to-refresh after a new patient message, and the contacts and
 * notification-settings buttons. The first test logs in, turns notifications off, waits for a
 * bound service connection, then switches to tab 2 and reads its list. The second checks that a
 * guest and a plain user both see only three tabs and send no chat request. badgeNumber reads the
 * badge through reflection, and pullToRefresh hands touch events straight to the refresh layout.
 */
package com.zk120.aportal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.ContactsActivity;
import com.zk120.aportal.activity.MainActivity;
import com.zk120.aportal.activity.TreatmentChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import q.rorbin.badgeview.QBadgeView;
import standin.StandIn;

/** The chat inbox on the 消息 tab, and the chat service bound after login. */
public class MessagePageJobsTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The number on the message tab's badge. */
    private static int badgeNumber(MainActivity main) throws Exception {
        // Reads the private field badge of MainActivity, then the private badgeNumber inside that
        // QBadgeView. Renaming either field makes this throw NoSuchFieldException.
        java.lang.reflect.Field badge = MainActivity.class.getDeclaredField("badge");
        badge.setAccessible(true);
        java.lang.reflect.Field number = QBadgeView.class.getDeclaredField("badgeNumber");
        number.setAccessible(true);
        return number.getInt(badge.get(main));
    }

    /** A drag down at the top of the list, given to the refresh layout itself (Robolectric's RecyclerView keeps it from intercepting). */
    private static void pullToRefresh(RecyclerView list) {
        // The drag goes from y 200 to 800 at x 300, in 10 moves of 60 px spaced 10 ms apart. It is
        // delivered through onTouchEvent on the parent, not dispatchTouchEvent, so no child
        // receives it.
        View layout = (View) list.getParent();
        long t = android.os.SystemClock.uptimeMillis();
        layout.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, 200, 0));
        for (int i = 1; i <= 10; i++) {
            layout.onTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 300, 200 + 60 * i, 0));
        }
        layout.onTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, 300, 800, 0));
    }

    @Test
    public void inboxListsConversationsWithTheUnreadBadge() throws Exception {
        consent();
        login("13800000001");
        // With notifications disabled, the push_notification_ll prompt is expected to show, as
        // asserted at the end.
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class)).get();
        // The tab is opened only after the activity has bound at least one service.
        waitFor(() -> !shadowOf(app()).getBoundServiceConnections().isEmpty());
        main.setTab(2);
        settle(100);
        assertEquals("消息", main.getCurrentTabName());
        MessagePageFragment inbox = (MessagePageFragment) main.getSupportFragmentManager().findFragmentByTag(main.getCurrentTabName());
        RecyclerView rows = inbox.getView().findViewById(R.id.recyclerView);
        // The first chat page holds 5 rows, and the badge shows 2 unread.
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        assertTrue(requested("/doctors/12/chats?page=1&page_size=50"));
        assertEquals(2, badgeNumber(main));
        // A new message from user 102 is sent, and the refresh must raise the badge to 3.
        StandIn.sendPatientMessage("{\"user_id\":102,\"msg_body\":\"医生，药吃完了\"}");
        pullToRefresh(rows);
        // waitFor's condition cannot throw checked exceptions, so the reflection failure is
        // rethrown unchecked.
        waitFor(() -> {
            try {
                return badgeNumber(main) == 3;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // Measures and lays out the list by hand at 720 px wide, up to 4000 tall, so that the
        // holder for position 0 exists. That row opens the chat with user 102, the newest sender.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, 4000);
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(TreatmentChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(102L, chat.getLongExtra("patient_user_id", 0));

        click(inbox.getView().findViewById(R.id.contacts_btn));
        assertEquals(ContactsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        View notify = inbox.getView().findViewById(R.id.push_notification_ll);
        assertEquals(View.VISIBLE, notify.getVisibility());
        click(inbox.getView().findViewById(R.id.push_notification_btn));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void plainUserAndLoggedOutGetNoMessageTab() {
        consent();
        MainActivity out = launch(MainActivity.class, new Intent(app(), MainActivity.class)).get();
        // A guest sees 3 tabs; a plain user, once their user info has been requested, also sees 3
        // and sends no chats request.
        assertEquals(3, ((TabHost) out.findViewById(R.id.tab_host)).getTabWidget().getTabCount());
        login("13900000002");
        MainActivity user = launch(MainActivity.class, new Intent(app(), MainActivity.class)).get();
        waitFor(() -> requested("/api/v1/users/8?"));
        settle(300);
        assertEquals(3, ((TabHost) user.findViewById(R.id.tab_host)).getTabWidget().getTabCount());
        assertFalse(requested("/chats"));
    }
}
