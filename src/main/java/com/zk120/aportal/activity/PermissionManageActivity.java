/*
 * Shows one status label per permission and refreshes them in onResume, so changes made in system
 * settings appear on return. Every row opens the same app-details settings page; no permission is
 * requested from here.
 */
package com.zk120.aportal.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zk120.aportal.R;

/**
 * Shows whether camera, location, microphone and storage access are allowed; a tap on a row opens the
 * app's page in the system settings, where they are changed.
 */
public class PermissionManageActivity extends BaseSecondActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PermissionManageActivity.class));
    }

    @Override
    protected String getFragmentTitle() {
        return "权限管理";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_permission_manage;
    }

    @Override
    protected boolean isNeedSecondButterKnife() {
        return false;
    }

    @Override
    protected void initContentView() {
        // All four rows get identical listeners that open this app's details page in system
        // settings. The package name is passed as a "package" URI.
        int[] rows = {R.id.camera_btn, R.id.location_btn, R.id.record_btn, R.id.storage_btn};
        for (int row : rows) {
            findViewById(row).setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null))));
        }
    }

    /**
     * Status is re-checked on each resume, because the user changes permissions outside the app.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showState(R.id.camera_permission, Manifest.permission.CAMERA);
        showState(R.id.location_permission, Manifest.permission.ACCESS_FINE_LOCATION);
        showState(R.id.record_permission, Manifest.permission.RECORD_AUDIO);
        // On Android 13 (TIRAMISU) and above, the storage row reflects READ_MEDIA_IMAGES; below
        // that, it reflects READ_EXTERNAL_STORAGE.
        showState(R.id.storage_permission, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void showState(int viewId, String permission) {
        // checkSelfPermission only reads the current grant; a denied permission shows "去设置".
        boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        ((TextView) findViewById(viewId)).setText(granted ? "已开启" : "去设置");
    }
}
