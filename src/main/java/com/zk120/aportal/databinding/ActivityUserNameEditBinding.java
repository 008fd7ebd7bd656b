/*
 * Wraps the user-name edit layout, holding its EditText and a TextView as final fields. Both
 * inflate overloads end in bind, which finds the two ids below the root and builds the object only
 * if both exist; otherwise it throws, naming the first id that is missing.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityUserNameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final TextView okBtn;

  /**
   * Reached only from bind, after both views were found, so neither field is ever null.
   */
  private ActivityUserNameEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editUserName, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.editUserName = editUserName;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind gets the layout's root rather than the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNameEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // edit_user_name is checked before ok_btn, so when both are missing only edit_user_name is
    // reported.
    missingId: {
      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityUserNameEditBinding((LinearLayout) rootView, editUserName, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields a full name such as com.zk120.aportal:id/ok_btn for the thrown
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
