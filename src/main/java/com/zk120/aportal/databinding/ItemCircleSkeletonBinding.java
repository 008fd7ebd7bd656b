/*
 * Gives typed access to the two image views of the item_circle_skeleton layout. The inflate
 * overloads inflate the layout and pass the root to bind, which finds both views by ID and throws,
 * naming the first missing ID, if either is absent. The root must be a LinearLayout.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemCircleSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView answerAvatar;

  @NonNull
  public final SimpleDraweeView answerImg;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private ItemCircleSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView answerAvatar, @NonNull SimpleDraweeView answerImg) {
    this.rootView = rootView;
    this.answerAvatar = answerAvatar;
    this.answerImg = answerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_circle_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // answer_avatar is checked first, so if both views are missing the error names answer_avatar.
    missingId: {
      id = R.id.answer_avatar;
      SimpleDraweeView answerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (answerAvatar == null) {
        break missingId;
      }

      id = R.id.answer_img;
      SimpleDraweeView answerImg = ViewBindings.findChildViewById(rootView, id);
      if (answerImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCircleSkeletonBinding((LinearLayout) rootView, answerAvatar, answerImg);
    }
    // If only answer_img is missing, id still holds R.id.answer_img, and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
