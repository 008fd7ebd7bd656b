/*
 * Shared base for the reader job tests. HostFont replaces Paint.getTextWidths so line breaks
 * depend only on text size and character code. Before each test, the RxAndroid main-thread
 * scheduler is wrapped to add 100 ms to every task; after each test it is reset. The static
 * helpers open a detail page, look through the recorded requests, inject touches, find a dialog
 * fragment by tag, click list rows and type text. They build on AppTest's launch, waitFor, settle,
 * click, find and requested.
 */
package com.zk120.aportal.reader;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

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
import com.umeng.socialize.utils.DeviceConfig;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPaint;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import standin.StandIn;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the reader and audio job tests share: the host's font and network latency, a login, the detail page, sheets and lists. */
@Config(shadows = ReaderTest.HostFont.class)
public abstract class ReaderTest extends AppTest {

    /** The host's font, as a device measures it: a full-width character is one em wide, others half. */
    @Implements(Paint.class)
    public static class HostFont extends ShadowPaint {
        /**
         * The Paint being measured, so each width uses its current text size.
         */
        @RealObject
        Paint paint;

        @Implementation
        protected int getTextWidths(String text, float[] widths) {
            for (int i = 0; i < text.length(); i++)
                widths[i] = text.charAt(i) < 0x2000 ? paint.getTextSize() / 2 : paint.getTextSize();
            // The count of widths written, as the real method returns.
            return text.length();
        }
    }

    /**
     * The network's latency as a device has it: answers reach the main thread a moment later, so a screen
     * draws its first frame (and its options menu) before its first answer, as on a device.
     */
    @Before
    public void networkLatency() {
        // Wraps whatever main scheduler RxAndroid would otherwise use, so tasks still run on the
        // main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        // Every task gets an extra 100 ms, so one with no delay runs 100 ms later
                        // and a 50 ms one after 150 ms.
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
        // Puts the default scheduler handler back so later tests start without the delay.
        RxAndroidPlugins.reset();
    }

    /** The book's detail page, once its detail has loaded. */
    protected static BookDetailActivity detail(int type, int bookId) {
        // type and book_id are the extras the detail page reads.
        BookDetailActivity activity = launch(BookDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class)
                .putExtra("type", type).putExtra("book_id", bookId)).get();
        // Waits until the book/info request is recorded and the read button exists, then settles
        // so the rest of the page is bound.
        waitFor(() -> requested("book/info/" + bookId) && activity.findViewById(R.id.read_btn) != null);
        settle(300);
        return activity;
    }

    protected static boolean sent(String method, String part) {
        // Requests are recorded as the method, a space, then the path. part may match anywhere, so
        // "word_baike" matches the full path.
        for (String request : StandIn.requests()) {
            if (request.startsWith(method + " ") && request.contains(part)) return true;
        }
        return false;
    }

    protected static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are equal and meta state is 0, for one-pointer touches.
        MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
        // Goes through the view's full touch dispatch, as a finger would.
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    protected static View sheet(FragmentActivity activity, String tag) {
        settle(200);
        // A missing tag fails the assertion with the tag as its message; a fragment that is not a
        // DialogFragment fails the cast.
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        // The decor view covers the whole dialog, so findViewById reaches every view in the sheet.
        return fragment.getDialog().getWindow().getDecorView();
    }

    protected static void clickItem(View root, int position) {
        RecyclerView list = find(root, RecyclerView.class);
        // Lets the list lay out, since findViewHolderForAdapterPosition has no holder for unbound
        // rows.
        settle(100);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        settle(200);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        settle(100);
    }

    protected static android.app.Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
