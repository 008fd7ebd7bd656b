/*
 * Binds the send_msg_prescription_dialog layout: a FrameLayout holding cancel and OK text buttons
 * and a phoneNum EditText. inflate builds the layout, and bind looks up dialog_cancel, dialog_ok
 * and phoneNum in turn. It returns the binding only when all three exist.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class SendMsgPrescriptionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  /**
   * Text entry view; the binding only holds a reference to it, so reading or validating its
   * content is left to callers.
   */
  @NonNull
  public final EditText phoneNum;

  private SendMsgPrescriptionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk, @NonNull EditText phoneNum) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.phoneNum = phoneNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMsgPrescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMsgPrescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.send_msg_prescription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMsgPrescriptionDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup stores its id and breaks to the throw below. If dialog_ok is missing, the
    // message names dialog_ok even when phoneNum is missing too.
    missingId: {
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, R.id.dialog_cancel);
      if (dialogCancel == null) {
        id = R.id.dialog_cancel;
        break missingId;
      }

      TextView dialogOk = ViewBindings.findChildViewById(rootView, R.id.dialog_ok);
      if (dialogOk == null) {
        id = R.id.dialog_ok;
        break missingId;
      }

      EditText phoneNum = ViewBindings.findChildViewById(rootView, R.id.phoneNum);
      if (phoneNum == null) {
        id = R.id.phoneNum;
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise the cast throws a
      // ClassCastException.
      return new SendMsgPrescriptionDialogBinding((FrameLayout) rootView, dialogCancel, dialogOk,
          phoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
