/*
 * Binds the dialog_group_cm layout, a RelativeLayout root holding the ImageView closeBtn, the
 * TextView helpWechatBtn and the LinearLayout rlDialogContent. inflate creates the tree detached,
 * optionally attaches it to parent, and passes the root to bind, which resolves all three children
 * and throws if any one is missing.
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

public final class DialogGroupCmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView helpWechatBtn;

  @NonNull
  public final LinearLayout rlDialogContent;

  private DialogGroupCmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView helpWechatBtn, @NonNull LinearLayout rlDialogContent) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.helpWechatBtn = helpWechatBtn;
    this.rlDialogContent = rlDialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.dialog_group_cm, parent, false);
    // Requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupCmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks close_btn, help_wechat_btn and rl_dialog_content in that order; the message names the
    // first one not found.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      // Reached only with all three children present; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogGroupCmBinding((RelativeLayout) rootView, closeBtn, helpWechatBtn,
          rlDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
