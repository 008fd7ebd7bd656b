/*
 * Binds the settings layout to six typed views: account-password, user-info, push-settings,
 * permission and logout controls plus a recommend image. inflate builds the tree and calls bind,
 * which finds each view by ID beneath the root and only then calls the private constructor, so the
 * fields are set once and never null.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout accountPasswordBtn;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final LinearLayout permissionBtn;

  @NonNull
  public final LinearLayout pushSettingsBtn;

  @NonNull
  public final ImageView recommendBtn;

  @NonNull
  public final FrameLayout userInfoBtn;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout accountPasswordBtn, @NonNull TextView logoutBtn,
      @NonNull LinearLayout permissionBtn, @NonNull LinearLayout pushSettingsBtn,
      @NonNull ImageView recommendBtn, @NonNull FrameLayout userInfoBtn) {
    this.rootView = rootView;
    this.accountPasswordBtn = accountPasswordBtn;
    this.logoutBtn = logoutBtn;
    this.permissionBtn = permissionBtn;
    this.pushSettingsBtn = pushSettingsBtn;
    this.recommendBtn = recommendBtn;
    this.userInfoBtn = userInfoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload passes no parent and does not attach, so placing the returned root
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind always receives the layout's
    // root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the block on the first null leaves id naming
    // that view. Later views are not searched once one fails.
    missingId: {
      id = R.id.account_password_btn;
      FrameLayout accountPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordBtn == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.permission_btn;
      // Found views are taken at the declared type, so a view of another class under this ID would
      // fail with ClassCastException at the assignment.
      LinearLayout permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      id = R.id.push_settings_btn;
      LinearLayout pushSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingsBtn == null) {
        break missingId;
      }

      id = R.id.recommend_btn;
      ImageView recommendBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendBtn == null) {
        break missingId;
      }

      id = R.id.user_info_btn;
      FrameLayout userInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBtn == null) {
        break missingId;
      }

      // Reached only after all six views were found.
      return new ActivitySettingsBinding((LinearLayout) rootView, accountPasswordBtn, logoutBtn,
          permissionBtn, pushSettingsBtn, recommendBtn, userInfoBtn);
    }
    // The resource name replaces the bare integer in the exception text, naming the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
