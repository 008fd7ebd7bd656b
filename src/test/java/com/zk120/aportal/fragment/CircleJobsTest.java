/*
 * Exercises the circle tab's three pages (全部, 问答, 笔记) and its sort popup, checking the query each
 * choice sends and what the lists then hold. openCircle launches MainActivity and returns the
 * circle fragment. list turns the ViewPager to a page and returns that page's RecyclerView, sort
 * clicks a row of the popup, and title reads a row's headline. The chosen sort carries across
 * pages: after choosing time on page 0, page 1's first request already has order_type=time. The
 * only-self choice needs a login.
 */
package com.zk120.aportal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommentJobsTest;
import com.zk120.aportal.activity.LoginActivity;
import com.zk120.aportal.activity.MainActivity;
import com.zk120.aportal.adapter.CircleAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The medicine circle: 全部, 问答, 笔记 with their sort and paging. */
public class CircleJobsTest extends AppTest {

    /**
     * Consent is recorded before the launch. The moments tab is then chosen by its tag, and the
     * fragment under that tag is cast to CircleCMFragment.
     */
    private static CircleCMFragment openCircle() {
        consent();
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        String tag = main.getString(R.string.moments);
        ((TabHost) main.findViewById(R.id.tab_host)).setCurrentTabByTag(tag);
        settle(100);
        return (CircleCMFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Reads the view with id recyclerView from the fragment that the pager adapter's getItem gives
     * for that position, after settle(100) lets the page change take effect.
     */
    private static RecyclerView list(CircleCMFragment circle, int tab) {
        ViewPager pager = circle.getView().findViewById(R.id.fragment_viewpager);
        pager.setCurrentItem(tab);
        settle(100);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Position 1 gives the label 按时间 and order_type=time; position 2 gives order_type=only_self,
     * as the tests below show.
     */
    private static void sort(CircleCMFragment circle, int position) {
        click(circle.getView().findViewById(R.id.sort_btn));
        // The popup is found through Robolectric's record of the latest PopupWindow, not through
        // the fragment.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(CommentJobsTest.row((RecyclerView) popup.getContentView().findViewById(R.id.recyclerView), position));
    }

    /**
     * Picks the text that serves as the row's title. It uses answer_wen when the answer block is
     * visible, otherwise book_content when the note block is visible, otherwise question_wen.
     */
    private static String title(RecyclerView list, int position) {
        View row = CommentJobsTest.row(list, position);
        View answer = row.findViewById(R.id.answer_ll);
        int id = answer.getVisibility() == View.VISIBLE ? R.id.answer_wen : row.findViewById(R.id.note_ll).getVisibility() == View.VISIBLE
                ? R.id.book_content : R.id.question_wen;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsSortByHeatTimeOrMineAndPage() {
        CommentJobsTest.login("13800000001");
        CircleCMFragment circle = openCircle();
        RecyclerView all = list(circle, 0);
        // The first page of 全部 holds 7 rows, sorted by answer_count by default.
        waitFor(() -> all.getAdapter() instanceof CircleAdapter && all.getAdapter().getItemCount() == 7);
        assertTrue(requested("/community/questions?order_type=answer_count&page=1&page_size=10"));
        assertEquals("整理的六经提纲笔记", title(all, 0));
        // A drag of -500 on the list's parent (or on the list itself when the parent is not a
        // View) pulls up past the end, which asks for page 2.
        CommentJobsTest.pull(all.getParent() instanceof View ? (View) all.getParent() : all, -500);
        waitFor(() -> requested("/community/questions?order_type=answer_count&page=2&page_size=10"));

        sort(circle, 1);
        assertEquals("按时间", ((TextView) circle.getView().findViewById(R.id.sort_btn)).getText().toString());
        // Changing the sort reloads page 1 of the same list with order_type=time, and the first
        // row's title changes accordingly.
        waitFor(() -> requested("/community/questions?order_type=time&page=1&page_size=10") && "经方剂量如何折算？".equals(title(all, 0)));
        click(CommentJobsTest.row(all, 0).findViewById(R.id.answer_like_btn));
        // The like button on an answer row posts to community/star.
        waitFor(() -> requested("POST api.knowledge.example/api/v1/community/star"));

        RecyclerView questions = list(circle, 1);
        // The 问答 page filters with type=1 and holds 4 rows.
        waitFor(() -> questions.getAdapter() instanceof CircleAdapter && questions.getAdapter().getItemCount() == 4);
        assertTrue(requested("/community/questions?type=1&order_type=time&page=1"));

        sort(circle, 2);
        // Only-self on 问答 narrows it to 1 row. The 笔记 page (type=4) then loads with only_self too
        // and shows a single empty row reading 暂无笔记.
        waitFor(() -> requested("/community/questions?type=1&order_type=only_self&page=1") && questions.getAdapter().getItemCount() == 1);
        RecyclerView notes = list(circle, 2);
        waitFor(() -> requested("/community/questions?type=4&order_type=only_self&page=1"));
        settle(200);
        assertEquals("暂无笔记", ((TextView) CommentJobsTest.row(notes, 0).findViewById(R.id.empty_txt)).getText().toString());
    }

    @Test
    public void onlyMineNeedsLogin() {
        // No login here, unlike the first test.
        CircleCMFragment circle = openCircle();
        RecyclerView all = list(circle, 0);
        waitFor(() -> all.getAdapter() instanceof CircleAdapter && all.getAdapter().getItemCount() == 7);
        sort(circle, 2);
        // As a guest, choosing only-self opens LoginActivity instead, keeps the label at 按热度 and
        // sends no only_self request.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("按热度", ((TextView) circle.getView().findViewById(R.id.sort_btn)).getText().toString());
        settle(200);
        assertTrue(!requested("order_type=only_self"));
    }
}
