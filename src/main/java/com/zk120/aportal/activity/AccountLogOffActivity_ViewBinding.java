/*
 * Connects AccountLogOffActivity's layout to its code. It fills the account, xieyi, selected and
 * nextBtn fields, and attaches debouncing click listeners to selected and next_btn that call
 * onViewClicked. The two clickable views are also kept in their own fields, so unbind can remove
 * their listeners after nulling the activity's fields.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class AccountLogOffActivity_ViewBinding implements Unbinder {
  private AccountLogOffActivity target;

  private View view7f08052e;

  private View view7f0803ea;

  public AccountLogOffActivity_ViewBinding(AccountLogOffActivity target) {
    // Lookups start at the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountLogOffActivity_ViewBinding(final AccountLogOffActivity target, View source) {
    this.target = target;

    View view;
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    // One lookup serves both the selected field and its click listener, and castView fails if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.selected, "field 'selected' and method 'onViewClicked'");
    target.selected = Utils.castView(view, R.id.selected, "field 'selected'", ImageView.class);
    view7f08052e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xieyi gets no listener here, because its taps are handled by the spans the activity sets.
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view7f0803ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountLogOffActivity target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.selected = null;
    target.xieyi = null;
    target.nextBtn = null;

    // Detaching the listeners releases the anonymous classes' hold on the activity.
    view7f08052e.setOnClickListener(null);
    view7f08052e = null;
    view7f0803ea.setOnClickListener(null);
    view7f0803ea = null;
  }
}
