/*
 * Shows one saying with its book title and today's date on the small home-screen widget, and opens
 * BookDetailActivity when the button is tapped. onUpdate starts one MarkLoader request per widget
 * id, and the subscriber's success or error callback then calls updateAppWidget, so the widget is
 * drawn only after the request answers. updateAppWidget falls back to a built-in list of ten
 * sayings whenever the fetched bean is null, has no book or has empty content. No fields hold
 * state; each update builds a fresh RemoteViews and Intent.
 */
package com.zk120.aportal.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.alibaba.fastjson.JSONArray;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.BookDetailActivity;
import com.zk120.aportal.bean.MeirizhenyanBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

/**
 * 2×2小部件
 */
public class Zhenyan22Widget extends AppWidgetProvider
{
    /**
     * Builds the full widget state from one bean and pushes it to the given id; a null bean is
     * allowed and selects the built-in fallback.
     */
    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, MeirizhenyanBean apiBean)
    {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.zhenyan22_widget);
        Intent intent = new Intent(context, BookDetailActivity.class);
        // Without this check a missing book would throw at the title line and empty content would
        // leave the widget blank, so the bean is replaced as a whole rather than patched.
        if (apiBean == null || apiBean.getBook() == null || TextUtils.isEmpty(apiBean.getContent()))
        {
            String tempText = "[{\"book\":{\"title\":\"素问\"},\"content\":\"阴在内，阳之守也；阳在外，阴之使也。\",\"type\":2,\"type_id\":529}\n" +
                    ",{\"book\":{\"title\":\"医原\"},\"content\":\"阴阳者，术数之本；术数者，阴阳之著。\",\"type\":2,\"type_id\":656}\n" +
                    ",{\"book\":{\"title\":\"医原\"},\"content\":\"小儿亦以四诊为法，望色、望苗窍为第一。\",\"type\":2,\"type_id\":656}\n" +
                    ",{\"book\":{\"title\":\"临证指南医案\"},\"content\":\"体虚失聪，治在心肾，邪干窍闭，治在胆经。\",\"type\":2,\"type_id\":340}\n" +
                    ",{\"book\":{\"title\":\"素问\"},\"content\":\"人生于地，悬命于天；天地合气，命之曰人。\",\"type\":2,\"type_id\":529}\n" +
                    ",{\"book\":{\"title\":\"素问\"},\"content\":\"阴平阳秘，精神乃治；阴阳离决，精气乃绝。\",\"type\":2,\"type_id\":529}\n" +
                    ",{\"book\":{\"title\":\"素问\"},\"content\":\"阴者，藏精而起亟也；阳者，卫外而为固也。\",\"type\":2,\"type_id\":529}\n" +
                    ",{\"book\":{\"title\":\"脾胃论\"},\"content\":\"内伤脾胃，乃伤其气；外感风寒，乃伤其形。\",\"type\":2,\"type_id\":221}\n" +
                    ",{\"book\":{\"title\":\"医原\"},\"content\":\"人秉阴阳五行之气，以生于天地间，无处不与天地合。\",\"type\":2,\"type_id\":656}\n" +
                    ",{\"book\":{\"title\":\"备急千金要方\"},\"content\":\"上医医未病之病，中医医欲病之病，下医医已病之病。\",\"type\":2,\"type_id\":102}]";
            List<MeirizhenyanBean> resultList = JSONArray.parseArray(tempText, MeirizhenyanBean.class);
            // The list has exactly ten entries, so day-of-month modulo 10 always gives a valid
            // index that changes daily but holds all day; for example the 23rd gives 23 % 10 = 3,
            // the fourth saying, while the 10th, 20th and 30th all give 0.
            apiBean = resultList.get(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 10);
        }
        views.setTextViewText(R.id.zhenyan_content, apiBean.getContent());
        views.setTextViewText(R.id.zhenyan_name, "《" + apiBean.getBook().getTitle() + "》");

        // The tap target gets the bean's type and type_id as extras "type" and "book_id", whether
        // the bean came from the network or the fallback.
        intent.putExtra("type", apiBean.getType()).putExtra("book_id", apiBean.getType_id());

        // Calendar.MONTH counts from zero, hence the +1: in March it is 2 and the widget shows
        // "/3".
        views.setTextViewText(R.id.date_month, "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1));
        views.setTextViewText(R.id.date_day, "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        PendingIntent pendingIntent = null;
        // From Android 12 (API 31) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is used there; older versions use FLAG_UPDATE_CURRENT, which overwrites the extras of a
        // matching existing PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            // A random request code from 0 to 9999 usually makes this PendingIntent distinct from
            // those built on earlier updates, so the tap carries this update's extras.
            pendingIntent = PendingIntent.getActivity(context, new Random().nextInt(10000), intent, PendingIntent.FLAG_IMMUTABLE);
        } else
        {
            pendingIntent = PendingIntent.getActivity(context, new Random().nextInt(10000), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        views.setOnClickPendingIntent(R.id.zhenyan_btn, pendingIntent);
        // Replaces the widget's views as a whole; nothing from the previous layout is carried
        // over.
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    /**
     * Starts the request and returns at once; the widget is redrawn later from one of the
     * callbacks below.
     */
    private void getMeirizhenyanData(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId)
    {
        MarkLoader.getInstance().getMeirizhenyanData(new ProgressSubscriber<MeirizhenyanBean>(context, false)
        {
            public void onSuccess(MeirizhenyanBean apiBean)
            {
                // Runs the base handler first, then draws with the fetched bean, which can still
                // fall back if it lacks a book or content.
                super.onSuccess(apiBean);
                //使用网络获取到的数据
                updateAppWidget(context, appWidgetManager, appWidgetId, apiBean);
            }

            public void onError(String errorCode, String errorMessage)
            {
                // A failed request passes null, which makes updateAppWidget show the built-in
                // saying, so the widget never stays empty after an error.
                updateAppWidget(context, appWidgetManager, appWidgetId, null);
            }
        });
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds)
        {
            // Each id triggers its own request, so three placed widgets make three requests and
            // may briefly differ if responses differ.
            getMeirizhenyanData(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context)
    {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context)
    {
        // Enter relevant functionality for when the last widget is disabled
    }
}
