/*
 * Robolectric tests of the doctor studio's list screens: follow-up sheets, quick replies, system
 * messages and received gifts, plus the full-screen image viewer. Most tests log in as the doctor,
 * wait for an exact first page with listOf(), page onward with loadMore(), and click rows obtained
 * through rowView(), then check the started intent or the request. rowView() forces a layout so
 * that view holders exist. open() checks the class of the next started intent before launching it.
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.utils.AppUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.observers.DisposableObserver;

/** Follow-up sheets, quick replies, system messages, received gifts, images full screen. */
public class StudioToolsJobsTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's password login, then its login-success path. */
    private static void loginAsDoctor() {
        login("13800000001");
    }

    /**
     * Fails the assertion when the next started intent is for another class; a null intent throws
     * a NullPointerException instead.
     */
    private static <T extends Activity> T open(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next).get();
    }

    /**
     * Measures at a width of 720 px and at most 4000 px tall, then lays out, so the rows that fit
     * are bound. A position outside that range gives a null holder, and reading itemView then
     * throws.
     */
    private static View rowView(RecyclerView list, int adapterPosition) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    /**
     * Scrolls the list to its end, then drags up there: the refresh layout loads the next page. The drag goes to
     * the layout itself, as under Robolectric the RecyclerView keeps its parent from intercepting touches.
     */
    private static void loadMore(RecyclerView list) {
        settle(100);
        // A scroll far longer than any of these lists reaches the end.
        list.scrollBy(0, 100000);
        settle(100);
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // The drag goes down at y 800, moves up 60 px ten times to reach y 200, and lifts at y 200
        // after 120 ms, a pull of 600 px in all.
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 800, 0));
        for (int i = 1; i <= 10; i++) {
            layout.onTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 300, 800 - 60 * i, 0));
        }
        layout.onTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 300, 200, 0));
    }

    /**
     * Waits for exactly count items, so a list that loads more than expected never satisfies the
     * wait.
     */
    private static RecyclerView listOf(Activity a, int count) {
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == count);
        return rows;
    }

    @Test
    public void visitSheetsListSearchAndOpen() {
        loginAsDoctor();
        PatientVisitActivity list = launch(PatientVisitActivity.class, new Intent(app(), PatientVisitActivity.class)).get();
        RecyclerView rows = listOf(list, 2);
        // The first page asks for page 1 with 10 rows.
        assertTrue(requested("/studio/doctors/12/visit_sheets?page=1&page_size=10"));
        loadMore(rows);
        waitFor(() -> requested("visit_sheets?page=2"));
        click(rowView(rows, 0));
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("/followup_detail") && web.getStringExtra("url").contains("visit_sheet_id=601"));

        // A search by patient name opens a new list that must hold exactly one match.
        click(list.findViewById(R.id.title_right_image));
        SearchActivity search = open(SearchActivity.class);
        EditText input = search.findViewById(R.id.searchid);
        input.setText("赵一鸣");
        // Sending IME_ACTION_SEARCH acts as pressing the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        listOf(open(PatientVisitActivity.class), 1);
    }

    @Test
    public void quickRepliesByCategoryAddEditDelete() {
        loginAsDoctor();
        QuickReplyActivity list = launch(QuickReplyActivity.class, new Intent(app(), QuickReplyActivity.class)).get();
        RecyclerView rows = listOf(list, 2);
        assertTrue(requested("/studio/doctors/12/quick_replies?page=1&page_size=20&type=1"));
        loadMore(rows);
        waitFor(() -> requested("quick_replies?page=2&page_size=20&type=1"));
        RecyclerView tabs = list.findViewById(R.id.typeRecyclerView);
        // There are five category tabs. Clicking position 3, the fourth tab, must send type=4 and
        // load two rows.
        assertEquals(5, tabs.getAdapter().getItemCount());
        click(rowView(tabs, 3));
        waitFor(() -> requested("type=4") && rows.getAdapter().getItemCount() == 2
                && "汤药饭后半小时温服，每日两次。".equals(((TextView) rowView(rows, 0).findViewById(R.id.content)).getText().toString()));

        // A reply added from that tab starts in the tab's category, and saving finishes the
        // editor.
        click(list.findViewById(R.id.new_btn));
        Intent add = nextStarted();
        QuickReplyEditActivity edit = launch(QuickReplyEditActivity.class, add).get();
        assertEquals("用药", ((TextView) edit.findViewById(R.id.typeView)).getText().toString());
        ((EditText) edit.findViewById(R.id.content)).setText("煎药用砂锅。");
        click(edit.findViewById(R.id.title_right_text));
        waitFor(edit::isFinishing);
        assertTrue(requested("煎药用砂锅"));
        // Robolectric does not deliver activity results by itself, so the editor's result is
        // passed to the list by hand, and the list then reloads to three rows.
        shadowOf(list).receiveResult(add, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> rows.getAdapter().getItemCount() == 3);

        click(rowView(rows, 0));
        Intent change = nextStarted();
        // After the add, the first row is reply 9, which the PUT below targets.
        assertEquals(9, change.getIntExtra("reply_id", 0));
        QuickReplyEditActivity edit2 = launch(QuickReplyEditActivity.class, change).get();
        ((EditText) edit2.findViewById(R.id.content)).setText("汤药饭后温服。");
        click(edit2.findViewById(R.id.title_right_text));
        waitFor(edit2::isFinishing);
        assertTrue(requested("PUT") && requested("/quick_replies/9"));

        // The title's right text switches the list into edit mode and shows delete buttons.
        // Deleting the first row brings the count back to two.
        click(list.findViewById(R.id.title_right_text));
        View delete = rowView(rows, 0).findViewById(R.id.delete_btn);
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(delete);
        waitFor(() -> requested("DELETE") && rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void quickReplyBlankIsRefusedAndChatModeReturnsTheText() {
        loginAsDoctor();
        // Blank content is refused with a toast before any request.
        QuickReplyEditActivity edit = launch(QuickReplyEditActivity.class, new Intent(app(), QuickReplyEditActivity.class).putExtra("typePostion", 0)).get();
        ((EditText) edit.findViewById(R.id.content)).setText("   ");
        click(edit.findViewById(R.id.title_right_text));
        assertEquals("输入的快捷回复内容不能为空哦！", latestToast());

        // In chat mode a tap returns the row's text with result code 1004 and finishes, and no
        // quick-reply request is sent.
        QuickReplyActivity pick = launch(QuickReplyActivity.class, new Intent(app(), QuickReplyActivity.class).putExtra("isChat", true)).get();
        RecyclerView rows = listOf(pick, 2);
        click(rowView(rows, 1));
        assertTrue(pick.isFinishing());
        assertEquals(1004, shadowOf(pick).getResultCode());
        assertEquals("请上传舌苔照片（自然光下，舌头自然伸出）。", shadowOf(pick).getResultIntent().getStringExtra("content"));
        assertFalse(requested("/quick_replies/"));
    }

    @Test
    public void systemMessagesMarkReadAndOpenByType() {
        loginAsDoctor();
        SystemMessageActivity list = launch(SystemMessageActivity.class, new Intent(app(), SystemMessageActivity.class)).get();
        // Five rows, one for each kind of message the clicks below try.
        RecyclerView rows = listOf(list, 5);
        waitFor(() -> requested("/users/7/notify?"));
        loadMore(rows);
        waitFor(() -> requested("page=2"));
        // A tap first marks the message read with a PUT on its id, then acts by kind: a web page,
        // a chat carrying the patient id, the income screen, a notice URL, or, for the last row,
        // just closing the list.
        click(rowView(rows, 0));
        waitFor(() -> requested("PUT") && requested("/users/7/notify/5"));
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/prescriptionlist?doctor_id=12&id=3"));
        click(rowView(rows, 1));
        Intent chat = nextStarted();
        assertEquals(TreatmentChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(103L, chat.getLongExtra("patient_user_id", 0));
        click(rowView(rows, 2));
        assertEquals(MyIncomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(rowView(rows, 3));
        assertEquals("https://kane.backend.example/notice/dragon-boat", nextStarted().getStringExtra("url"));
        click(rowView(rows, 4));
        assertTrue(list.isFinishing());
    }

    @Test
    public void receivedGifts() {
        loginAsDoctor();
        SendGiftActivity gifts = launch(SendGiftActivity.class, new Intent(app(), SendGiftActivity.class)).get();
        RecyclerView rows = listOf(gifts, 5);
        // Gifts are paged by doctor, 10 rows per page.
        assertTrue(requested("/users/7/order/reward?doctor_id=12&page=1&page_size=10"));
        loadMore(rows);
        waitFor(() -> requested("/users/7/order/reward?doctor_id=12&page=2&page_size=10"));
        // Only checks that the first row has some TextView.
        assertTrue(find(rowView(rows, 0), TextView.class) != null);
    }

    @Test
    public void imagesFullScreen() {
        // A plain Activity serves as the caller for the static start helpers.
        Activity from = launch(Activity.class, new Intent(app(), Activity.class)).get();
        // An empty URL starts nothing, as the null check shows.
        ImgFullscreenActivity.startActivity(from, "");
        assertNull(nextStarted());
        // A single URL shows the photo view, and tapping it closes the viewer.
        ImgFullscreenActivity.startActivity(from, "https://api.ss.staging.example/img/course_401_1.png");
        ImgFullscreenActivity one = open(ImgFullscreenActivity.class);
        assertEquals(View.VISIBLE, one.findViewById(R.id.image_photoview).getVisibility());
        click(one.findViewById(R.id.image_photoview));
        assertTrue(one.isFinishing());

        // A list with start index 1 shows a pager of two pages, and tapping a page closes the
        // viewer too.
        ImgFullscreenActivity.startActivity(from, 1, new ArrayList<>(Arrays.asList("https://api.ss.staging.example/img/a.png",
                "https://api.ss.staging.example/img/b.png")));
        ImgFullscreenActivity many = open(ImgFullscreenActivity.class);
        RecyclerView pages = many.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, pages.getVisibility());
        assertEquals(2, pages.getAdapter().getItemCount());
        click(rowView(pages, 1));
        assertTrue(many.isFinishing());
    }
}
