/*
 * Sets up a Toolbar as the activity's support action bar with a title and, optionally, a back
 * arrow that calls onBackPressed.
 */
package com.zk120.aportal.reader;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarHelper {

    private ToolbarHelper() {
    }

    /**
     * Makes the toolbar the activity's action bar; with showBack its navigation button goes back.
     */
    public static Toolbar initToolbar(Activity activity, int toolbarId, boolean showBack, String title) {
        // The activity must be an AppCompatActivity; otherwise the casts below throw
        // ClassCastException.
        Toolbar toolbar = activity.findViewById(toolbarId);
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(showBack);
        }
        // The click listener is set only with showBack; whether the up arrow shows is decided by
        // the action bar flag above.
        if (showBack) toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
        return toolbar;
    }
}
