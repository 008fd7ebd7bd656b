/*
 * Converts dp and sp sizes into pixels for the display metrics of the given context.
 */
package com.zk120.reader.utils;

import android.content.Context;
import android.util.TypedValue;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * At xhdpi the density is 2, so 16 dp gives 32.0 px.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Unlike dp, sp also follows the user's font scale, which makes it the unit for text sizes.
     */
    public static float spToPx(Context context, int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
