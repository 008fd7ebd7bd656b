/*
 * Tests the ancient-book library screens under Robolectric: the hub and its three preview lists,
 * category and author browsing, curated lists, book detail, and the bookshelf with its delete
 * mode. Each screen is reached the way the app reaches it: a click records a started intent,
 * open() checks the intent's target class and launches it, and the checks read what is on screen
 * through texts(), which flattens a view tree into one string. Server traffic is checked through
 * requested() and count(), which look at the request log of standin.StandIn. The @Before hook
 * records consent and resets the fast-double-click guard. Some tests reset that guard again before
 * taps that come quickly after earlier ones.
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
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.http.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The ancient-book hub, browsing by category and author, curated lists, book detail, bookshelf toggles, the bookshelf. */
public class BookLibraryJobsTest extends AppTest {

    private Application app;

    @Before
    public void agreed() throws Exception {
        // The user has accepted the privacy agreement, as PrivacyAgreementActivity records it.
        app = RuntimeEnvironment.getApplication();
        // Consent is recorded before any screen launches, because the screens check for it.
        consent();
        aSecondLater();
    }

    /** The next tap is not taken for a double tap (Utils.isFastDoubleClick). */
    private static void aSecondLater() throws Exception {
        // Utils.lastClickTime is a private static, so reflection is used; setting it to zero makes
        // the last click look long past, and the next tap is not dropped as a double tap.
        java.lang.reflect.Field last = com.zk120.aportal.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A null target is correct for a static field.
        last.set(null, 0L);
    }

    /** Opens the screen the app has just asked for. */
    private static <T extends Activity> T open(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Launching the recorded intent passes its extras through unchanged, so the screen sees
        // what the app put in.
        return launch(type, next).get();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Returning here skips the view and its whole subtree, so text inside hidden or gone
        // containers never appears in the output.
        if (view.getVisibility() != View.VISIBLE) return;
        // Each TextView's text is prefixed with '|', so neighbouring views read as one string; a
        // letter row with views "C", "(1)" and an author's name becomes "|C|(1)|<name>", and
        // checks can match several adjacent views at once.
        if (view instanceof TextView) out.append('|').append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The row at the position, scrolled into view; null while the list has not laid it out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling the main looper for 20 ms lets the scroll request run its layout pass before the
        // holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String rowTexts(RecyclerView list, int position) {
        // Asking only for positions below the adapter count lets waitFor lambdas poll before the
        // data arrives; they get "" instead of scrolling to a row that does not exist.
        View row = position < shown(list) ? row(list, position) : null;
        return row == null ? "" : texts(row);
    }

    private static int shown(RecyclerView list) {
        // A list with no adapter yet counts as empty rather than throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static int count(String part) {
        int n = 0;
        // Every recorded request containing the fragment is counted, so repeats of the same call
        // add up, which is how the tests tell a refresh or a second page from the first load.
        for (String request : standin.StandIn.requests()) {
            if (request.contains(part)) n++;
        }
        return n;
    }

    /** A finger drag over the view: down, then up or down by dy. */
    private static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart spread the drag evenly; with dy = -600 the finger passes y-60,
        // y-120 and so on to y-600, an upward pull that refresh layouts read as a load-more
        // gesture.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        // The touch handlers post their work, so the looper is drained before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The hub as GujikuActivity.startActivity opens it; the library's other screens start from it. */
    private GujikuActivity gujiku() {
        // Launched directly by intent rather than through a click, so no started intent is
        // recorded for the hub itself.
        return launch(GujikuActivity.class, new Intent(app, GujikuActivity.class)).get();
    }

    @Test
    public void gujikuShowsItsThreeGridsAndOpensTheirScreens() {
        GujikuActivity gujiku = gujiku();
        RecyclerView groups = gujiku.findViewById(R.id.tuijianshudanRecyclerView);
        RecyclerView hot = gujiku.findViewById(R.id.redugujiRecyclerView);
        RecyclerView classics = gujiku.findViewById(R.id.jingdianbiduRecyclerView);
        // Each hub grid asks for six items, as the page_size=6 requests below show, and waits
        // until all three have filled.
        waitFor(() -> shown(groups) == 6 && shown(hot) == 6 && shown(classics) == 6);
        assertTrue(texts(row(groups, 0)).contains("伤寒入门书单"));
        assertTrue(texts(row(hot, 1)).contains("本草拾遗笺"));
        assertTrue(texts(row(classics, 1)).contains("杏林医话"));
        assertTrue(requested("book_ku/get_book_group?page=1&page_size=6"));
        assertTrue(requested("book_ku/get_hot_book?page=1&page_size=6"));
        assertTrue(requested("book_ku/jd/book_list?page=1&page_size=6"));

        click(row(groups, 0));
        Intent group = nextStarted();
        assertEquals(BookGroupDetailListActivity.class.getName(), group.getComponent().getClassName());
        // The group row passes its id and title as extras, so the list screen can show its header
        // without a lookup.
        assertEquals(1, group.getIntExtra("books_group_id", 0));
        assertEquals("伤寒入门书单", group.getStringExtra("title"));
        click(row(hot, 1));
        Intent detail = nextStarted();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("book_id", 0));
        assertEquals(2, detail.getIntExtra("type", 0));

        int[] buttons = {R.id.gujiku_jb_btn, R.id.gujiku_yw_btn, R.id.gujiku_gb_btn};
        // The buttons map to category types 2, 1 and 3 in this order, the same type codes the
        // detail intents carry.
        int[] types = {2, 1, 3};
        for (int i = 0; i < 3; i++) {
            click(gujiku.findViewById(buttons[i]));
            Intent category = nextStarted();
            assertEquals(BookCategoryActivity.class.getName(), category.getComponent().getClassName());
            assertEquals(types[i], category.getIntExtra("type", 0));
        }
        click(gujiku.findViewById(R.id.tuijianshudan_more_btn));
        assertEquals(BookGroupListActivity.class.getName(), startedName());
        click(gujiku.findViewById(R.id.reduguji_more_btn));
        assertEquals(HotBookListActivity.class.getName(), startedName());
        click(gujiku.findViewById(R.id.jingdianbidu_more_btn));
        assertEquals(JdBookListActivity.class.getName(), startedName());
        click(gujiku.findViewById(R.id.searchid));
        assertEquals(SearchNormalActivity.class.getName(), startedName());
        // Once the search field has scrolled under the header, the header's own search button shows.
        assertEquals(View.GONE, gujiku.findViewById(R.id.search_btn).getVisibility());
        // Scrolling the content 400 pixels puts the in-page search field under the header, which
        // reveals the header's own search button.
        gujiku.findViewById(R.id.scrollView).scrollTo(0, 400);
        assertEquals(View.VISIBLE, gujiku.findViewById(R.id.search_btn).getVisibility());
        click(gujiku.findViewById(R.id.search_btn));
        assertEquals(SearchNormalActivity.class.getName(), startedName());
    }

    @Test
    public void browsingByCategoryAndAuthorListsBooksWithTheirShelfToggle() {
        login("13900000002");
        click(gujiku().findViewById(R.id.gujiku_jb_btn));
        BookCategoryActivity category = open(BookCategoryActivity.class);
        RecyclerView left = category.findViewById(R.id.mRecyclerView1);
        RecyclerView right = category.findViewById(R.id.mRecyclerView2);
        waitFor(() -> shown(left) == 3);
        // The left column's third row shows a count in parentheses followed by the category name;
        // the '|' separators come from texts().
        assertTrue(texts(row(left, 2)).contains("|(4)|中医古籍"));
        waitFor(() -> rowTexts(right, 1).contains("陈伯言"));
        // 推荐 holds this library's book lists alone.
        waitFor(() -> rowTexts(right, 0).contains("本草与方剂"));
        assertFalse(rowTexts(right, 0).contains("古本影印精选"));
        View section = row(right, 2);
        // Each right-column section holds a nested list of subcategories, reached through its own
        // RecyclerView.
        RecyclerView subs = section.findViewById(R.id.mRecyclerViewDetail);
        assertTrue(texts(row(subs, 0)).contains("伤寒金匮"));
        click(row(subs, 0));
        Intent listIntent = nextStarted();
        // The subcategory tap passes category 21, which the book list request echoes as
        // category_id=21.
        assertEquals(21, listIntent.getIntExtra("category_id", 0));
        BookCategoryListActivity list = launch(BookCategoryListActivity.class, listIntent).get();
        RecyclerView books = list.findViewById(R.id.mRecyclerView);
        waitFor(() -> rowTexts(books, 0).contains("伤寒辨要"));
        assertEquals(1, shown(books));
        assertTrue(requested("zk_ji/books?page=1&page_size=10&category_id=21"));

        TextView shelf = row(books, 0).findViewById(R.id.bookshelf_join_btn);
        assertEquals("加入书架", shelf.getText().toString());
        click(shelf);
        // The toggle is re-read from the row each time because the adapter rebinds the row when
        // the shelf state changes.
        waitFor(() -> "已在书架".equals(((TextView) row(books, 0).findViewById(R.id.bookshelf_join_btn)).getText().toString()));
        assertTrue(requested("POST api.knowledge.example/api/v1/collect"));
        click(row(books, 0).findViewById(R.id.bookshelf_join_btn));
        waitFor(() -> "加入书架".equals(((TextView) row(books, 0).findViewById(R.id.bookshelf_join_btn)).getText().toString()));
        assertTrue(requested("DELETE api.knowledge.example/api/v1/collects"));
        click(row(books, 0));
        assertEquals(BookDetailActivity.class.getName(), startedName());

        click(row(right, 1).findViewById(R.id.more_btn));
        BookCategoryAuthorActivity authors = open(BookCategoryAuthorActivity.class);
        RecyclerView letters = authors.findViewById(R.id.mRecyclerView);
        waitFor(() -> shown(letters) == 4);
        int c = 0;
        while (c < 4 && !rowTexts(letters, c).contains("陈伯言")) c++;
        assertTrue(rowTexts(letters, c).contains("C|(1)|陈伯言"));
        click(row((RecyclerView) row(letters, c).findViewById(R.id.mRecyclerViewDetail), 0));
        BookCategoryListActivity byAuthor = open(BookCategoryListActivity.class);
        RecyclerView authorBooks = byAuthor.findViewById(R.id.mRecyclerView);
        waitFor(() -> rowTexts(authorBooks, 0).contains("伤寒辨要"));
        assertEquals(1, shown(authorBooks));
    }

    private static boolean visible(Activity activity, int id) {
        // Assumes the id exists in the screen's layout; a missing view would throw rather than
        // count as hidden.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static TextView shelfButton(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.bookshelf_join_btn);
    }

    @Test
    public void curatedListsOpenBooksAndToggleTheShelf() throws Exception {
        login("13900000002");
        GujikuActivity gujiku = gujiku();
        click(gujiku.findViewById(R.id.tuijianshudan_more_btn));
        BookGroupListActivity groups = open(BookGroupListActivity.class);
        RecyclerView groupList = groups.findViewById(R.id.mRecyclerView);
        waitFor(() -> rowTexts(groupList, 0).contains("伤寒入门书单"));
        assertEquals(6, shown(groupList));
        assertTrue(rowTexts(groupList, 0).contains("共3部"));
        click(row(groupList, 0));
        BookGroupDetailListActivity group = open(BookGroupDetailListActivity.class);
        assertEquals("伤寒入门书单", text(group, R.id.title));
        RecyclerView groupBooks = group.findViewById(R.id.mRecyclerView);
        // the header is row 0
        waitFor(() -> shown(groupBooks) == 4);
        assertTrue(rowTexts(groupBooks, 0).contains("从六经辨证入手"));
        assertTrue(rowTexts(groupBooks, 2).contains("脉理浅说"));
        click(shelfButton(groupBooks, 2));
        waitFor(() -> "已在书架".equals(shelfButton(groupBooks, 2).getText().toString()));
        // The add request carries the book's server id in its JSON body; book 2 is the third row
        // because of the header.
        assertTrue(requested("/api/v1/collect?") && requested("\"server_id\":2"));
        click(row(groupBooks, 2));
        Intent book = nextStarted();
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(2, book.getIntExtra("book_id", 0));

        click(gujiku.findViewById(R.id.reduguji_more_btn));
        HotBookListActivity hot = open(HotBookListActivity.class);
        RecyclerView hotBooks = hot.findViewById(R.id.mRecyclerView);
        // The hot list's first page holds eight rows, and its row 2 is already on the shelf, so
        // the tap removes it with a DELETE.
        waitFor(() -> shown(hotBooks) == 8);
        assertTrue(rowTexts(hotBooks, 2).contains("脉理浅说") && rowTexts(hotBooks, 2).contains("已在书架"));
        click(shelfButton(hotBooks, 2));
        waitFor(() -> "加入书架".equals(shelfButton(hotBooks, 2).getText().toString()));
        assertTrue(requested("DELETE api.knowledge.example/api/v1/collects"));

        click(gujiku.findViewById(R.id.jingdianbidu_more_btn));
        JdBookListActivity classics = open(JdBookListActivity.class);
        RecyclerView classicBooks = classics.findViewById(R.id.mRecyclerView);
        waitFor(() -> shown(classicBooks) == 6);
        assertTrue(rowTexts(classicBooks, 3).contains("脉理浅说") && rowTexts(classicBooks, 3).contains("加入书架"));
        // Several taps have just happened, so the guard is reset again or this tap would be
        // dropped as a double tap.
        aSecondLater();
        click(row(classicBooks, 5));
        Intent ancient = nextStarted();
        // The fifth classic is a type-3 book, so the intent carries type 3 and book id 5.
        assertEquals(3, ancient.getIntExtra("type", 0));
        assertEquals(5, ancient.getIntExtra("book_id", 0));
    }

    @Test
    public void listsPageUntilAnEmptyPage() {
        click(gujiku().findViewById(R.id.reduguji_more_btn));
        HotBookListActivity hot = open(HotBookListActivity.class);
        RecyclerView hotBooks = hot.findViewById(R.id.mRecyclerView);
        waitFor(() -> shown(hotBooks) == 8);
        // Scrolling to the last row first puts the list at its end, where a pull-up starts loading
        // the next page.
        row(hotBooks, 7);
        drag(hot.findViewById(R.id.mRefreshLayout), -600);
        // Later pages are asked for ten at a time, while the first page returned eight rows.
        waitFor(() -> requested("book_ku/get_hot_book?page=2&page_size=10"));
        settle(300);
        row(hotBooks, 7);
        drag(hot.findViewById(R.id.mRefreshLayout), -600);
        settle(300);
        // Page 2 came back empty, so the second pull-up asks for nothing more; exactly one page-2
        // request and still eight rows.
        assertEquals(1, count("book_ku/get_hot_book?page=2"));
        assertEquals(8, shown(hotBooks));
    }

    private BookDetailActivity detail(int type, int id) throws Exception {
        // Every detail opens from a fresh hub, so the guard must be reset or the launch tap could
        // be swallowed.
        aSecondLater();
        BookDetailActivity.startActivity(gujiku(), type, id);
        BookDetailActivity detail = open(BookDetailActivity.class);
        // The footer buttons show only once the book info has loaded, so waiting on them means the
        // detail fields are filled.
        waitFor(() -> visible(detail, R.id.footer_btn_ll));
        return detail;
    }

    @Test
    public void bookDetailShowsTheBookAndOffersTryReadBuyShareAndMore() throws Exception {
        login("13900000002");
        BookDetailActivity detail = detail(1, 7);
        assertEquals("妇科心法", text(detail, R.id.book_name));
        assertEquals("¥15.00", text(detail, R.id.book_price));
        assertEquals("清 · 沈淑贞 撰", text(detail, R.id.book_author));
        assertEquals("妇科", text(detail, R.id.book_category));
        assertEquals("分卷论述经带、胎前、产后诸证之治。", text(detail, R.id.book_des));
        // Book 7 is priced and not owned, so it offers try-read and buy and hides the plain read
        // button and the volume picker.
        assertTrue(visible(detail, R.id.try_read_btn) && visible(detail, R.id.buy_book_btn));
        assertFalse(visible(detail, R.id.read_btn));
        assertFalse(visible(detail, R.id.book_volume_ll));
        assertTrue(requested("/api/v1/book/info/7"));

        RecyclerView recommend = detail.findViewById(R.id.mRecommendRecyclerView);
        waitFor(() -> shown(recommend) == 3);
        assertTrue(rowTexts(recommend, 0).contains("伤寒辨要"));
        click(detail.findViewById(R.id.book_recommend_refresh_btn));
        // The refresh tap sends a second recommendation request; the count reaching two proves it
        // went out.
        waitFor(() -> count("community/get_recommend_books") == 2);
        RecyclerView comments = detail.findViewById(R.id.mCommentRecyclerView);
        waitFor(() -> rowTexts(comments, 0).contains("经带胎产分卷清楚"));
        assertTrue(requested("/api/v1/comments/7?type=1&page=1&page_size=3"));

        while (nextStarted() != null) ;
        click(detail.findViewById(R.id.try_read_btn));
        Intent read = nextStarted();
        assertEquals(com.zk120.aportal.reader.ReadActivity.class.getName(), read.getComponent().getClassName());
        // Try-read opens the reader at the book's first volume, 701, the same id the buy URL
        // carries as volumes_id.
        assertEquals("701", read.getStringExtra("volume_id"));
        click(detail.findViewById(R.id.buy_book_btn));
        Intent buy = nextStarted();
        assertEquals(Constants.webUrl2 + "/pages/ancientBooksLibrary/buyBook?data={\"type\":1,\"id\":7}&volumes_id=701", buy.getStringExtra("url"));
        click(detail.findViewById(R.id.book_category));
        Intent category = nextStarted();
        assertEquals(BookCategoryListActivity.class.getName(), category.getComponent().getClassName());
        // Tapping the category label opens that category's list, category 12 for this book.
        assertEquals(12, category.getIntExtra("category_id", 0));
        click(detail.findViewById(R.id.share_btn));
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("分享dialog") instanceof com.zk120.aportal.dialog.ShareNewFragment);
    }

    @Test
    public void lockedCatalogEntriesOfferVipOrPurchaseAndKeepTheirLoginGate() throws Exception {
        BookDetailActivity detail = detail(1, 7);
        waitFor(() -> visible(detail, R.id.book_catalog_ll));
        click(detail.findViewById(R.id.book_catalog));
        androidx.fragment.app.DialogFragment catalog = (androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("目录Dialog");
        RecyclerView entries = catalog.getDialog().findViewById(R.id.recyclerView);
        waitFor(() -> shown(entries) == 3);
        // Only the first catalog entry is free; the second carries the lock icon.
        assertFalse(row(entries, 0).findViewById(R.id.vip_lock).getVisibility() == View.VISIBLE);
        assertTrue(row(entries, 1).findViewById(R.id.vip_lock).getVisibility() == View.VISIBLE);
        while (nextStarted() != null) ;
        click(row(entries, 1));
        // A locked entry opens the purchase dialog in place and starts no screen.
        assertNull(nextStarted());
        androidx.fragment.app.DialogFragment vip = (androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("VipBuyDialog");
        assertEquals("¥15.00", ((TextView) vip.getDialog().findViewById(R.id.buy_price)).getText().toString());
        // The dialog's buy button still sends a guest to login first, and nothing else starts
        // after it.
        click(vip.getDialog().findViewById(R.id.buy_book_btn));
        assertEquals(LoginActivity.class.getName(), startedName());
        assertNull(nextStarted());

        click(detail.findViewById(R.id.buy_book_btn));
        assertEquals(LoginActivity.class.getName(), startedName());
        click(detail.findViewById(R.id.bookshelf_join_btn));
        assertEquals(LoginActivity.class.getName(), startedName());
        settle(200);
        // The guest's shelf tap went to login without any add request reaching the server.
        assertFalse(requested("/api/v1/collect?"));
    }

    @Test
    public void aFullBookReadsInItsReaderAndItsVolumePickerReloadsTheCatalog() throws Exception {
        BookDetailActivity detail = detail(1, 4);
        assertTrue(visible(detail, R.id.read_btn));
        // Book 4 is already owned, so only the read button shows, with the volume picker and a
        // zero price.
        assertFalse(visible(detail, R.id.try_read_btn) || visible(detail, R.id.buy_book_btn));
        assertTrue(visible(detail, R.id.book_volume_ll));
        assertEquals("¥0.00", text(detail, R.id.book_price));
        waitFor(() -> requested("/api/v1/book/catalog/401"));
        click(detail.findViewById(R.id.book_volume));
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView volumes = popup.getContentView().findViewById(R.id.mRecyclerViewVolume);
        click(row(volumes, 1));
        // Picking the second volume in the popup reloads the catalog for volume 402 and relabels
        // the picker.
        waitFor(() -> requested("/api/v1/book/catalog/402"));
        assertEquals("第二册  |  正文", text(detail, R.id.book_volume));
        while (nextStarted() != null) ;
        click(detail.findViewById(R.id.read_btn));
        Intent read = nextStarted();
        assertEquals(com.zk120.aportal.reader.ReadActivity.class.getName(), read.getComponent().getClassName());
        // The reader opens the volume picked last, not the first one.
        assertEquals("402", read.getStringExtra("volume_id"));

        BookDetailActivity image = detail(3, 5);
        click(image.findViewById(R.id.read_btn));
        // A type-3 book opens in the image reader rather than the text reader.
        assertEquals(com.zk120.aportal.reader.image.ImageReadActivity.class.getName(), startedName());
    }

    @Test
    public void theShelfStateOfABookFollowsTheDetailAndThePlayer() throws Exception {
        login("13900000002");
        BookDetailActivity detail = detail(2, 3);
        TextView shelf = detail.findViewById(R.id.bookshelf_join_btn);
        assertEquals("加入书架", shelf.getText().toString());
        click(shelf);
        waitFor(() -> "已在书架".equals(shelf.getText().toString()));
        // The add request names the book by server id and by its type string.
        assertTrue(requested("\"server_id\":3") && requested("\"type\":\"zk_book\""));
        BookDetailActivity again = detail(2, 3);
        // A fresh detail page reads the shelf state from the server, so the earlier add is visible
        // there.
        assertEquals("已在书架", text(again, R.id.bookshelf_join_btn));

        while (nextStarted() != null) ;
        click(again.findViewById(R.id.audio_btn));
        // the device's player knows every chapter's audio as three minutes long
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(180000, 0));
        AudioPlayerActivity player = open(AudioPlayerActivity.class);
        TextView playerShelf = player.findViewById(R.id.bookshelf_join);
        assertEquals("已在书架", playerShelf.getText().toString());
        click(playerShelf);
        // Removing the book from the player's shelf button updates the detail page already open,
        // without reopening it.
        waitFor(() -> "加入书架".equals(shelf.getText().toString()));
        assertEquals("加入书架", text(again, R.id.bookshelf_join_btn));
        assertTrue(requested("DELETE api.knowledge.example/api/v1/collects"));
        click(playerShelf);
        waitFor(() -> "已在书架".equals(shelf.getText().toString()));
        click(shelf);
        waitFor(() -> count("DELETE api.knowledge.example/api/v1/collects") == 2);
        waitFor(() -> "加入书架".equals(shelf.getText().toString()));
        // Stops the shared player so playback does not carry into later tests.
        com.zk120.aportal.service.MusicControl.getInstance().onDestroy();
    }

    private BookshelfActivity bookshelf() {
        BookshelfActivity shelf = launch(BookshelfActivity.class, new Intent(app, BookshelfActivity.class)).get();
        // The shelf is ready only once its collect list has been requested; for a guest that
        // request may be the step that leads to login.
        waitFor(() -> requested("/api/v1/v2_collect"));
        return shelf;
    }

    @Test
    public void theBookshelfShowsProgressAndDeletesTheSelectedBooks() {
        login("13800000001");
        BookshelfActivity shelf = bookshelf();
        RecyclerView books = shelf.findViewById(R.id.recyclerView);
        waitFor(() -> rowTexts(books, 2).contains("针灸问对图"));
        assertEquals(3, shown(books));
        // Each row shows reading progress as a percentage, or 未读 when unread.
        assertTrue(rowTexts(books, 0).contains("伤寒辨要|已读35%"));
        assertTrue(rowTexts(books, 1).contains("温病札记|未读"));
        assertTrue(rowTexts(books, 2).contains("已读60%"));
        // Shelf pages are cursor based: the first asks with last_id=0, and the pull-up asks after
        // id 3, the collect id of the last row; that same id 3 is sent when the third row is
        // deleted below.
        assertTrue(requested("v2_collect?page_size=15&last_id=0"));
        drag(shelf.findViewById(R.id.refreshLayout), -600);
        waitFor(() -> requested("v2_collect?page_size=15&last_id=3"));
        assertTrue(visible(shelf, R.id.all_delete_btn));

        click(shelf.findViewById(R.id.all_delete_btn));
        assertTrue(visible(shelf, R.id.delete_bookshelf_rl));
        View delete = shelf.findViewById(R.id.delete_bookshelf_btn);
        // Delete mode starts with nothing selected, so the delete button stays disabled until a
        // row is picked.
        assertFalse(delete.isEnabled());
        assertEquals(View.VISIBLE, row(books, 0).findViewById(R.id.book_selected).getVisibility());
        click(shelf.findViewById(R.id.all_selected));
        assertTrue(delete.isEnabled() && row(books, 1).findViewById(R.id.book_selected).isSelected());
        // A second select-all tap clears the selection again.
        click(shelf.findViewById(R.id.all_selected));
        assertFalse(delete.isEnabled());
        click(row(books, 0).findViewById(R.id.book_selected));
        click(row(books, 2).findViewById(R.id.book_selected));
        assertTrue(delete.isEnabled());
        click(delete);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("确认从书架中删除这些书籍？", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        click(confirm.findViewById(R.id.dialog_ok));
        waitFor(() -> shown(books) == 1);
        // Rows 0 and 2 have collect ids 1 and 3, sent together as one comma-separated string.
        assertTrue(requested("{\"collect_ids\":\"1,3\"}"));
        assertTrue(rowTexts(books, 0).contains("温病札记"));
        assertFalse(visible(shelf, R.id.delete_bookshelf_rl));
        click(row(books, 0));
        Intent book = nextStarted();
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(1, book.getIntExtra("type", 0));
        // The remaining row is a type-1 book with id 4.
        assertEquals(4, book.getIntExtra("book_id", 0));
    }

    @Test
    public void aShelfThatFailsToLoadDropsItsPlaceholders() {
        login("13800000001");
        // A page the app can't read (progress as words) fails like a server error.
        standin.StandIn.put("collects", "[{\"user_id\": 7, \"type\": \"yw_book\", \"collect_id\": 1, \"p\": \"三成\"}]");
        RecyclerView books = bookshelf().findViewById(R.id.recyclerView);
        // The test passes once the shelf shows its real adapter in place of the loading
        // placeholders.
        waitFor(() -> books.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter);
    }

    @Test
    public void anEmptiedShelfSaysSoAndAGuestIsSentToLogin() {
        bookshelf();
        // A guest's shelf sends them to login.
        waitFor(() -> LoginActivity.class.getName().equals(startedName()));

        login("13900000002");
        BookshelfActivity shelf = bookshelf();
        RecyclerView books = shelf.findViewById(R.id.recyclerView);
        waitFor(() -> rowTexts(books, 0).contains("杏林医话"));
        click(shelf.findViewById(R.id.all_delete_btn));
        click(shelf.findViewById(R.id.delete_bookshelf_btn));
        // With nothing selected, the delete tap opens no confirm dialog.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        click(row(books, 0).findViewById(R.id.book_selected));
        click(shelf.findViewById(R.id.delete_bookshelf_btn));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.dialog_cancel));
        settle(200);
        // Cancelling the confirm dialog sends no DELETE at all.
        assertFalse(requested("DELETE"));
        click(shelf.findViewById(R.id.delete_bookshelf_btn));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        // Deleting the only book leaves the empty-shelf message as row 0 and hides the delete-all
        // button.
        waitFor(() -> rowTexts(books, 0).contains("您的书架里还没有收藏任何书籍哦~"));
        assertFalse(visible(shelf, R.id.all_delete_btn));
    }

    @Test
    public void eachLibraryTypeReadsItsOwnCategoriesAndAGuestsShelfTapGoesToLogin() {
        GujikuActivity gujiku = gujiku();
        click(gujiku.findViewById(R.id.gujiku_yw_btn));
        BookCategoryActivity foreign = open(BookCategoryActivity.class);
        RecyclerView left = foreign.findViewById(R.id.mRecyclerView1);
        waitFor(() -> rowTexts(left, 2).contains("域外汉籍"));
        // The yw library type reads the plain category and doctor endpoints, while the gb type
        // below reads their wq counterparts.
        assertTrue(requested("/api/v1/book/categories") && requested("/api/v1/doctor_page"));
        RecyclerView subs = row((RecyclerView) foreign.findViewById(R.id.mRecyclerView2), 2).findViewById(R.id.mRecyclerViewDetail);
        click(row(subs, 0));
        BookCategoryListActivity list = open(BookCategoryListActivity.class);
        RecyclerView books = list.findViewById(R.id.mRecyclerView);
        waitFor(() -> rowTexts(books, 0).contains("温病札记"));
        assertTrue(rowTexts(books, 0).contains("域外"));
        while (nextStarted() != null) ;
        click(shelfButton(books, 0));
        waitFor(() -> LoginActivity.class.getName().equals(startedName()));
        // A guest's tap on the shelf button sends them to login and leaves the button unchanged.
        assertEquals("加入书架", shelfButton(books, 0).getText().toString());

        click(gujiku.findViewById(R.id.gujiku_gb_btn));
        BookCategoryActivity rare = open(BookCategoryActivity.class);
        RecyclerView rareLeft = rare.findViewById(R.id.mRecyclerView1);
        waitFor(() -> rowTexts(rareLeft, 2).contains("古本影印"));
        assertTrue(requested("/api/v1/wq/book/categories") && requested("/api/v1/wq/doctor_page"));
    }
}
