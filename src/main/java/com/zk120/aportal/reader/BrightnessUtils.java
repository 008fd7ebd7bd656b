/*
 * Changes only the current activity window's brightness by rewriting its layout params; the system
 * setting is left alone.
 */
package com.zk120.aportal.reader;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Sets the brightness of the reader's window only.
 */
public final class BrightnessUtils {

    private BrightnessUtils() {
    }

    /**
     * BRIGHTNESS_OVERRIDE_NONE hands control back to the system setting.
     */
    public static void setUseSystemBrightness(Activity activity) {
        setWindowBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    /**
     * brightness runs from 0 to 255.
     */
    public static void setBrightness(Activity activity, int brightness) {
        // The value is clamped to 1..255, then scaled: 0 becomes 1/255, 128 about 0.50 and 300
        // becomes 1.0.
        setWindowBrightness(activity, Math.max(1, Math.min(255, brightness)) / 255f);
    }

    private static void setWindowBrightness(Activity activity, float value) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = value;
        // Changing the params object does nothing by itself; the change takes effect once they are
        // set back on the window.
        activity.getWindow().setAttributes(lp);
    }
}
