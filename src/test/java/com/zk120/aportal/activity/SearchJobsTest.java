/*
 * Robolectric tests that drive the search screens end to end. They cover quick search with tips,
 * hot words, the hint fallback and history, then the multi-tab results screen with shelf toggling,
 * card navigation, tab switching and paging, and finally advanced search with per-field criteria
 * and the extend gate. Each test launches activities, acts on their views, and checks the next
 * started Intent, the recorded requests, toasts and stored preferences. Screens are never chained
 * for the test: it reads the Intent that a click produced and launches the target itself, as
 * openHigh does.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.SearchMultipleAdapter;
import com.zk120.aportal.reader.ReadActivity;
import com.zk120.aportal.utils.SpUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Quick search, results in eight tabs, advanced search. */
public class SearchJobsTest extends AppTest {

    /**
     * Builds an explicit Intent against the Robolectric application context, so an activity can be
     * launched without a real caller; tests chain their extras onto the returned Intent.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Checks the hint path: with the input emptied, pressing search falls back to the
     * hint_keywords extra, starts the multi-result screen with exact=1 and records the hint in the
     * history preference. Clearing history then goes through a confirmation dialog and removes the
     * stored key.
     */
    @Test
    public void quickSearchTipsHotWordsHintAndHistory() {
        SearchNormalActivity activity = launch(SearchNormalActivity.class,
                intent(SearchNormalActivity.class).putExtra("hint_keywords", "伤寒辨要")).get();
        TagFlowLayout hot = activity.findViewById(R.id.hot_search_tags);
        // Hot words arrive asynchronously, so the test waits for the six tags it expects before
        // going on; the /hot_word request is asserted further down.
        waitFor(() -> hot.getChildCount() == 6);
        EditText input = activity.findViewById(R.id.searchid);
        // Typing sets off the tips request; the list has to be visible and hold exactly one
        // suggestion before its data is compared.
        input.setText("当归");
        RecyclerView tips = activity.findViewById(R.id.search_lv_tips);
        waitFor(() -> tips.getVisibility() == View.VISIBLE && tips.getAdapter().getItemCount() == 1);
        assertEquals("[当归]", ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) tips.getAdapter()).getData().toString());
        assertTrue(requested("/index/search_tips?keyword="));
        assertTrue(requested("/hot_word"));

        // With the field empty, the Intent's keywords must come from the hint, which is the
        // fallback under test.
        input.setText("");
        click(activity.findViewById(R.id.search_btn));
        Intent next = nextStarted();
        assertEquals(SearchMultipleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("伤寒辨要", next.getStringExtra("keywords"));
        assertEquals(1, next.getIntExtra("exact", 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.history_search_rl).getVisibility());
        assertTrue(SpUtil.getString(activity, "history_search_zhishiku_list", "").contains("伤寒辨要"));

        click(activity.findViewById(R.id.clear_history_search_btn));
        // The confirmation is a dialog outside the activity's view tree, so it is fetched as the
        // latest shadow dialog.
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认清除全部搜索历史?", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        click(confirm.findViewById(R.id.dialog_ok));
        assertEquals(View.GONE, activity.findViewById(R.id.history_search_rl).getVisibility());
        // A null default shows the history key no longer exists after clearing.
        assertEquals(null, SpUtil.getString(activity, "history_search_zhishiku_list", null));
    }

    /**
     * With no hint extra and nothing typed, search must start no activity and write no history.
     */
    @Test
    public void emptyInputWithoutHintSearchesNothing() {
        SearchNormalActivity activity = launch(SearchNormalActivity.class, intent(SearchNormalActivity.class)).get();
        click(activity.findViewById(R.id.search_btn));
        assertTrue(nextStarted() == null);
        assertEquals(null, SpUtil.getString(activity, "history_search_zhishiku_list", null));
    }

    /**
     * Takes the fragment at position from the pager's FragmentPagerAdapter and returns its list.
     * Fragment.getView() is null until that page's view has been created, so callers select the
     * page and pause before calling this.
     */
    private static RecyclerView tab(SearchMultipleActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.fragment_viewpager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
        return page.findViewById(R.id.mRecyclerView);
    }

    /**
     * Logged in so the shelf toggle works: the first card starts as shelved, one click removes it
     * and a second adds it back, each confirmed by a toast and then by the POST and DELETE
     * requests. The test then follows each card type to its target, pages the books tab and checks
     * the empty herbal tab.
     */
    @Test
    public void resultsInTabsOpenHitsPageAndCollect() {
        CommentJobsTest.login("13800000001");
        SearchMultipleActivity activity = launch(SearchMultipleActivity.class,
                intent(SearchMultipleActivity.class).putExtra("keywords", "伤寒").putExtra("exact", 1)).get();
        RecyclerView all = tab(activity, 0);
        // The combined tab merges the results of the three searches asserted next, so the wait is
        // on the row count rather than on any single request.
        waitFor(() -> all.getAdapter() instanceof SearchMultipleAdapter && all.getAdapter().getItemCount() > 5);
        assertTrue(requested("/search_cards?keyword=") && requested("/zk_an/search?") && requested("/baike?"));
        View card = CommentJobsTest.row(all, 0);
        assertEquals("伤寒辨要", ((TextView) card.findViewById(R.id.search_card_guji_name)).getText().toString());
        TextView collect = card.findViewById(R.id.search_card_guji_collect_btn);
        assertEquals("已在书架", collect.getText().toString());
        click(collect);
        waitFor(() -> "从书架中移除成功".equals(latestToast()));
        assertEquals("加入书架", collect.getText().toString());
        click(collect);
        waitFor(() -> "成功加入书架".equals(latestToast()));
        assertEquals("已在书架", collect.getText().toString());
        assertTrue(requested("POST api.knowledge.example/api/v1/collect") && requested("DELETE api.knowledge.example/api/v1/collects"));

        // Rows are taken at fixed positions of the merged list: 1 is the book block, 3 the block
        // holding the books footer, 4 a case and 8 an encyclopedia entry.
        View books = CommentJobsTest.row(all, 1);
        click(books.findViewById(R.id.book_info));
        assertEquals(BookDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(books.findViewById(R.id.book_content_ll));
        assertEquals(ReadActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(CommentJobsTest.row(all, 4).findViewById(R.id.an_info));
        // Case and encyclopedia rows open a web page, so only the url extra is checked: by suffix
        // for cases and in full for encyclopedia.
        assertTrue(nextStarted().getStringExtra("url").endsWith("/pages/knowledgeYian/yianDetail?case_id=1"));
        click(CommentJobsTest.row(all, 8).findViewById(R.id.baike_info));
        assertEquals("https://m.knowledge.example/pages/baike/detail?id=1", nextStarted().getStringExtra("url"));
        View lastBook = CommentJobsTest.row(all, 3);
        // The footer's more button switches the pager to tab 1 instead of starting an activity;
        // the pause gives the newly selected page time to build its view and send its first
        // request.
        click(lastBook.findViewById(R.id.guji_footer_more));
        ViewPager pager = activity.findViewById(R.id.fragment_viewpager);
        assertEquals(1, pager.getCurrentItem());
        settle(100);
        // The expected query carries exact=1 from the launching Intent and asks for page 1 with a
        // page size of 10.
        waitFor(() -> requested("/index/search_books?keyword=%E4%BC%A4%E5%AF%92&type=0&extend=0&exact=1&page=1&page_size=10"));
        RecyclerView gujis = tab(activity, 1);
        waitFor(() -> gujis.getAdapter() instanceof SearchMultipleAdapter && gujis.getAdapter().getItemCount() == 4);
        // The drag goes to the list's parent, which holds the load-more gesture; it has worked
        // once a page 2 request shows up.
        CommentJobsTest.pull((View) gujis.getParent(), -500);
        waitFor(() -> requested("&page=2&page_size=10"));

        // Tab 4 is selected directly. Its search finds nothing, so the first row is the
        // empty-state view and not a result card.
        pager.setCurrentItem(4);
        settle(100);
        RecyclerView bencaos = tab(activity, 4);
        waitFor(() -> bencaos.getAdapter() instanceof SearchMultipleAdapter && requested("/zsk_bc/search?keyword=%E4%BC%A4%E5%AF%92&type=0&extend=0&exact=1&page=1&page_size=10"));
        settle(200);
        assertEquals("未搜索到相关本草~", ((TextView) CommentJobsTest.row(bencaos, 0).findViewById(R.id.empty_txt)).getText().toString());
    }

    /**
     * Reaches advanced search the way a user does, through the quick search screen's button, then
     * launches the Intent that click produced; each call builds a fresh quick search screen.
     */
    private static SearchHighActivity openHigh() {
        SearchNormalActivity normal = launch(SearchNormalActivity.class, intent(SearchNormalActivity.class)).get();
        click(normal.findViewById(R.id.high_search_btn));
        Intent next = nextStarted();
        assertEquals(SearchHighActivity.class.getName(), next.getComponent().getClassName());
        return launch(SearchHighActivity.class, next).get();
    }

    /**
     * Submitting with no field filled shows a toast and starts nothing. Filling the title,
     * switching it to fuzzy and enabling extend must yield an Intent with extend=1 and the
     * criteria serialized as JSON in highSearchData.
     */
    @Test
    public void advancedSearchPerFieldWithExtendAndPagedResults() {
        CommentJobsTest.login("13800000001");
        SearchHighActivity activity = openHigh();
        TextView times = activity.findViewById(R.id.times);
        // For a logged-in user with nothing spent, the label should report three trial uses left.
        waitFor(() -> "限时尝鲜 3次".equals(times.getText().toString()));
        click(activity.findViewById(R.id.ok_btn));
        assertEquals("至少要输入一个关键字哦", latestToast());
        assertTrue(nextStarted() == null);

        RecyclerView fields = activity.findViewById(R.id.mRecyclerView);
        View title = CommentJobsTest.row(fields, 0);
        ((EditText) title.findViewById(R.id.value)).setText("伤寒");
        TextView exact = title.findViewById(R.id.search_exact_btn);
        // One click flips the field from exact to fuzzy; the result request later shows this as
        // exact=0.
        click(exact);
        assertEquals("模糊", exact.getText().toString());
        click(activity.findViewById(R.id.extend_selector));
        click(activity.findViewById(R.id.ok_btn));
        Intent next = nextStarted();
        assertEquals(SearchHighResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("extend", 0));
        assertTrue(next.getStringExtra("highSearchData").contains("\"value\":\"伤寒\""));

        // The result screen runs the query with type=1 plus the extend and exact flags, and a pull
        // then asks for page 2.
        SearchHighResultActivity result = launch(SearchHighResultActivity.class, next).get();
        RecyclerView list = result.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter() instanceof SearchMultipleAdapter && list.getAdapter().getItemCount() == 4);
        assertTrue(requested("/index/search_books?type=1&query=") && requested("&extend=1&exact=0&page=1&page_size=10"));
        assertEquals("伤寒", ((TextView) result.findViewById(R.id.keyword_view)).getText().toString());
        CommentJobsTest.pull(result.findViewById(R.id.mSmartRefreshLayout), -500);
        waitFor(() -> requested("&extend=1&exact=0&page=2&page_size=10"));

        // A formula's name lists that formula alone.
        SearchHighResultActivity formulas = launch(SearchHighResultActivity.class, intent(SearchHighResultActivity.class).putExtra("keywords", "桂枝汤")
                .putExtra("highSearchData", "{\"id\":2,\"type\":\"方剂\",\"item\":[{\"field\":\"title\",\"value\":\"桂枝汤\",\"op\":\"and\",\"exact\":true}]}")).get();
        // Only the tail after the keyword is compared, and (1) is the expected hit count.
        waitFor(() -> "\"的搜索结果（1）".equals(text(formulas, R.id.search_count)));
        // A case's disease and a formula's composition (模糊) find their items: 桂枝汤 holds 桂枝, 四物汤 does not.
        SearchHighResultActivity cases = launch(SearchHighResultActivity.class, intent(SearchHighResultActivity.class).putExtra("keywords", "外感")
                .putExtra("highSearchData", "{\"id\":1,\"type\":\"医案\",\"item\":[{\"field\":\"disease\",\"value\":\"外感\",\"op\":\"and\",\"exact\":false}]}")).get();
        SearchHighResultActivity guizhi = launch(SearchHighResultActivity.class, intent(SearchHighResultActivity.class).putExtra("keywords", "桂枝")
                .putExtra("highSearchData", "{\"id\":2,\"type\":\"方剂\",\"item\":[{\"field\":\"composition\",\"value\":\"桂枝\",\"op\":\"and\",\"exact\":false}]}")).get();
        // Both screens are awaited together. For the composition search, the single row must also
        // be the formula named here, not just any one hit.
        waitFor(() -> "\"的搜索结果（1）".equals(text(cases, R.id.search_count)) && "\"的搜索结果（1）".equals(text(guizhi, R.id.search_count))
                && "桂枝汤".equals(((TextView) CommentJobsTest.row(guizhi.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.fang_name)).getText().toString()));
        // A point's 定位 is searchable, and its answer still parses.
        SearchHighResultActivity points = launch(SearchHighResultActivity.class, intent(SearchHighResultActivity.class).putExtra("keywords", "掌骨")
                .putExtra("highSearchData", "{\"id\":4,\"type\":\"经穴\",\"item\":[{\"field\":\"position\",\"value\":\"掌骨\",\"op\":\"and\",\"exact\":false}]}")).get();
        // Matching the point's name proves the row was built from the parsed answer, not merely
        // counted.
        waitFor(() -> "\"的搜索结果（1）".equals(text(points, R.id.search_count))
                && "合谷".equals(((TextView) CommentJobsTest.row(points.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.jingxue_name)).getText().toString()));
    }

    /**
     * Logged out, the label asks for login and extend is disabled. A second user then spends the
     * trial with three result launches using extend=1, after which a fresh advanced-search screen
     * reports the quota used up and keeps extend disabled.
     */
    @Test
    public void extendGateClosedWhenLoggedOutOrUsedUp() {
        SearchHighActivity activity = openHigh();
        TextView times = activity.findViewById(R.id.times);
        waitFor(() -> "该功能需要登录".equals(times.getText().toString()));
        assertTrue(!activity.findViewById(R.id.extend_selector).isEnabled());

        CommentJobsTest.login("13900000002");
        for (int i = 0; i < 3; i++) {
            launch(SearchHighResultActivity.class, intent(SearchHighResultActivity.class).putExtra("keywords", "伤寒").putExtra("extend", 1)
                    .putExtra("highSearchData", "{\"id\":0,\"type\":\"古籍\",\"item\":[{\"field\":\"title\",\"key\":\"书名\",\"value\":\"伤寒\",\"op\":\"and\",\"exact\":true}]}"));
            // The lambda cannot capture the changing loop variable, so it needs a fresh,
            // effectively final copy each pass.
            int count = i + 1;
            // Waiting until the total equals the launches so far keeps the three uses distinct;
            // any other extend=1 request made in this test would break the match.
            waitFor(() -> count("extend=1") == count);
        }
        // A new advanced-search screen is opened so that the quota is read again after the three
        // uses.
        activity = openHigh();
        TextView used = activity.findViewById(R.id.times);
        waitFor(() -> used.getText().toString().equals("您的权益已用尽，本月如需继续使用，请开通会员"));
        assertTrue(!activity.findViewById(R.id.extend_selector).isEnabled());
    }

    /**
     * Counts the recorded requests whose text contains part, once per request however often part
     * appears in it; the extend test relies on this to match requests to launches.
     */
    private static int count(String part) {
        int n = 0;
        for (String request : standin.StandIn.requests()) {
            if (request.contains(part)) n++;
        }
        return n;
    }
}
