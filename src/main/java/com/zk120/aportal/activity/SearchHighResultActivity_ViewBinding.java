/*
 * Connects SearchHighResultActivity's six view fields and the back button click to the layout. The
 * constructor looks up each required view under a root view and assigns it to the activity's
 * fields. It also routes back_btn clicks through a debouncing listener to onViewClicked. unbind()
 * clears those fields and the listener, and throws if it is called a second time.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public class SearchHighResultActivity_ViewBinding implements Unbinder {
  private SearchHighResultActivity target;

  /**
   * Kept only so unbind() can detach the back button's listener; the activity has no field for
   * this view.
   */
  private View backBtnView;

  public SearchHighResultActivity_ViewBinding(SearchHighResultActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHighResultActivity_ViewBinding(final SearchHighResultActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.highSearchHeader = Utils.findRequiredViewAsType(source, R.id.high_search_header, "field 'highSearchHeader'", LinearLayout.class);
    target.keywordView = Utils.findRequiredViewAsType(source, R.id.keyword_view, "field 'keywordView'", TextView.class);
    target.searchCount = Utils.findRequiredViewAsType(source, R.id.search_count, "field 'searchCount'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The activity's async success callbacks check this field for null to tell whether the views
    // have been released.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHighResultActivity target = this.target;
    // After the first call, target and backBtnView are already null, so a repeat call is rejected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.highSearchHeader = null;
    target.keywordView = null;
    target.searchCount = null;
    target.mRefreshLayout = null;
    // Nulling mRecyclerView makes any later search response return early in the activity's success
    // callbacks.
    target.mRecyclerView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
