/*
 * Holds the views of the comment detail dialog layout, whose root is a LinearLayout. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks up fourteen
 * required views in a fixed order and either returns a holder with all of them or throws naming
 * the first one it could not find. The holder keeps only final references, so it reflects the view
 * tree from one inflation and is used through its public fields and getRoot.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.views.CommentListTextView;

public final class FragmentDialogCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as the app's CommentListTextView, so bind accepts only that class or a subclass at
   * comment_content; any other view type there fails with ClassCastException when assigned.
   */
  @NonNull
  public final CommentListTextView commentContent;

  @NonNull
  public final ImageView commentMoreBtn;

  @NonNull
  public final TextView commentReply;

  @NonNull
  public final TextView commentStar;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView doctorSign;

  @NonNull
  public final FrameLayout inputBtn;

  @NonNull
  public final TextView inputTv;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView replyCount;

  /**
   * Fresco's SimpleDraweeView; the layout must declare this type at user_avatar for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView userName;

  private FragmentDialogCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull CommentListTextView commentContent,
      @NonNull ImageView commentMoreBtn, @NonNull TextView commentReply,
      @NonNull TextView commentStar, @NonNull TextView commentTime,
      @NonNull ImageView doctorSign, @NonNull FrameLayout inputBtn, @NonNull TextView inputTv,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView replyCount, @NonNull SimpleDraweeView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.commentContent = commentContent;
    this.commentMoreBtn = commentMoreBtn;
    this.commentReply = commentReply;
    this.commentStar = commentStar;
    this.commentTime = commentTime;
    this.doctorSign = doctorSign;
    this.inputBtn = inputBtn;
    this.inputTv = inputTv;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.replyCount = replyCount;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so layout_
    // attributes on the layout's root element are dropped; whoever adds the root later supplies
    // its parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout parameters
    // without adding it; the explicit addView below does the attaching, so attachToParent may only
    // be true when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCommentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried; for
    // example, if both input_btn and user_name are missing, the check on input_btn runs first and
    // the message names input_btn.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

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

      id = R.id.input_btn;
      FrameLayout inputBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputBtn == null) {
        break missingId;
      }

      id = R.id.input_tv;
      TextView inputTv = ViewBindings.findChildViewById(rootView, id);
      if (inputTv == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.reply_count;
      TextView replyCount = ViewBindings.findChildViewById(rootView, id);
      if (replyCount == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast fails with ClassCastException
      // if bind was given a root that is not a LinearLayout.
      return new FragmentDialogCommentDetailBinding((LinearLayout) rootView, backBtn, commentContent,
          commentMoreBtn, commentReply, commentStar, commentTime, doctorSign, inputBtn, inputTv,
          mNestedScrollView, mRecyclerView, replyCount, userAvatar, userName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
