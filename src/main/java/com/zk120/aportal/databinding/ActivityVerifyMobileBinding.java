/*
 * Wraps the verify-mobile layout and holds four typed view references: a custom
 * VerificationCodeEditText, an ImageView and two TextViews. Both inflate overloads hand the new
 * tree to bind, which checks the ids in a fixed order and calls the private constructor only when
 * all four exist, throwing with the name of the first one that is missing.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;
import com.zk120.aportal.views.VerificationCodeEditText;

public final class ActivityVerifyMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerificationCodeEditText authCode;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView txtGetCode;

  /**
   * Reached only from bind after all four lookups succeeded, so each field is non-null for the
   * life of the object.
   */
  private ActivityVerifyMobileBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeEditText authCode, @NonNull ImageView back,
      @NonNull TextView phoneNum, @NonNull TextView txtGetCode) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.back = back;
    this.phoneNum = phoneNum;
    this.txtGetCode = txtGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind works on the layout's root and not on the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_verify_mobile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in the order authCode, back, phoneNum, txt_get_code, and id always holds
    // the one being searched.
    missingId: {
      id = R.id.authCode;
      VerificationCodeEditText authCode = ViewBindings.findChildViewById(rootView, id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      // This layout's phoneNum only has to be some TextView subclass, because the local is typed
      // as TextView.
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.txt_get_code;
      TextView txtGetCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGetCode == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityVerifyMobileBinding((LinearLayout) rootView, authCode, back, phoneNum,
          txtGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, such as com.zk120.aportal:id/back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
