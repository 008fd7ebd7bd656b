/*
 * Binds LoginActivity's views for the ButterKnife pattern: the constructor looks up each layout id
 * under a root view and casts it to the declared widget type. It stores the result in the matching
 * activity field, and for clickable views it attaches a debouncing listener that forwards to the
 * activity's single onClick(View). Views that carry a listener are also kept in private fields
 * here, because unbind needs them to detach each listener. unbind then clears the activity fields
 * and those listeners, and it may run only once per binding.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, and that null is how a second unbind
   * is detected.
   */
  private LoginActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content layout must already be set, or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils.findRequiredView throws if the id is missing under source,
   * using the quoted description to name the field or method in the error message.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused scratch reference for views that need both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.phone_flag, "field 'phoneFlag' and method 'onClick'");
    target.phoneFlag = Utils.castView(view, R.id.phone_flag, "field 'phoneFlag'", TextView.class);
    // Kept only so unbind can call setOnClickListener(null) on the same view later.
    phoneFlagView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been re-enabled, which shields onClick from rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views go to the same target.onClick, which must tell them apart by view
        // id.
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType get a field only, no listener and no saved
    // reference, so unbind only nulls their field.
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_phone, "field 'phoneClear' and method 'onClick'");
    target.phoneClear = Utils.castView(view, R.id.clear_phone, "field 'phoneClear'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_account, "field 'accountClear' and method 'onClick'");
    target.accountClear = Utils.castView(view, R.id.clear_account, "field 'accountClear'", ImageView.class);
    accountClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_password, "field 'passwordClear' and method 'onClick'");
    target.passwordClear = Utils.castView(view, R.id.clear_password, "field 'passwordClear'", ImageView.class);
    passwordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_visible_btn, "field 'passwordVisibleBtn' and method 'onClick'");
    target.passwordVisibleBtn = Utils.castView(view, R.id.password_visible_btn, "field 'passwordVisibleBtn'", ImageView.class);
    passwordVisibleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_vercode_btn, "field 'getVercodeBtn' and method 'onClick'");
    target.getVercodeBtn = Utils.castView(view, R.id.get_vercode_btn, "field 'getVercodeBtn'", TextView.class);
    getVercodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginBg = Utils.findRequiredViewAsType(source, R.id.login_bg, "field 'loginBg'", ImageView.class);
    target.loginLogo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'loginLogo'", ImageView.class);
    // selected1 and selected2 are both fields and click sources, so each goes through the
    // findRequiredView plus castView path.
    view = Utils.findRequiredView(source, R.id.selected1, "field 'selected1' and method 'onClick'");
    target.selected1 = Utils.castView(view, R.id.selected1, "field 'selected1'", ImageView.class);
    selected1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeLoginLl = Utils.findRequiredViewAsType(source, R.id.code_login_ll, "field 'codeLoginLl'", LinearLayout.class);
    target.loginAccount = Utils.findRequiredViewAsType(source, R.id.login_account, "field 'loginAccount'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.selected2, "field 'selected2' and method 'onClick'");
    target.selected2 = Utils.castView(view, R.id.selected2, "field 'selected2'", ImageView.class);
    selected2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xieyi2 = Utils.findRequiredViewAsType(source, R.id.xieyi2, "field 'xieyi2'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passwordLoginLl = Utils.findRequiredViewAsType(source, R.id.password_login_ll, "field 'passwordLoginLl'", LinearLayout.class);
    target.third_ll1 = Utils.findRequiredViewAsType(source, R.id.third_ll1, "field 'third_ll1'", LinearLayout.class);
    target.third_ll2 = Utils.findRequiredViewAsType(source, R.id.third_ll2, "field 'third_ll2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tab_btn, "field 'loginTabBtn' and method 'onClick'");
    target.loginTabBtn = Utils.castView(view, R.id.login_tab_btn, "field 'loginTabBtn'", TextView.class);
    loginTabBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_btn, "field 'forgetPasswordBtn' and method 'onClick'");
    target.forgetPasswordBtn = Utils.castView(view, R.id.forget_password_btn, "field 'forgetPasswordBtn'", TextView.class);
    forgetPasswordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // login_wechat, login_qq and login_weibo have no activity field; their view is held only here
    // so the listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.login_wechat, "method 'onClick'");
    loginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq, "method 'onClick'");
    loginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weibo, "method 'onClick'");
    loginWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call, or a call after the target was cleared some other way, throws
    // IllegalStateException instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind; code in the
    // activity that touches these fields afterwards gets null.
    target.phoneFlag = null;
    target.phoneNum = null;
    target.phoneClear = null;
    target.accountClear = null;
    target.passwordClear = null;
    target.passwordVisibleBtn = null;
    target.xieyi = null;
    target.getVercodeBtn = null;
    target.loginBg = null;
    target.loginLogo = null;
    target.selected1 = null;
    target.codeLoginLl = null;
    target.loginAccount = null;
    target.loginPassword = null;
    target.selected2 = null;
    target.xieyi2 = null;
    target.loginBtn = null;
    target.passwordLoginLl = null;
    target.third_ll1 = null;
    target.third_ll2 = null;
    target.loginTabBtn = null;
    target.forgetPasswordBtn = null;

    // Each anonymous listener captures target, so removing it breaks the path from a still-live
    // view back to the activity.
    phoneFlagView.setOnClickListener(null);
    phoneFlagView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    accountClearView.setOnClickListener(null);
    accountClearView = null;
    passwordClearView.setOnClickListener(null);
    passwordClearView = null;
    passwordVisibleBtnView.setOnClickListener(null);
    passwordVisibleBtnView = null;
    getVercodeBtnView.setOnClickListener(null);
    getVercodeBtnView = null;
    selected1View.setOnClickListener(null);
    selected1View = null;
    selected2View.setOnClickListener(null);
    selected2View = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginTabBtnView.setOnClickListener(null);
    loginTabBtnView = null;
    forgetPasswordBtnView.setOnClickListener(null);
    forgetPasswordBtnView = null;
    loginWechatView.setOnClickListener(null);
    loginWechatView = null;
    loginQqView.setOnClickListener(null);
    loginQqView = null;
    loginWeiboView.setOnClickListener(null);
    loginWeiboView = null;
  }

  /**
   * Each of these saved views is non-null between construction and unbind, which dereferences them
   * without checks.
   */
  private View phoneFlagView;

  private View phoneClearView;

  private View accountClearView;

  private View passwordClearView;

  private View passwordVisibleBtnView;

  private View getVercodeBtnView;

  private View selected1View;

  private View selected2View;

  private View loginBtnView;

  private View loginTabBtnView;

  private View forgetPasswordBtnView;

  private View loginWechatView;

  private View loginQqView;

  private View loginWeiboView;
}
