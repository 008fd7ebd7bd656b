package com.zk120.aportal.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.BookDetailActivity;
import com.zk120.aportal.activity.LoginActivity;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.reader.PageView;
import com.zk120.reader.bean.CharBean;
import com.zk120.reader.bean.LineBean;
import com.zk120.reader.bean.PageBean;
import com.zk120.reader.utils.ScreenUtils;
import com.umeng.socialize.utils.DeviceConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import standin.StandIn;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** J34–J37 and J40: the text reader, its bookmarks, notes, selected-text tools and catalog locks. */
public class ReaderJobsTest extends AppTest {

    /**
     * The network's latency as a device has it: answers reach the main thread a moment later, so a screen
     * draws its first frame (and its options menu) before its first answer, as on a device.
     */
    @Before
    public void networkLatency() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        return worker.schedule(run, unit.toMillis(delay) + 100, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    @After
    public void noLatency() {
        RxAndroidPlugins.reset();
    }

    /** Logs in as LoginActivity's password login does. */
    static void login(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        MarkLoader.getInstance().verificationAuthCode(new ProgressSubscriber<LoginBean>(app) {
            @Override
            public void onSuccess(LoginBean data) {
                AppUtils.loginSuccess(app, data);
            }
        }, phone, DeviceConfig.getDeviceId(app), null, "abc123", "86", 3);
        waitFor(() -> Constants.userLoginInfo != null);
    }

    /** The book's detail page, once its detail has loaded. */
    static BookDetailActivity detail(int type, int bookId) {
        BookDetailActivity activity = launch(BookDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class)
                .putExtra("type", type).putExtra("book_id", bookId)).get();
        waitFor(() -> requested("book/info/" + bookId) && activity.findViewById(R.id.read_btn) != null);
        settle(300);
        return activity;
    }

    /** Opens a book from its detail page's read button, as a reader does. */
    private static ActivityController<ReadActivity> open(int bookId) {
        BookDetailActivity detail = detail(2, bookId);
        click(detail.findViewById(R.id.read_btn));
        Intent intent = nextStarted();
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ReadActivity> controller = launch(ReadActivity.class, intent);
        PageView page = controller.get().findViewById(R.id.pv_read);
        waitFor(() -> page.getPageBean() != null);
        settle(200);
        return controller;
    }

    static boolean sent(String method, String part) {
        for (String request : StandIn.requests()) {
            if (request.startsWith(method + " ") && request.contains(part)) return true;
        }
        return false;
    }

    private static PageView pages(ReadActivity activity) {
        return activity.findViewById(R.id.pv_read);
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void tap(PageView view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        settle(400);
    }

    /** Where a character of the current page is drawn. */
    private static float[] at(PageView view, int charIndex) {
        Context context = view.getContext();
        for (LineBean line : view.getPageBean().getLines()) {
            for (CharBean c : line.getChars()) {
                if (c.getIndex() == charIndex) {
                    return new float[]{ScreenUtils.dpToPx(context, 18) + c.getX() + c.getWidth() / 2,
                            ScreenUtils.dpToPx(context, 36) + (line.getTop() + line.getBottom()) / 2};
                }
            }
        }
        throw new AssertionError("no char " + charIndex);
    }

    /** Long-presses from one character and drags to another: the selection's tool bar opens. */
    private static PopupWindow select(PageView view, int from, int to) {
        float[] a = at(view, from);
        float[] b = at(view, to);
        touch(view, MotionEvent.ACTION_DOWN, a[0], a[1]);
        settle(700);
        touch(view, MotionEvent.ACTION_MOVE, b[0], b[1]);
        touch(view, MotionEvent.ACTION_UP, b[0], b[1]);
        settle(200);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof LongClickPopupWindow && popup.isShowing());
        return popup;
    }

    private static View sheet(FragmentActivity activity, String tag) {
        settle(200);
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment.getDialog().getWindow().getDecorView();
    }

    static void clickItem(View root, int position) {
        RecyclerView list = find(root, RecyclerView.class);
        settle(100);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        settle(200);
    }

    private static void menu(ReadActivity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        settle(300);
    }

    @Test
    public void readsABookAsPagesChapterByChapterAndKeepsTheProgress() {
        login("13900000002");
        ActivityController<ReadActivity> controller = open(1);
        ReadActivity activity = controller.get();
        PageView view = pages(activity);
        assertTrue(sent("GET", "/api/v1/zk_ji/book/read/1"));
        PageBean first = view.getPageBean();
        assertEquals(0, first.getSectionIndex());
        assertEquals(0, first.getPageIndex());
        assertTrue(first.getLines().get(0).getText().startsWith("卷一 总论"));
        // A tap on the right turns forward, on the left back; at the first page the left says so.
        tap(view, view.getWidth() - 10, view.getHeight() / 2f);
        assertEquals(1, view.getPageBean().getPageIndex() + view.getPageBean().getSectionIndex());
        tap(view, 10, view.getHeight() / 2f);
        assertTrue(view.getPageBean() == first);
        tap(view, 10, view.getHeight() / 2f);
        assertEquals("已经是第一页了", latestToast());
        // The middle opens the menu; chapter buttons move between chapters.
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appbar).getVisibility());
        click(activity.findViewById(R.id.read_tv_pre_chapter));
        assertEquals("已经是第一章了", latestToast());
        click(activity.findViewById(R.id.read_tv_next_chapter));
        assertEquals(1, view.getPageBean().getSectionIndex());
        assertEquals("卷二 辨太阳", ((android.widget.TextView) activity.findViewById(R.id.tv_section_name)).getText().toString());
        // The catalog opens a chapter.
        click(activity.findViewById(R.id.read_tv_catalog));
        clickItem(sheet(activity, "目录Dialog"), 3);
        assertEquals(3, view.getPageBean().getSectionIndex());
        click(activity.findViewById(R.id.read_tv_next_chapter));
        assertEquals("已经到最后一章了", latestToast());
        // Leaving keeps the place, locally and on the server, and the next visit opens there.
        int start = 496 + view.getPageBean().getStart_index();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        waitFor(() -> sent("POST", "/api/v1/user/record"));
        assertTrue(SpUtil.getString(activity, "reader_guji_1", "").contains("\"latestReadSection\":3"));
        ReadActivity again = open(1).get();
        assertEquals(3, pages(again).getPageBean().getSectionIndex());
        assertEquals(start, 496 + pages(again).getPageBean().getStart_index());
    }
}
