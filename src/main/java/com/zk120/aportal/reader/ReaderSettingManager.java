/*
 * Stores the text reader's settings in shared preferences through SpUtil, one key per setting,
 * behind a single instance that init creates and getInstance returns. Each getter reads the
 * preference on every call and falls back to a built-in default. Each setter writes straight
 * through, so there is no cached copy to go stale.
 */
package com.zk120.aportal.reader;

import android.content.Context;

import com.zk120.aportal.utils.SpUtil;
import com.zk120.reader.PageView;

/**
 * The text reader's settings, kept in shared preferences across starts.
 */
public class ReaderSettingManager {
    /**
     * The bounds the settings dialog clamps to; setTextSize here saves whatever value it is given.
     */
    public static final int TEXT_SIZE_DEFAULT = 20;
    public static final int TEXT_SIZE_MIN = 12;
    public static final int TEXT_SIZE_MAX = 40;

    /**
     * Null until init runs; getInstance returns it as it is.
     */
    private static ReaderSettingManager sInstance;
    private final Context mContext;

    private ReaderSettingManager(Context context) {
        // Keeps the application context, so the instance does not hold on to the activity that
        // called init.
        mContext = context.getApplicationContext();
    }

    /**
     * Replaces any existing instance on each call.
     */
    public static void init(Context context) {
        sInstance = new ReaderSettingManager(context);
    }

    public static ReaderSettingManager getInstance() {
        return sInstance;
    }

    public boolean isBrightnessAuto() {
        // Auto brightness stays on until the user changes it.
        return SpUtil.getBoolean(mContext, "reader_brightness_auto", true);
    }

    public void setBrightnessAuto(boolean auto) {
        SpUtil.saveBoolean(mContext, "reader_brightness_auto", auto);
    }

    public int getBrightness() {
        // 128 is the default on the 0 to 255 scale that the settings dialog uses.
        return SpUtil.getInt(mContext, "reader_brightness", 128);
    }

    public void setBrightness(int brightness) {
        SpUtil.saveInt(mContext, "reader_brightness", brightness);
    }

    public int getTextSize() {
        return SpUtil.getInt(mContext, "reader_text_size", TEXT_SIZE_DEFAULT);
    }

    public void setTextSize(int textSize) {
        SpUtil.saveInt(mContext, "reader_text_size", textSize);
    }

    public int getTextColor() {
        return SpUtil.getInt(mContext, "reader_text_color", ReadTheme.DEFAULT.getTextColor());
    }

    public void setTextColor(int textColor) {
        SpUtil.saveInt(mContext, "reader_text_color", textColor);
    }

    public int getPageBackground() {
        return SpUtil.getInt(mContext, "reader_page_background", ReadTheme.DEFAULT.getPageBackground());
    }

    public void setPageBackground(int pageBackground) {
        SpUtil.saveInt(mContext, "reader_page_background", pageBackground);
    }

    public int getTextSelectBgColor() {
        return SpUtil.getInt(mContext, "reader_text_select_bg_color", ReadTheme.DEFAULT.getTextSelectBgColor());
    }

    public void setTextSelectBgColor(int textSelectBgColor) {
        SpUtil.saveInt(mContext, "reader_text_select_bg_color", textSelectBgColor);
    }

    /**
     * One of PageView's PAGE_MODE_ constants; 4 is scroll.
     */
    public int getPageMode() {
        return SpUtil.getInt(mContext, "reader_page_mode", PageView.PAGE_MODE_COVER);
    }

    public void setPageMode(int pageMode) {
        SpUtil.saveInt(mContext, "reader_page_mode", pageMode);
    }
}
