/*
 * Binds patient_alias_setting_dialog, a FrameLayout holding an alias_name edit field, a cancel
 * image, an ok text and a title text. bind checks those four ids in that order and builds the
 * holder through the private constructor, or throws a NullPointerException naming the first id it
 * cannot find. The inflate overloads only create the view tree and defer to bind.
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

public final class PatientAliasSettingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An EditText, the one input field in this holder; the other views are image and text views.
   */
  @NonNull
  public final EditText aliasName;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView title;

  private PatientAliasSettingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull EditText aliasName, @NonNull ImageView dialogCancel, @NonNull TextView dialogOk,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.aliasName = aliasName;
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
  public static PatientAliasSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the new FrameLayout, not for parent, whatever attachToParent is.
   */
  @NonNull
  public static PatientAliasSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patient_alias_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientAliasSettingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.alias_name;
      EditText aliasName = ViewBindings.findChildViewById(rootView, id);
      if (aliasName == null) {
        break missingId;
      }

      // Uses the same R.id.dialog_cancel as the notification dialog holder; the lookup is scoped
      // to this rootView, so the shared id does not mix the two up.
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

      // title is checked last, so it is reported only when alias_name, dialog_cancel and dialog_ok
      // were all found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, not the
      // NullPointerException used for missing children.
      return new PatientAliasSettingDialogBinding((FrameLayout) rootView, aliasName, dialogCancel,
          dialogOk, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
