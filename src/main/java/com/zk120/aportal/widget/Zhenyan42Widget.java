/*
 * Drives the wide home-screen widget, showing one saying, its book title with a leading dash and
 * the current date, and opening BookDetailActivity on tap. For every widget id onUpdate issues a
 * MarkLoader request, and both the success and the error callback end in updateAppWidget, which
 * renders the result. If the response is missing, lacks a book or has empty content, a built-in
 * list of ten sayings is parsed and one is chosen by day of month. Nothing is cached between
 * updates; each render creates new RemoteViews and a new Intent.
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
 * 4×2小部件
 */
public class Zhenyan42Widget extends AppWidgetProvider
{

    /**
     * Renders one widget id from the given bean, substituting a fallback saying when the bean is
     * null or incomplete, then attaches the tap action.
     */
    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, MeirizhenyanBean apiBean)
    {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.zhenyan42_widget);

        Intent intent = new Intent(context, BookDetailActivity.class);
        // These are the only fields the rendering needs; a null book would throw on the title
        // line, so the whole bean is swapped rather than repaired.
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
            // Ten parsed entries and a modulo of 10 keep the index in 0..9 for any day 1 to 31; on
            // the 7th entry 7 is used, and on the 31st entry 1.
            apiBean = resultList.get(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 10);
        }
        views.setTextViewText(R.id.zhenyan_content, apiBean.getContent());
        // Unlike the small widget, the title is prefixed with a dash, e.g. "—— 《素问》".
        views.setTextViewText(R.id.zhenyan_name, "—— 《" + apiBean.getBook().getTitle() + "》");

        // Passes the bean's type and type_id to BookDetailActivity as "type" and "book_id";
        // fallback entries supply their own values.
        intent.putExtra("type", apiBean.getType()).putExtra("book_id", apiBean.getType_id());
        PendingIntent pendingIntent = null;

        // Adds one because Calendar.MONTH is zero-based, so December (11) shows "/12".
        views.setTextViewText(R.id.date_month, "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1));
        views.setTextViewText(R.id.date_day, "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Android 12 and later require an explicit mutability flag, hence FLAG_IMMUTABLE; earlier
        // versions use FLAG_UPDATE_CURRENT so a matching PendingIntent takes the new extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            // The random request code, between 0 and 9999, normally gives each update its own
            // PendingIntent instead of reusing one with older extras.
            pendingIntent = PendingIntent.getActivity(context, new Random().nextInt(10000), intent, PendingIntent.FLAG_IMMUTABLE);
        } else
        {
            pendingIntent = PendingIntent.getActivity(context, new Random().nextInt(10000), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        views.setOnClickPendingIntent(R.id.zhenyan_btn, pendingIntent);
        // Pushes the complete view set for this id only; other placed widgets are updated by their
        // own requests.
        appWidgetManager.updateAppWidget(appWidgetId, views);


    }

    private void getMeirizhenyanData(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId)
    {
        // Asynchronous: this returns before the data arrives, and drawing happens in the
        // callbacks.
        MarkLoader.getInstance().getMeirizhenyanData(new ProgressSubscriber<MeirizhenyanBean>(context, false)
        {
            public void onSuccess(MeirizhenyanBean apiBean)
            {
                // The base handler runs before rendering; the fetched bean may still be incomplete
                // and fall back.
                super.onSuccess(apiBean);
                //使用网络获取到的数据
                updateAppWidget(context, appWidgetManager, appWidgetId, apiBean);
            }

            public void onError(String errorCode, String errorMessage)
            {
                // Passing null on any error forces the built-in saying, so a failed request still
                // yields a filled widget.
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
            // One request per id, so each placed widget is filled independently when its own
            // response arrives.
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
