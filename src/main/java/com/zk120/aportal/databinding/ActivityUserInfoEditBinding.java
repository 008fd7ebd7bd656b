/*
 * Wraps the user-info edit layout and holds typed references to its four named views: an image
 * view from the Fresco library, a text view and two LinearLayouts. Both inflate overloads lead to
 * bind, which looks up each id below the root in order and calls the private constructor only once
 * all four are found; otherwise it throws, naming the first id that is missing.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ActivityUserInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final LinearLayout userAvatarBtn;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userNameBtn;

  /**
   * Only bind calls this, and only after all four lookups returned non-null, so none of these
   * fields is ever null.
   */
  private ActivityUserInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView userAvatar, @NonNull LinearLayout userAvatarBtn,
      @NonNull TextView userName, @NonNull LinearLayout userNameBtn) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userAvatarBtn = userAvatarBtn;
    this.userName = userName;
    this.userNameBtn = userNameBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the layout's own root, which bind
    // needs, rather than the parent; the view is then added by hand only when it is requested.
    View root = inflater.inflate(R.layout.activity_user_info_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in this order, and id is updated before each search, so a break carries
    // the id of the first missing view.
    missingId: {
      id = R.id.user_avatar;
      // A view of a different class under this id throws ClassCastException at this assignment
      // instead of being reported as missing.
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_btn;
      LinearLayout userAvatarBtn = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarBtn == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_btn;
      LinearLayout userNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (userNameBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // the lookups have passed.
      return new ActivityUserInfoEditBinding((LinearLayout) rootView, userAvatar, userAvatarBtn,
          userName, userNameBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example com.zk120.aportal:id/user_name_btn
    // when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
