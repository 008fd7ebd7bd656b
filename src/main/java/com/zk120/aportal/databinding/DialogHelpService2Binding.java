/*
 * Binds the dialog_help_service2 layout: a RelativeLayout root whose children closeBtn,
 * helpPhoneBtn and helpWechatBtn are ImageViews and rlDialogContent is a LinearLayout. It uses the
 * same ids as DialogHelpServiceBinding for help_phone_btn, help_wechat_btn and rl_dialog_content,
 * but here the two help views are typed as ImageView, so calling this bind on that other layout's
 * views would fail the type casts. inflate builds and optionally attaches the tree, then bind
 * resolves every child or throws.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class DialogHelpService2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView helpPhoneBtn;

  @NonNull
  public final ImageView helpWechatBtn;

  @NonNull
  public final LinearLayout rlDialogContent;

  private DialogHelpService2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView helpPhoneBtn, @NonNull ImageView helpWechatBtn,
      @NonNull LinearLayout rlDialogContent) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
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
  public static DialogHelpService2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpService2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching is done by addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_help_service2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpService2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in the order close_btn, help_phone_btn, help_wechat_btn, rl_dialog_content, and
    // only the first absent id is reported.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.help_phone_btn;
      ImageView helpPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpPhoneBtn == null) {
        break missingId;
      }

      id = R.id.help_wechat_btn;
      ImageView helpWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpWechatBtn == null) {
        break missingId;
      }

      id = R.id.rl_dialog_content;
      LinearLayout rlDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogContent == null) {
        break missingId;
      }

      // All four children are known to be non-null here; the root cast throws ClassCastException
      // for a root that is not a RelativeLayout.
      return new DialogHelpService2Binding((RelativeLayout) rootView, closeBtn, helpPhoneBtn,
          helpWechatBtn, rlDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
