/*
 * Wraps the dialog layout's view tree and exposes its four required children as typed final
 * fields. Both inflate overloads build the tree and then call bind. bind looks up each child by id
 * in a fixed order and creates the instance only when every child is found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class BindAlipayAccountDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText account1;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView title;

  private BindAlipayAccountDialogBinding(@NonNull FrameLayout rootView,
      @NonNull EditText account1, @NonNull ImageView dialogCancel, @NonNull TextView dialogOk,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.account1 = account1;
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
  public static BindAlipayAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root element's
    // layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindAlipayAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is done separately below. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bind_alipay_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindAlipayAccountDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.account_1;
      // findChildViewById searches the root's descendants and never matches the root view itself.
      EditText account1 = ViewBindings.findChildViewById(rootView, id);
      if (account1 == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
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

      // The cast runs only after all four lookups pass, so a root that is not a FrameLayout raises
      // ClassCastException rather than the missing-view error.
      return new BindAlipayAccountDialogBinding((FrameLayout) rootView, account1, dialogCancel,
          dialogOk, title);
    }
    // id still holds the failed lookup: if dialog_cancel is absent, the message ends with that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
