/*
 * Binds the check_drug_overdose_dialog layout: a FrameLayout root with two TextViews and one
 * RecyclerView as required children. The inflate overloads build the tree and then call bind. bind
 * looks up the three ids in sequence and constructs the binding only when every one is found.
 * Otherwise it throws a NullPointerException carrying the first missing resource name.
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

public final class CheckDrugOverdoseDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final RecyclerView mRecyclerView;

  private CheckDrugOverdoseDialogBinding(@NonNull FrameLayout rootView,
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
  public static CheckDrugOverdoseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckDrugOverdoseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent serves only to create layout params, and attaching is handled by the branch
    // below. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.check_drug_overdose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckDrugOverdoseDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If dialog_cancel and mRecyclerView are both
      // missing, the error names dialog_cancel.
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
      // findChildViewById skips the root itself and returns the matching descendant unchecked, so
      // a wrong widget type here throws ClassCastException.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // A root of another type fails at this cast, which is reached only after every child is
      // found.
      return new CheckDrugOverdoseDialogBinding((FrameLayout) rootView, dialogCancel, dialogOk,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
