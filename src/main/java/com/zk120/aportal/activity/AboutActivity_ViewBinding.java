/*
 * Connects AboutActivity's layout to its code. It looks up the version label and the three
 * buttons, and gives each button a debouncing listener that calls the activity's onViewClicked. It
 * keeps the button references so unbind can detach them. Views are looked up in the layout, so
 * binding must happen after the layout is set, and unbind may run only once.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view7f0801ac;

  private View view7f080689;

  private View view7f08046f;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, with the quoted description in its message, when the id is missing
    // from the layout.
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_des_btn, "method 'onViewClicked'");
    view7f0801ac = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_btn, "method 'onViewClicked'");
    view7f080689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement_btn, "method 'onViewClicked'");
    view7f08046f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of touching views
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appVersion = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f0801ac.setOnClickListener(null);
    view7f0801ac = null;
    view7f080689.setOnClickListener(null);
    view7f080689 = null;
    view7f08046f.setOnClickListener(null);
    view7f08046f = null;
  }
}
