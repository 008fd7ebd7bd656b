/*
 * Connects JdBookListActivity's refresh layout and RecyclerView fields to its layout, using the
 * decor view as the root when no view is given, and clears both fields on unbind. After unbind,
 * mRecyclerView is null, and the activity's network callback checks for that before updating rows.
 * A second call to unbind throws.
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

public class JdBookListActivity_ViewBinding implements Unbinder {
  private JdBookListActivity target;

  @UiThread
  public JdBookListActivity_ViewBinding(JdBookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdBookListActivity_ViewBinding(JdBookListActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JdBookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
