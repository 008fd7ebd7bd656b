/*
 * Drives the book comment screen for target type 1, id 1 under Robolectric. open launches it and
 * returns only once the header reports four comments. row lays the list out so a given item has a
 * holder, and pull sends a drag to a refresh layout. dialog gets a dialog fragment's content view
 * by its tag. The logged-in test runs sorting, paging, posting, liking, replying, deleting and
 * reporting in that order, and each step reads rows as the step before left them. The logged-out
 * test checks that taps lead to the login screen and that no like request goes out.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Book comments. */
public class CommentJobsTest extends AppTest {

    private CommentActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("type", 1).putExtra("target_id", 1);
        CommentActivity activity = launch(CommentActivity.class, intent).get();
        // The header text is the readiness check, so rows are never read while the first load may
        // still be pending.
        waitFor(() -> activity.findViewById(R.id.comment_num) != null
                && ((TextView) activity.findViewById(R.id.comment_num)).getText().toString().equals("全部点评 4"));
        return activity;
    }

    /** The row at an adapter position of a list, laid out tall enough to hold it. */
    public static View row(RecyclerView list, int position) {
        // Scrolling first asks the list to bind that position. The forced measure and layout at
        // 720 by 8000 pixels then attach the holder. Without a laid-out holder,
        // findViewHolderForAdapterPosition returns null and the itemView read throws.
        list.scrollToPosition(position);
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A user's drag on a refresh layout: up (negative) loads more. */
    public static void pull(View layout, float dy) {
        RecyclerView list = find(layout, RecyclerView.class);
        list.requestLayout();
        settle(50);
        // Scrolling far past the end leaves the list at its bottom, so an upward drag acts on the
        // refresh layout and not as a list scroll.
        list.scrollBy(0, 100000);
        long t = android.os.SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The y values start at 600 and move by half of dy, then by all of it. With dy = -500 they
        // run 600, 350, 100, 100, with the events 20 ms apart.
        float[] ys = {600, 600 + dy / 2, 600 + dy, 600 + dy};
        for (int i = 0; i < 4; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        settle(50);
    }

    private static View row(CommentActivity activity, int position, int id) {
        // One is added to the position, so position 0 here is the first comment and adapter
        // position 0 is never read as a comment row.
        return row((RecyclerView) activity.findViewById(R.id.mRecyclerView), position + 1).findViewById(id);
    }

    private static View dialog(CommentActivity activity, String tag) {
        // The 400 ms settle lets the transaction that shows the dialog run first. Before that,
        // findFragmentByTag gives null and getDialog would throw.
        settle(400);
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.getDialog().findViewById(android.R.id.content);
    }

    @Test
    public void sortPostReplyLikeDeleteAndReport() {
        login("13800000001");
        CommentActivity activity = open();
        assertEquals("条理清楚，适合入门，反复读了三遍。", ((TextView) row(activity, 0, R.id.comment_content)).getText().toString());
        click(activity.findViewById(R.id.comment_new_btn));
        // The new-order button asks for page 1 again with order_type=2. The pull that follows must
        // ask for page 2 under the same order.
        waitFor(() -> requested("/comments/1?type=1&page=1&page_size=10&order_type=2"));
        pull(activity.findViewById(R.id.mRefreshLayout), -500);
        waitFor(() -> requested("/comments/1?type=1&page=2&page_size=10&order_type=2"));

        click(activity.findViewById(R.id.input_btn));
        View edit = dialog(activity, "评论Dialog");
        ((EditText) edit.findViewById(R.id.comment_et)).setText("  ");
        // Whitespace-only text is turned down with the empty-content toast.
        click(edit.findViewById(R.id.release_comment_btn));
        assertEquals("评论内容不能为空！", latestToast());
        ((EditText) edit.findViewById(R.id.comment_et)).setText("好书");
        click(edit.findViewById(R.id.release_comment_btn));
        waitFor(() -> "发布评论成功".equals(latestToast()));
        assertTrue(requested("POST api.knowledge.example/api/v1/comment/1"));

        // The star text is captured before the tap, so the test needs only a change and not a
        // particular count.
        String stars = ((TextView) row(activity, 1, R.id.comment_star)).getText().toString();
        click(row(activity, 1, R.id.comment_star));
        waitFor(() -> requested("POST") && requested("/community/star"));
        settle(100);
        assertNotEquals(stars, ((TextView) row(activity, 1, R.id.comment_star)).getText().toString());

        click(row(activity, 1, R.id.comment_content));
        edit = dialog(activity, "评论Dialog");
        ((EditText) edit.findViewById(R.id.comment_et)).setText("同意");
        click(edit.findViewById(R.id.reply_comment_btn));
        waitFor(() -> "回复评论成功".equals(latestToast()));
        waitFor(() -> requested("/replys"));

        // The assertions expect row 3 to offer delete and row 1 not to, so the two rows must
        // belong to different authors in the served data.
        click(row(activity, 3, R.id.comment_more_btn));
        View sheet = dialog(activity, "评论举报Dialog");
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.comment_delete).getVisibility());
        click(sheet.findViewById(R.id.comment_delete));
        waitFor(() -> "评论删除成功".equals(latestToast()));
        assertTrue(requested("DELETE api.knowledge.example/api/v1/comments"));

        click(row(activity, 1, R.id.comment_more_btn));
        sheet = dialog(activity, "评论举报Dialog");
        assertEquals(View.GONE, sheet.findViewById(R.id.comment_delete).getVisibility());
        click(sheet.findViewById(R.id.comment_report));
        View report = dialog(activity, "举报列表Dialog");
        RecyclerView categories = report.findViewById(R.id.recyclerView);
        // The category list loads after the dialog shows. Tapping before its four items exist
        // would find no holder.
        waitFor(() -> categories.getAdapter().getItemCount() == 4);
        click(row(categories, 0));
        View text = dialog(activity, "举报内容编辑Dialog");
        // Sending an empty report shows the same empty-content toast that a comment gets.
        click(text.findViewById(R.id.release_comment_btn));
        assertEquals("评论内容不能为空！", latestToast());
        ((EditText) text.findViewById(R.id.comment_et)).setText("广告");
        click(text.findViewById(R.id.release_comment_btn));
        waitFor(() -> "举报成功".equals(latestToast()));
        assertTrue(requested("POST api.knowledge.example/api/v1/community/feedback"));
    }

    @Test
    public void loggedOutTapsOpenLoginAndSendNothing() {
        CommentActivity activity = open();
        click(activity.findViewById(R.id.input_btn));
        // Each tap must start the login screen, and each check takes the next started intent.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(row(activity, 0, R.id.comment_star));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        settle(300);
        // While logged out, no comment dialog may have been added and no like request sent.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("评论Dialog") == null);
        assertTrue(!requested("/community/star"));
    }
}
