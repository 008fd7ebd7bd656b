/*
 * Binds HistoryPrescriptActivity's list, refresh layout and search text view by id, and routes
 * clicks on search_ll through a debouncing listener to onViewClicked. unbind undoes this exactly
 * once: it nulls the three fields, detaches the click listener, and throws if it is called again.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public class HistoryPrescriptActivity_ViewBinding implements Unbinder {
    private HistoryPrescriptActivity target;

    /**
     * Holds the clicked view only so unbind can remove its listener.
     */
    private View view7f08051f;

    public HistoryPrescriptActivity_ViewBinding(HistoryPrescriptActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HistoryPrescriptActivity_ViewBinding(final HistoryPrescriptActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when the id is absent or the view has another type, so a
        // layout change fails at bind time instead of later.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_ll, "method 'onViewClicked'");
        view7f08051f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HistoryPrescriptActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a second unbind hits the check above and
        // throws.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.searchView = null;

        view7f08051f.setOnClickListener(null);
        view7f08051f = null;
    }
}
