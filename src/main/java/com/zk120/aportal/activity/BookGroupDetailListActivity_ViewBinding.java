/*
 * Attaches BookGroupDetailListActivity's annotated views by id: four fields are set from the
 * source view and the back button is routed to onViewClicked. unbind nulls those fields, detaches
 * the back button listener and may be called once only.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zk120.aportal.R;

public class BookGroupDetailListActivity_ViewBinding implements Unbinder {
  private BookGroupDetailListActivity target;

  private View view7f0800ba;

  public BookGroupDetailListActivity_ViewBinding(BookGroupDetailListActivity target) {
    // Uses the window's decor view as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  public BookGroupDetailListActivity_ViewBinding(final BookGroupDetailListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeader = Utils.findRequiredView(source, R.id.my_header, "field 'mHeader'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // Kept in a field so unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    view7f0800ba = view;
    // ButterKnife's debouncing listener drops clicks that come too close together before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookGroupDetailListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mHeader = null;
    target.titleView = null;

    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
  }
}
