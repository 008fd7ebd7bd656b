/*
 * Connects SearchHighActivity's views and click handling to the layout once its views exist, and
 * can undo that connection later. The constructor finds each required view under a root view and
 * stores it in the activity's fields. It also attaches click listeners to five views, and each
 * listener calls the single onViewClicked(View) method. The binding keeps its own references to
 * those five clickable views because unbind() needs them to detach the listeners. unbind() may run
 * only once per binding; a second call throws.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

/**
 * The activity is held in target until unbind() clears it, and that null also marks the binding as
 * already released.
 */
public class SearchHighActivity_ViewBinding implements Unbinder {
  private SearchHighActivity target;

  /**
   * These View fields exist only so unbind() can remove the click listeners it attached; the
   * activity never sees them.
   */
  private View extendSelectorView;

  private View backBtnView;

  private View okBtnView;

  private View resetBtnView;

  private View clearHistorySearchBtnView;

  public SearchHighActivity_ViewBinding(SearchHighActivity target) {
    // Uses the window's decor view as the search root, so this form needs the activity's content
    // already set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHighActivity_ViewBinding(final SearchHighActivity target, View source) {
    this.target = target;

    View view;
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tabRecyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // extend_selector is both stored in a field and made clickable, so it is looked up once and
    // then cast to ImageView rather than found twice.
    view = Utils.findRequiredView(source, R.id.extend_selector, "field 'extendSelector' and method 'onViewClicked'");
    target.extendSelector = Utils.castView(view, R.id.extend_selector, "field 'extendSelector'", ImageView.class);
    extendSelectorView = view;
    // Butter Knife's debouncing listener drops a click that comes in right after another one, so a
    // double tap doesn't reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timesView = Utils.findRequiredViewAsType(source, R.id.times, "field 'timesView'", TextView.class);
    target.historySearchRl = Utils.findRequiredView(source, R.id.history_search_rl, "field 'historySearchRl'");
    target.historySearchTags = Utils.findRequiredViewAsType(source, R.id.history_search_tags, "field 'historySearchTags'", RecyclerView.class);
    // back, ok, reset and clear-history have no field in the activity; they are looked up only to
    // attach the shared click handler, and the handler tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'onViewClicked'");
    resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history_search_btn, "method 'onViewClicked'");
    clearHistorySearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHighActivity target = this.target;
    // Guards against a second unbind, because after the first call the listener fields below are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestedScrollView = null;
    target.tabRecyclerView = null;
    target.mRecyclerView = null;
    target.extendSelector = null;
    target.timesView = null;
    target.historySearchRl = null;
    target.historySearchTags = null;

    // Detaching each listener stops a late click from calling into an activity whose view fields
    // are now null.
    extendSelectorView.setOnClickListener(null);
    extendSelectorView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    clearHistorySearchBtnView.setOnClickListener(null);
    clearHistorySearchBtnView = null;
  }
}
