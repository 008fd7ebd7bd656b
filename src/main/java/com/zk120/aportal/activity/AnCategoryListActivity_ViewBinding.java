/*
 * Looks up the activity's refresh layout and recycler view by id and assigns them to its fields,
 * then clears those fields again on unbind.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zk120.aportal.R;

public class AnCategoryListActivity_ViewBinding implements Unbinder {
    private AnCategoryListActivity target;

    public AnCategoryListActivity_ViewBinding(AnCategoryListActivity target) {
        // Without an explicit root view, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AnCategoryListActivity_ViewBinding(AnCategoryListActivity target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AnCategoryListActivity target = this.target;
        // A second unbind fails here, because the target is cleared before the fields are. The
        // nulled mRecyclerView is what the activity's response callback checks before it touches
        // any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
