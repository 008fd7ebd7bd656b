/*
 * Connects CircleFragment to its layout. The constructor finds the refresh layout, list and ask
 * button in the source view, assigns them to the fragment's fields and routes the button's click
 * and long click to onViewClicked and onViewLongClicked. unbind reverses all of it.
 */
package com.zk120.aportal.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  /**
   * Kept so unbind can remove both listeners after the fragment field is cleared.
   */
  private View askBtnView;

  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ask_btn, "field 'askBtn', method 'onViewClicked', and method 'onViewLongClicked'");
    target.askBtn = Utils.castView(view, R.id.ask_btn, "field 'askBtn'", ImageView.class);
    askBtnView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so one tap does not
    // open the ask page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's callbacks test mRefreshLayout for null to drop late network results.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.askBtn = null;

    askBtnView.setOnClickListener(null);
    askBtnView.setOnLongClickListener(null);
    askBtnView = null;
  }
}
