/*
 * Drives MainActivity and the screens it opens under Robolectric, then checks the usage reports
 * sent to the statistics host. Reports are picked out of the recorded requests by API path and
 * matched on fields in the raw request text. Each test first calls main(), which stores consent,
 * sets up the SDKs and waits until a page id from the page config has been stored. Only after that
 * do screen pauses send common_data_up reports that carry page ids. Clicks are reported through
 * assembly_data_up.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.MRApplication;
import com.zk120.aportal.R;
import com.zk120.aportal.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

/** Usage reports to the statistics host: page time on leaving a screen, click reports. */
public class UsageReportJobsTest extends AppTest {

    /**
     * Keeps the recorded requests whose text starts with a POST to the given API path, in recorded
     * order. Because startsWith is used, the path works as a prefix: "common_data_up" would also
     * match any longer path that begins with it.
     */
    private static List<String> reports(String path) {
        List<String> found = new ArrayList<>();
        for (String request : StandIn.requests()) {
            if (request.startsWith("POST bi.backend.example/api/v1/" + path)) found.add(request);
        }
        return found;
    }

    /** MainActivity as the app opens it, once it has stored the page ids of the statistics host's page config. */
    private static MainActivity main() {
        Application app = RuntimeEnvironment.getApplication();
        // A start after consent: MRApplication sets the SDKs up when it finds it stored.
        SpUtil.saveBoolean(app, "is_agree_privacy_agreement", true);
        MRApplication.getInstance().initSdk();
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class)).get();
        // Waits until the key named after GujikuActivity holds 123, the page id that the first
        // test later expects in that screen's report. The default of 0 is returned while nothing
        // is stored, so the wait cannot pass early.
        waitFor(() -> SpUtil.getInt(app, GujikuActivity.class.getName(), 0) == 123);
        assertTrue(requested("bi.backend.example/api/v1/page_config"));
        return main;
    }

    @Test
    public void clicksAndTimeOnAPageReachTheStatisticsHost() {
        MainActivity main = main();
        waitFor(() -> main.findViewById(R.id.zhishiku_btn) != null);
        click(main.findViewById(R.id.zhishiku_btn));
        assertEquals(ZhishikuActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Exactly one click report must arrive, and it must carry button_id 202.
        waitFor(() -> reports("assembly_data_up").size() == 1);
        assertTrue(reports("assembly_data_up").get(0).contains("\"button_id\":202"));

        click(main.findViewById(R.id.gujiku_btn));
        ActivityController<GujikuActivity> gujiku = launch(GujikuActivity.class, nextStarted());
        // Pausing the screen is what sends its page-time report. The last common_data_up request
        // is taken because earlier pauses may also have reported. Checking "pre_page_id":1 with
        // the trailing comma stops a longer id such as 12 from matching.
        gujiku.pause();
        waitFor(() -> !reports("common_data_up").isEmpty());
        String report = reports("common_data_up").get(reports("common_data_up").size() - 1);
        assertTrue(report, report.contains("\"page_id\":123") && report.contains("\"pre_page_id\":1,") && report.contains("\"stay_time\":"));
    }

    @Test
    public void aBookPageReportsUnderItsKindAndAScreenWithoutPageIdReportsNothing() {
        MainActivity main = main();
        // Lets the reports from MainActivity's own start settle before counting, so before is a
        // stable baseline.
        settle(200);
        int before = reports("common_data_up").size();
        // SettingsActivity is paused before BookDetailActivity, and only one new report may
        // appear, so the settings screen must add nothing.
        SettingsActivity.startActivity(main, false);
        launch(SettingsActivity.class, nextStarted()).pause();
        BookDetailActivity.startActivity(main, 2, 1);
        launch(BookDetailActivity.class, nextStarted()).pause();
        waitFor(() -> reports("common_data_up").size() > before);
        // Waits another 300 ms so that a late second report would still be caught by the exact
        // count check.
        settle(300);
        List<String> reports = reports("common_data_up");
        assertEquals(before + 1, reports.size());
        String report = reports.get(reports.size() - 1);
        assertTrue(report, report.contains("\"page_id\":111") && report.contains("\"pre_page_id\":23") && report.contains("\"detail_id\":1"));
    }
}
