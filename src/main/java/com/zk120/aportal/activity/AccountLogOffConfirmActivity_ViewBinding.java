/*
 * Connects AccountLogOffConfirmActivity's layout to its code. It fills the selected field and
 * attaches debouncing listeners to selected, ok_btn and cancel_btn, each calling onViewClicked.
 * The three views are kept in fields so unbind can detach the listeners, and unbind may run only
 * once.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class AccountLogOffConfirmActivity_ViewBinding implements Unbinder {
  private AccountLogOffConfirmActivity target;

  private View view7f08052e;

  private View view7f080412;

  private View view7f080151;

  public AccountLogOffConfirmActivity_ViewBinding(AccountLogOffConfirmActivity target) {
    // Uses the decor view as the lookup root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AccountLogOffConfirmActivity_ViewBinding(final AccountLogOffConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // selected is both a bound field and a click source, so it is looked up once and cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.selected, "field 'selected' and method 'onViewClicked'");
    target.selected = Utils.castView(view, R.id.selected, "field 'selected'", ImageView.class);
    view7f08052e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ok_btn and cancel_btn are not stored on the activity; only this class holds them.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    view7f080412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    AccountLogOffConfirmActivity target = this.target;
    // Clearing target first makes a repeat unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's log-off callback checks this field for null before touching the screen.
    target.selected = null;

    view7f08052e.setOnClickListener(null);
    view7f08052e = null;
    view7f080412.setOnClickListener(null);
    view7f080412 = null;
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
  }
}
