/*
 * Holds typed references to one list-item layout: a SimpleDraweeView image, name and description
 * text views, a label, and two ImageView buttons each paired with a count TextView. inflate
 * inflates the layout and passes the new view to bind, while bind can also be used on a view that
 * already exists. bind looks up the eight children one at a time and stops at the first that is
 * absent, so an instance is created only when the layout holds all of them.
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

public final class ItemBinderHomeMingyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favorBtn;

  @NonNull
  public final TextView favorCount;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView mingyiDes;

  @NonNull
  public final SimpleDraweeView mingyiImg;

  @NonNull
  public final TextView mingyiName;

  /**
   * Private, so callers obtain instances only through bind or inflate, which supply views that are
   * known not to be null.
   */
  private ItemBinderHomeMingyiBinding(@NonNull LinearLayout rootView, @NonNull ImageView favorBtn,
      @NonNull TextView favorCount, @NonNull TextView label, @NonNull ImageView likeBtn,
      @NonNull TextView likeCount, @NonNull TextView mingyiDes,
      @NonNull SimpleDraweeView mingyiImg, @NonNull TextView mingyiName) {
    this.rootView = rootView;
    this.favorBtn = favorBtn;
    this.favorCount = favorCount;
    this.label = label;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
    this.mingyiDes = mingyiDes;
    this.mingyiImg = mingyiImg;
    this.mingyiName = mingyiName;
  }

  /**
   * Gives back the outer LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderHomeMingyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderHomeMingyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item's own root. The
    // attachToParent flag is honoured separately through addView, which requires parent to be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_binder_home_mingyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderHomeMingyiBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so once the block is left it holds the id of the first child
    // that could not be found.
    int id;
    missingId: {
      id = R.id.favor_btn;
      ImageView favorBtn = ViewBindings.findChildViewById(rootView, id);
      if (favorBtn == null) {
        break missingId;
      }

      id = R.id.favor_count;
      TextView favorCount = ViewBindings.findChildViewById(rootView, id);
      if (favorCount == null) {
        break missingId;
      }

      // label is checked third. If both label and mingyi_name were absent, only label would be
      // reported, because the block is left at the first null.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.like_btn;
      ImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.mingyi_des;
      TextView mingyiDes = ViewBindings.findChildViewById(rootView, id);
      if (mingyiDes == null) {
        break missingId;
      }

      id = R.id.mingyi_img;
      SimpleDraweeView mingyiImg = ViewBindings.findChildViewById(rootView, id);
      if (mingyiImg == null) {
        break missingId;
      }

      id = R.id.mingyi_name;
      TextView mingyiName = ViewBindings.findChildViewById(rootView, id);
      if (mingyiName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ItemBinderHomeMingyiBinding((LinearLayout) rootView, favorBtn, favorCount, label,
          likeBtn, likeCount, mingyiDes, mingyiImg, mingyiName);
    }
    // The message carries the resource name rather than the number. For example, a missing
    // mingyi_img yields a name in package:id/mingyi_img form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
