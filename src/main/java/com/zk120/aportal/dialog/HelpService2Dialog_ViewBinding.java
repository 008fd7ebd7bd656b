/*
 * Binds the content layout and attaches one debouncing click listener to each of the phone, WeChat
 * and close buttons. All three call onViewClicked with the tapped view, so its switch on id picks
 * the action. unbind nulls the layout field, removes the three listeners and drops the button
 * references. A second call throws IllegalStateException because target is already null.
 */
package com.zk120.aportal.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class HelpService2Dialog_ViewBinding implements Unbinder {
  private HelpService2Dialog target;

  /**
   * These three button references are kept only so unbind can detach their listeners.
   */
  private View view7f0802c5;

  private View view7f0802ca;

  private View view7f08018b;

  @UiThread
  public HelpService2Dialog_ViewBinding(HelpService2Dialog target, View source) {
    this.target = target;

    View view;
    target.rlDialogContent = Utils.findRequiredViewAsType(source, R.id.rl_dialog_content, "field 'rlDialogContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.help_phone_btn, "method 'onViewClicked'");
    view7f0802c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    HelpService2Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeat call is caught by the check above.
    this.target = null;

    target.rlDialogContent = null;

    // Each listener is removed before its reference is dropped, so taps after unbind no longer
    // reach the dialog.
    view7f0802c5.setOnClickListener(null);
    view7f0802c5 = null;
    view7f0802ca.setOnClickListener(null);
    view7f0802ca = null;
    view7f08018b.setOnClickListener(null);
    view7f08018b = null;
  }
}
