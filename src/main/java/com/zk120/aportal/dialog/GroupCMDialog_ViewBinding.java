/*
 * Assigns the group dialog's content layout to rlDialogContent and routes both the WeChat and the
 * close buttons to the same onViewClicked, which tells them apart by view id. Each listener
 * debounces repeated taps. unbind clears the field, detaches both listeners and throws if called a
 * second time.
 */
package com.zk120.aportal.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class GroupCMDialog_ViewBinding implements Unbinder {
  private GroupCMDialog target;

  /**
   * The two button fields exist so unbind can remove their listeners.
   */
  private View view7f0802ca;

  private View view7f08018b;

  @UiThread
  public GroupCMDialog_ViewBinding(GroupCMDialog target, View source) {
    this.target = target;

    View view;
    target.rlDialogContent = Utils.findRequiredViewAsType(source, R.id.rl_dialog_content, "field 'rlDialogContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.help_wechat_btn, "method 'onViewClicked'");
    view7f0802ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
    view7f08018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupCMDialog target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDialogContent = null;

    view7f0802ca.setOnClickListener(null);
    view7f0802ca = null;
    view7f08018b.setOnClickListener(null);
    view7f08018b = null;
  }
}
