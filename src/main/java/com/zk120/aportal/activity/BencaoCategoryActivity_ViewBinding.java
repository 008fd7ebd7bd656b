/*
 * Binds the two RecyclerView fields of BencaoCategoryActivity by id and clears them again in
 * unbind; the one-argument constructor searches the activity's whole decor view.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class BencaoCategoryActivity_ViewBinding implements Unbinder {
  private BencaoCategoryActivity target;

  @UiThread
  public BencaoCategoryActivity_ViewBinding(BencaoCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BencaoCategoryActivity_ViewBinding(BencaoCategoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, naming the field in
    // the message.
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BencaoCategoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
  }
}
