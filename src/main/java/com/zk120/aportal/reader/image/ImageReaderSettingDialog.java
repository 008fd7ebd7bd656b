/*
 * A bottom sheet that edits the image reader settings. On opening it reads the current values from
 * ImageReaderSettingManager and shows them on the slider and the selectable text views. Each user
 * change is saved to the manager first, then applied to the screen through BrightnessUtils or
 * ImageReadActivity.setPageMode. ImageReaderSettingManager.init must already have run, because the
 * manager is fetched while the fields are set up.
 */
package com.zk120.aportal.reader.image;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zk120.aportal.R;
import com.zk120.aportal.reader.BrightnessUtils;

/**
 * Image reader settings: brightness, and paging sideways or scrolling down.
 */
public class ImageReaderSettingDialog extends BottomSheetDialog {

    private final ImageReadActivity mActivity;
    /**
     * Field initialisers run before the constructor body, so this is read from getInstance before
     * any view exists. It is null if init was never called.
     */
    private final ImageReaderSettingManager mSetting = ImageReaderSettingManager.getInstance();
    private final SeekBar mLightnessProgress;
    private final TextView mLightnessSystem;
    private final TextView mFlipOverSlide;
    private final TextView mFlipOverScroll;

    public ImageReaderSettingDialog(ImageReadActivity activity) {
        super(activity);
        mActivity = activity;
        setContentView(R.layout.dialog_bottom_sheet_image_read_setting);
        mLightnessProgress = findViewById(R.id.read_sb_lightness_progress);
        mLightnessSystem = findViewById(R.id.read_tv_lightness_system);
        mFlipOverSlide = findViewById(R.id.read_tv_flip_over_slide);
        mFlipOverScroll = findViewById(R.id.read_tv_flip_over_scroll);

        // The 0..255 range matches the range of the stored brightness and the limits the plus and
        // minus buttons clamp to.
        mLightnessProgress.setMax(255);
        mLightnessProgress.setProgress(mSetting.getBrightness());
        mLightnessSystem.setSelected(mSetting.isBrightnessAuto());
        mLightnessProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setBrightness calls setProgress from code, which calls back here with fromUser
                // false. This check stops that call from running setBrightness again.
                if (fromUser) setBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Steps of 10, clamped to the range: at progress 5, minus gives 0; at 250, plus gives 255.
        findViewById(R.id.read_iv_lightness_minus).setOnClickListener(v -> setBrightness(Math.max(0, mLightnessProgress.getProgress() - 10)));
        findViewById(R.id.read_iv_lightness_plus).setOnClickListener(v -> setBrightness(Math.min(255, mLightnessProgress.getProgress() + 10)));
        mLightnessSystem.setOnClickListener(v -> {
            // Turning automatic mode off applies the last saved manual brightness again, not the
            // slider's current position.
            boolean auto = !mLightnessSystem.isSelected();
            mLightnessSystem.setSelected(auto);
            mSetting.setBrightnessAuto(auto);
            if (auto) BrightnessUtils.setUseSystemBrightness(mActivity);
            else BrightnessUtils.setBrightness(mActivity, mSetting.getBrightness());
        });

        showPageMode(mSetting.getPageMode());
        mFlipOverSlide.setOnClickListener(v -> setPageMode(RecyclerView.HORIZONTAL));
        mFlipOverScroll.setOnClickListener(v -> setPageMode(RecyclerView.VERTICAL));
    }

    private void setBrightness(int brightness) {
        mLightnessProgress.setProgress(brightness);
        // Any manual change, whether from the slider or the buttons, also turns automatic mode off
        // and clears its marker.
        mLightnessSystem.setSelected(false);
        mSetting.setBrightnessAuto(false);
        mSetting.setBrightness(brightness);
        BrightnessUtils.setBrightness(mActivity, brightness);
    }

    private void setPageMode(int pageMode) {
        // Tapping the mode already in use returns early, so the activity is not asked to switch
        // its page list to the same orientation.
        if (pageMode == mSetting.getPageMode()) return;
        mSetting.setPageMode(pageMode);
        mActivity.setPageMode(pageMode);
        showPageMode(pageMode);
    }

    private void showPageMode(int pageMode) {
        // Only HORIZONTAL or VERTICAL selects one of the two views; any other stored value leaves
        // both unselected.
        mFlipOverSlide.setSelected(pageMode == RecyclerView.HORIZONTAL);
        mFlipOverScroll.setSelected(pageMode == RecyclerView.VERTICAL);
    }
}
