/*
 * Binds the item_comment_skeleton layout, which exposes only a time text view and an avatar view
 * under a LinearLayout root. bind fetches comment_time, then user_avatar, and either builds the
 * binding or throws a NullPointerException naming the missing id.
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

public final class ItemCommentSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTime;

  /**
   * Typed as plain View, unlike the SimpleDraweeView avatar in the other comment rows. Any view
   * class placed under user_avatar is therefore accepted here.
   */
  @NonNull
  public final View userAvatar;

  private ItemCommentSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentTime, @NonNull View userAvatar) {
    this.rootView = rootView;
    this.commentTime = commentTime;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSkeletonBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // With only two lookups, a break means either comment_time or user_avatar is missing. id tells
    // which, because it is set before each search.
    missingId: {
      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      View userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast requires the skeleton's top element to be a LinearLayout; any other class throws
      // a ClassCastException.
      return new ItemCommentSkeletonBinding((LinearLayout) rootView, commentTime, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
