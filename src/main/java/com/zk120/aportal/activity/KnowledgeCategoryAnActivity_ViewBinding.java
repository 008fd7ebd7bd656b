/*
 * Binds the two RecyclerView fields of KnowledgeCategoryAnActivity from a view tree and clears
 * them again on unbind; the one-argument constructor uses the activity window's decor view as that
 * tree.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class KnowledgeCategoryAnActivity_ViewBinding implements Unbinder {
  private KnowledgeCategoryAnActivity target;

  public KnowledgeCategoryAnActivity_ViewBinding(KnowledgeCategoryAnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeCategoryAnActivity_ViewBinding(KnowledgeCategoryAnActivity target, View source) {
    this.target = target;

    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KnowledgeCategoryAnActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the activity's network callbacks test to skip updates after
    // teardown.
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
  }
}
