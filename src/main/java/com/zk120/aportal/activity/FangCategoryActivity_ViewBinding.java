/*
 * Finds the activity's two RecyclerViews by id and sets them on its fields, then nulls them on
 * unbind; those nulls are what the activity's reply callbacks test to drop late replies.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class FangCategoryActivity_ViewBinding implements Unbinder {
  private FangCategoryActivity target;

  @UiThread
  public FangCategoryActivity_ViewBinding(FangCategoryActivity target) {
    // With no root given, views are looked up in the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FangCategoryActivity_ViewBinding(FangCategoryActivity target, View source) {
    this.target = target;

    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FangCategoryActivity target = this.target;
    // Unbinding a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
  }
}
