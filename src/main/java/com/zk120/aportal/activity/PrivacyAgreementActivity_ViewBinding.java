/*
 * Connects PrivacyAgreementActivity's annotated fields and click handler to views found under a
 * root view, and releases them again in unbind. Both buttons get a debounced listener that
 * forwards the tapped view to onViewClicked, which then picks the action by view id.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;
import com.zk120.aportal.views.BaseWebView;

public class PrivacyAgreementActivity_ViewBinding implements Unbinder {
  private PrivacyAgreementActivity target;

  private View view7f080151;

  private View view7f080412;

  @UiThread
  public PrivacyAgreementActivity_ViewBinding(PrivacyAgreementActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; otherwise the
    // required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyAgreementActivity_ViewBinding(final PrivacyAgreementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and puts
    // the quoted field name in the message.
    target.privacyLl = Utils.findRequiredViewAsType(source, R.id.privacy_ll, "field 'privacyLl'", LinearLayout.class);
    target.privacyXieyi = Utils.findRequiredViewAsType(source, R.id.privacy_xieyi, "field 'privacyXieyi'", BaseWebView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    view7f080151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    view7f080412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyAgreementActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call before any field is
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyLl = null;
    target.privacyXieyi = null;

    // Removing the listeners stops the button views from keeping a reference to the activity
    // through the anonymous listener classes.
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
    view7f080412.setOnClickListener(null);
    view7f080412 = null;
  }
}
