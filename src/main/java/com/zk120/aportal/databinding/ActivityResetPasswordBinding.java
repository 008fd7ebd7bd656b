/*
 * Binds the password reset screen's layout to typed fields: phone, captcha, code and password
 * inputs, their clear and visibility toggles, and the submit button. Both inflate overloads end in
 * bind. bind resolves fourteen required children by id in the order shown and returns a binding
 * only when all of them exist. The first absent child ends the search with an exception that names
 * it. The LinearLayout root is reachable only through getRoot.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authCode;

  @NonNull
  public final EditText captchaCode;

  @NonNull
  public final ImageView captchaCodeImg;

  @NonNull
  public final ImageView clearPassword;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ImageView closePage;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ImageView passwordVisibleBtn;

  /**
   * Typed as a plain View, so bind accepts any view class under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View phoneDevider;

  @NonNull
  public final TextView phoneFlag;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView resetPasswordBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtGetCode;

  /**
   * Private, so instances exist only after bind has confirmed that every one of these fourteen
   * views is non-null.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText authCode,
      @NonNull EditText captchaCode, @NonNull ImageView captchaCodeImg,
      @NonNull ImageView clearPassword, @NonNull ImageView clearText, @NonNull ImageView closePage,
      @NonNull EditText loginPassword, @NonNull ImageView passwordVisibleBtn,
      @NonNull View phoneDevider, @NonNull TextView phoneFlag, @NonNull EditText phoneNum,
      @NonNull TextView resetPasswordBtn, @NonNull TextView title, @NonNull TextView txtGetCode) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.captchaCode = captchaCode;
    this.captchaCodeImg = captchaCodeImg;
    this.clearPassword = clearPassword;
    this.clearText = clearText;
    this.closePage = closePage;
    this.loginPassword = loginPassword;
    this.passwordVisibleBtn = passwordVisibleBtn;
    this.phoneDevider = phoneDevider;
    this.phoneFlag = phoneFlag;
    this.phoneNum = phoneNum;
    this.resetPasswordBtn = resetPasswordBtn;
    this.title = title;
    this.txtGetCode = txtGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When parent is non-null it only shapes the root's layout
    // params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    // The order matters for the error message: with both auth_code and phoneNum missing, the
    // exception names auth_code because it is tried first.
    missingId: {
      id = R.id.auth_code;
      EditText authCode = ViewBindings.findChildViewById(rootView, id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.captcha_code;
      EditText captchaCode = ViewBindings.findChildViewById(rootView, id);
      if (captchaCode == null) {
        break missingId;
      }

      id = R.id.captcha_code_img;
      ImageView captchaCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (captchaCodeImg == null) {
        break missingId;
      }

      id = R.id.clear_password;
      ImageView clearPassword = ViewBindings.findChildViewById(rootView, id);
      if (clearPassword == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.close_page;
      ImageView closePage = ViewBindings.findChildViewById(rootView, id);
      if (closePage == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.password_visible_btn;
      ImageView passwordVisibleBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibleBtn == null) {
        break missingId;
      }

      // The lookup is generic here, matching the field's plain View type, so any widget carrying
      // this id satisfies the check.
      id = R.id.phone_devider;
      View phoneDevider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDevider == null) {
        break missingId;
      }

      id = R.id.phone_flag;
      TextView phoneFlag = ViewBindings.findChildViewById(rootView, id);
      if (phoneFlag == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      EditText phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.reset_password_btn;
      TextView resetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_get_code;
      TextView txtGetCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGetCode == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, authCode, captchaCode,
          captchaCodeImg, clearPassword, clearText, closePage, loginPassword, passwordVisibleBtn,
          phoneDevider, phoneFlag, phoneNum, resetPasswordBtn, title, txtGetCode);
    }
    // id holds the value from the step that broke out, so the message names exactly that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
