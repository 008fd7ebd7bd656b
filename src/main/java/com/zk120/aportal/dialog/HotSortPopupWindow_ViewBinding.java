/*
 * Attaches the RecyclerView with id recyclerView from the given source view to
 * HotSortPopupWindow's field. unbind clears that field and cuts the link to the popup, and it can
 * succeed only once per binding.
 */
package com.zk120.aportal.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

/**
 * Binds the HotSortPopupWindow views; unbind reverses it.
 */
public class HotSortPopupWindow_ViewBinding implements Unbinder {
  private HotSortPopupWindow target;

  /**
   * The constructor looks up views, so it must run on the main thread.
   */
  @UiThread
  public HotSortPopupWindow_ViewBinding(final HotSortPopupWindow target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotSortPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind call throw.
    this.target = null;

    target.recyclerView = null;
  }
}
