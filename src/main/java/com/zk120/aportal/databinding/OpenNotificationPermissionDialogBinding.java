/*
 * Binds open_notification_permission_dialog, a RelativeLayout root containing a cancel image, an
 * ok text and an inner LinearLayout whose id is root. Inflation goes through bind, which looks up
 * dialog_cancel, dialog_ok and root in turn and throws a NullPointerException naming the first one
 * absent.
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

public final class OpenNotificationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  /**
   * The inner LinearLayout with id root, distinct from the RelativeLayout returned by getRoot;
   * changes to layout params or visibility must target the intended one of the two.
   */
  @NonNull
  public final LinearLayout root;

  private OpenNotificationPermissionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCancel, @NonNull TextView dialogOk, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenNotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenNotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the whole inflated layout, unlike the root field, which is a child that
    // bind finds inside it.
    View root = inflater.inflate(R.layout.open_notification_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenNotificationPermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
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

      // findChildViewById searches the children of rootView and their descendants, so the id root
      // must sit below the outer RelativeLayout; an id on the RelativeLayout itself would not
      // satisfy this lookup.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new OpenNotificationPermissionDialogBinding((RelativeLayout) rootView, dialogCancel,
          dialogOk, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
