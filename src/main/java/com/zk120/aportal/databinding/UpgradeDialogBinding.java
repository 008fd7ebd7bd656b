/*
 * Binds the upgrade_dialog layout, whose LinearLayout root holds a content LinearLayout and
 * TextViews for the version, title, content and two dialog buttons. inflate builds the tree and
 * hands the root to bind. bind looks up all six children in a fixed order, stops at the first one
 * missing, and constructs the binding only when every lookup succeeds. Callers can therefore read
 * every public field without null checks, while a mismatched layout fails at bind time with the
 * missing ID in the message.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  /**
   * A child found by the rl_dialog_content ID; it is a different view from the LinearLayout
   * returned by getRoot even though both have the same type.
   */
  @NonNull
  public final LinearLayout rlDialogContent;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView updateTitle;

  private UpgradeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk,
      @NonNull LinearLayout rlDialogContent, @NonNull TextView updateContent,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.rlDialogContent = rlDialogContent;
    this.updateContent = updateContent;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach false gives the root layout params that match the
    // parent's type without adding it. The flag below decides the add.
    View root = inflater.inflate(R.layout.upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups stores its ID in id first. For example, a layout lacking
    // update_content passes the first four lookups, breaks at the fifth and reports
    // update_content, and update_title is never searched.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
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

      id = R.id.rl_dialog_content;
      LinearLayout rlDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogContent == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // Constructing only here keeps every field non-null, though the LinearLayout cast of the
      // root can still throw ClassCastException.
      return new UpgradeDialogBinding((LinearLayout) rootView, appVersion, dialogCancel, dialogOk,
          rlDialogContent, updateContent, updateTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
