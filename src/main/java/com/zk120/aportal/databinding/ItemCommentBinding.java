/*
 * Gives typed, non-null access to the 25 child views of the item_comment layout, so callers need
 * no findViewById calls of their own. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind, and both paths end in bind. bind
 * looks up every child by id and stops with a NullPointerException naming the first absent id.
 * Otherwise it passes all views to the private constructor. The object keeps only final
 * references, so it stays tied to the one view tree it was built from.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.views.CommentListTextView;

/**
 * The views come in three parallel groups. The unsuffixed fields and those ending in 1 and 2 each
 * carry an avatar, a name, a sign image, a time, a star text, a content view and a more button,
 * bound from ids with no suffix, _1 and _2 respectively. commentReply, replyFl1, replyFl2 and
 * replyMoreBtn stand outside those groups.
 */
public final class ItemCommentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is typed as LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found view to this CommentListTextView type. If the layout puts a view of a
   * different class under comment_content, bind throws a ClassCastException instead of reaching
   * the missing-id path.
   */
  @NonNull
  public final CommentListTextView commentContent;

  /**
   * Bound from comment_content_1, and its twin below from comment_content_2. Every numbered field
   * maps to the id with an underscore before the digit.
   */
  @NonNull
  public final CommentListTextView commentContent1;

  @NonNull
  public final CommentListTextView commentContent2;

  @NonNull
  public final ImageView commentMoreBtn;

  @NonNull
  public final ImageView commentMoreBtn1;

  @NonNull
  public final ImageView commentMoreBtn2;

  @NonNull
  public final TextView commentReply;

  @NonNull
  public final TextView commentStar;

  @NonNull
  public final TextView commentStar1;

  @NonNull
  public final TextView commentStar2;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentTime1;

  @NonNull
  public final TextView commentTime2;

  @NonNull
  public final ImageView doctorSign;

  @NonNull
  public final ImageView doctorSign1;

  @NonNull
  public final ImageView doctorSign2;

  /**
   * replyFl1 and replyFl2 are RelativeLayout containers looked up by reply_fl_1 and reply_fl_2.
   * They are required like any other child, so both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout replyFl1;

  @NonNull
  public final RelativeLayout replyFl2;

  @NonNull
  public final TextView replyMoreBtn;

  /**
   * The SimpleDraweeView type is enforced by the assignment in bind, so a plain ImageView under
   * user_avatar would fail with a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final SimpleDraweeView userAvatar1;

  @NonNull
  public final SimpleDraweeView userAvatar2;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final TextView userName2;

  /**
   * Private, so inflate and bind are the only ways to get an instance. It stores its arguments and
   * performs no checks of its own, because bind has already rejected any missing view.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CommentListTextView commentContent, @NonNull CommentListTextView commentContent1,
      @NonNull CommentListTextView commentContent2, @NonNull ImageView commentMoreBtn,
      @NonNull ImageView commentMoreBtn1, @NonNull ImageView commentMoreBtn2,
      @NonNull TextView commentReply, @NonNull TextView commentStar, @NonNull TextView commentStar1,
      @NonNull TextView commentStar2, @NonNull TextView commentTime,
      @NonNull TextView commentTime1, @NonNull TextView commentTime2, @NonNull ImageView doctorSign,
      @NonNull ImageView doctorSign1, @NonNull ImageView doctorSign2,
      @NonNull RelativeLayout replyFl1, @NonNull RelativeLayout replyFl2,
      @NonNull TextView replyMoreBtn, @NonNull SimpleDraweeView userAvatar,
      @NonNull SimpleDraweeView userAvatar1, @NonNull SimpleDraweeView userAvatar2,
      @NonNull TextView userName, @NonNull TextView userName1, @NonNull TextView userName2) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentContent1 = commentContent1;
    this.commentContent2 = commentContent2;
    this.commentMoreBtn = commentMoreBtn;
    this.commentMoreBtn1 = commentMoreBtn1;
    this.commentMoreBtn2 = commentMoreBtn2;
    this.commentReply = commentReply;
    this.commentStar = commentStar;
    this.commentStar1 = commentStar1;
    this.commentStar2 = commentStar2;
    this.commentTime = commentTime;
    this.commentTime1 = commentTime1;
    this.commentTime2 = commentTime2;
    this.doctorSign = doctorSign;
    this.doctorSign1 = doctorSign1;
    this.doctorSign2 = doctorSign2;
    this.replyFl1 = replyFl1;
    this.replyFl2 = replyFl2;
    this.replyMoreBtn = replyMoreBtn;
    this.userAvatar = userAvatar;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userName = userName;
    this.userName1 = userName1;
    this.userName2 = userName2;
  }

  /**
   * Returns the same LinearLayout that bind received, the top of the inflated tree. This is the
   * view to add to a parent or hand to a list adapter's holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since parent.addView would
   * otherwise throw a NullPointerException.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets LayoutInflater build layout params from parent.
    // It also makes inflate return the layout's own top view rather than parent, which bind needs
    // as its root.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // Attachment happens before bind. If bind then throws, the inflated view has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of an item_comment tree. Each id is searched among rootView's
   * descendants, not on rootView itself, and rootView must be a LinearLayout or the final cast
   * throws a ClassCastException.
   */
  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Every lookup writes its id into id before searching, so a break leaves the id of the first
    // missing view there. Example: if comment_content and comment_content_1 are found but
    // comment_content_2 is not, the break runs right after id became R.id.comment_content_2, and
    // the message names that id.
    missingId: {
      // The lookups run in alphabetical order of field name, and only the first absent id is
      // reported. Repairing one missing view can therefore reveal the next one on the following
      // run.
      id = R.id.comment_content;
      CommentListTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_content_1;
      CommentListTextView commentContent1 = ViewBindings.findChildViewById(rootView, id);
      if (commentContent1 == null) {
        break missingId;
      }

      id = R.id.comment_content_2;
      CommentListTextView commentContent2 = ViewBindings.findChildViewById(rootView, id);
      if (commentContent2 == null) {
        break missingId;
      }

      id = R.id.comment_more_btn;
      ImageView commentMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreBtn == null) {
        break missingId;
      }

      id = R.id.comment_more_btn_1;
      ImageView commentMoreBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreBtn1 == null) {
        break missingId;
      }

      id = R.id.comment_more_btn_2;
      ImageView commentMoreBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreBtn2 == null) {
        break missingId;
      }

      id = R.id.comment_reply;
      TextView commentReply = ViewBindings.findChildViewById(rootView, id);
      if (commentReply == null) {
        break missingId;
      }

      id = R.id.comment_star;
      TextView commentStar = ViewBindings.findChildViewById(rootView, id);
      if (commentStar == null) {
        break missingId;
      }

      id = R.id.comment_star_1;
      TextView commentStar1 = ViewBindings.findChildViewById(rootView, id);
      if (commentStar1 == null) {
        break missingId;
      }

      id = R.id.comment_star_2;
      TextView commentStar2 = ViewBindings.findChildViewById(rootView, id);
      if (commentStar2 == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.comment_time_1;
      TextView commentTime1 = ViewBindings.findChildViewById(rootView, id);
      if (commentTime1 == null) {
        break missingId;
      }

      id = R.id.comment_time_2;
      TextView commentTime2 = ViewBindings.findChildViewById(rootView, id);
      if (commentTime2 == null) {
        break missingId;
      }

      id = R.id.doctor_sign;
      ImageView doctorSign = ViewBindings.findChildViewById(rootView, id);
      if (doctorSign == null) {
        break missingId;
      }

      id = R.id.doctor_sign_1;
      ImageView doctorSign1 = ViewBindings.findChildViewById(rootView, id);
      if (doctorSign1 == null) {
        break missingId;
      }

      id = R.id.doctor_sign_2;
      ImageView doctorSign2 = ViewBindings.findChildViewById(rootView, id);
      if (doctorSign2 == null) {
        break missingId;
      }

      id = R.id.reply_fl_1;
      RelativeLayout replyFl1 = ViewBindings.findChildViewById(rootView, id);
      if (replyFl1 == null) {
        break missingId;
      }

      id = R.id.reply_fl_2;
      RelativeLayout replyFl2 = ViewBindings.findChildViewById(rootView, id);
      if (replyFl2 == null) {
        break missingId;
      }

      id = R.id.reply_more_btn;
      TextView replyMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyMoreBtn == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_1;
      SimpleDraweeView userAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar_2;
      SimpleDraweeView userAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_1;
      TextView userName1 = ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.user_name_2;
      TextView userName2 = ViewBindings.findChildViewById(rootView, id);
      if (userName2 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view, which is what lets every field be marked
      // @NonNull.
      return new ItemCommentBinding((LinearLayout) rootView, commentContent, commentContent1,
          commentContent2, commentMoreBtn, commentMoreBtn1, commentMoreBtn2, commentReply,
          commentStar, commentStar1, commentStar2, commentTime, commentTime1, commentTime2,
          doctorSign, doctorSign1, doctorSign2, replyFl1, replyFl2, replyMoreBtn, userAvatar,
          userAvatar1, userAvatar2, userName, userName1, userName2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. In the example
    // above, the message would end in id/comment_content_2.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a caller gets either a binding with every field
    // set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
