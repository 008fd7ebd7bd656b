/*
 * Binds SearchMultipleFragment's refresh layout and recycler view from the inflated source view in
 * the constructor. unbind() clears both fields and its own target reference, so it can succeed
 * only once.
 */
package com.zk120.aportal.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public class SearchMultipleFragment_ViewBinding implements Unbinder {
  private SearchMultipleFragment target;

  public SearchMultipleFragment_ViewBinding(SearchMultipleFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchMultipleFragment target = this.target;
    // Because target is nulled right after this check, a second unbind finds null and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
