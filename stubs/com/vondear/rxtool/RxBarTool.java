// Stand-in for RxTool (not served by any registry here): the status bar tool this app calls.
package com.vondear.rxtool;

import android.content.Context;

public class RxBarTool {

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
