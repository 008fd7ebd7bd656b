/*
 * Lets the user choose between day and night display mode. The saved "is_night_mode" preference
 * decides which of the two check images is visible. A click on either button saves the choice,
 * sets the AppCompat default night mode and recreates the activity so the new theme takes effect.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.OnClick;

import com.zk120.aportal.R;
import com.zk120.aportal.utils.SpUtil;

public class ThemeActivity extends BaseSecondActivity {
    @BindView(R.id.daylight_selected)
    ImageView daylightSelected;
    @BindView(R.id.night_selected)
    ImageView nightSelected;

    /**
     * Starts this screen with no extras; it reads its state from the preference, not from the
     * intent.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, ThemeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.theme_mode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme;
    }

    @Override
    protected void initContentView() {
        // A missing preference reads as false, so a fresh install shows day mode as selected.
        boolean is_night_mode = SpUtil.getBoolean(mContext, "is_night_mode", false);
        daylightSelected.setVisibility(is_night_mode ? View.GONE : View.VISIBLE);
        nightSelected.setVisibility(is_night_mode ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.daylight_btn, R.id.night_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daylight_btn:
                SpUtil.saveBoolean(mContext, "is_night_mode", false);
                daylightSelected.setVisibility(View.VISIBLE);
                nightSelected.setVisibility(View.GONE);
                // This sets only the process-wide default; the recreate() below makes this
                // activity pick it up.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case R.id.night_btn:
                SpUtil.saveBoolean(mContext, "is_night_mode", true);
                daylightSelected.setVisibility(View.GONE);
                nightSelected.setVisibility(View.VISIBLE);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
        }
        // Runs for both buttons. After the rebuild, initContentView reads the value saved above
        // and sets the check images again.
        recreate();
    }
}
