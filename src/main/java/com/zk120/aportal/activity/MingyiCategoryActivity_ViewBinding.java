/*
 * Connects the two RecyclerViews in the layout to the activity's fields and releases them on
 * unbind. The one-argument constructor searches the window's decor view. unbind clears target
 * first, so a second call throws IllegalStateException instead of touching the activity again.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class MingyiCategoryActivity_ViewBinding implements Unbinder {
  private MingyiCategoryActivity target;

  public MingyiCategoryActivity_ViewBinding(MingyiCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MingyiCategoryActivity_ViewBinding(MingyiCategoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has the wrong view type, and the
    // quoted text names the field in that failure.
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MingyiCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the activity's response callbacks test for to ignore late
    // results.
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
  }
}
