/*
 * Binds the check_drug_standard_dialog layout, whose FrameLayout root must contain two TextViews
 * and a RecyclerView. Each inflate overload inflates the layout and passes the root to bind. bind
 * resolves the three ids in a fixed order and returns a binding only if none is missing. Otherwise
 * it throws a NullPointerException with the first missing id's name.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class CheckDrugStandardDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final RecyclerView mRecyclerView;

  private CheckDrugStandardDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDrugStandardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's layout_ attributes unapplied, since no layout
    // params can be built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckDrugStandardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately left to the branch below, and parent only supplies layout params.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.check_drug_standard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckDrugStandardDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first absent child ends the search. With dialog_ok and mRecyclerView both missing,
      // only dialog_ok appears in the error.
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

      id = R.id.mRecyclerView;
      // The result is cast unchecked to the declared type, so another widget class at this id
      // fails here with ClassCastException.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three children are confirmed present.
      return new CheckDrugStandardDialogBinding((FrameLayout) rootView, dialogCancel, dialogOk,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
