/*
 * Robolectric tests of the first start. With no consent stored, the launch screen sends the user
 * to the privacy agreement page, whose WebView shows the policy fetched by the type=7 protocol
 * request. firstStart() walks that path for both tests, which then either accept or refuse.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Privacy consent and the splash screen's routing. */
public class StartJobsTest extends AppTest {

    private PrivacyAgreementActivity firstStart() {
        Application app = RuntimeEnvironment.getApplication();
        launch(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = nextStarted();
        assertEquals(PrivacyAgreementActivity.class.getName(), next.getComponent().getClassName());
        PrivacyAgreementActivity activity = launch(PrivacyAgreementActivity.class, next).get();
        WebView web = find(activity.findViewById(R.id.privacy_xieyi), WebView.class);
        // The policy is loaded as data with a base URL, so the wait watches that record and not
        // the last loaded URL.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
        assertTrue(requested("/api/v1/protocol?type=7") || requested("type=7"));
        return activity;
    }

    @Test
    public void consentStoresItAndOpensTheGuide() {
        PrivacyAgreementActivity activity = firstStart();
        // Accepting stores the consent flag and opens the guide page.
        click(activity.findViewById(R.id.ok_btn));
        assertTrue(SpUtil.getBoolean(activity, "is_agree_privacy_agreement", false));
        assertEquals(LeadPageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusalShowsItsToastAndCloses() {
        PrivacyAgreementActivity activity = firstStart();
        // Refusing shows its toast, finishes the page and leaves the consent flag unset, which is
        // read with a default of false.
        click(activity.findViewById(R.id.cancel_btn));
        assertEquals("抱歉，由于你不同意隐私政策，我们无法为你提供服务，谢谢！", latestToast());
        assertTrue(activity.isFinishing());
        assertTrue(!SpUtil.getBoolean(activity, "is_agree_privacy_agreement", false));
    }
}
