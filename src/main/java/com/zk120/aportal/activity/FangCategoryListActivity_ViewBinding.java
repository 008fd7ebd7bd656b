/*
 * Finds the list screen's refresh layout and RecyclerView by id and sets them on its fields, then
 * nulls both on unbind.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zk120.aportal.R;

public class FangCategoryListActivity_ViewBinding implements Unbinder {
  private FangCategoryListActivity target;

  @UiThread
  public FangCategoryListActivity_ViewBinding(FangCategoryListActivity target) {
    // With no root given, views are found under the window's decor view, so the content layout
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FangCategoryListActivity_ViewBinding(FangCategoryListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // type, naming the field in the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FangCategoryListActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
