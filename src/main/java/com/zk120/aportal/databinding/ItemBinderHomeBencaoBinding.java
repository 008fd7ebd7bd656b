/*
 * Wraps one inflated item_binder_home_bencao layout: a LinearLayout root with a SimpleDraweeView
 * image, name and description texts, a label, and favor and like buttons each paired with a count
 * text. It follows the same flow as the other item bindings here. inflate builds the view and
 * hands it to bind. bind resolves the eight children by id and either builds a holder whose fields
 * never change or throws for the first missing id.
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

public final class ItemBinderHomeBencaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bencaoDes;

  /**
   * The layout entry bencao_img must be a SimpleDraweeView. findChildViewById returns a generic
   * type with an unchecked cast, so a mismatch surfaces as ClassCastException where the result is
   * assigned in bind.
   */
  @NonNull
  public final SimpleDraweeView bencaoImg;

  @NonNull
  public final TextView bencaoName;

  /**
   * favor_btn, favor_count, like_btn, like_count and label are the same id names used by the
   * item_binder_home_an binding. Both bindings therefore expose these five views under identical
   * field names.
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

  private ItemBinderHomeBencaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bencaoDes, @NonNull SimpleDraweeView bencaoImg,
      @NonNull TextView bencaoName, @NonNull ImageView favorBtn, @NonNull TextView favorCount,
      @NonNull TextView label, @NonNull ImageView likeBtn, @NonNull TextView likeCount) {
    this.rootView = rootView;
    this.bencaoDes = bencaoDes;
    this.bencaoImg = bencaoImg;
    this.bencaoName = bencaoName;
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
  public static ItemBinderHomeBencaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderHomeBencaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root without attaching it. Attaching happens
    // only through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_binder_home_bencao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderHomeBencaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so when a view is missing the break carries that id to the
      // error path. For example, if bencao_des and bencao_img exist but bencao_name does not, the
      // exception names bencao_name and the remaining five lookups are skipped.
      id = R.id.bencao_des;
      TextView bencaoDes = ViewBindings.findChildViewById(rootView, id);
      if (bencaoDes == null) {
        break missingId;
      }

      id = R.id.bencao_img;
      SimpleDraweeView bencaoImg = ViewBindings.findChildViewById(rootView, id);
      if (bencaoImg == null) {
        break missingId;
      }

      id = R.id.bencao_name;
      TextView bencaoName = ViewBindings.findChildViewById(rootView, id);
      if (bencaoName == null) {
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

      // Reached only when all eight lookups succeeded. The root must be a LinearLayout for this
      // cast to succeed.
      return new ItemBinderHomeBencaoBinding((LinearLayout) rootView, bencaoDes, bencaoImg,
          bencaoName, favorBtn, favorCount, label, likeBtn, likeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
