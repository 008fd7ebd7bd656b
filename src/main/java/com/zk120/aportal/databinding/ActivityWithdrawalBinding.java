/*
 * Holds typed references to the views of the activity_withdrawal layout, so callers can reach them
 * without their own lookups. Callers get an instance from inflate, which builds the view tree from
 * R.layout.activity_withdrawal and hands its root to bind, or they call bind directly on a tree
 * they already have. bind looks up each required ID under the root and reaches the private
 * constructor only once all seventeen are found; otherwise it throws. Every field is final and set
 * once, so an instance always refers to one fixed view tree.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout in bind; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipay;

  @NonNull
  public final TextView alipayAccount;

  @NonNull
  public final TextView alipayBindingBtn;

  /**
   * Typed as RelativeLayout, not TextView, because bind assigns the lookup for R.id.alipay_btn to
   * this type; a view of another type under that ID makes the assignment inside bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout alipayBtn;

  @NonNull
  public final TextView alipayName;

  @NonNull
  public final TextView allWthdrawalBtn;

  @NonNull
  public final TextView availableAmount;

  @NonNull
  public final TextView codeBtn;

  /**
   * One of two EditText fields, together with wthdrawalEt; the other fields are ImageViews,
   * TextViews or RelativeLayouts.
   */
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView freezeAmount;

  @NonNull
  public final ImageView moreBtn1;

  @NonNull
  public final ImageView moreBtn2;

  @NonNull
  public final ImageView wechat;

  @NonNull
  public final RelativeLayout wechatBtn;

  @NonNull
  public final TextView wechatName;

  @NonNull
  public final TextView withdrawalBtn;

  @NonNull
  public final EditText wthdrawalEt;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipay,
      @NonNull TextView alipayAccount, @NonNull TextView alipayBindingBtn,
      @NonNull RelativeLayout alipayBtn, @NonNull TextView alipayName,
      @NonNull TextView allWthdrawalBtn, @NonNull TextView availableAmount,
      @NonNull TextView codeBtn, @NonNull EditText codeEt, @NonNull TextView freezeAmount,
      @NonNull ImageView moreBtn1, @NonNull ImageView moreBtn2, @NonNull ImageView wechat,
      @NonNull RelativeLayout wechatBtn, @NonNull TextView wechatName,
      @NonNull TextView withdrawalBtn, @NonNull EditText wthdrawalEt) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.alipayAccount = alipayAccount;
    this.alipayBindingBtn = alipayBindingBtn;
    this.alipayBtn = alipayBtn;
    this.alipayName = alipayName;
    this.allWthdrawalBtn = allWthdrawalBtn;
    this.availableAmount = availableAmount;
    this.codeBtn = codeBtn;
    this.codeEt = codeEt;
    this.freezeAmount = freezeAmount;
    this.moreBtn1 = moreBtn1;
    this.moreBtn2 = moreBtn2;
    this.wechat = wechat;
    this.wechatBtn = wechatBtn;
    this.wechatName = wechatName;
    this.withdrawalBtn = withdrawalBtn;
    this.wthdrawalEt = wthdrawalEt;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout, matching the cast applied in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and the caller must
   * place it, for example through setContentView.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflate call always passes false for attachToRoot so that LayoutInflater returns the
   * layout's own root rather than parent; parent still supplies layout params for that root. When
   * attachToParent is true the root is added afterwards, which requires parent to be non-null,
   * otherwise addView throws NullPointerException.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the ID whose
    // lookup failed, for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view; e.g. if alipay is present
      // but alipay_account is not, id is left at R.id.alipay_account and control jumps past the
      // constructor call.
      id = R.id.alipay;
      ImageView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipay_account;
      TextView alipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccount == null) {
        break missingId;
      }

      id = R.id.alipay_binding_btn;
      TextView alipayBindingBtn = ViewBindings.findChildViewById(rootView, id);
      if (alipayBindingBtn == null) {
        break missingId;
      }

      id = R.id.alipay_btn;
      RelativeLayout alipayBtn = ViewBindings.findChildViewById(rootView, id);
      if (alipayBtn == null) {
        break missingId;
      }

      id = R.id.alipay_name;
      TextView alipayName = ViewBindings.findChildViewById(rootView, id);
      if (alipayName == null) {
        break missingId;
      }

      id = R.id.all_wthdrawal_btn;
      TextView allWthdrawalBtn = ViewBindings.findChildViewById(rootView, id);
      if (allWthdrawalBtn == null) {
        break missingId;
      }

      id = R.id.available_amount;
      TextView availableAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.code_btn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.freeze_amount;
      TextView freezeAmount = ViewBindings.findChildViewById(rootView, id);
      if (freezeAmount == null) {
        break missingId;
      }

      id = R.id.more_btn_1;
      ImageView moreBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn1 == null) {
        break missingId;
      }

      id = R.id.more_btn_2;
      ImageView moreBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn2 == null) {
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

      id = R.id.wechat_name;
      TextView wechatName = ViewBindings.findChildViewById(rootView, id);
      if (wechatName == null) {
        break missingId;
      }

      id = R.id.withdrawal_btn;
      TextView withdrawalBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBtn == null) {
        break missingId;
      }

      id = R.id.wthdrawal_et;
      EditText wthdrawalEt = ViewBindings.findChildViewById(rootView, id);
      if (wthdrawalEt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, alipay, alipayAccount,
          alipayBindingBtn, alipayBtn, alipayName, allWthdrawalBtn, availableAmount, codeBtn, codeEt,
          freezeAmount, moreBtn1, moreBtn2, wechat, wechatBtn, wechatName, withdrawalBtn,
          wthdrawalEt);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the message names the missing view, e.g. one ending in id/alipay_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
