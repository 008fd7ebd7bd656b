/*
 * Assigns the follow-up screen's refresh layout and list to the activity's fields on construction
 * and clears them on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public class PatientVisitActivity_ViewBinding implements Unbinder {
  private PatientVisitActivity target;

  public PatientVisitActivity_ViewBinding(PatientVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientVisitActivity_ViewBinding(PatientVisitActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PatientVisitActivity target = this.target;
    // A second unbind throws. Clearing the fields lets the activity's network callback detect
    // teardown through its null list.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
