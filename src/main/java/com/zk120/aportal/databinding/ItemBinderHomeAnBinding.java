/*
 * Wraps one inflated item_binder_home_an layout: a LinearLayout root with eight child views. These
 * are three text fields, a label, and a favor button and a like button, each paired with a count
 * text. Either inflate overload ends in bind, and bind can also be called directly on a view that
 * already exists. bind looks up every child by id once, so the public fields are fixed for the
 * life of the object and reading them never searches the view tree again.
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

public final class ItemBinderHomeAnBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. It is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anName;

  @NonNull
  public final TextView anSource;

  @NonNull
  public final TextView anZhenghou;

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
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling this.
   */
  private ItemBinderHomeAnBinding(@NonNull LinearLayout rootView, @NonNull TextView anName,
      @NonNull TextView anSource, @NonNull TextView anZhenghou, @NonNull ImageView favorBtn,
      @NonNull TextView favorCount, @NonNull TextView label, @NonNull ImageView likeBtn,
      @NonNull TextView likeCount) {
    this.rootView = rootView;
    this.anName = anName;
    this.anSource = anSource;
    this.anZhenghou = anZhenghou;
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
  public static ItemBinderHomeAnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderHomeAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. attachToParent is
    // forced to false here so that the check below decides whether to attach. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_binder_home_an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderHomeAnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if an_name and an_source are found but an_zhenghou is not, the error path
    // reports R.id.an_zhenghou and the last five ids are never searched.
    missingId: {
      id = R.id.an_name;
      TextView anName = ViewBindings.findChildViewById(rootView, id);
      if (anName == null) {
        break missingId;
      }

      id = R.id.an_source;
      TextView anSource = ViewBindings.findChildViewById(rootView, id);
      if (anSource == null) {
        break missingId;
      }

      id = R.id.an_zhenghou;
      TextView anZhenghou = ViewBindings.findChildViewById(rootView, id);
      if (anZhenghou == null) {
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

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemBinderHomeAnBinding((LinearLayout) rootView, anName, anSource, anZhenghou,
          favorBtn, favorCount, label, likeBtn, likeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
