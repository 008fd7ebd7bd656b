/*
 * Wraps the phone-edit layout and holds typed references to eight views beneath its LinearLayout
 * root: two EditTexts, an ImageView, three TextViews, a nested LinearLayout and one plain View.
 * Both inflate overloads lead to bind, which looks up the eight ids in a fixed order and builds
 * the object only when all of them resolve. A missing id stops the search and raises an exception
 * naming that id, so a caller never receives an object with empty fields.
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

public final class ActivityUserPhoneEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authCode;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final LinearLayout loginCodeLin;

  /**
   * Typed as plain View, so whatever widget class carries the phone_devider id is accepted, and
   * the only check on it is that it exists.
   */
  @NonNull
  public final View phoneDevider;

  @NonNull
  public final TextView phoneFlag;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView txtGetCode;

  /**
   * Private, and bind calls it only with eight non-null views, so every public field is set and
   * non-null.
   */
  private ActivityUserPhoneEditBinding(@NonNull LinearLayout rootView, @NonNull EditText authCode,
      @NonNull ImageView clearText, @NonNull TextView loginButton,
      @NonNull LinearLayout loginCodeLin, @NonNull View phoneDevider, @NonNull TextView phoneFlag,
      @NonNull EditText phoneNum, @NonNull TextView txtGetCode) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.clearText = clearText;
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
  public static ActivityUserPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout's own root; attaching,
    // when asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_user_phone_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPhoneEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight lookups run in field order, and id is set before each one, so a break leaves id
    // holding the first failing view.
    missingId: {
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

      // The same R.id.phoneNum constant is looked up as a TextView in the verify-mobile binding.
      // In this layout the view under that id must be an EditText, or the assignment throws
      // ClassCastException.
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

      // The cast to LinearLayout throws ClassCastException if the layout's top view is of another
      // type.
      return new ActivityUserPhoneEditBinding((LinearLayout) rootView, authCode, clearText,
          loginButton, loginCodeLin, phoneDevider, phoneFlag, phoneNum, txtGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named. If both clear_text and txt_get_code are absent, the
    // message names com.zk120.aportal:id/clear_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
