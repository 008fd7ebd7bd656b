/*
 * Connects ThemeActivity's two check images and two mode buttons to the views under a root view.
 * The constructor looks them up, keeps the button views and routes their clicks to onViewClicked.
 * unbind later clears the image fields and detaches the listeners. unbind may run only once after
 * construction; a second call throws.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class ThemeActivity_ViewBinding implements Unbinder {
    private ThemeActivity target;

    private View view2131231194;
    private View view2131231724;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * or the required lookups below fail.
     */
    public ThemeActivity_ViewBinding(ThemeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ThemeActivity_ViewBinding(final ThemeActivity target, View source) {
        this.target = target;

        View view;
        target.daylightSelected = Utils.findRequiredViewAsType(source, R.id.daylight_selected, "field 'daylightSelected'", ImageView.class);
        target.nightSelected = Utils.findRequiredViewAsType(source, R.id.night_selected, "field 'nightSelected'", ImageView.class);
        // The button view is stored in a field only so unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.daylight_btn, "method 'onViewClicked'");
        view2131231194 = view;
        // A DebouncingOnClickListener drops a click that comes too soon after another, so a quick
        // double tap does not save and recreate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.night_btn, "method 'onViewClicked'");
        view2131231724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ThemeActivity target = this.target;
        // The null check on target makes a second unbind throw instead of working on fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.daylightSelected = null;
        target.nightSelected = null;

        view2131231194.setOnClickListener(null);
        view2131231194 = null;
        view2131231724.setOnClickListener(null);
        view2131231724 = null;
    }
}
