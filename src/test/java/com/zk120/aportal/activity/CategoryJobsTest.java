/*
 * Drives each category screen under Robolectric. A plain host activity calls the screen's static
 * startActivity, the intent it fires must name the expected class, and that intent is then
 * launched. The test then waits until the screen's lists hold the expected number of rows. Along
 * the way it checks chosen row titles and the server paths each screen requested, and it taps rows
 * that open the matching list screens.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.function.Consumer;

/** The category screens, each started through its own static startActivity. */
public class CategoryJobsTest extends AppTest {

    /**
     * Created on the first call to start and reused by every later call, so each screen in the
     * test is started from the same host activity.
     */
    private Activity host;

    /**
     * Runs the starter against the host and takes the intent that it fired. The call fails if that
     * intent targets another class, and otherwise returns the launched activity. The result has
     * type T because launch gets the same class that was just checked.
     */
    private <T extends Activity> T start(Consumer<Activity> starter, Class<T> type) {
        if (host == null) host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next).get();
    }

    /**
     * The wait ends only when the adapter is a BaseQuickAdapter holding exactly count items, so a
     * list that loads more or fewer rows never satisfies it.
     */
    private static RecyclerView filled(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() instanceof BaseQuickAdapter && list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * Reuses the row helper from CommentJobsTest to get the item view at position, then reads the
     * TextView with the given id. A view of another type makes the cast throw.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) CommentJobsTest.row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void eachCategoryScreenShowsItsLists() {
        AnCategoryActivity an = start(AnCategoryActivity::startActivity, AnCategoryActivity.class);
        RecyclerView anCategories = filled(an, R.id.mRecyclerView1, 5);
        assertEquals("内科", text(anCategories, 2, R.id.book_category_title));
        // All three requests must have gone out: the departments list, a group page of size 4 and
        // the doctors list.
        assertTrue(requested("/zk_an/departments?sort=2") && requested("/zsk/get_group?page=1&page_size=4") && requested("/zk_an/get_doctors_list"));
        // Tapping the first recommendation of the second list starts the cases list. That intent
        // came from the category screen rather than the host, so it is launched directly.
        click(CommentJobsTest.row((RecyclerView) an.findViewById(R.id.mRecyclerView2), 0).findViewById(R.id.tuijian_1));
        AnCategoryListActivity cases = launch(AnCategoryListActivity.class, nextStarted()).get();
        filled(cases, R.id.mRecyclerView, 1);
        assertTrue(requested("/zk_an/cases?type=illness&illness_name=%E5%A4%96%E6%84%9F%E5%8F%91%E7%83%AD&page=1&page_size=10"));

        filled(start(AnCategoryAuthorActivity::startActivity, AnCategoryAuthorActivity.class), R.id.mRecyclerView, 2);
        // This list screen is started with the "doctor" type, a null and a name, and must still
        // show one row.
        filled(start(c -> AnCategoryListActivity.startActivity(c, "doctor", null, "许静斋"), AnCategoryListActivity.class), R.id.mRecyclerView, 1);
        filled(start(KnowledgeCategoryAnActivity::startActivity, KnowledgeCategoryAnActivity.class), R.id.mRecyclerView1, 5);

        BencaoCategoryActivity bencao = start(BencaoCategoryActivity::startActivity, BencaoCategoryActivity.class);
        assertEquals("补虚药", text(filled(bencao, R.id.mRecyclerView1, 2), 0, R.id.book_category_title));
        // Each row of the second list holds its own nested RecyclerView. Tapping the first entry
        // nested in the first row opens the herb list, which must request id 11, page 1.
        RecyclerView second = CommentJobsTest.row((RecyclerView) bencao.findViewById(R.id.mRecyclerView2), 0).findViewById(R.id.mRecyclerViewDetail);
        click(CommentJobsTest.row(second, 0));
        BencaoCategoryListActivity herbs = launch(BencaoCategoryListActivity.class, nextStarted()).get();
        filled(herbs, R.id.mRecyclerView, 3);
        assertTrue(requested("/zsk_bc/medicine_list?id=11&page=1"));

        filled(start(FangCategoryActivity::startActivity, FangCategoryActivity.class), R.id.mRecyclerView1, 4);
        assertTrue(requested("/zk_fang/categories") && requested("/zk_fang/lj_categories") && requested("/zk_fang/get_doctors_list"));
        filled(start(FangCategoryAuthorActivity::startActivity, FangCategoryAuthorActivity.class), R.id.mRecyclerView, 1);
        // Only the launch is checked here; no row count is awaited for this list.
        start(c -> FangCategoryListActivity.startActivity(c, "doctor", null, "张仲景"), FangCategoryListActivity.class);
        assertEquals("十二经脉", text(filled(start(JingxueCategoryActivity::startActivity, JingxueCategoryActivity.class), R.id.mRecyclerView1, 2), 0, R.id.book_category_title));
        filled(start(MingyiCategoryActivity::startActivity, MingyiCategoryActivity.class), R.id.mRecyclerView1, 2);
    }
}
