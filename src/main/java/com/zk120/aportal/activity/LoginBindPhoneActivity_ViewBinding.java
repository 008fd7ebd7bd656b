/*
 * Wires the views of the phone-binding login screen to fields on the activity and sends every
 * click to the activity's single onClick method. The constructor finds each required view under
 * the source view, assigns it to the target and keeps the clickable ones in its own fields. unbind
 * reverses this by clearing the target's fields and removing every listener the constructor set.
 * One instance binds once, and unbind may run only once after that.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class LoginBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LoginBindPhoneActivity target;

  /**
   * The next five fields keep the clickable views so unbind can remove their listeners. The two
   * plain input fields have no entry here because nothing is attached to them.
   */
  private View view7f08044d;

  private View view7f080188;

  private View view7f080618;

  private View view7f080355;

  private View view7f080190;

  public LoginBindPhoneActivity_ViewBinding(LoginBindPhoneActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginBindPhoneActivity_ViewBinding(final LoginBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found and puts the quoted text in the error.
    // castView then checks the type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.phone_flag, "field 'phoneFlag' and method 'onClick'");
    target.phoneFlag = Utils.castView(view, R.id.phone_flag, "field 'phoneFlag'", TextView.class);
    view7f08044d = view;
    // Every clickable view forwards to the same target.onClick, so that method must tell the
    // sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_text, "field 'phoneClear' and method 'onClick'");
    target.phoneClear = Utils.castView(view, R.id.clear_text, "field 'phoneClear'", ImageView.class);
    view7f080188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.authCode = Utils.findRequiredViewAsType(source, R.id.auth_code, "field 'authCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_get_code, "field 'txtGetCode' and method 'onClick'");
    target.txtGetCode = Utils.castView(view, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
    view7f080618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_button, "field 'loginBtn'", TextView.class);
    view7f080355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // close_page gets only a click handler and no field on the target, so unbind clears its
    // listener but no target field.
    view = Utils.findRequiredView(source, R.id.close_page, "method 'onClick'");
    view7f080190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginBindPhoneActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail at once instead of touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneFlag = null;
    target.phoneNum = null;
    target.phoneClear = null;
    target.authCode = null;
    target.txtGetCode = null;
    target.loginBtn = null;

    view7f08044d.setOnClickListener(null);
    view7f08044d = null;
    view7f080188.setOnClickListener(null);
    view7f080188 = null;
    view7f080618.setOnClickListener(null);
    view7f080618 = null;
    view7f080355.setOnClickListener(null);
    view7f080355 = null;
    view7f080190.setOnClickListener(null);
    view7f080190 = null;
  }
}
