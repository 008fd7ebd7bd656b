/*
 * Connects a CourseTipsPopupWindow to its inflated layout. The constructor fills the popup's
 * recyclerView field from the source view, and unbind nulls that field again so the popup stops
 * holding the view.
 */
package com.zk120.aportal.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

/**
 * Binds CourseTipsPopupWindow's list to the inflated view.
 */
public class CourseTipsPopupWindow_ViewBinding implements Unbinder {
    private CourseTipsPopupWindow target;

    public CourseTipsPopupWindow_ViewBinding(CourseTipsPopupWindow target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or if that view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseTipsPopupWindow target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
