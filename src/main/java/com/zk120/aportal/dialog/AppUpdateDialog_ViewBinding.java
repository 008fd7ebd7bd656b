/*
 * Fills AppUpdateDialog's annotated fields from the inflated view by id and routes clicks on both
 * buttons to its onViewClicked. The two view fields keep the button views so unbind can detach
 * their listeners and null every field. unbind may run only once.
 */
package com.zk120.aportal.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class AppUpdateDialog_ViewBinding implements Unbinder {
    private AppUpdateDialog target;

    private View view7f0801ff;
    private View view7f0801fe;

    public AppUpdateDialog_ViewBinding(final AppUpdateDialog target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with the given description if the id is missing or the view
        // has the wrong type.
        target.rlDialogContent = Utils.findRequiredViewAsType(source, R.id.rl_dialog_content, "field 'rlDialogContent'", LinearLayout.class);
        target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
        target.updateContent = Utils.findRequiredViewAsType(source, R.id.update_content, "field 'updateContent'", TextView.class);
        // The OK view is looked up once, cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.dialog_ok, "field 'dialogOk' and method 'onViewClicked'");
        target.dialogOk = Utils.castView(view, R.id.dialog_ok, "field 'dialogOk'", TextView.class);
        view7f0801ff = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
        // the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'dialogCancel' and method 'onViewClicked'");
        target.dialogCancel = Utils.castView(view, R.id.dialog_cancel, "field 'dialogCancel'", TextView.class);
        view7f0801fe = view;
        // Cancel uses the same handler as OK; the dialog tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AppUpdateDialog target = this.target;
        // A second unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlDialogContent = null;
        target.appVersion = null;
        target.updateContent = null;
        target.dialogOk = null;
        target.dialogCancel = null;

        // Clearing the listeners stops the buttons from holding a reference to the dialog after
        // unbind.
        view7f0801ff.setOnClickListener(null);
        view7f0801ff = null;
        view7f0801fe.setOnClickListener(null);
        view7f0801fe = null;
    }
}
