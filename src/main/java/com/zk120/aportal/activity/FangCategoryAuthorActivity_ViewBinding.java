/*
 * Finds the author screen's single RecyclerView by id and nulls it on unbind; the activity's reply
 * callback checks that field to skip replies after teardown.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class FangCategoryAuthorActivity_ViewBinding implements Unbinder {
  private FangCategoryAuthorActivity target;

  @UiThread
  public FangCategoryAuthorActivity_ViewBinding(FangCategoryAuthorActivity target) {
    // With no root given, views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FangCategoryAuthorActivity_ViewBinding(FangCategoryAuthorActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FangCategoryAuthorActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
