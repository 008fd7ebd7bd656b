/*
 * Binds the fragment's views by id into its fields and sends clicks on the search box, help button
 * and help close button to onViewClicked through debouncing listeners. unbind undoes both and may
 * run only once.
 */
package com.zk120.aportal.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; the close button has no
   * fragment field and is held only by this one.
   */
  private View searchFlView;

  private View helpServiceBtnView;

  private View helpServiceCloseBtnView;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, so each bound view must exist
    // there; the quoted text names the field in that error.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.search_fl, "field 'searchFl' and method 'onViewClicked'");
    target.searchFl = view;
    searchFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.helpServiceFl = Utils.findRequiredViewAsType(source, R.id.help_service_fl, "field 'helpServiceFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.help_service_btn, "field 'helpServiceBtn' and method 'onViewClicked'");
    // The view is found once: a cast copy fills the field, while the uncast reference keeps the
    // click listener.
    target.helpServiceBtn = Utils.castView(view, R.id.help_service_btn, "field 'helpServiceBtn'", SimpleDraweeView.class);
    helpServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_service_close_btn, "method 'onViewClicked'");
    helpServiceCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // A second call fails here, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields is what makes its network callbacks see a null mRecyclerView
    // and return early.
    target.statusBar = null;
    target.searchFl = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.helpServiceFl = null;
    target.helpServiceBtn = null;

    searchFlView.setOnClickListener(null);
    searchFlView = null;
    helpServiceBtnView.setOnClickListener(null);
    helpServiceBtnView = null;
    helpServiceCloseBtnView.setOnClickListener(null);
    helpServiceCloseBtnView = null;
  }
}
