/*
 * Returns the status bar height from the platform's status_bar_height dimension, and falls back to
 * 24dp when getIdentifier finds none and returns 0.
 */
package com.zk120.aportal.reader;

import android.app.Activity;

import com.zk120.aportal.utils.Utils;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int getStateBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : Utils.dp2px(activity, 24);
    }
}
