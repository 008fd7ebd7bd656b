/*
 * Wraps a Dialog showing a loading layout that the user cannot cancel by the back button or by
 * touching outside it. showDialog skips a second show while the dialog is visible, and dimiss
 * closes it if one exists.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zk120.aportal.MRApplication;
import com.zk120.aportal.R;

public class ProgressDialog {

    private Dialog dialog;

    public ProgressDialog(Context context) {
        initDialog(context);
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dimiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void initDialog(Context context) {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.Dialog);
            // The layout is inflated through the application instance rather than the passed
            // context.
            View view = LayoutInflater.from(MRApplication.getInstance()).inflate(R.layout.dialog_loading, null);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
        }
    }
}
