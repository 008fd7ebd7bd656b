/*
 * Binds the switch_environment_dialog layout to typed fields. An inflate call builds the view tree
 * from the layout resource and passes the root to bind. bind looks up nine required children by ID
 * and hands them, with the FrameLayout root, to the private constructor. Callers either inflate a
 * fresh tree or bind an existing root, and both paths end in the same bind checks. So a returned
 * binding holds every listed view, and a layout missing any one of them throws an exception
 * instead of leaving a null field.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class SwitchEnvironmentDialogBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot; its FrameLayout type comes from
   * the cast in bind, not from a lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alipay;

  @NonNull
  public final RelativeLayout alipayBtn;

  @NonNull
  public final TextView currentH5;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final EditText newH5;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wechat;

  @NonNull
  public final RelativeLayout wechatBtn;

  private SwitchEnvironmentDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView alipay,
      @NonNull RelativeLayout alipayBtn, @NonNull TextView currentH5,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk, @NonNull EditText newH5,
      @NonNull TextView title, @NonNull ImageView wechat, @NonNull RelativeLayout wechatBtn) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.alipayBtn = alipayBtn;
    this.currentH5 = currentH5;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.newH5 = newH5;
    this.title = title;
    this.wechat = wechat;
    this.wechatBtn = wechatBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchEnvironmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchEnvironmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always done by the explicit addView below, so a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.switch_environment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchEnvironmentDialogBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so when a break leaves the labeled block this variable
    // names the view that was not found. Lookups run in field order, so when several views are
    // missing only the first is reported.
    int id;
    missingId: {
      id = R.id.alipay;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. The result is cast to the declared type on
      // assignment, so a view with this ID but another class raises ClassCastException.
      ImageView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipay_btn;
      RelativeLayout alipayBtn = ViewBindings.findChildViewById(rootView, id);
      if (alipayBtn == null) {
        break missingId;
      }

      id = R.id.current_h5;
      TextView currentH5 = ViewBindings.findChildViewById(rootView, id);
      if (currentH5 == null) {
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

      id = R.id.new_h5;
      EditText newH5 = ViewBindings.findChildViewById(rootView, id);
      if (newH5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wechat;
      ImageView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_btn;
      RelativeLayout wechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatBtn == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a root that is not a
      // FrameLayout throws ClassCastException here rather than the missing-ID error.
      return new SwitchEnvironmentDialogBinding((FrameLayout) rootView, alipay, alipayBtn,
          currentH5, dialogCancel, dialogOk, newH5, title, wechat, wechatBtn);
    }
    // Turns the failing numeric ID into its package:type/entry resource name, ending in id/alipay
    // when the first lookup fails, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
