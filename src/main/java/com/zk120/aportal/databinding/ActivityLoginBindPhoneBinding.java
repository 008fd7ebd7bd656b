/*
 * Wraps the activity_login_bind_phone layout in an object whose fields hold nine of its views plus
 * the root LinearLayout. Both inflate methods inflate that layout and then call bind. bind can
 * also be given a view that is already inflated. It looks up each required id in a fixed order and
 * builds the object only when all are found; otherwise it throws.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityLoginBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authCode;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ImageView closePage;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final LinearLayout loginCodeLin;

  @NonNull
  public final View phoneDevider;

  @NonNull
  public final TextView phoneFlag;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView txtGetCode;

  private ActivityLoginBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText authCode, @NonNull ImageView clearText, @NonNull ImageView closePage,
      @NonNull TextView loginButton, @NonNull LinearLayout loginCodeLin,
      @NonNull View phoneDevider, @NonNull TextView phoneFlag, @NonNull EditText phoneNum,
      @NonNull TextView txtGetCode) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.clearText = clearText;
    this.closePage = closePage;
    this.loginButton = loginButton;
    this.loginCodeLin = loginCodeLin;
    this.phoneDevider = phoneDevider;
    this.phoneFlag = phoneFlag;
    this.phoneNum = phoneNum;
    this.txtGetCode = txtGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done below with addView. This way the value
    // returned is the inflated layout itself; asked to attach, LayoutInflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if auth_code is found but clear_text is not, id still holds R.id.clear_text at
      // the break. The message then names clear_text, and the remaining seven ids are never looked
      // up.
      id = R.id.auth_code;
      EditText authCode = ViewBindings.findChildViewById(rootView, id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.close_page;
      ImageView closePage = ViewBindings.findChildViewById(rootView, id);
      if (closePage == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_code_lin;
      LinearLayout loginCodeLin = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeLin == null) {
        break missingId;
      }

      id = R.id.phone_devider;
      View phoneDevider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDevider == null) {
        break missingId;
      }

      id = R.id.phone_flag;
      TextView phoneFlag = ViewBindings.findChildViewById(rootView, id);
      if (phoneFlag == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      EditText phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.txt_get_code;
      TextView txtGetCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGetCode == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after every lookup passed.
      return new ActivityLoginBindPhoneBinding((LinearLayout) rootView, authCode, clearText,
          closePage, loginButton, loginCodeLin, phoneDevider, phoneFlag, phoneNum, txtGetCode);
    }
    // Reached only through a break, so id is the failed lookup; getResourceName turns it into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
