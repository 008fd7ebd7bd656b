/*
 * Finds QuickReplyActivity's new button, both lists and the refresh layout in the given root,
 * stores them in the activity's fields, and sends debounced clicks on the new button to
 * onViewClicked(). unbind nulls those fields, detaches the listener, and throws if called twice.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public class QuickReplyActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as cleared.
   */
  private QuickReplyActivity target;

  /**
   * Keeps the new button so unbind can detach its listener.
   */
  private View view2131231718;

  public QuickReplyActivity_ViewBinding(QuickReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickReplyActivity_ViewBinding(final QuickReplyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.new_btn, "field 'newBtn' and method 'onViewClicked'");
    target.newBtn = Utils.castView(view, R.id.new_btn, "field 'newBtn'", TextView.class);
    view2131231718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This binding calls the no-argument handler, matching the activity's @OnClick method.
        target.onViewClicked();
      }
    });
    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'typeRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuickReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newBtn = null;
    target.typeRecyclerView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listener drops the captured activity reference from the button.
    view2131231718.setOnClickListener(null);
    view2131231718 = null;
  }
}
