/*
 * Fills the activity's two @BindView fields by id, looking them up in the window's decor view
 * unless a source view is given, and sets them to null again on unbind.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zk120.aportal.R;

public class BencaoCategoryListActivity_ViewBinding implements Unbinder {
    private BencaoCategoryListActivity target;

    @UiThread
    public BencaoCategoryListActivity_ViewBinding(BencaoCategoryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BencaoCategoryListActivity_ViewBinding(BencaoCategoryListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from the layout or the view has another
        // type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void unbind() {
        BencaoCategoryListActivity target = this.target;
        // A second unbind throws, because the first call has already cleared the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
