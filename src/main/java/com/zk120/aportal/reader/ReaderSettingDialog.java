/*
 * Builds the reader's settings bottom sheet and keeps three things in step for every change: the
 * value stored through ReaderSettingManager, the live effect on the PageView or the window
 * brightness, and the selected state of the sheet's own controls. The constructor first applies
 * the stored page mode to the PageView. Each init method then loads the current stored value into
 * its controls and wires them to the matching private setter. All settings go through the shared
 * ReaderSettingManager instance, so ReaderSettingManager.init must have run before this dialog is
 * created.
 */
package com.zk120.aportal.reader;

import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zk120.aportal.R;
import com.zk120.reader.PageView;

/**
 * Reading settings: brightness, text size, theme and page turning mode. Each change applies to the
 * page view at once and is saved by ReaderSettingManager.
 */
public class ReaderSettingDialog extends BottomSheetDialog {

    private final ReadActivity mActivity;
    private final PageView mPageView;
    /**
     * Taken at construction; it is null if ReaderSettingManager.init has not run, and then the
     * first setting read throws.
     */
    private final ReaderSettingManager mSetting = ReaderSettingManager.getInstance();
    /**
     * One swatch per ReadTheme, indexed in the same order as ReadTheme.values().
     */
    private final ShapeView[] mThemeViews = new ShapeView[ReadTheme.values().length];
    /**
     * Indexed by the PageView page mode constant itself, so it is sized to the largest constant
     * plus one; slots with no matching view stay null and both loops below skip them.
     */
    private final TextView[] mPageModeViews = new TextView[PageView.PAGE_MODE_SCROLL + 1];
    private SeekBar mLightnessProgress;
    private TextView mLightnessSystem;
    private TextView mFontSize;

    public ReaderSettingDialog(ReadActivity activity, PageView pageView) {
        super(activity);
        mActivity = activity;
        mPageView = pageView;
        setContentView(R.layout.dialog_bottom_sheet_read_setting);
        // Applies the stored mode to the page view at once, so the view matches the selection
        // initPageMode marks.
        mPageView.setPageMode(mSetting.getPageMode());
        initBrightness();
        initTextSize();
        initTheme();
        initPageMode();
    }

    private void initBrightness() {
        mLightnessProgress = findViewById(R.id.read_sb_lightness_progress);
        mLightnessSystem = findViewById(R.id.read_tv_lightness_system);
        // Brightness runs from 0 to 255, the same scale handed to BrightnessUtils and stored by
        // the manager.
        mLightnessProgress.setMax(255);
        mLightnessProgress.setProgress(mSetting.getBrightness());
        mLightnessSystem.setSelected(mSetting.isBrightnessAuto());
        mLightnessProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are handled here: setBrightness calls setProgress itself, and
                // those programmatic changes arrive with fromUser false, so they are not saved a
                // second time.
                if (fromUser) setBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The buttons step by 10 and clamp to 0..255, e.g. progress 5 minus 10 gives 0, and 250
        // plus 10 gives 255.
        findViewById(R.id.read_iv_lightness_minus).setOnClickListener(v -> setBrightness(Math.max(0, mLightnessProgress.getProgress() - 10)));
        findViewById(R.id.read_iv_lightness_plus).setOnClickListener(v -> setBrightness(Math.min(255, mLightnessProgress.getProgress() + 10)));
        // Turning auto on hands brightness back to the system; turning it off reapplies the last
        // stored manual value.
        mLightnessSystem.setOnClickListener(v -> {
            boolean auto = !mLightnessSystem.isSelected();
            mLightnessSystem.setSelected(auto);
            mSetting.setBrightnessAuto(auto);
            if (auto) BrightnessUtils.setUseSystemBrightness(mActivity);
            else BrightnessUtils.setBrightness(mActivity, mSetting.getBrightness());
        });
    }

    /**
     * Any manual change, by drag or by button, switches auto brightness off in the control and in
     * storage before the new value is saved and applied to the window.
     */
    private void setBrightness(int brightness) {
        mLightnessProgress.setProgress(brightness);
        mLightnessSystem.setSelected(false);
        mSetting.setBrightnessAuto(false);
        mSetting.setBrightness(brightness);
        BrightnessUtils.setBrightness(mActivity, brightness);
    }

    private void initTextSize() {
        mFontSize = findViewById(R.id.read_tv_font_size);
        mFontSize.setText(String.valueOf(mSetting.getTextSize()));
        // Steps of 2 from the stored size; setTextSize clamps, so a press past a bound saves the
        // bound.
        findViewById(R.id.read_tv_font_size_minus).setOnClickListener(v -> setTextSize(mSetting.getTextSize() - 2));
        findViewById(R.id.read_tv_font_size_plus).setOnClickListener(v -> setTextSize(mSetting.getTextSize() + 2));
        findViewById(R.id.read_tv_font_size_default).setOnClickListener(v -> setTextSize(ReaderSettingManager.TEXT_SIZE_DEFAULT));
    }

    private void setTextSize(int textSize) {
        // Clamps to TEXT_SIZE_MIN..TEXT_SIZE_MAX before storing, e.g. 40 plus 2 gives 42, which
        // becomes 40.
        textSize = Math.max(ReaderSettingManager.TEXT_SIZE_MIN, Math.min(ReaderSettingManager.TEXT_SIZE_MAX, textSize));
        mSetting.setTextSize(textSize);
        mFontSize.setText(String.valueOf(textSize));
        mPageView.setTextSize(textSize);
    }

    private void initTheme() {
        // These ids pair by index with ReadTheme.values(), so their order must match the enum's
        // declaration order.
        int[] ids = {R.id.read_theme_default, R.id.read_theme_green, R.id.read_theme_brown, R.id.read_theme_blue, R.id.read_theme_black};
        // The stored page background and text colour pick the starting theme; a swatch is marked
        // only if its theme is exactly that one.
        ReadTheme current = ReadTheme.getReadTheme(mSetting.getPageBackground(), mSetting.getTextColor());
        for (int i = 0; i < ids.length; i++) {
            ReadTheme theme = ReadTheme.values()[i];
            mThemeViews[i] = findViewById(ids[i]);
            mThemeViews[i].setColor(theme.getPageBackground());
            mThemeViews[i].setSelected(theme == current);
            // theme is a fresh local on each pass, so each listener keeps its own theme.
            mThemeViews[i].setOnClickListener(v -> setTheme(theme));
        }
    }

    /**
     * Stores the theme's three colours, repaints the page view, and restyles the activity's
     * dialogs with the theme's menu colours. It then moves the selection mark to the chosen
     * swatch.
     */
    private void setTheme(ReadTheme theme) {
        mSetting.setTextColor(theme.getTextColor());
        mSetting.setPageBackground(theme.getPageBackground());
        mSetting.setTextSelectBgColor(theme.getTextSelectBgColor());
        mPageView.setReadTheme(theme.getTextColor(), theme.getPageBackground(), theme.getTextSelectBgColor());
        mActivity.setDialogTheme(theme.getMenuTextColorRes(), theme.getMenuBackgroundRes(), theme.getMenuBackgroundRes());
        for (int i = 0; i < mThemeViews.length; i++) {
            mThemeViews[i].setSelected(ReadTheme.values()[i] == theme);
        }
    }

    private void initPageMode() {
        mPageModeViews[PageView.PAGE_MODE_SIMULATION] = findViewById(R.id.read_tv_flip_over_simulation);
        mPageModeViews[PageView.PAGE_MODE_COVER] = findViewById(R.id.read_tv_flip_over_cover);
        mPageModeViews[PageView.PAGE_MODE_SLIDE] = findViewById(R.id.read_tv_flip_over_slide);
        mPageModeViews[PageView.PAGE_MODE_SCROLL] = findViewById(R.id.read_tv_flip_over_scroll);
        for (int i = 0; i < mPageModeViews.length; i++) {
            if (mPageModeViews[i] == null) continue;
            // A copy of i, because the click lambda needs an effectively final value.
            int mode = i;
            mPageModeViews[i].setSelected(mode == mSetting.getPageMode());
            mPageModeViews[i].setOnClickListener(v -> setPageMode(mode));
        }
    }

    /**
     * Saves the mode, switches the page view, and marks only the view whose index equals the mode.
     */
    private void setPageMode(int pageMode) {
        mSetting.setPageMode(pageMode);
        mPageView.setPageMode(pageMode);
        for (int i = 0; i < mPageModeViews.length; i++) {
            if (mPageModeViews[i] != null) mPageModeViews[i].setSelected(i == pageMode);
        }
    }
}
