/*
 * Binds the eight named child views of the item_binder_home_fang layout, whose root must be a
 * LinearLayout, into final fields. inflate builds the tree and passes its root to bind. bind looks
 * up each id in declaration order and returns the binding only when all eight are present.
 * Otherwise it throws with the name of the first missing id.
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

import com.zk120.aportal.R;

public final class ItemBinderHomeFangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fangName;

  @NonNull
  public final TextView fangSource;

  @NonNull
  public final TextView fangZhuzhi;

  /**
   * favorBtn and likeBtn are the only ImageView fields here. If the layout gives either id a view
   * of another class, bind fails with ClassCastException rather than the missing-view message.
   */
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

  /**
   * Private so that instances come only from bind, after each view has been checked for null.
   */
  private ItemBinderHomeFangBinding(@NonNull LinearLayout rootView, @NonNull TextView fangName,
      @NonNull TextView fangSource, @NonNull TextView fangZhuzhi, @NonNull ImageView favorBtn,
      @NonNull TextView favorCount, @NonNull TextView label, @NonNull ImageView likeBtn,
      @NonNull TextView likeCount) {
    this.rootView = rootView;
    this.fangName = fangName;
    this.fangSource = fangSource;
    this.fangZhuzhi = fangZhuzhi;
    this.favorBtn = favorBtn;
    this.favorCount = favorCount;
    this.label = label;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderHomeFangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderHomeFangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attachment is done by hand below
    // so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_binder_home_fang, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderHomeFangBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fang_name;
      TextView fangName = ViewBindings.findChildViewById(rootView, id);
      if (fangName == null) {
        break missingId;
      }

      id = R.id.fang_source;
      TextView fangSource = ViewBindings.findChildViewById(rootView, id);
      if (fangSource == null) {
        break missingId;
      }

      id = R.id.fang_zhuzhi;
      TextView fangZhuzhi = ViewBindings.findChildViewById(rootView, id);
      if (fangZhuzhi == null) {
        break missingId;
      }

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

      // The id name label is shared with the other home item bindings. It is resolved here only
      // within this layout's root.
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even after
      // all eight lookups succeeded.
      return new ItemBinderHomeFangBinding((LinearLayout) rootView, fangName, fangSource,
          fangZhuzhi, favorBtn, favorCount, label, likeBtn, likeCount);
    }
    // Worked example: if only like_btn is missing, the first six lookups succeed and the message
    // ends with a resource name such as com.zk120.aportal:id/like_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
