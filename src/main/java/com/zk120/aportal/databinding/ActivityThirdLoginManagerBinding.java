/*
 * Binds the third-login-manager layout to nine typed views, in three groups whose IDs start with
 * qq, wechat and weibo. Each group holds a LinearLayout binding button, an ImageView and a
 * TextView. inflate creates the tree from R.layout.activity_third_login_manager and calls bind,
 * which resolves the nine IDs beneath the root in field order and builds the binding only when
 * each was found.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityThirdLoginManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qqBindingBtn;

  @NonNull
  public final ImageView qqImg;

  @NonNull
  public final TextView qqName;

  @NonNull
  public final LinearLayout wechatBindingBtn;

  @NonNull
  public final ImageView wechatImg;

  @NonNull
  public final TextView wechatName;

  @NonNull
  public final LinearLayout weiboBindingBtn;

  @NonNull
  public final ImageView weiboImg;

  @NonNull
  public final TextView weiboName;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and every field has
   * passed its null check first.
   */
  private ActivityThirdLoginManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qqBindingBtn, @NonNull ImageView qqImg, @NonNull TextView qqName,
      @NonNull LinearLayout wechatBindingBtn, @NonNull ImageView wechatImg,
      @NonNull TextView wechatName, @NonNull LinearLayout weiboBindingBtn,
      @NonNull ImageView weiboImg, @NonNull TextView weiboName) {
    this.rootView = rootView;
    this.qqBindingBtn = qqBindingBtn;
    this.qqImg = qqImg;
    this.qqName = qqName;
    this.wechatBindingBtn = wechatBindingBtn;
    this.wechatImg = wechatImg;
    this.wechatName = wechatName;
    this.weiboBindingBtn = weiboBindingBtn;
    this.weiboImg = weiboImg;
    this.weiboName = weiboName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdLoginManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the caller to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdLoginManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and doing it by hand keeps the return value the layout's root
    // for bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_third_login_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdLoginManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one failure path for nine checks: a null result breaks out with id
    // set to that lookup's ID, and later lookups are skipped.
    missingId: {
      id = R.id.qq_binding_btn;
      LinearLayout qqBindingBtn = ViewBindings.findChildViewById(rootView, id);
      if (qqBindingBtn == null) {
        break missingId;
      }

      id = R.id.qq_img;
      ImageView qqImg = ViewBindings.findChildViewById(rootView, id);
      if (qqImg == null) {
        break missingId;
      }

      id = R.id.qq_name;
      TextView qqName = ViewBindings.findChildViewById(rootView, id);
      if (qqName == null) {
        break missingId;
      }

      id = R.id.wechat_binding_btn;
      LinearLayout wechatBindingBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindingBtn == null) {
        break missingId;
      }

      id = R.id.wechat_img;
      ImageView wechatImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatImg == null) {
        break missingId;
      }

      id = R.id.wechat_name;
      TextView wechatName = ViewBindings.findChildViewById(rootView, id);
      if (wechatName == null) {
        break missingId;
      }

      id = R.id.weibo_binding_btn;
      LinearLayout weiboBindingBtn = ViewBindings.findChildViewById(rootView, id);
      if (weiboBindingBtn == null) {
        break missingId;
      }

      id = R.id.weibo_img;
      ImageView weiboImg = ViewBindings.findChildViewById(rootView, id);
      if (weiboImg == null) {
        break missingId;
      }

      id = R.id.weibo_name;
      TextView weiboName = ViewBindings.findChildViewById(rootView, id);
      if (weiboName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ActivityThirdLoginManagerBinding((LinearLayout) rootView, qqBindingBtn, qqImg,
          qqName, wechatBindingBtn, wechatImg, wechatName, weiboBindingBtn, weiboImg, weiboName);
    }
    // Converts the ID to a resource name so the message says which of the nine views the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
