/*
 * Binds the activity_privacy_agreement layout: a FrameLayout root with cancel and ok TextView
 * views, a LinearLayout privacy_ll and a BaseWebView privacy_xieyi. inflate creates the tree, and
 * bind finds the four views in field order. As a result, the private constructor only ever
 * receives non-null views.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;
import com.zk120.aportal.views.BaseWebView;

public final class ActivityPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final LinearLayout privacyLl;

  /**
   * Typed as the app's own BaseWebView, so the view under privacy_xieyi must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BaseWebView privacyXieyi;

  private ActivityPrivacyAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView okBtn, @NonNull LinearLayout privacyLl,
      @NonNull BaseWebView privacyXieyi) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.privacyLl = privacyLl;
    this.privacyXieyi = privacyXieyi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_agreement, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      // cancel_btn is checked first, so a layout lacking every listed view reports cancel_btn.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.privacy_ll;
      LinearLayout privacyLl = ViewBindings.findChildViewById(rootView, id);
      if (privacyLl == null) {
        break missingId;
      }

      id = R.id.privacy_xieyi;
      BaseWebView privacyXieyi = ViewBindings.findChildViewById(rootView, id);
      if (privacyXieyi == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be this layout's top FrameLayout.
      return new ActivityPrivacyAgreementBinding((FrameLayout) rootView, cancelBtn, okBtn,
          privacyLl, privacyXieyi);
    }
    // bind throws rather than returning null, so its callers never see a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
