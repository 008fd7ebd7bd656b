/*
 * A Robolectric test that follows a normal start from the splash ad to the home feed. It checks
 * the ad and feed requests, and checks that a feed card's text is shown. shows() walks the view
 * tree depth first and counts text only in views that are visible and reached through visible
 * parents.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.MRApplication;
import com.zk120.aportal.R;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The start against the servers' stand-in: the splash ad, the home feed, and a refused request's own message. */
public class StartDataJobsTest extends AppTest {

    /**
     * Stops at any view that is not VISIBLE, so text inside a hidden subtree never matches. A
     * TextView matches by contains, so a longer title that includes the text still counts.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void splashShowsTheStandInsAdAndHomeShowsItsFeed() {
        Application app = RuntimeEnvironment.getApplication();
        // Consent given and the guide page passed, as PrivacyAgreementActivity and LeadPageActivity store them.
        SpUtil.saveBoolean(app, "is_agree_privacy_agreement", true);
        SpUtil.saveBoolean(app, Constants.IS_APP_FIRST_OPEN, false);
        // What MRApplication does on a start that finds the consent stored.
        MRApplication.getInstance().initSdk();
        WelcomeActivity welcome = launch(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
        View ad = welcome.findViewById(R.id.ad_fl);
        waitFor(() -> ad.getVisibility() == View.VISIBLE);
        assertTrue(requested("hemera.backend.example/api/v1/ads"));
        assertTrue(((TextView) welcome.findViewById(R.id.ad_time)).getText().toString().startsWith("跳过 "));
        assertTrue(((ImageView) welcome.findViewById(R.id.ad_img)).getDrawable() != null);
        // Without a click the ad runs out its countdown and the activity finishes on its own,
        // after which the ad report is checked.
        waitFor(welcome::isFinishing);
        waitFor(() -> requested("advert_data_up"));
        assertTrue(requested("\"advert_id\":\"3\""));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = launch(MainActivity.class, next).get();
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        waitFor(() -> feed.getAdapter().getItemCount() > 3);
        // The user scrolls past the header to the feed's cards.
        feed.scrollBy(0, 1200);
        // Waits after the scroll because the newly reached cards may be bound and laid out later.
        waitFor(() -> shows(feed, "外感发热案"));
        assertTrue(requested("/api/v1/index/card?page=1"));
    }
}
