/*
 * Attaches debounced click listeners to a DoctorSignActivity's sign and pass buttons, and both
 * forward to its onViewClicked. No view fields are assigned on the activity. The two button views
 * are kept only so that unbind can detach their listeners, and unbind throws if it is called a
 * second time.
 */
package com.zk120.aportal.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class DoctorSignActivity_ViewBinding implements Unbinder {
  private DoctorSignActivity target;

  private View view7f080561;

  private View view7f08042b;

  public DoctorSignActivity_ViewBinding(DoctorSignActivity target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorSignActivity_ViewBinding(final DoctorSignActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sign_btn, "method 'onViewClicked'");
    view7f080561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_btn, "method 'onViewClicked'");
    view7f08042b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners releases the anonymous classes that captured the activity.
    view7f080561.setOnClickListener(null);
    view7f080561 = null;
    view7f08042b.setOnClickListener(null);
    view7f08042b = null;
  }
}
