/*
 * Connects UserPhoneEditActivity to its layout by looking up each required view by id from the
 * given root and storing it in the activity's fields. Taps on the area-code label, clear icon,
 * code button and submit button are all routed to the activity's single onClick. The four
 * clickable views are kept so unbind can detach their listeners, and unbind may run only once.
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

public class UserPhoneEditActivity_ViewBinding implements Unbinder {
  private UserPhoneEditActivity target;

  private View phoneFlagView;
  private View clearTextView;
  private View txtGetCodeView;
  private View loginButtonView;

  public UserPhoneEditActivity_ViewBinding(UserPhoneEditActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserPhoneEditActivity_ViewBinding(final UserPhoneEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.phone_flag, "field 'phoneFlag' and method 'onClick'");
    target.phoneFlag = Utils.castView(view, R.id.phone_flag, "field 'phoneFlag'", TextView.class);
    phoneFlagView = view;
    // DebouncingOnClickListener passes the tap on to onClick, which picks its branch by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_text, "field 'phoneClear' and method 'onClick'");
    target.phoneClear = Utils.castView(view, R.id.clear_text, "field 'phoneClear'", ImageView.class);
    clearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authCode = Utils.findRequiredViewAsType(source, R.id.auth_code, "field 'authCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_get_code, "field 'txtGetCode' and method 'onClick'");
    target.txtGetCode = Utils.castView(view, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
    txtGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button has no field in the activity; it is kept here only so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onClick'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserPhoneEditActivity target = this.target;
    // A cleared target marks an earlier unbind, so a second call fails here instead of touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneFlag = null;
    target.phoneNum = null;
    target.phoneClear = null;
    target.authCode = null;
    target.txtGetCode = null;

    // Listeners are removed so the views no longer hold this binding and, through it, the
    // activity.
    phoneFlagView.setOnClickListener(null);
    phoneFlagView = null;
    clearTextView.setOnClickListener(null);
    clearTextView = null;
    txtGetCodeView.setOnClickListener(null);
    txtGetCodeView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
