/*
 * Launches the top-lists screen and checks that its five lists each fill with two rows after day
 * and week requests for types 4 to 8. It then checks that a row click, the day/week toggle, the
 * class buttons and the search button open the expected screens. Rows are read through
 * CommentJobsTest.row, and started screens through nextStarted().
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The knowledge base's top lists. */
public class ZhishikuJobsTest extends AppTest {

    @Test
    public void fiveSectionsDayAndWeekAndClassButtons() {
        ZhishikuActivity activity = launch(ZhishikuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZhishikuActivity.class)).get();
        int[] lists = {R.id.anRecyclerView, R.id.fangRecyclerView, R.id.bencaoRecyclerView, R.id.jingxueRecyclerView, R.id.mingyiRecyclerView};
        // Each list must have a BaseQuickAdapter with two items before the request checks run, so
        // both orderings have been answered by then.
        for (int id : lists) {
            RecyclerView list = activity.findViewById(id);
            waitFor(() -> list.getAdapter() instanceof BaseQuickAdapter && list.getAdapter().getItemCount() == 2);
        }
        // Every type from 4 to 8 must have been requested once with order_type 1 and once with
        // order_type 2.
        for (int type = 4; type <= 8; type++) {
            assertTrue(requested("/zsk/top?order_type=1&type=" + type));
            assertTrue(requested("/zsk/top?order_type=2&type=" + type));
        }
        RecyclerView an = activity.findViewById(R.id.anRecyclerView);
        TextView first = CommentJobsTest.row(an, 0).findViewById(R.id.top_1);
        assertEquals("外感发热案陈伯言", first.getText().toString());
        // Clicking the first row's first entry opens CommonWebActivity on the case detail page,
        // with case_id 1 in the URL data.
        click(first);
        Intent detail = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("url").endsWith("/pages/knowledgeYian/yianDetail?data={\"case_id\":1}"));
        RecyclerView mingyi = activity.findViewById(R.id.mingyiRecyclerView);
        assertEquals("陈伯言", ((TextView) CommentJobsTest.row(mingyi, 0).findViewById(R.id.mingyi_name_1)).getText().toString());

        // Choosing week for this section selects its week button and deselects its day button.
        click(activity.findViewById(R.id.top_week_fang));
        assertTrue(activity.findViewById(R.id.top_week_fang).isSelected());
        assertTrue(!activity.findViewById(R.id.top_day_fang).isSelected());

        // The class buttons open web pages, checked only by the end of the url extra; search opens
        // SearchNormalActivity.
        click(activity.findViewById(R.id.zhishiku_bencao_btn));
        assertTrue(nextStarted().getStringExtra("url").endsWith("/pages/konwledgebencao/konwledgeCaoClass"));
        click(activity.findViewById(R.id.zhishiku_jingxue_btn));
        assertTrue(nextStarted().getStringExtra("url").endsWith("/pages/knowledgeJingxue/knowledgeJingxueClass"));
        click(activity.findViewById(R.id.searchid));
        assertEquals(SearchNormalActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
