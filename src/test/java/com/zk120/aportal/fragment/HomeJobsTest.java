/*
 * Tests the home feed in MainActivity: each card kind, paging by pulling up, refreshing by pulling
 * down, and the stored first page. It also covers like and collect on a card, the header's date,
 * shortcuts, keyword banner, menu and image banner, and the floating service button. home launches
 * a fresh MainActivity on each call, and row builds a bound holder through the adapter so any
 * position can be read. texts flattens the visible text of a row, and drag and
 * scrollToEndAndPullUp feed finger gestures. Page 1 gives 12 items and page 2 adds 5, making 17.
 */
package com.zk120.aportal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.MainActivity;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.utils.LunarDateUtils;
import com.zk120.aportal.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The home feed and the home header. */
public class HomeJobsTest extends AppTest {

    /**
     * Set in agreed before each test and used to build the launch intents.
     */
    private Application app;

    @Before
    public void agreed() throws Exception {
        // The user has accepted the privacy agreement, as PrivacyAgreementActivity records it.
        app = RuntimeEnvironment.getApplication();
        consent();
    }

    /**
     * Each call starts a new MainActivity, so a second call within a test stands for a later app
     * start.
     */
    private RecyclerView home() {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class)).get();
        return main.findViewById(R.id.recyclerView);
    }

    /** Row i of the feed, made and bound by the feed's own adapter. */
    private static View row(RecyclerView list, int i) {
        // A new holder is created and bound for position i instead of looking up an attached one.
        // This works for positions not laid out, and clicks on its views run the listeners set by
        // that bind.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /**
     * For a card showing A then B, the result is "|A|B", so expected strings like "杏林医话|基本古籍|阅读"
     * match across adjacent views.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A non-visible view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append('|').append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** A finger drag over the view: down, then up or down by dy. */
    private static void drag(View view, float dy) {
        // The finger starts at the view's centre and moves dy in 10 steps, 16 ms apart, then lifts
        // at 200 ms. With dy = -600 each step moves 60 px up; the main looper is idled so the
        // resulting callbacks run.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Plain substring count over all recorded requests. Callers end the part with "&" so that
     * "page=1&" does not also count page=10.
     */
    private static int count(String part) {
        int n = 0;
        for (String request : standin.StandIn.requests()) {
            if (request.contains(part)) n++;
        }
        return n;
    }

    private static void scrollToEndAndPullUp(RecyclerView list) {
        // Scrolls to the last item and idles so the layout happens, then drags the refresh layout
        // (the list's parent) 600 px up to load more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        drag((View) list.getParent(), -600);
    }

    @Test
    public void feedShowsEachCardKindLoadsMoreRefreshesAndStartsFromItsCache() {
        RecyclerView list = home();
        // header, the newest book, then the first 10 cards
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        StringBuilder feed = new StringBuilder();
        // Rows 1 to 11 skip the header; their text is joined so each expected card can be found
        // anywhere in it.
        for (int i = 1; i < 12; i++) feed.append(texts(row(list, i)));
        for (String card : new String[]{"杏林医话|基本古籍|阅读", "伤寒辨要|基本古籍|阅读", "外感发热案｜陈伯言", "凡病之来",
                "桂枝汤", "伤寒入门书单", "当归", "足阳明胃经", "伤寒学派：陈伯言", "脾胃病医案", "补益方"}) {
            assertTrue(card, feed.toString().contains(card));
        }

        scrollToEndAndPullUp(list);
        // Page 2 adds 5 items, 12 to 17, and its first card lands at position 12.
        waitFor(() -> list.getAdapter().getItemCount() == 17);
        assertTrue(requested("index/card?page=2&page_size=10"));
        assertTrue(texts(row(list, 12)).contains("温病札记"));

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        drag((View) list.getParent(), 600);
        // A pull-down at the top sends page 1 a second time and shrinks the list back to 12,
        // dropping page 2.
        waitFor(() -> count("index/card?page=1&") == 2);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // A later start shows the stored first page once, not again with the first page's response.
        assertTrue(SpUtil.getString(app, "homepage_data_cache", "").contains("外感发热案"));
        RecyclerView again = home();
        // The stored book card may sit at position 1 or 2.
        assertTrue(texts(row(again, 1)).contains("伤寒辨要") || texts(row(again, 2)).contains("伤寒辨要"));
        // The third page-1 request is the new start's own; the count staying 12 afterwards shows
        // its response replaced the cached rows instead of adding to them.
        waitFor(() -> count("index/card?page=1&") == 3);
        settle(300);
        assertEquals(12, again.getAdapter().getItemCount());
    }

    @Test
    public void theEndOfTheFeedStopsLoadMoreUntilARefresh() {
        RecyclerView list = home();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        scrollToEndAndPullUp(list);
        waitFor(() -> list.getAdapter().getItemCount() == 17);
        scrollToEndAndPullUp(list);
        // Page 3 is requested once. After it, a further pull-up sends no new page-3 request and
        // the list stays at 17.
        waitFor(() -> requested("index/card?page=3&"));
        settle(300);
        scrollToEndAndPullUp(list);
        settle(300);
        assertEquals(1, count("index/card?page=3&"));
        assertEquals(17, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        drag((View) list.getParent(), 600);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        scrollToEndAndPullUp(list);
        // After the refresh, pulling up asks for page 2 again (its second request), so a refresh
        // clears the end-of-feed state.
        waitFor(() -> count("index/card?page=2&") == 2);
    }

    @Test
    public void cardsLikeCollectAndOpenTheirPages() {
        login("13800000001");
        RecyclerView list = home();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Row 3 is the card whose like count starts at 40 and collect count at 10.
        View an = row(list, 3);
        TextView likes = an.findViewById(R.id.like_count);
        click(an.findViewById(R.id.like_btn));
        waitFor(() -> "41".equals(likes.getText().toString()));
        assertTrue(likes.isSelected());
        assertTrue(requested("POST api.knowledge.example/api/v1/user/star"));
        // Clicking the count view itself undoes the like, sending a PUT and returning the count to
        // 40.
        click(likes);
        waitFor(() -> "40".equals(likes.getText().toString()));
        assertTrue(requested("PUT api.knowledge.example/api/v1/user/star"));

        TextView favors = an.findViewById(R.id.favor_count);
        click(an.findViewById(R.id.favor_btn));
        waitFor(() -> "11".equals(favors.getText().toString()));
        assertTrue(requested("POST api.knowledge.example/api/v1/collect"));
        // Undoing the collect sends a DELETE to collects and returns the count to 10.
        click(favors);
        waitFor(() -> "10".equals(favors.getText().toString()));
        assertTrue(requested("DELETE api.knowledge.example/api/v1/collects"));

        while (nextStarted() != null) ;
        // Earlier starts were drained, so nextStarted now returns what this click opens: the
        // card's web page with case_id=1.
        click(an);
        Intent web = nextStarted();
        assertEquals(Constants.webUrl2 + "/pages/knowledgeYian/yianDetail?case_id=1", web.getStringExtra("url"));
        // The read button on row 2, the newest book, opens BookDetailActivity with type 2 and
        // book_id 1.
        click(row(list, 2).findViewById(R.id.read_button));
        Intent detail = nextStarted();
        assertEquals("com.zk120.aportal.activity.BookDetailActivity", detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("type", 0));
        assertEquals(1, detail.getIntExtra("book_id", 0));
    }

    @Test
    public void cardActionsOfAGuestOpenLoginAndChangeNothing() {
        RecyclerView list = home();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        View an = row(list, 3);
        while (nextStarted() != null) ;
        click(an.findViewById(R.id.like_btn));
        // A guest's like still sends the POST. LoginActivity then opens, and the count stays 40
        // and unselected.
        waitFor(() -> requested("POST api.knowledge.example/api/v1/user/star"));
        settle(300);
        assertEquals("com.zk120.aportal.activity.LoginActivity", startedName());
        assertEquals("40", ((TextView) an.findViewById(R.id.like_count)).getText().toString());
        assertFalse(an.findViewById(R.id.like_btn).isSelected());
    }
    /**
     * Fails with an assertion if the intent is not for CommonWebActivity, and with a
     * NullPointerException if nothing was started.
     */
    private static String url(Intent web) {
        assertEquals("com.zk120.aportal.activity.CommonWebActivity", web.getComponent().getClassName());
        return web.getStringExtra("url");
    }

    @Test
    public void headerShowsTheDayAndOpensItsShortcuts() {
        RecyclerView list = home();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Uses the attached header holder, which exists only once position 0 has been laid out.
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(LunarDateUtils.getCalendar(), ((TextView) header.findViewById(R.id.date)).getText().toString());
        assertEquals(LunarDateUtils.getlunarCalendar(), ((TextView) header.findViewById(R.id.lunar_calendar)).getText().toString());
        // The regimen text must hold exactly two lines.
        assertEquals(2, ((TextView) header.findViewById(R.id.regimen_des)).getText().toString().split("\n").length);
        while (nextStarted() != null) ;

        click(header.findViewById(R.id.regimen));
        assertEquals(Constants.regimenUrl, url(nextStarted()));
        click(header.findViewById(R.id.gujiku_btn));
        assertEquals("com.zk120.aportal.activity.GujikuActivity", startedName());
        click(header.findViewById(R.id.zhishiku_btn));
        assertEquals("com.zk120.aportal.activity.ZhishikuActivity", startedName());
        click(header.findViewById(R.id.zhikuxueyuan_btn));
        // The zhikuxueyuan shortcut starts no activity. By this point, requests carrying button_id
        // 201 and 202 must have been sent.
        assertNull(startedName());
        waitFor(() -> requested("\"button_id\":201") && requested("\"button_id\":202"));

        // The flipper is the first child of textBanner. Once its 5 keyword views exist, clicking
        // it passes the first keyword as hint_keywords.
        ViewGroup flipper = (ViewGroup) ((ViewGroup) header.findViewById(R.id.textBanner)).getChildAt(0);
        waitFor(() -> flipper.getChildCount() == 5);
        assertEquals("伤寒论", ((TextView) flipper.getChildAt(0)).getText().toString());
        click(flipper);
        Intent search = nextStarted();
        assertEquals("com.zk120.aportal.activity.SearchNormalActivity", search.getComponent().getClassName());
        assertEquals("伤寒论", search.getStringExtra("hint_keywords"));
        click(header.findViewById(R.id.search_ll));
        assertEquals("com.zk120.aportal.activity.SearchNormalActivity", startedName());

        RecyclerView menu = header.findViewById(R.id.mRecyclerView);
        waitFor(() -> menu.getChildCount() == 4);
        TextView course = (TextView) menu.getChildAt(0);
        assertEquals("经典课程", course.getText().toString());
        // A positive width shows the menu items were laid out, not just added.
        assertTrue(course.getWidth() > 0);
        click(course);
        assertEquals("https://m.knowledge.example/pages/course/course", url(nextStarted()));
        waitFor(() -> requested("\"button_id\":203"));

        // Inside the banner, the ViewPager2's first child is its internal RecyclerView. The test
        // waits for the current page's holder before clicking it.
        androidx.viewpager2.widget.ViewPager2 pager = find(header.findViewById(R.id.banner), androidx.viewpager2.widget.ViewPager2.class);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        waitFor(() -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        click(pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView);
        assertEquals("https://m.knowledge.example/pages/activity/shanghan", url(nextStarted()));
        waitFor(() -> requested("\"button_id\":204"));

        // A second header holder, as a change animation asks for, gets a view of its own.
        RecyclerView.Adapter adapter = list.getAdapter();
        assertTrue(adapter.createViewHolder(list, adapter.getItemViewType(0)).itemView != header);
    }

    @Test
    public void menuItemsThatNeedLoginSendAGuestToLogin() {
        RecyclerView list = home();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        RecyclerView menu = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mRecyclerView);
        waitFor(() -> menu.getChildCount() == 4);
        while (nextStarted() != null) ;
        // Menu item 2 as a guest opens LoginActivity exactly once, since the next startedName is
        // null, and sends no button_id 203 report.
        click(menu.getChildAt(2));
        assertEquals("com.zk120.aportal.activity.LoginActivity", startedName());
        assertNull(startedName());
        settle(300);
        assertFalse(requested("\"button_id\":203"));

        login("13900000002");
        // After login, the same menu view now opens the notes page.
        click(menu.getChildAt(2));
        assertEquals("https://m.knowledge.example/pages/notes/notes", url(nextStarted()));
    }

    @Test
    public void theServiceButtonOpensItsDialogAndOnceClosedStaysHidden() {
        RecyclerView list = home();
        MainActivity main = (MainActivity) list.getContext();
        View service = main.findViewById(R.id.help_service_fl);
        waitFor(() -> service.getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.help_service_btn));
        androidx.fragment.app.Fragment home = main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.home));
        // The dialog lives in the home fragment's child manager under the HelpServiceDialog tag.
        assertTrue(home.getChildFragmentManager().findFragmentByTag("HelpServiceDialog") instanceof com.zk120.aportal.dialog.GroupCMDialog);

        click(main.findViewById(R.id.help_service_close_btn));
        assertEquals(View.GONE, service.getVisibility());
        RecyclerView again = home();
        View hidden = ((MainActivity) again.getContext()).findViewById(R.id.help_service_fl);
        // The new MainActivity asks for customer_info a second time. The container still stays
        // GONE, so the closed state outlives the activity.
        waitFor(() -> count("index/customer_info") == 2);
        settle(300);
        assertEquals(View.GONE, hidden.getVisibility());
    }
}
