/*
 * Looks up HotBookListActivity's refresh layout and recycler view by id and stores them in its
 * fields. unbind clears both fields once and throws if the bindings were already cleared. No click
 * listeners are attached here.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zk120.aportal.R;

public class HotBookListActivity_ViewBinding implements Unbinder {
    private HotBookListActivity target;

    public HotBookListActivity_ViewBinding(HotBookListActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public HotBookListActivity_ViewBinding(HotBookListActivity target, View source) {
        this.target = target;

        // RefreshLayout is an interface, so the view found under this id must implement it or the
        // lookup throws.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HotBookListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
