/*
 * Wraps the activity_login layout in an object holding 26 of its views and the root ScrollView.
 * The inflate overloads inflate the layout and pass the result to bind, and callers may also call
 * bind on a view they inflated themselves. bind resolves every id in a fixed order and constructs
 * the object only once each one is found, so a field is never null. The first absent id stops the
 * search and is reported in a NullPointerException. Once built, the object holds the same views
 * for its whole life and does no further lookups.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView clearAccount;

  @NonNull
  public final ImageView clearPassword;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final LinearLayout codeLoginLl;

  @NonNull
  public final TextView forgetPasswordBtn;

  @NonNull
  public final TextView getVercodeBtn;

  @NonNull
  public final EditText loginAccount;

  @NonNull
  public final ImageView loginBg;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final TextView loginTabBtn;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final ImageView loginWeibo;

  @NonNull
  public final LinearLayout passwordLoginLl;

  @NonNull
  public final ImageView passwordVisibleBtn;

  @NonNull
  public final View phoneDevider;

  @NonNull
  public final TextView phoneFlag;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final ImageView selected1;

  @NonNull
  public final ImageView selected2;

  @NonNull
  public final LinearLayout thirdLl1;

  @NonNull
  public final LinearLayout thirdLl2;

  @NonNull
  public final AppCompatTextView xieyi;

  @NonNull
  public final AppCompatTextView xieyi2;

  /**
   * Private, reached only from bind after all 26 lookups succeeded. Arguments are matched by
   * position, and eleven of them are ImageViews, so reordering either this list or the call in
   * bind can silently swap views without a compile error.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull ImageView clearAccount,
      @NonNull ImageView clearPassword, @NonNull ImageView clearPhone,
      @NonNull LinearLayout codeLoginLl, @NonNull TextView forgetPasswordBtn,
      @NonNull TextView getVercodeBtn, @NonNull EditText loginAccount, @NonNull ImageView loginBg,
      @NonNull TextView loginBtn, @NonNull ImageView loginLogo, @NonNull EditText loginPassword,
      @NonNull ImageView loginQq, @NonNull TextView loginTabBtn, @NonNull ImageView loginWechat,
      @NonNull ImageView loginWeibo, @NonNull LinearLayout passwordLoginLl,
      @NonNull ImageView passwordVisibleBtn, @NonNull View phoneDevider,
      @NonNull TextView phoneFlag, @NonNull EditText phoneNum, @NonNull ImageView selected1,
      @NonNull ImageView selected2, @NonNull LinearLayout thirdLl1, @NonNull LinearLayout thirdLl2,
      @NonNull AppCompatTextView xieyi, @NonNull AppCompatTextView xieyi2) {
    this.rootView = rootView;
    this.clearAccount = clearAccount;
    this.clearPassword = clearPassword;
    this.clearPhone = clearPhone;
    this.codeLoginLl = codeLoginLl;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.getVercodeBtn = getVercodeBtn;
    this.loginAccount = loginAccount;
    this.loginBg = loginBg;
    this.loginBtn = loginBtn;
    this.loginLogo = loginLogo;
    this.loginPassword = loginPassword;
    this.loginQq = loginQq;
    this.loginTabBtn = loginTabBtn;
    this.loginWechat = loginWechat;
    this.loginWeibo = loginWeibo;
    this.passwordLoginLl = passwordLoginLl;
    this.passwordVisibleBtn = passwordVisibleBtn;
    this.phoneDevider = phoneDevider;
    this.phoneFlag = phoneFlag;
    this.phoneNum = phoneNum;
    this.selected1 = selected1;
    this.selected2 = selected2;
    this.thirdLl1 = thirdLl1;
    this.thirdLl2 = thirdLl2;
    this.xieyi = xieyi;
    this.xieyi2 = xieyi2;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use the root as a
   * ScrollView without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false. With a null parent, LayoutInflater does not apply the
    // root's layout parameters from the XML to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's own top view. Attaching, when
    // asked for, happens in the next step via addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if every view up to login_tab_btn is found but login_wechat is absent, id holds
      // R.id.login_wechat at the break. The error names that id, and the twelve lookups after it
      // are skipped.
      id = R.id.clear_account;
      // findChildViewById is generic, so the declared type of the local decides the cast. A view
      // that has this id but is of another class throws ClassCastException here rather than where
      // it is used.
      ImageView clearAccount = ViewBindings.findChildViewById(rootView, id);
      if (clearAccount == null) {
        break missingId;
      }

      id = R.id.clear_password;
      ImageView clearPassword = ViewBindings.findChildViewById(rootView, id);
      if (clearPassword == null) {
        break missingId;
      }

      id = R.id.clear_phone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.code_login_ll;
      LinearLayout codeLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginLl == null) {
        break missingId;
      }

      id = R.id.forget_password_btn;
      TextView forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.get_vercode_btn;
      TextView getVercodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVercodeBtn == null) {
        break missingId;
      }

      id = R.id.login_account;
      EditText loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.login_bg;
      ImageView loginBg = ViewBindings.findChildViewById(rootView, id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = ViewBindings.findChildViewById(rootView, id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_tab_btn;
      TextView loginTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginTabBtn == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView loginWechat = ViewBindings.findChildViewById(rootView, id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.login_weibo;
      ImageView loginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (loginWeibo == null) {
        break missingId;
      }

      id = R.id.password_login_ll;
      LinearLayout passwordLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginLl == null) {
        break missingId;
      }

      id = R.id.password_visible_btn;
      ImageView passwordVisibleBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibleBtn == null) {
        break missingId;
      }

      // phone_devider, phone_flag and phoneNum share id names with the bind-phone layout. The
      // lookup only searches beneath this rootView, so these matches come from the activity_login
      // layout.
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

      id = R.id.selected1;
      ImageView selected1 = ViewBindings.findChildViewById(rootView, id);
      if (selected1 == null) {
        break missingId;
      }

      id = R.id.selected2;
      ImageView selected2 = ViewBindings.findChildViewById(rootView, id);
      if (selected2 == null) {
        break missingId;
      }

      id = R.id.third_ll1;
      LinearLayout thirdLl1 = ViewBindings.findChildViewById(rootView, id);
      if (thirdLl1 == null) {
        break missingId;
      }

      id = R.id.third_ll2;
      LinearLayout thirdLl2 = ViewBindings.findChildViewById(rootView, id);
      if (thirdLl2 == null) {
        break missingId;
      }

      id = R.id.xieyi;
      // Declared as AppCompatTextView, so the view under this id must be that class or a subclass;
      // a view that is only a plain TextView fails the cast.
      AppCompatTextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.xieyi2;
      AppCompatTextView xieyi2 = ViewBindings.findChildViewById(rootView, id);
      if (xieyi2 == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ScrollView. The argument order must match the
      // constructor's parameter order exactly.
      return new ActivityLoginBinding((ScrollView) rootView, clearAccount, clearPassword,
          clearPhone, codeLoginLl, forgetPasswordBtn, getVercodeBtn, loginAccount, loginBg,
          loginBtn, loginLogo, loginPassword, loginQq, loginTabBtn, loginWechat, loginWeibo,
          passwordLoginLl, passwordVisibleBtn, phoneDevider, phoneFlag, phoneNum, selected1,
          selected2, thirdLl1, thirdLl2, xieyi, xieyi2);
    }
    // Runs only after a break, with id left at the lookup that failed. It is rendered as a full
    // resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
