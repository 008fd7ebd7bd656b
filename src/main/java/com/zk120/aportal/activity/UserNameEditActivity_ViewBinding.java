/*
 * Binds UserNameEditActivity's nickname field and sends clicks on the OK button to its no-argument
 * onViewClicked. unbind clears the field and detaches the listener, and throws if called again.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class UserNameEditActivity_ViewBinding implements Unbinder {
  private UserNameEditActivity target;

  private View view2131231762;

  public UserNameEditActivity_ViewBinding(UserNameEditActivity target) {
    // The activity's layout must be set before this runs, since both lookups are required.
    this(target, target.getWindow().getDecorView());
  }

  public UserNameEditActivity_ViewBinding(final UserNameEditActivity target, View source) {
    this.target = target;

    View view;
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    view2131231762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserNameEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call throw.
    this.target = null;

    target.editUserName = null;

    view2131231762.setOnClickListener(null);
    view2131231762 = null;
  }
}
