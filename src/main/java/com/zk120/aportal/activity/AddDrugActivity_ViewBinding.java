/*
 * Connects AddDrugActivity to its layout. The constructor looks up each required view id under a
 * root view, casts it where the activity keeps a field, and stores it on the activity. Five views
 * get a debounced click listener that forwards to the activity's single onViewClicked. Those five
 * clickable views are also kept in this object so unbind can detach their listeners. unbind clears
 * everything once, and calling it a second time throws.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class AddDrugActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private AddDrugActivity target;
    /**
     * This field and the four below keep each clickable view so unbind can remove its listener,
     * including views the activity holds no field for.
     */
    private View view7f080480;
    private View view7f08047e;
    private View view7f0805c5;
    private View view7f0803a8;
    private View view7f080412;

    public AddDrugActivity_ViewBinding(AddDrugActivity activity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    public AddDrugActivity_ViewBinding(final AddDrugActivity target, View source) {
        this.target = target;
        // findRequiredView fails instead of returning null when the id is absent. The description
        // text only names the field and method in that failure message.
        View view = Utils.findRequiredView(source, R.id.provider_name, "field 'providerNameView' and method 'onViewClicked'");
        target.providerNameView = Utils.castView(view, R.id.provider_name, "field 'providerNameView'", TextView.class);
        this.view7f080480 = view;
        // Each of the five listeners calls the same onViewClicked, which has to tell the buttons
        // apart by the clicked view's id. The debouncing base suppresses a rapid repeat click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.provider_info, "field 'providerInfo' and method 'onViewClicked'");
        target.providerInfo = Utils.castView(view, R.id.provider_info, "field 'providerInfo'", TextView.class);
        this.view7f08047e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views only need fields and have no listener, so nothing for them is kept here.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.drugSelectorRecyclerView = Utils.findRequiredViewAsType(source, R.id.drugRecyclerView, "field 'drugSelectorRecyclerView'", RecyclerView.class);
        target.prescriptInfo = Utils.findRequiredViewAsType(source, R.id.prescript_info, "field 'prescriptInfo'", TextView.class);
        target.prescriptFrom = Utils.findRequiredViewAsType(source, R.id.prescript_from, "field 'prescriptFrom'", TextView.class);
        target.prescriptAiInfo = Utils.findRequiredViewAsType(source, R.id.prescript_ai_info, "field 'prescriptAiInfo'", LinearLayout.class);
        // The back, more and ok buttons only get click handling and have no field on the activity.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        this.view7f0805c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_btn, "method 'onViewClicked'");
        this.view7f0803a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
        this.view7f080412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddDrugActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulls the activity's view fields so it stops referencing the layout after unbinding.
            this.target = null;
            target.providerNameView = null;
            target.providerInfo = null;
            target.mRecyclerView = null;
            target.drugSelectorRecyclerView = null;
            target.prescriptInfo = null;
            target.prescriptFrom = null;
            target.prescriptAiInfo = null;
            // Removing each listener drops the anonymous class's captured reference to the
            // activity before the view reference itself is cleared.
            this.view7f080480.setOnClickListener(null);
            this.view7f080480 = null;
            this.view7f08047e.setOnClickListener(null);
            this.view7f08047e = null;
            this.view7f0805c5.setOnClickListener(null);
            this.view7f0805c5 = null;
            this.view7f0803a8.setOnClickListener(null);
            this.view7f0803a8 = null;
            this.view7f080412.setOnClickListener(null);
            this.view7f080412 = null;
        }
    }
}
