/*
 * Assigns the fingerprint dialog's image and text views to its fields and routes taps on the
 * cancel button to onViewClicked through a debouncing listener. unbind undoes each of these steps.
 */
package com.zk120.aportal.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class FingerprintDialog_ViewBinding implements Unbinder {
  private FingerprintDialog target;

  /**
   * Kept only so unbind can detach the cancel button's click listener.
   */
  private View view7f080151;

  @UiThread
  public FingerprintDialog_ViewBinding(FingerprintDialog target, View source) {
    this.target = target;

    View view;
    target.fingerImg = Utils.findRequiredViewAsType(source, R.id.finger_img, "field 'fingerImg'", ImageView.class);
    target.fingerDes = Utils.findRequiredViewAsType(source, R.id.finger_des, "field 'fingerDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    view7f080151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fingerImg = null;
    target.fingerDes = null;

    // Removing the listener stops later taps from reaching a target whose views were nulled above.
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
  }
}
