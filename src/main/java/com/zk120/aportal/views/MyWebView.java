/*
 * Replaces the WebView's text-selection menu with the titles in customMenuList. Each item runs
 * onMenuClick and then closes the selection mode. getCustomMenuList returns the live list, so
 * changes made to it affect the next menu built.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A WebView whose text-selection menu holds the app's own items. "复制" copies the selection; any
 * other item hands the selection to the page's app_android_interface.getSelectText(text, item)
 * (BaseWebView adds "笔记" in front on reader pages).
 */
public class MyWebView extends WebView {

    /**
     * Item ids and order are the list positions at the time the menu is built.
     */
    private final List<String> customMenuList = new ArrayList<>(Arrays.asList("复制", "查询", "反馈"));

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<String> getCustomMenuList() {
        return customMenuList;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return resolveActionMode(super.startActionMode(callback));
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return resolveActionMode(super.startActionMode(callback, type));
    }

    private ActionMode resolveActionMode(ActionMode actionMode) {
        if (actionMode == null) {
            return null;
        }
        Menu menu = actionMode.getMenu();
        // Clearing first drops the system's own selection items, so only the custom titles remain.
        menu.clear();
        for (int i = 0; i < customMenuList.size(); i++) {
            String title = customMenuList.get(i);
            menu.add(0, i, i, title).setOnMenuItemClickListener(item -> {
                onMenuClick(title);
                actionMode.finish();
                return true;
            });
        }
        return actionMode;
    }

    private void onMenuClick(String title) {
        if ("复制".equals(title)) {
            evaluateJavascript("window.getSelection().toString()", value -> {
                // evaluateJavascript returns the result as JSON, so a string arrives quoted and
                // escaped. Wrapping it as the value of key "t" and parsing it restores the raw
                // text; for example, "a\nb" in quotes becomes a, a newline and b. A missing value
                // or the literal null gives an empty string.
                String text = value == null || "null".equals(value) ? "" : JSON.parseObject("{\"t\":" + value + "}").getString("t");
                Utils.CopyText(getContext(), text, "已复制到剪贴板");
            });
        } else {
            // JSON.toJSONString quotes and escapes the title, so it is passed as a valid
            // JavaScript string literal.
            loadUrl("javascript:window.app_android_interface.getSelectText(window.getSelection().toString(),"
                    + JSON.toJSONString(title) + ")");
        }
    }
}
