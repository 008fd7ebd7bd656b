/*
 * Binds the six child views of the dialog_refund_sure layout to public final fields under a
 * RelativeLayout root: two LinearLayouts, one ImageView and three TextViews. inflate builds the
 * tree and hands it to bind. bind looks up the children in field order and either builds the
 * instance or throws a NullPointerException naming the first id it cannot find. The constructor is
 * private and bind calls it only when every lookup has succeeded, so no field of a returned
 * instance is null.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class DialogRefundSureBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeConsult;

  @NonNull
  public final ImageView closeConsultBtn;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView refundFee;

  @NonNull
  public final LinearLayout rlDialogContent;

  private DialogRefundSureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeConsult, @NonNull ImageView closeConsultBtn,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk, @NonNull TextView refundFee,
      @NonNull LinearLayout rlDialogContent) {
    this.rootView = rootView;
    this.closeConsult = closeConsult;
    this.closeConsultBtn = closeConsultBtn;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.refundFee = refundFee;
    this.rlDialogContent = rlDialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundSureBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent to build the root's layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root proper layout params while still
    // returning the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_refund_sure, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundSureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id of the current lookup. If close_consult is found and
      // close_consult_btn is not, the break leaves id at close_consult_btn and that is the name
      // reported.
      id = R.id.close_consult;
      LinearLayout closeConsult = ViewBindings.findChildViewById(rootView, id);
      if (closeConsult == null) {
        break missingId;
      }

      id = R.id.close_consult_btn;
      ImageView closeConsultBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeConsultBtn == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.refund_fee;
      TextView refundFee = ViewBindings.findChildViewById(rootView, id);
      if (refundFee == null) {
        break missingId;
      }

      // Lookups run in field order, so the reported id is the earliest missing one in this order,
      // not in layout order.
      id = R.id.rl_dialog_content;
      LinearLayout rlDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogContent == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all six lookups have passed.
      return new DialogRefundSureBinding((RelativeLayout) rootView, closeConsult, closeConsultBtn,
          dialogCancel, dialogOk, refundFee, rlDialogContent);
    }
    // The message ends with the name in package:type/entry form, for example one ending in
    // id/dialog_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
