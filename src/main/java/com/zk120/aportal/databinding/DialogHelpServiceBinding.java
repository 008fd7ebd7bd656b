/*
 * Binds the dialog_help_service layout, a RelativeLayout root with the TextViews cancelBtn,
 * dialogTitle, helpPhoneBtn and helpWechatBtn, plus the LinearLayout rlDialogContent. Its
 * help_phone_btn and help_wechat_btn ids match those in DialogHelpService2Binding, but here they
 * are TextViews, so each binding fits only its own layout. inflate creates the tree, optionally
 * attaches it to parent, and delegates to bind, which requires all five children and throws naming
 * the first one missing.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class DialogHelpServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Unlike in DialogHelpService2Binding, this layout has a title view, and bind checks it second,
   * after cancel_btn.
   */
  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView helpPhoneBtn;

  @NonNull
  public final TextView helpWechatBtn;

  @NonNull
  public final LinearLayout rlDialogContent;

  private DialogHelpServiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView dialogTitle, @NonNull TextView helpPhoneBtn,
      @NonNull TextView helpWechatBtn, @NonNull LinearLayout rlDialogContent) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogTitle = dialogTitle;
    this.helpPhoneBtn = helpPhoneBtn;
    this.helpWechatBtn = helpWechatBtn;
    this.rlDialogContent = rlDialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root rather than parent; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_help_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order of checks is cancel_btn, dialog_title, help_phone_btn, help_wechat_btn,
    // rl_dialog_content; for example, if only help_wechat_btn is absent, the first three succeed
    // and the message names help_wechat_btn.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.help_phone_btn;
      TextView helpPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpPhoneBtn == null) {
        break missingId;
      }

      id = R.id.help_wechat_btn;
      TextView helpWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpWechatBtn == null) {
        break missingId;
      }

      id = R.id.rl_dialog_content;
      LinearLayout rlDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogContent == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root cast throws ClassCastException for
      // a root that is not a RelativeLayout.
      return new DialogHelpServiceBinding((RelativeLayout) rootView, cancelBtn, dialogTitle,
          helpPhoneBtn, helpWechatBtn, rlDialogContent);
    }
    // Converts the id left by the break into its resource name so the message shows a readable
    // name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
