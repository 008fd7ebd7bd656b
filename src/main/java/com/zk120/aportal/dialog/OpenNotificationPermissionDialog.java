/*
 * Full-screen dialog that asks the user to turn on notifications. onCreate inflates the layout,
 * sets the status-bar font for the current day or night mode, and stretches the window to fill the
 * screen in both directions. It then wires two buttons: dialog_ok sends the user to the
 * notification settings through Utils.goToSetNotification and closes the dialog, and dialog_cancel
 * only closes it.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;

/**
 * Asks to turn on notifications; 开启 opens the app's notification settings.
 */
public class OpenNotificationPermissionDialog extends Dialog {

    /**
     * Kept so that ImmersionBar and the settings jump work against the host activity, not the
     * dialog's own context.
     */
    private final FragmentActivity mActivity;

    public OpenNotificationPermissionDialog(@NonNull FragmentActivity activity) {
        super(activity, R.style.tips_dialog_style);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_notification_permission_dialog);
        // Dark status-bar text is asked for only when the app is not in night mode.
        ImmersionBar.with(mActivity, this).statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f).init();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // MATCH_PARENT in both directions makes the dialog window cover the whole screen, with the
        // content centred.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        findViewById(R.id.dialog_ok).setOnClickListener(v -> {
            Utils.goToSetNotification(mActivity);
            // Closes after starting the settings screen, so the prompt is gone when the user comes
            // back.
            dismiss();
        });
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> dismiss());
    }
}
