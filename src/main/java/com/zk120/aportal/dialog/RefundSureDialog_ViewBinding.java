/*
 * Connects the dialog's layout to RefundSureDialog. The constructor fills its three view fields
 * and routes clicks on close_consult, dialog_cancel and dialog_ok to onViewClicked, and unbind
 * reverses all of it. ButterKnife.bind in createView builds this object.
 */
package com.zk120.aportal.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class RefundSureDialog_ViewBinding implements Unbinder {
  private RefundSureDialog target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View closeConsultView;
  private View dialogCancelView;
  private View dialogOkView;

  public RefundSureDialog_ViewBinding(final RefundSureDialog target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and names the field in the
    // message.
    target.rlDialogContent = Utils.findRequiredViewAsType(source, R.id.rl_dialog_content, "field 'rlDialogContent'", LinearLayout.class);
    target.refundFee = Utils.findRequiredViewAsType(source, R.id.refund_fee, "field 'refundFee'", TextView.class);
    target.closeConsultBtn = Utils.findRequiredViewAsType(source, R.id.close_consult_btn, "field 'closeConsultBtn'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_consult, "method 'onViewClicked'");
    closeConsultView = view;
    // All three click views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "method 'onViewClicked'");
    dialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ok, "method 'onViewClicked'");
    dialogOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RefundSureDialog target = this.target;
    // A second call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDialogContent = null;
    target.refundFee = null;
    target.closeConsultBtn = null;

    // Removing the listeners stops the views from holding the dialog through these callbacks.
    closeConsultView.setOnClickListener(null);
    closeConsultView = null;
    dialogCancelView.setOnClickListener(null);
    dialogCancelView = null;
    dialogOkView.setOnClickListener(null);
    dialogOkView = null;
  }
}
