/*
 * Connects JingxueCategoryActivity's two RecyclerView fields to its layout, using the decor view
 * as the root when no view is given, and nulls them on unbind. After unbind, the activity's
 * network callback finds mRecyclerView1 null and skips its updates. A second call to unbind throws
 * instead of clearing twice.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class JingxueCategoryActivity_ViewBinding implements Unbinder {
  private JingxueCategoryActivity target;

  @UiThread
  public JingxueCategoryActivity_ViewBinding(JingxueCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingxueCategoryActivity_ViewBinding(JingxueCategoryActivity target, View source) {
    this.target = target;

    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingxueCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
  }
}
