/*
 * A Robolectric test of the book detail page's share sheet and its per-book feedback form. The
 * test waits for the book to load, then reopens the sheet for each target and checks the toast,
 * started intent, clipboard content or request that the target produces. share() clicks the share
 * button and hands the result to sheet(), which returns the dialog's content view so each row can
 * be clicked.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sharing a book from its detail page and feedback on it. */
public class ShareJobsTest extends AppTest {

    /**
     * Waits 400 ms for the dialog fragment to attach, then returns its dialog's content view. An
     * unknown tag makes findFragmentByTag return null, and the chained call then throws a
     * NullPointerException.
     */
    private static View sheet(BookDetailActivity activity, String tag) {
        settle(400);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(android.R.id.content);
    }

    private static View share(BookDetailActivity activity) {
        click(activity.findViewById(R.id.share_btn));
        return sheet(activity, "分享dialog");
    }

    @Test
    public void shareCopyAndFeedback() {
        login("13800000001");
        Context app = RuntimeEnvironment.getApplication();
        BookDetailActivity activity = launch(BookDetailActivity.class,
                new Intent(app, BookDetailActivity.class).putExtra("type", 1).putExtra("book_id", 4)).get();
        waitFor(() -> "温病札记".equals(((TextView) activity.findViewById(R.id.book_name)).getText().toString()));
        String url = "https://m.knowledge.example/pages/ancientBooksLibrary/bookDetail?id=4&type=1";

        // Without the WeChat client only a toast appears and no intent is started.
        click(share(activity).findViewById(R.id.share_wechat));
        assertEquals("请先安装微信客户端", latestToast());
        assertTrue(nextStarted() == null);

        // Installing a package with this name in the shadow package manager lets the QQ row send
        // ACTION_SEND to it. The text begins with the book title and a newline and ends with the
        // page URL.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(app.getPackageManager()).installPackage(qq);
        click(share(activity).findViewById(R.id.share_qq));
        Intent sent = nextStarted();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("温病札记\n") && sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));

        click(share(activity).findViewById(R.id.share_copy_link));
        assertEquals("已复制到剪贴板", latestToast());
        assertEquals(url, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        // Empty feedback is refused with a toast. The request that follows carries the detail-page
        // label joined to the book name.
        click(share(activity).findViewById(R.id.share_feedback));
        View feedback = sheet(activity, "反馈Dialog");
        click(feedback.findViewById(R.id.commit_btn));
        assertEquals("反馈内容不可以为空哦，请输入您的宝贵意见", latestToast());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("卷二有错字");
        click(feedback.findViewById(R.id.commit_btn));
        waitFor(() -> "成功反馈".equals(latestToast()));
        assertTrue(requested("POST api.knowledge.example/api/v1/feedback") && requested("详情页反馈_温病札记"));
    }
}
