/*
 * Binds the activity_about layout to typed references for its root LinearLayout and four
 * TextViews. Both inflate overloads produce a root view and pass it to bind. bind looks up each
 * child id in a fixed order and creates an instance only if every one is found. The constructor is
 * private, so bind is the only path and every field holds a found view.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView companyDesBtn;

  @NonNull
  public final TextView privacyAgreementBtn;

  @NonNull
  public final TextView xieyiBtn;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView companyDesBtn, @NonNull TextView privacyAgreementBtn,
      @NonNull TextView xieyiBtn) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.companyDesBtn = companyDesBtn;
    this.privacyAgreementBtn = privacyAgreementBtn;
    this.xieyiBtn = xieyiBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches, so the inflated root, not parent, is what reaches bind.
    // parent only lends layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.company_des_btn;
      TextView companyDesBtn = ViewBindings.findChildViewById(rootView, id);
      if (companyDesBtn == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_btn;
      TextView privacyAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementBtn == null) {
        break missingId;
      }

      id = R.id.xieyi_btn;
      TextView xieyiBtn = ViewBindings.findChildViewById(rootView, id);
      if (xieyiBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, appVersion, companyDesBtn,
          privacyAgreementBtn, xieyiBtn);
    }
    // Example: with app_version present but company_des_btn absent, id still holds
    // R.id.company_des_btn, so the message ends in id/company_des_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
