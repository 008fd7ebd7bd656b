/*
 * Drives the text reader through whole jobs under Robolectric. Each test opens a book from its
 * detail page with open, then acts on the PageView with injected touches, tool bar clicks, menu
 * items and bottom sheets. It then checks the current PageBean, toasts, started intents and the
 * requests the app sent. The private helpers build on ReaderTest's touch, sheet, clickItem and
 * settle, and at turns a character index into screen coordinates so select can long-press and drag
 * across real characters. Tests that post bookmarks, notes or progress log in first; the others
 * run logged out to check the login redirects.
 */
package com.zk120.aportal.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.R;
import com.zk120.aportal.activity.BookDetailActivity;
import com.zk120.aportal.activity.LoginActivity;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.reader.PageView;
import com.zk120.reader.bean.CharBean;
import com.zk120.reader.bean.LineBean;
import com.zk120.reader.bean.PageBean;
import com.zk120.reader.utils.ScreenUtils;

import org.junit.Test;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The text reader, its bookmarks, notes, selected-text tools and catalog locks. */
public class ReaderJobsTest extends ReaderTest {



    /** Opens a book from its detail page's read button, as a reader does. */
    private static ActivityController<ReadActivity> open(int bookId) {
        // The read button only exists once the detail has loaded, which detail waits for.
        BookDetailActivity detail = detail(2, bookId);
        click(detail.findViewById(R.id.read_btn));
        // The button only records an intent. The test checks that it targets ReadActivity and then
        // launches it itself.
        Intent intent = nextStarted();
        assertEquals(ReadActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ReadActivity> controller = launch(ReadActivity.class, intent);
        PageView page = controller.get().findViewById(R.id.pv_read);
        // The first page appears only after the book's answer arrives, which ReaderTest delays, so
        // this waits for a PageBean before handing the controller back.
        waitFor(() -> page.getPageBean() != null);
        settle(200);
        return controller;
    }


    private static PageView pages(ReadActivity activity) {
        return activity.findViewById(R.id.pv_read);
    }


    private static void drag(PageView view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        // Eight evenly spaced MOVE events lead from start to end so the view sees a gesture. For
        // example, x0 800 and x1 200 give x = 800 - 75i, that is 725, 650, … 200.
        for (int i = 1; i <= 8; i++) touch(view, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 8, y0 + (y1 - y0) * i / 8);
        touch(view, MotionEvent.ACTION_UP, x1, y1);
        // The long settle lets the page turn finish before the caller reads getPageBean.
        settle(600);
    }

    private static void tap(PageView view, float x, float y) {
        // DOWN and UP at one point with no MOVE between them. Where it lands (left edge, middle,
        // right edge) decides what the reader does.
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
                    // Character and line positions are shifted by fixed offsets of 18 dp across
                    // and 36 dp down, converted to pixels for this density. The result is the
                    // character's horizontal center at the vertical middle of its line.
                    return new float[]{ScreenUtils.dpToPx(context, 18) + c.getX() + c.getWidth() / 2,
                            ScreenUtils.dpToPx(context, 36) + (line.getTop() + line.getBottom()) / 2};
                }
            }
        }
        // Only the current page's lines are searched, so an index on another page fails here.
        throw new AssertionError("no char " + charIndex);
    }

    /** Long-presses from one character and drags to another: the selection's tool bar opens. */
    private static PopupWindow select(PageView view, int from, int to) {
        float[] a = at(view, from);
        float[] b = at(view, to);
        touch(view, MotionEvent.ACTION_DOWN, a[0], a[1]);
        // The 700 ms hold after DOWN makes the touch a long press before the MOVE, so the drag
        // extends a selection rather than turning the page.
        settle(700);
        touch(view, MotionEvent.ACTION_MOVE, b[0], b[1]);
        touch(view, MotionEvent.ACTION_UP, b[0], b[1]);
        settle(200);
        // The tool bar is taken as the application's most recent popup; if anything else was shown
        // last, the instanceof check fails.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof LongClickPopupWindow && popup.isShowing());
        return popup;
    }



    private static void menu(ReadActivity activity, int id) {
        // Calls the activity's option item handling directly, without opening the menu.
        shadowOf(activity).clickMenuItem(id);
        settle(300);
    }

    @Test
    public void readsABookAsPagesChapterByChapterAndKeepsTheProgress() {
        // Logged in, so leaving also posts the progress to the server, which is checked at the
        // end.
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
        // One forward turn makes page index plus section index equal 1. That is page 1 of section
        // 0, or page 0 of section 1 if the first chapter fits on one page.
        assertEquals(1, view.getPageBean().getPageIndex() + view.getPageBean().getSectionIndex());
        tap(view, 10, view.getHeight() / 2f);
        // Identity, not equality: turning back must give the very PageBean that was shown first.
        assertTrue(view.getPageBean() == first);
        tap(view, 10, view.getHeight() / 2f);
        assertEquals("已经是第一页了", latestToast());
        // A swipe to the left turns forward too.
        drag(view, view.getWidth() * 0.8f, view.getHeight() / 2f, view.getWidth() * 0.2f, view.getHeight() / 2f);
        assertTrue(view.getPageBean() != first);
        tap(view, 10, view.getHeight() / 2f);
        // The middle opens the menu; chapter buttons move between chapters.
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appbar).getVisibility());
        click(activity.findViewById(R.id.read_tv_pre_chapter));
        assertEquals("已经是第一章了", latestToast());
        click(activity.findViewById(R.id.read_tv_next_chapter));
        // The chapter bar updates along with the page; section 1's title is read from
        // tv_section_name.
        assertEquals(1, view.getPageBean().getSectionIndex());
        assertEquals("卷二 辨太阳", ((android.widget.TextView) activity.findViewById(R.id.tv_section_name)).getText().toString());
        // The catalog opens a chapter.
        click(activity.findViewById(R.id.read_tv_catalog));
        // Catalog row 3 opens section 3, the last one, which is why the next-chapter click then
        // toasts.
        clickItem(sheet(activity, "目录Dialog"), 3);
        assertEquals(3, view.getPageBean().getSectionIndex());
        click(activity.findViewById(R.id.read_tv_next_chapter));
        assertEquals("已经到最后一章了", latestToast());
        // Leaving keeps the place, locally and on the server, and the next visit opens there.
        int start = 496 + view.getPageBean().getStart_index();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The record POST is awaited only after destroy, so it is sent on the way out rather than
        // while reading.
        controller.pause().stop().destroy();
        waitFor(() -> sent("POST", "/api/v1/user/record"));
        // The place is also saved locally under reader_guji_1 as JSON holding latestReadSection 3.
        assertTrue(SpUtil.getString(activity, "reader_guji_1", "").contains("\"latestReadSection\":3"));
        ReadActivity again = open(1).get();
        assertEquals(3, pages(again).getPageBean().getSectionIndex());
        assertEquals(start, 496 + pages(again).getPageBean().getStart_index());
    }



    @Test
    public void settingsChangeTheTextSizeThemeAndBrightnessAndSearchFindsText() {
        ReadActivity activity = open(1).get();
        PageView view = pages(activity);
        // The character count of the second line at the default size; a larger text size must fit
        // fewer characters on that line.
        int lineLength = view.getPageBean().getLines().get(1).getChars().size();
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
        click(activity.findViewById(R.id.read_tv_setting));
        android.app.Dialog settings = latestDialog();
        assertTrue(settings instanceof ReaderSettingDialog && settings.isShowing());
        click(settings.findViewById(R.id.read_tv_font_size_plus));
        // One plus click moves the size 2 above ReaderSettingManager's default.
        assertEquals(ReaderSettingManager.TEXT_SIZE_DEFAULT + 2, ReaderSettingManager.getInstance().getTextSize());
        assertTrue(view.getPageBean().getLines().get(1).getChars().size() < lineLength);
        click(settings.findViewById(R.id.read_theme_black));
        // The night theme is applied to the open view and also stored in the setting manager, so
        // both are checked.
        assertEquals(ReadTheme.NIGHT.getPageBackground(), view.getPageBackground());
        assertEquals(ReadTheme.NIGHT.getPageBackground(), ReaderSettingManager.getInstance().getPageBackground());
        // Scrolling mode: an upward drag brings the next page up.
        click(settings.findViewById(R.id.read_tv_flip_over_scroll));
        assertEquals(PageView.PAGE_MODE_SCROLL, ReaderSettingManager.getInstance().getPageMode());
        PageBean top = view.getPageBean();
        // In scroll mode the drag goes from 90% to 10% of the height, moving a different PageBean
        // to the top.
        drag(view, view.getWidth() / 2f, view.getHeight() * 0.9f, view.getWidth() / 2f, view.getHeight() * 0.1f);
        assertTrue(view.getPageBean() != top);
        click(settings.findViewById(R.id.read_iv_lightness_plus));
        // Touching brightness turns auto off and puts a non-negative screenBrightness on the
        // window; a negative value would mean the system setting.
        assertFalse(ReaderSettingManager.getInstance().isBrightnessAuto());
        assertTrue(activity.getWindow().getAttributes().screenBrightness >= 0);
        // The settings dialog is dismissed so the search sheet and its bar are what the next steps
        // act on.
        settings.dismiss();
        // In-book search: every hit is listed; a hit opens its page, and the arrows step through them.
        menu(activity, R.id.search_btn);
        View search = sheet(activity, "搜索Dialog");
        type(search, R.id.search_view, "太阳");
        RecyclerView hits = find(search, RecyclerView.class);
        assertTrue(hits.getAdapter().getItemCount() > 1);
        // Opens the second hit, index 1, so the later back arrow has exactly one earlier hit to
        // reach.
        clickItem(search, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_ll).getVisibility());
        StringBuilder page = new StringBuilder();
        for (LineBean line : view.getPageBean().getLines()) page.append(line.getText());
        assertTrue(page.toString().contains("太阳"));
        // From hit 1, the first back arrow moves to hit 0 and the second has nothing earlier, so
        // it toasts.
        click(activity.findViewById(R.id.search_pre_btn));
        click(activity.findViewById(R.id.search_pre_btn));
        assertEquals("已经是第一个了", latestToast());
    }

    @Test
    public void lockedChaptersStopAtThePaywallWhoseButtonsNeedALogin() {
        // Book 2, logged out, has locked chapters and shows the buy button with its price.
        ReadActivity activity = open(2).get();
        PageView view = pages(activity);
        assertEquals("立即购买此书 ¥19.90", ((android.widget.TextView) activity.findViewById(R.id.buy_book_btn)).getText().toString());
        // The catalog's locked entry shows the pay panel, not the chapter.
        click(activity.findViewById(R.id.read_tv_catalog));
        // Catalog row 2 is locked: the reader toasts, shows pay_view and stays on section 0.
        clickItem(sheet(activity, "目录Dialog"), 2);
        assertEquals("此章节属中医智库付费内容，查看完整版请购买此书或开通VIP", latestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay_view).getVisibility());
        assertEquals(0, view.getPageBean().getSectionIndex());
        // Past the last delivered chapter the reader stops there too.
        activity.findViewById(R.id.pay_view).setVisibility(View.GONE);
        click(activity.findViewById(R.id.read_tv_next_chapter));
        assertEquals(1, view.getPageBean().getSectionIndex());
        // Section 1 is the last chapter delivered, so going further toasts and the section stays
        // at 1.
        click(activity.findViewById(R.id.read_tv_next_chapter));
        assertEquals("后续章节属中医智库付费内容，查看完整版请购买此书或开通VIP", latestToast());
        assertEquals(1, view.getPageBean().getSectionIndex());
        // 开通VIP and buying need a login.
        click(activity.findViewById(R.id.open_vip_btn));
        // Not logged in, so both the VIP and the buy buttons start LoginActivity instead of their
        // own flow.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.buy_book_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aLockedCatalogEntryOnTheDetailPageOpensVipBuyNotTheChapter() {
        // Type 2, book 2: the same locked book, this time from its detail page's catalog.
        BookDetailActivity detail = detail(2, 2);
        click(detail.findViewById(R.id.book_catalog));
        settle(200);
        clickItem(sheet(detail, "目录Dialog"), 2);
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("VipBuyDialog"));
        // The locked row only shows VipBuyDialog; no reader is started.
        assertNull(nextStarted());
        click(detail.findViewById(R.id.book_catalog));
        clickItem(sheet(detail, "目录Dialog"), 1);
        Intent read = nextStarted();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // The -1 default makes a missing read_index extra fail the check.
        assertEquals(116, read.getIntExtra("read_index", -1));
    }

    @Test
    public void leavingAfterTenMinutesOffersTheBookshelf() {
        login("13900000002");
        ReadActivity activity = open(1).get();
        // Moving startTime 11 minutes back counts as more than ten minutes of reading without
        // waiting for them.
        activity.startTime -= 11 * 60 * 1000;
        activity.onBackPressed();
        android.app.Dialog prompt = latestDialog();
        assertEquals("是否将《伤寒辨要》加入书架", ((android.widget.TextView) prompt.findViewById(R.id.content_text)).getText().toString());
        // The shelf prompt holds back finishing until it is answered.
        assertFalse(activity.isFinishing());
        click(prompt.findViewById(R.id.dialog_ok));
        // OK posts the collect request and finishes the activity once the answer arrives, hence
        // the wait.
        waitFor(activity::isFinishing);
        assertEquals("成功加入书架", latestToast());
        assertTrue(sent("POST", "/api/v1/collect"));
    }

    @Test
    public void bookmarksToggleOnThePageAndTheListJumpsToThem() {
        login("13900000002");
        ReadActivity activity = open(1).get();
        PageView view = pages(activity);
        // The second page is the one marked. The jump from the next chapter later has to come back
        // to it.
        tap(view, view.getWidth() - 10, view.getHeight() / 2f);
        PageBean marked = view.getPageBean();
        menu(activity, R.id.bookmark_btn);
        waitFor(() -> "书签添加成功".equals(latestToast()));
        assertTrue(sent("POST", "/api/v1/book_ku/mark"));
        // The mark is set on the page object itself, not only on the server.
        assertTrue(marked.isMark());
        // Moving on a chapter first makes the list's jump show as a change of page.
        click(activity.findViewById(R.id.read_tv_next_chapter));
        click(activity.findViewById(R.id.read_tv_bookmark));
        View list = sheet(activity, "书签Dialog");
        assertEquals(1, find(list, RecyclerView.class).getAdapter().getItemCount());
        clickItem(list, 0);
        // The bookmark row brings back the same PageBean object that was marked.
        assertTrue(view.getPageBean() == marked);
        // The same menu item on an already marked page removes the mark.
        menu(activity, R.id.bookmark_btn);
        waitFor(() -> "书签删除成功".equals(latestToast()));
        assertTrue(sent("DELETE", "/api/v1/zk_ji/book/mark"));
        assertFalse(marked.isMark());
    }

    @Test
    public void bookmarkAndNoteListsNeedALogin() {
        // Logged out: the lists redirect to login and no list sheet is added.
        ReadActivity activity = open(1).get();
        click(activity.findViewById(R.id.read_tv_bookmark));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.read_tv_note));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("书签Dialog"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("笔记Dialog"));
        // The selection's note and look-up ask for a login too.
        select(pages(activity), 12, 14).getContentView().findViewById(R.id.query_btn).performClick();
        settle(100);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        select(pages(activity), 12, 14).getContentView().findViewById(R.id.note_btn).performClick();
        settle(100);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // No dictionary request goes out while logged out.
        assertFalse(sent("GET", "word_baike"));
    }

    @Test
    public void notesAreWrittenUnderlinedEditedAndDeleted() {
        login("13900000002");
        ReadActivity activity = open(1).get();
        PageView view = pages(activity);
        PopupWindow tools = select(view, 12, 15);
        click(tools.getContentView().findViewById(R.id.note_btn));
        View note = sheet(activity, "笔记Dialog");
        // An empty note is refused with a toast before any request.
        click(note.findViewById(R.id.commit_btn));
        assertEquals("笔记内容不可以为空哦", latestToast());
        type(note, R.id.note_content, "四字要旨");
        click(note.findViewById(R.id.commit_btn));
        waitFor(() -> "笔记添加成功".equals(latestToast()));
        assertTrue(sent("POST", "/api/v1/book_ku/tag"));
        // Character 13 lies inside the selected 12–15, so it carries the new note and its
        // underline.
        float[] at = at(view, 13);
        CharBean underlined = null;
        for (LineBean line : view.getPageBean().getLines())
            for (CharBean c : line.getChars()) if (c.getIndex() == 13) underlined = c;
        // The note is attached to the CharBean, so the page knows what to underline without
        // another request.
        assertEquals(1, underlined.getBookNoteBeans().size());
        // A tap on the underlined text lists its notes; edit and delete act on them.
        tap(view, at[0], at[1]);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof ReaderNotePopupWindow && popup.isShowing());
        RecyclerView rows = find(popup.getContentView(), RecyclerView.class);
        // The rows must be laid out first; findViewHolderForAdapterPosition returns null for rows
        // not yet bound.
        settle(100);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.note_edit));
        View edit = sheet(activity, "笔记Dialog");
        type(edit, R.id.note_content, "改过的笔记");
        click(edit.findViewById(R.id.commit_btn));
        waitFor(() -> sent("PUT", "/api/v1/book_ku/tags"));
        // The popup is opened again and fetched anew, because the earlier one closed when the edit
        // sheet opened.
        tap(view, at[0], at[1]);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        rows = find(popup.getContentView(), RecyclerView.class);
        settle(100);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.note_delete));
        // Deleting asks for a confirmation dialog first.
        click(latestDialog().findViewById(R.id.dialog_ok));
        waitFor(() -> "笔记删除成功".equals(latestToast()));
        assertTrue(sent("DELETE", "/api/v1/zk_ji/book/tag"));
        // After deleting, the character's note list may be null or empty; either passes.
        assertTrue(underlined.getBookNoteBeans() == null || underlined.getBookNoteBeans().isEmpty());
    }

    @Test
    public void theNotesListJumpsToANote() {
        // A different account, whose note list holds exactly one note.
        login("13800000001");
        ReadActivity activity = open(1).get();
        PageView view = pages(activity);
        click(activity.findViewById(R.id.read_tv_next_chapter));
        click(activity.findViewById(R.id.read_tv_note));
        View list = sheet(activity, "笔记Dialog");
        assertEquals(1, find(list, RecyclerView.class).getAdapter().getItemCount());
        clickItem(list, 0);
        assertEquals(0, view.getPageBean().getSectionIndex());
        // The note's page is in section 0 and covers character 40: start_index ≤ 40 < end_index.
        assertTrue(view.getPageBean().getStart_index() <= 40 && 40 < view.getPageBean().getEnd_index());
    }

    @Test
    public void selectedTextIsCopiedQuotedLookedUpAndReported() {
        login("13900000002");
        ReadActivity activity = open(1).get();
        PageView view = pages(activity);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The selection 12–15 includes both ends, so four characters are copied.
        click(select(view, 12, 15).getContentView().findViewById(R.id.copy_btn));
        assertEquals("已复制到剪贴板", latestToast());
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(4, text.length());
        click(select(view, 12, 15).getContentView().findViewById(R.id.reference_btn));
        assertEquals("已复制", latestToast());
        // The quote tool copies the selection followed by the book's citation.
        assertEquals(text + "（清）陈伯言撰：《伤寒辨要》.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(select(view, 12, 15).getContentView().findViewById(R.id.query_btn));
        // sheet fails unless the look-up sheet was added; the dictionary request is then awaited.
        sheet(activity, "查询Dialog");
        waitFor(() -> sent("GET", "/api/v1/word_baike"));
        click(select(view, 12, 15).getContentView().findViewById(R.id.feedback_btn));
        View feedback = sheet(activity, "反馈Dialog");
        // An empty feedback is refused with a toast, like an empty note.
        click(feedback.findViewById(R.id.commit_btn));
        assertEquals("反馈内容不可以为空哦，请输入您的宝贵意见", latestToast());
        type(feedback, R.id.feedback_content, "此处有错字");
        click(feedback.findViewById(R.id.commit_btn));
        waitFor(() -> "成功反馈".equals(latestToast()));
        assertTrue(sent("POST", "/api/v1/feedback"));
    }

    @Test
    public void lookUpsCountDownAndThenShowTheVipPanel() {
        login("13900000002");
        ReadActivity activity = open(1).get();
        PageView view = pages(activity);
        // Characters 22–23 are looked up in section 1, so the reader moves there first.
        click(activity.findViewById(R.id.read_tv_next_chapter));
        // "营卫" has one dictionary entry; each look-up uses one of the five trial uses.
        for (int left = 4; left >= 0; left--) {
            click(select(view, 22, 23).getContentView().findViewById(R.id.query_btn));
            View query = sheet(activity, "查询Dialog");
            TextView times = query.findViewById(R.id.times);
            String expected = "剩余查询次数 " + left;
            // expected is a fresh variable on each pass, so the lambda can capture it.
            waitFor(() -> expected.equals(times.getText().toString()));
            // While uses remain, the VIP panel stays hidden and the entry text is shown.
            assertEquals(View.GONE, query.findViewById(R.id.vip_ll).getVisibility());
            assertTrue(((TextView) query.findViewById(R.id.query_content)).getText().toString().startsWith("营卫"));
            click(query.findViewById(R.id.dismiss_btn));
        }
        click(select(view, 22, 23).getContentView().findViewById(R.id.query_btn));
        View query = sheet(activity, "查询Dialog");
        waitFor(() -> query.findViewById(R.id.vip_ll).getVisibility() == View.VISIBLE);
        assertEquals("您的试用权益已用尽，立即开通会员，尽享高级功能。", ((TextView) query.findViewById(R.id.vip_tips)).getText().toString());
        // The VIP button opens CommonWebActivity.
        click(query.findViewById(R.id.open_vip_btn));
        assertEquals(com.zk120.aportal.activity.CommonWebActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSearchHitOpensTheBookWithItsSearch() {
        BookDetailActivity detail = detail(2, 1);
        // Starts the reader in search mode with keyword 营卫; the method records the intent, which
        // the next line launches.
        ReadActivity.startActivitySearch(detail, 1, null, null, 2, "营卫");
        ReadActivity activity = launch(ReadActivity.class, nextStarted()).get();
        // The search sheet appears only after the book's answer arrives, so the test waits for the
        // fragment.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("搜索Dialog") != null);
        View search = sheet(activity, "搜索Dialog");
        assertEquals("营卫", ((EditText) search.findViewById(R.id.search_view)).getText().toString());
        // The keyword has exactly two hits in this book.
        assertEquals(2, find(search, RecyclerView.class).getAdapter().getItemCount());
        clickItem(search, 0);
        assertEquals(1, pages(activity).getPageBean().getSectionIndex());
        // From hit 0 of 2, the first forward arrow goes to hit 1 and the second toasts that there
        // is no later hit.
        click(activity.findViewById(R.id.search_next_btn));
        click(activity.findViewById(R.id.search_next_btn));
        assertEquals("已经是最后一个了", latestToast());
    }
}
