/*
 * The constructor looks up eleven views in source and assigns them to the activity's fields. It
 * then attaches one debounced listener to each of eight ids, and each listener passes the clicked
 * view to onViewClicked. unbind nulls those fields and detaches the listeners. It works only once:
 * a second call throws.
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

/** Binds ResetPasswordActivity's views and sends the listed clicks to onViewClicked. */
public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * The click views are kept in ids order so that unbind can detach every listener it attached.
   */
  private View[] clickViews;

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or has another type. The quoted text
    // names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    target.phoneFlag = Utils.findRequiredViewAsType(source, R.id.phone_flag, "field 'phoneFlag'", TextView.class);
    target.phoneClear = Utils.findRequiredViewAsType(source, R.id.clear_text, "field 'phoneClear'", ImageView.class);
    target.authCode = Utils.findRequiredViewAsType(source, R.id.auth_code, "field 'authCode'", EditText.class);
    target.txtGetCode = Utils.findRequiredViewAsType(source, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
    target.captchaCode = Utils.findRequiredViewAsType(source, R.id.captcha_code, "field 'captchaCode'", EditText.class);
    target.captchaCodeImg = Utils.findRequiredViewAsType(source, R.id.captcha_code_img, "field 'captchaCodeImg'", ImageView.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    target.passwordVisibleBtn = Utils.findRequiredViewAsType(source, R.id.password_visible_btn, "field 'passwordVisibleBtn'", ImageView.class);
    target.clearPassword = Utils.findRequiredViewAsType(source, R.id.clear_password, "field 'clearPassword'", ImageView.class);
    // Some of these ids (phone_flag, clear_text, clear_password, txt_get_code, captcha_code_img,
    // password_visible_btn) are also bound as fields above. They are the same view objects.
    int[] ids = {R.id.close_page, R.id.phone_flag, R.id.clear_text, R.id.clear_password, R.id.txt_get_code,
        R.id.captcha_code_img, R.id.password_visible_btn, R.id.reset_password_btn};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // The listener is debounced, so a rapid repeat tap is dropped rather than calling
      // onViewClicked twice.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // The clicked view is passed through so that onViewClicked can tell the eight ids apart.
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Unbinding twice is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleView = null;
    target.phoneNum = null;
    target.phoneFlag = null;
    target.phoneClear = null;
    target.authCode = null;
    target.txtGetCode = null;
    target.captchaCode = null;
    target.captchaCodeImg = null;
    target.loginPassword = null;
    target.passwordVisibleBtn = null;
    target.clearPassword = null;
    // The listeners capture target, so they are removed along with the field references.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
