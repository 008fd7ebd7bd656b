/*
 * Binds the item_comment_reply layout, a single entry with an avatar, a name, a sign image, a
 * time, a star text, a content view and a more button, with no numbered copies and no reply
 * containers. It uses the same ids and field names as the unsuffixed views in ItemCommentBinding.
 * The two classes still inflate different layouts, so one cannot bind the other's tree. bind
 * either finds all seven children or throws a NullPointerException naming the first missing id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.views.CommentListTextView;

public final class ItemCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is enforced by the assignment in bind. A view of another class under comment_content
   * raises a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final CommentListTextView commentContent;

  @NonNull
  public final ImageView commentMoreBtn;

  @NonNull
  public final TextView commentStar;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView doctorSign;

  /**
   * Typed as SimpleDraweeView here, while the skeleton row binds the same user_avatar id as a
   * plain View.
   */
  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView userName;

  private ItemCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull CommentListTextView commentContent, @NonNull ImageView commentMoreBtn,
      @NonNull TextView commentStar, @NonNull TextView commentTime, @NonNull ImageView doctorSign,
      @NonNull SimpleDraweeView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentMoreBtn = commentMoreBtn;
    this.commentStar = commentStar;
    this.commentTime = commentTime;
    this.doctorSign = doctorSign;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params while keeping the
    // returned view the layout's own top element, which bind needs.
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, and all seven ids must appear among its descendants. The
   * search never matches rootView itself.
   */
  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Example: if every lookup through comment_time succeeds but doctor_sign is absent, id equals
    // R.id.doctor_sign when the break runs, and the error names that id.
    missingId: {
      id = R.id.comment_content;
      CommentListTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_more_btn;
      ImageView commentMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreBtn == null) {
        break missingId;
      }

      id = R.id.comment_star;
      TextView commentStar = ViewBindings.findChildViewById(rootView, id);
      if (commentStar == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.doctor_sign;
      ImageView doctorSign = ViewBindings.findChildViewById(rootView, id);
      if (doctorSign == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails with a ClassCastException for
      // any other root class.
      return new ItemCommentReplyBinding((LinearLayout) rootView, commentContent, commentMoreBtn,
          commentStar, commentTime, doctorSign, userAvatar, userName);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
