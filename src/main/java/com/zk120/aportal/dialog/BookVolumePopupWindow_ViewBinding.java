/*
 * Binds BookVolumePopupWindow's two RecyclerView fields from its inflated content view and clears
 * them on unbind. findRequiredViewAsType throws when a view id is absent or the view has the wrong
 * type, so the layout must contain both lists.
 */
package com.zk120.aportal.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class BookVolumePopupWindow_ViewBinding implements Unbinder {
  private BookVolumePopupWindow target;

  @UiThread
  public BookVolumePopupWindow_ViewBinding(BookVolumePopupWindow target, View source) {
    this.target = target;

    target.mRecyclerViewVolume = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewVolume, "field 'mRecyclerViewVolume'", RecyclerView.class);
    target.mRecyclerViewDetail = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewDetail, "field 'mRecyclerViewDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookVolumePopupWindow target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewVolume = null;
    target.mRecyclerViewDetail = null;
  }
}
