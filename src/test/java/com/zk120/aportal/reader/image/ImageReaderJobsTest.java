/*
 * Drives the scanned-book reader through whole jobs. open starts it from a type 3 detail page and
 * waits for the progress label "current/total". page reads that label, and tap touches the content
 * view at half its height. Tests turn pages, jump between chapters through the catalog and
 * bookmark and note lists, adjust brightness, and stop at a trial book's paywall. Book 5 has ten
 * pages and book 8 four.
 */
package com.zk120.aportal.reader.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.R;
import com.zk120.aportal.activity.BookDetailActivity;
import com.zk120.aportal.activity.LoginActivity;
import com.zk120.aportal.reader.ReaderTest;

import org.junit.Test;

/** A scanned book, page by page as images. */
public class ImageReaderJobsTest extends ReaderTest {

    private static ImageReadActivity open(int bookId) {
        BookDetailActivity detail = detail(3, bookId);
        click(detail.findViewById(R.id.read_btn));
        Intent intent = nextStarted();
        assertEquals(ImageReadActivity.class.getName(), intent.getComponent().getClassName());
        ImageReadActivity activity = launch(ImageReadActivity.class, intent).get();
        TextView progress = activity.findViewById(R.id.tv_section_progress);
        // The progress label stays empty until the first page is shown, so a non-empty label means
        // the reader is ready.
        waitFor(() -> progress.getText().length() > 0);
        settle(200);
        return activity;
    }

    private static String page(ImageReadActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_section_progress)).getText().toString();
    }

    private static void tap(ImageReadActivity activity, float x) {
        // Only x is chosen: near the right edge turns forward, near the left edge back.
        View view = activity.findViewById(R.id.content_view);
        touch(view, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, x, view.getHeight() / 2f);
        settle(400);
    }

    @Test
    public void readsAScannedBookPageByPageWithCatalogSettingsAndBookmarks() {
        login("13900000002");
        ImageReadActivity activity = open(5);
        assertTrue(sent("GET", "/api/v1/wq/book/read/"));
        RecyclerView pages = activity.findViewById(R.id.recyclerView);
        // One list item per scanned page.
        assertEquals(10, pages.getAdapter().getItemCount());
        assertEquals("1/10", page(activity));
        assertEquals("第一图 手太阴肺经", ((TextView) activity.findViewById(R.id.tv_section_name)).getText().toString());
        View content = activity.findViewById(R.id.content_view);
        tap(activity, content.getWidth() - 10);
        assertEquals("2/10", page(activity));
        tap(activity, 10);
        // The first left tap returns from page 2 to page 1; the second has nothing earlier and
        // toasts.
        tap(activity, 10);
        assertEquals("已经是第一页了", latestToast());
        // The next chapter after page 1 starts on page 4, and its title follows.
        click(activity.findViewById(R.id.read_tv_next_chapter));
        assertEquals("4/10", page(activity));
        assertEquals("第二图 手阳明大肠经", ((TextView) activity.findViewById(R.id.tv_section_name)).getText().toString());
        click(activity.findViewById(R.id.read_tv_catalog));
        // Catalog row 2 opens its chapter's first page, page 7.
        clickItem(sheet(activity, "目录Dialog"), 2);
        assertEquals("7/10", page(activity));
        // Settings: brightness is kept.
        click(activity.findViewById(R.id.read_tv_setting));
        android.app.Dialog settings = latestDialog();
        assertTrue(settings instanceof ImageReaderSettingDialog && settings.isShowing());
        click(settings.findViewById(R.id.read_iv_lightness_plus));
        // Touching brightness turns auto off in the image reader's own setting manager.
        assertTrue(!ImageReaderSettingManager.getInstance().isBrightnessAuto());
        settings.dismiss();
        // A bookmark on this page, listed, then removed.
        shadowOf(activity).clickMenuItem(R.id.bookmark_btn);
        waitFor(() -> "书签添加成功".equals(latestToast()));
        assertTrue(sent("POST", "/api/v1/book_ku/mark"));
        click(activity.findViewById(R.id.read_tv_bookmark));
        View list = sheet(activity, "书签Dialog");
        assertEquals(1, find(list, RecyclerView.class).getAdapter().getItemCount());
        // The reader moves to another chapter before the row is clicked, so landing on 7/10 shows
        // the list's jump.
        click(activity.findViewById(R.id.read_tv_pre_chapter));
        clickItem(list, 0);
        assertEquals("7/10", page(activity));
        // The same menu item on a marked page removes the mark.
        shadowOf(activity).clickMenuItem(R.id.bookmark_btn);
        waitFor(() -> "书签删除成功".equals(latestToast()));
        assertTrue(sent("DELETE", "/api/v1/zk_ji/book/mark"));
    }

    @Test
    public void bookmarkAndNoteListsOpenTheirOwnPagesTheFirstOneToo() {
        login("13900000002");
        ImageReadActivity activity = open(5);
        // The bookmark is put on page 1, the first page.
        shadowOf(activity).clickMenuItem(R.id.bookmark_btn);
        waitFor(() -> "书签添加成功".equals(latestToast()));
        click(activity.findViewById(R.id.read_tv_catalog));
        clickItem(sheet(activity, "目录Dialog"), 1);
        assertEquals("4/10", page(activity));
        RecyclerView pages = activity.findViewById(R.id.recyclerView);
        // Row 3 is the fourth page; a long press there opens the tool popup for a note.
        pages.findViewHolderForAdapterPosition(3).itemView.performLongClick();
        click(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.note_btn));
        View note = sheet(activity, "笔记Dialog");
        type(note, R.id.note_content, "第四页");
        click(note.findViewById(R.id.commit_btn));
        waitFor(() -> "笔记添加成功".equals(latestToast()));
        click(activity.findViewById(R.id.read_tv_next_chapter));
        click(activity.findViewById(R.id.read_tv_bookmark));
        clickItem(sheet(activity, "书签Dialog"), 0);
        // The bookmark row leads back to page 1, so the first page works as a target too.
        assertEquals("1/10", page(activity));
        click(activity.findViewById(R.id.read_tv_note));
        clickItem(sheet(activity, "笔记Dialog"), 0);
        // The note row leads back to page 4, where the note was written.
        assertEquals("4/10", page(activity));
    }

    @Test
    public void aDetailPageCatalogEntryOpensAtItsChaptersFirstPage() {
        BookDetailActivity detail = detail(3, 5);
        click(detail.findViewById(R.id.book_catalog));
        settle(200);
        clickItem(sheet(detail, "目录Dialog"), 1);
        ImageReadActivity activity = launch(ImageReadActivity.class, nextStarted()).get();
        // The reader launched from row 1 lands on that chapter's first page, page 4.
        waitFor(() -> "4/10".equals(page(activity)));
    }

    @Test
    public void aTrialScannedBookStopsAtThePaywall() {
        // Book 8, logged out, has locked chapters.
        ImageReadActivity activity = open(8);
        click(activity.findViewById(R.id.read_tv_catalog));
        clickItem(sheet(activity, "目录Dialog"), 2);
        assertEquals("此章节属示例书馆付费内容，查看完整版请购买此书或开通VIP", latestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pay_view).getVisibility());
        // The locked row shows the pay panel and leaves the reader on page 1.
        assertEquals("1/4", page(activity));
        activity.findViewById(R.id.pay_view).setVisibility(View.GONE);
        click(activity.findViewById(R.id.read_tv_next_chapter));
        // Hiding the panel directly lets the next chapter reach page 3, the last delivered
        // chapter.
        assertEquals("3/4", page(activity));
        click(activity.findViewById(R.id.read_tv_next_chapter));
        assertEquals("后续章节属示例书馆付费内容，查看完整版请购买此书或开通VIP", latestToast());
        // Going past it toasts and stays on 3/4.
        assertEquals("3/4", page(activity));
        click(activity.findViewById(R.id.read_tv_bookmark));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("书签Dialog"));
        // Without a server record (no login), the book reopens on the page left.
        closeScreens();
        assertEquals("3/4", page(open(8)));
    }
}
