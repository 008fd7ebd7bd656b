/*
 * Puts the Captcha view from the inflated layout into the dialog's captcha field. The single
 * allowed unbind clears that field again, and a second unbind throws IllegalStateException.
 */
package com.zk120.aportal.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luozm.captcha.Captcha;
import com.zk120.aportal.R;

public class ImageCaptchaDialog_ViewBinding implements Unbinder {

  private ImageCaptchaDialog target;

  public ImageCaptchaDialog_ViewBinding(ImageCaptchaDialog target, View source) {
    this.target = target;

    target.captcha = Utils.findRequiredViewAsType(source, R.id.captcha, "field 'captcha'", Captcha.class);
  }

  @Override
  public void unbind() {
    ImageCaptchaDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.captcha = null;
  }
}
