/*
 * Checks the two "daily maxim" widget providers. It confirms that the manifest declares both for
 * APPWIDGET_UPDATE. It creates both through Robolectric's ShadowAppWidgetManager, which makes each
 * provider fill its layout from the zy_push_last answer. The small and wide layouts format the
 * book name differently. Tapping the widget opens BookDetailActivity for book 1. When the answer
 * under the StandIn key "meirizhenyan" is the text "null", the provider still makes the request
 * but shows a built-in entry picked by day of month.
 */
package com.zk120.aportal.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.BookDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.StandIn;

/** The two "daily maxim" home-screen widgets. */
public class WidgetJobsTest extends AppTest {

    private static String text(View root, int id) {
        // A view id that is missing from root gives a NullPointerException, and a view that is not
        // a TextView gives a ClassCastException. Either one fails the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void widgetsShowTheMaximOfTheDayAndOpenItsBook() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> declared = new ArrayList<>();
        // Limiting the query to the app's own package means only this app's manifest entries are
        // counted.
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0)) {
            declared.add(info.activityInfo.name);
        }
        assertTrue(declared.contains(Zhenyan22Widget.class.getName()) && declared.contains(Zhenyan42Widget.class.getName()));

        // The launcher adds each widget, and the provider gets APPWIDGET_UPDATE for it.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The returned id is the handle that getViewFor uses later to read what the provider drew.
        int small = widgets.createWidget(Zhenyan22Widget.class, R.layout.zhenyan22_widget);
        int wide = widgets.createWidget(Zhenyan42Widget.class, R.layout.zhenyan42_widget);
        String maxim = "凡病之来，必有其因。医者当先审其所由，而后论其所治。";
        // Both sizes must show the same fetched maxim before any other field is checked.
        waitFor(() -> maxim.equals(text(widgets.getViewFor(small), R.id.zhenyan_content))
                && maxim.equals(text(widgets.getViewFor(wide), R.id.zhenyan_content)));
        assertTrue(requested("api.knowledge.example/api/v1/zsk/zy_push_last"));
        View view = widgets.getViewFor(small);
        // The small layout wraps the name in 《》. The wide layout adds a "—— " prefix to the same
        // text.
        assertEquals("《伤寒辨要》", text(view, R.id.zhenyan_name));
        assertEquals("—— 《伤寒辨要》", text(widgets.getViewFor(wide), R.id.zhenyan_name));
        Calendar today = Calendar.getInstance();
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), text(view, R.id.date_day));
        // Calendar.MONTH counts from zero, so the +1 is needed. For example, on 5 March the widget
        // must show "5" and "/3".
        assertEquals("/" + (today.get(Calendar.MONTH) + 1), text(view, R.id.date_month));

        click(view.findViewById(R.id.zhenyan_btn));
        // The tap must make BookDetailActivity the first recorded start, with no other activity
        // before it.
        Intent next = nextStarted();
        assertEquals(BookDetailActivity.class.getName(), next.getComponent().getClassName());
        BookDetailActivity detail = launch(BookDetailActivity.class, next).get();
        // The detail screen must ask for book 1, the book that the fetched maxim comes from.
        waitFor(() -> requested("/api/v1/zk_ji/book/info/1"));
        // The detail screen shows the plain name, without the 《》 that the widget adds.
        waitFor(() -> "伤寒辨要".equals(text(detail.getWindow().getDecorView(), R.id.book_name)));
    }

    @Test
    public void aFailedRequestShowsTheBuiltInMaximOfTheDay() {
        StandIn.put("meirizhenyan", "null");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int small = widgets.createWidget(Zhenyan22Widget.class, R.layout.zhenyan22_widget);
        String[] books = {"素问", "医原", "医原", "临证指南医案", "素问", "素问", "素问", "脾胃论", "医原", "备急千金要方"};
        // The index is the day of month modulo 10. For example, day 17 gives 7, which is "《脾胃论》",
        // and days 10, 20 and 30 give 0, which is "《素问》".
        String book = "《" + books[Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 10] + "》";
        waitFor(() -> book.equals(text(widgets.getViewFor(small), R.id.zhenyan_name)));
        assertTrue(requested("api.knowledge.example/api/v1/zsk/zy_push_last"));
    }
}
