/*
 * Copies the refresh layout and RecyclerView from the inflated view into the fragment's fields
 * when constructed, and nulls them in unbind so the fragment stops holding views.
 */
package com.zk120.aportal.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public class PrescriptionFragment_ViewBinding implements Unbinder {
    private PrescriptionFragment target;

    public PrescriptionFragment_ViewBinding(PrescriptionFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PrescriptionFragment target = this.target;
        // The target reference is cleared after the first call, so a second unbind fails instead
        // of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
