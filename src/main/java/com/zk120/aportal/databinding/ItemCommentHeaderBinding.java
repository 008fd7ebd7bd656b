/*
 * Binds the three text views of the item_comment_header layout, whose top element must be a
 * FrameLayout. Both inflate overloads end in bind. bind fetches comment_hot_btn, comment_new_btn
 * and comment_num in that order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commentHotBtn;

  @NonNull
  public final TextView commentNewBtn;

  @NonNull
  public final TextView commentNum;

  private ItemCommentHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commentHotBtn, @NonNull TextView commentNewBtn,
      @NonNull TextView commentNum) {
    this.rootView = rootView;
    this.commentHotBtn = commentHotBtn;
    this.commentNewBtn = commentNewBtn;
    this.commentNum = commentNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the header's own root rather than parent,
    // while parent still supplies layout params. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.item_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers only rootView's descendants. The final cast throws a ClassCastException if
   * rootView is not a FrameLayout.
   */
  @NonNull
  public static ItemCommentHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed. With
    // comment_new_btn missing, the message names comment_new_btn even though comment_hot_btn was
    // found.
    missingId: {
      id = R.id.comment_hot_btn;
      TextView commentHotBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentHotBtn == null) {
        break missingId;
      }

      id = R.id.comment_new_btn;
      TextView commentNewBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentNewBtn == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      return new ItemCommentHeaderBinding((FrameLayout) rootView, commentHotBtn, commentNewBtn,
          commentNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
