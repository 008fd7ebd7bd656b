/*
 * Binds the activity's refresh layout and recycler view by id from a source view, then clears both
 * on unbind. unbind may run only once; a second call finds target null and throws
 * IllegalStateException.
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

public class BookCategoryListActivity_ViewBinding implements Unbinder {
  private BookCategoryListActivity target;

  @UiThread
  public BookCategoryListActivity_ViewBinding(BookCategoryListActivity target) {
    // With no source given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookCategoryListActivity_ViewBinding(BookCategoryListActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCategoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so any later unbind call fails instead of
    // clearing twice.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
