/*
 * Binds VerifyMobileActivity's views: the code input, resend button and number label are looked up
 * by id and stored in its fields. Taps on the resend and back buttons both reach its onClick
 * through debouncing listeners. unbind clears all of these and may run only once.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;
import com.zk120.aportal.views.VerificationCodeEditText;

public class VerifyMobileActivity_ViewBinding implements Unbinder {
  private VerifyMobileActivity target;

  private View txtGetCodeView;
  private View backView;

  public VerifyMobileActivity_ViewBinding(VerifyMobileActivity target) {
    // The activity window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyMobileActivity_ViewBinding(final VerifyMobileActivity target, View source) {
    this.target = target;

    View view;
    target.authCode = Utils.findRequiredViewAsType(source, R.id.authCode, "field 'authCode'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_get_code, "field 'txtGetCode' and method 'onClick'");
    target.txtGetCode = Utils.castView(view, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
    txtGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    // The back button has no field in the activity; it is kept only so its listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyMobileActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authCode = null;
    target.txtGetCode = null;
    target.phoneNum = null;

    txtGetCodeView.setOnClickListener(null);
    txtGetCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
