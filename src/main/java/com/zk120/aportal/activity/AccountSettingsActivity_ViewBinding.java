/*
 * Connects AccountSettingsActivity's layout to its code. It fills userPhone and
 * account_log_off_btn, and attaches debouncing listeners to the deletion, phone, password and
 * third-party binding buttons. Each listener calls onViewClicked, which switches on the tapped
 * view's id. Each clickable view is kept in a field so unbind can detach its listener after
 * nulling the activity's fields. The single-argument constructor binds against the decor view, so
 * the layout must be set before binding.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class AccountSettingsActivity_ViewBinding implements Unbinder {
  private AccountSettingsActivity target;

  private View view7f080047;

  private View view7f080655;

  private View view7f08042c;

  private View view7f080657;

  public AccountSettingsActivity_ViewBinding(AccountSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSettingsActivity_ViewBinding(final AccountSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    // account_log_off_btn is bound as a field because the activity changes its visibility, and it
    // also gets a click listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.account_log_off_btn, "field 'account_log_off_btn' and method 'onViewClicked'");
    // castView fails if the view under this id is not a LinearLayout.
    target.account_log_off_btn = Utils.castView(view, R.id.account_log_off_btn, "field 'account_log_off_btn'", LinearLayout.class);
    view7f080047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining three buttons are click sources only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.user_phone_btn, "method 'onViewClicked'");
    view7f080655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_edit_btn, "method 'onViewClicked'");
    view7f08042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_third_binding_btn, "method 'onViewClicked'");
    view7f080657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSettingsActivity target = this.target;
    // unbind works only once: target is cleared before anything else, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's network callbacks test these nulled fields before updating the screen.
    target.userPhone = null;
    target.account_log_off_btn = null;

    // Removing the listeners drops their references to the activity.
    view7f080047.setOnClickListener(null);
    view7f080047 = null;
    view7f080655.setOnClickListener(null);
    view7f080655 = null;
    view7f08042c.setOnClickListener(null);
    view7f08042c = null;
    view7f080657.setOnClickListener(null);
    view7f080657 = null;
  }
}
