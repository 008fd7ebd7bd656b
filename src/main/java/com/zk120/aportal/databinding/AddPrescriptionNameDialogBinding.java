/*
 * Binds the four required views of the add_prescription_name_dialog layout, an EditText and three
 * TextViews under a FrameLayout root. inflate creates the tree and passes its root to bind, which
 * looks up each ID in turn and builds the binding only if all four exist; otherwise it throws
 * NullPointerException naming the first missing one.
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

public final class AddPrescriptionNameDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText contentText;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView title;

  private AddPrescriptionNameDialogBinding(@NonNull FrameLayout rootView,
      @NonNull EditText contentText, @NonNull TextView dialogCancel, @NonNull TextView dialogOk,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPrescriptionNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the dialog layout's own root is returned; attaching happens
   * separately and needs a non-null parent.
   */
  @NonNull
  public static AddPrescriptionNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_prescription_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPrescriptionNameDialogBinding bind(@NonNull View rootView) {
    int id;
    // E.g. if content_text and dialog_ok exist but dialog_cancel does not, id stays at
    // R.id.dialog_cancel and the dialog_ok lookup never runs.
    missingId: {
      id = R.id.content_text;
      EditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AddPrescriptionNameDialogBinding((FrameLayout) rootView, contentText, dialogCancel,
          dialogOk, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
