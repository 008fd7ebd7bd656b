/*
 * Connects WelcomeActivity's annotated fields and click handler to its views. The constructor
 * looks up ad_fl, ad_img and ad_time under the given root, stores them in the activity's fields
 * and routes clicks on the frame and the label to onViewClicked. unbind undoes all of this and may
 * run only once.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    private View adFlView;
    private View adTimeView;

    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised when the view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.ad_fl, "field 'adFl' and method 'onViewClicked'");
        target.adFl = Utils.castView(view, R.id.ad_fl, "field 'adFl'", FrameLayout.class);
        adFlView = view;
        // The debouncing listener drops rapid repeated clicks, so skip and ad taps do not fire
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.adImg = Utils.findRequiredViewAsType(source, R.id.ad_img, "field 'adImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ad_time, "field 'adTime' and method 'onViewClicked'");
        target.adTime = Utils.castView(view, R.id.ad_time, "field 'adTime'", TextView.class);
        adTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WelcomeActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adFl = null;
        target.adImg = null;
        target.adTime = null;

        // Clearing the listeners stops the views from holding on to the activity.
        adFlView.setOnClickListener(null);
        adFlView = null;
        adTimeView.setOnClickListener(null);
        adTimeView = null;
    }
}
