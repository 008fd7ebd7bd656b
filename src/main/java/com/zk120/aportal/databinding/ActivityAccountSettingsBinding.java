/*
 * Binds the activity_account_settings layout to its root LinearLayout, four LinearLayout rows and
 * the user_phone TextView. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up the five ids in order and passes them to the private constructor only when all exist.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four of the five child fields are LinearLayout containers rather than TextViews, and bind
   * casts each lookup to its declared type.
   */
  @NonNull
  public final LinearLayout accountLogOffBtn;

  @NonNull
  public final LinearLayout passwordEditBtn;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final LinearLayout userPhoneBtn;

  @NonNull
  public final LinearLayout userThirdBindingBtn;

  private ActivityAccountSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLogOffBtn, @NonNull LinearLayout passwordEditBtn,
      @NonNull TextView userPhone, @NonNull LinearLayout userPhoneBtn,
      @NonNull LinearLayout userThirdBindingBtn) {
    this.rootView = rootView;
    this.accountLogOffBtn = accountLogOffBtn;
    this.passwordEditBtn = passwordEditBtn;
    this.userPhone = userPhone;
    this.userPhoneBtn = userPhoneBtn;
    this.userThirdBindingBtn = userThirdBindingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters only. Attaching happens below, so the
    // returned binding wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.account_log_off_btn;
      LinearLayout accountLogOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountLogOffBtn == null) {
        break missingId;
      }

      id = R.id.password_edit_btn;
      LinearLayout passwordEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditBtn == null) {
        break missingId;
      }

      id = R.id.user_phone;
      // The only TextView looked up; a view of a different type under this id fails the cast on
      // assignment.
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_phone_btn;
      LinearLayout userPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneBtn == null) {
        break missingId;
      }

      id = R.id.user_third_binding_btn;
      LinearLayout userThirdBindingBtn = ViewBindings.findChildViewById(rootView, id);
      if (userThirdBindingBtn == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind needs a LinearLayout root that contains all five
      // ids.
      return new ActivityAccountSettingsBinding((LinearLayout) rootView, accountLogOffBtn,
          passwordEditBtn, userPhone, userPhoneBtn, userThirdBindingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If every view but user_third_binding_btn is found, id holds that last id and the message
    // ends in id/user_third_binding_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
