/*
 * Keeps the image reader's settings as a process-wide instance over SpUtil. init must be called
 * before getInstance, which otherwise returns null. Every getter reads the preference store on
 * each call and caches nothing, so values written through one instance are seen at once by later
 * reads.
 */
package com.zk120.aportal.reader.image;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.utils.SpUtil;

/**
 * The image reader's settings, kept in shared preferences across starts.
 */
public class ImageReaderSettingManager {
    private static ImageReaderSettingManager sInstance;
    private final Context mContext;

    private ImageReaderSettingManager(Context context) {
        // Only the application context is kept, so the long-lived instance holds no reference to
        // the activity that created it.
        mContext = context.getApplicationContext();
    }

    public static void init(Context context) {
        // Calling init again replaces the instance; references to the old one still work, because
        // they share the same preference keys.
        sInstance = new ImageReaderSettingManager(context);
    }

    public static ImageReaderSettingManager getInstance() {
        return sInstance;
    }

    public boolean isBrightnessAuto() {
        // Defaults to true, so the system brightness is used until the user picks a value.
        return SpUtil.getBoolean(mContext, "image_reader_brightness_auto", true);
    }

    public void setBrightnessAuto(boolean auto) {
        SpUtil.saveBoolean(mContext, "image_reader_brightness_auto", auto);
    }

    public int getBrightness() {
        // Defaults to 128, about the middle of the 0..255 range the settings dialog uses.
        return SpUtil.getInt(mContext, "image_reader_brightness", 128);
    }

    public void setBrightness(int brightness) {
        SpUtil.saveInt(mContext, "image_reader_brightness", brightness);
    }

    /**
     * The page list's orientation: RecyclerView.HORIZONTAL (0) pages, VERTICAL (1) scrolls.
     */
    public int getPageMode() {
        return SpUtil.getInt(mContext, "image_reader_page_mode", RecyclerView.HORIZONTAL);
    }

    public void setPageMode(int pageMode) {
        SpUtil.saveInt(mContext, "image_reader_page_mode", pageMode);
    }
}
