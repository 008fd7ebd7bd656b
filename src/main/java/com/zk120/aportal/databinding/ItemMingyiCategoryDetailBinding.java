/*
 * Binds the item_mingyi_category_detail layout: a LinearLayout root with 22 required child views,
 * held as public final fields. These include a RecyclerView, a GridLayout and four numbered
 * groups, each of a FrameLayout plus Img, Num and Title views. The inflate overloads create the
 * tree and delegate to bind. bind finds the children one by one in the order they are declared. It
 * constructs the binding only if none is missing; otherwise it throws a NullPointerException
 * carrying the first missing child's resource name.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

/**
 * A view binding class for the layout R.layout.item_mingyi_category_detail.
 */
public final class ItemMingyiCategoryDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout only after all 22 lookups pass; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookCategoryTitle;

  /**
   * Field names are the ids in camel case: category_ll becomes categoryLl, and tuijian_1_img
   * becomes tuijian1Img.
   */
  @NonNull
  public final LinearLayout categoryLl;

  /**
   * Despite its name, this is bound as a FrameLayout, not a TextView, so text cannot be set on it
   * directly.
   */
  @NonNull
  public final FrameLayout categoryTitle;

  /**
   * Its id is already mRecyclerViewDetail in the layout, so the field keeps the leading m
   * unchanged.
   */
  @NonNull
  public final RecyclerView mRecyclerViewDetail;

  @NonNull
  public final TextView moreBtn;

  /**
   * First of four groups bound alike, numbered 1 to 4; each group adds one FrameLayout, one
   * SimpleDraweeView and two TextViews, 16 views in all.
   */
  @NonNull
  public final FrameLayout tuijian1;

  @NonNull
  public final SimpleDraweeView tuijian1Img;

  @NonNull
  public final TextView tuijian1Num;

  @NonNull
  public final TextView tuijian1Title;

  @NonNull
  public final FrameLayout tuijian2;

  @NonNull
  public final SimpleDraweeView tuijian2Img;

  @NonNull
  public final TextView tuijian2Num;

  @NonNull
  public final TextView tuijian2Title;

  @NonNull
  public final FrameLayout tuijian3;

  @NonNull
  public final SimpleDraweeView tuijian3Img;

  @NonNull
  public final TextView tuijian3Num;

  @NonNull
  public final TextView tuijian3Title;

  @NonNull
  public final FrameLayout tuijian4;

  @NonNull
  public final SimpleDraweeView tuijian4Img;

  @NonNull
  public final TextView tuijian4Num;

  @NonNull
  public final TextView tuijian4Title;

  /**
   * Looked up last, after all four groups; a layout lacking only this view still fails bind.
   */
  @NonNull
  public final GridLayout tuijianGl;

  /**
   * Private; takes the root and 22 children in field order. bind is the only caller shown, and it
   * has already null-checked each argument.
   */
  private ItemMingyiCategoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookCategoryTitle, @NonNull LinearLayout categoryLl,
      @NonNull FrameLayout categoryTitle, @NonNull RecyclerView mRecyclerViewDetail,
      @NonNull TextView moreBtn, @NonNull FrameLayout tuijian1,
      @NonNull SimpleDraweeView tuijian1Img, @NonNull TextView tuijian1Num,
      @NonNull TextView tuijian1Title, @NonNull FrameLayout tuijian2,
      @NonNull SimpleDraweeView tuijian2Img, @NonNull TextView tuijian2Num,
      @NonNull TextView tuijian2Title, @NonNull FrameLayout tuijian3,
      @NonNull SimpleDraweeView tuijian3Img, @NonNull TextView tuijian3Num,
      @NonNull TextView tuijian3Title, @NonNull FrameLayout tuijian4,
      @NonNull SimpleDraweeView tuijian4Img, @NonNull TextView tuijian4Num,
      @NonNull TextView tuijian4Title, @NonNull GridLayout tuijianGl) {
    this.rootView = rootView;
    this.bookCategoryTitle = bookCategoryTitle;
    this.categoryLl = categoryLl;
    this.categoryTitle = categoryTitle;
    this.mRecyclerViewDetail = mRecyclerViewDetail;
    this.moreBtn = moreBtn;
    this.tuijian1 = tuijian1;
    this.tuijian1Img = tuijian1Img;
    this.tuijian1Num = tuijian1Num;
    this.tuijian1Title = tuijian1Title;
    this.tuijian2 = tuijian2;
    this.tuijian2Img = tuijian2Img;
    this.tuijian2Num = tuijian2Num;
    this.tuijian2Title = tuijian2Title;
    this.tuijian3 = tuijian3;
    this.tuijian3Img = tuijian3Img;
    this.tuijian3Num = tuijian3Num;
    this.tuijian3Title = tuijian3Title;
    this.tuijian4 = tuijian4;
    this.tuijian4Img = tuijian4Img;
    this.tuijian4Num = tuijian4Num;
    this.tuijian4Title = tuijian4Title;
    this.tuijianGl = tuijianGl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMingyiCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater gives the root no parent layout params and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMingyiCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when attachToParent is true; parent must then
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_mingyi_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMingyiCategoryDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // Each lookup first writes its id into id, so a break leaves id naming the failed view. If
    // book_category_title through more_btn are found but tuijian_1 is not, id is R.id.tuijian_1 at
    // the throw.
    missingId: {
      id = R.id.book_category_title;
      TextView bookCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookCategoryTitle == null) {
        break missingId;
      }

      id = R.id.category_ll;
      LinearLayout categoryLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.category_title;
      FrameLayout categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewDetail;
      RecyclerView mRecyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewDetail == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // The four groups are looked up in the same order, container first and then Img, Num and
      // Title. With tuijian_1 present and tuijian_1_img absent, the message names tuijian_1_img.
      id = R.id.tuijian_1;
      FrameLayout tuijian1 = ViewBindings.findChildViewById(rootView, id);
      if (tuijian1 == null) {
        break missingId;
      }

      id = R.id.tuijian_1_img;
      SimpleDraweeView tuijian1Img = ViewBindings.findChildViewById(rootView, id);
      if (tuijian1Img == null) {
        break missingId;
      }

      id = R.id.tuijian_1_num;
      TextView tuijian1Num = ViewBindings.findChildViewById(rootView, id);
      if (tuijian1Num == null) {
        break missingId;
      }

      id = R.id.tuijian_1_title;
      TextView tuijian1Title = ViewBindings.findChildViewById(rootView, id);
      if (tuijian1Title == null) {
        break missingId;
      }

      id = R.id.tuijian_2;
      FrameLayout tuijian2 = ViewBindings.findChildViewById(rootView, id);
      if (tuijian2 == null) {
        break missingId;
      }

      id = R.id.tuijian_2_img;
      SimpleDraweeView tuijian2Img = ViewBindings.findChildViewById(rootView, id);
      if (tuijian2Img == null) {
        break missingId;
      }

      id = R.id.tuijian_2_num;
      TextView tuijian2Num = ViewBindings.findChildViewById(rootView, id);
      if (tuijian2Num == null) {
        break missingId;
      }

      id = R.id.tuijian_2_title;
      TextView tuijian2Title = ViewBindings.findChildViewById(rootView, id);
      if (tuijian2Title == null) {
        break missingId;
      }

      id = R.id.tuijian_3;
      FrameLayout tuijian3 = ViewBindings.findChildViewById(rootView, id);
      if (tuijian3 == null) {
        break missingId;
      }

      id = R.id.tuijian_3_img;
      SimpleDraweeView tuijian3Img = ViewBindings.findChildViewById(rootView, id);
      if (tuijian3Img == null) {
        break missingId;
      }

      id = R.id.tuijian_3_num;
      TextView tuijian3Num = ViewBindings.findChildViewById(rootView, id);
      if (tuijian3Num == null) {
        break missingId;
      }

      id = R.id.tuijian_3_title;
      TextView tuijian3Title = ViewBindings.findChildViewById(rootView, id);
      if (tuijian3Title == null) {
        break missingId;
      }

      id = R.id.tuijian_4;
      FrameLayout tuijian4 = ViewBindings.findChildViewById(rootView, id);
      if (tuijian4 == null) {
        break missingId;
      }

      id = R.id.tuijian_4_img;
      SimpleDraweeView tuijian4Img = ViewBindings.findChildViewById(rootView, id);
      if (tuijian4Img == null) {
        break missingId;
      }

      id = R.id.tuijian_4_num;
      TextView tuijian4Num = ViewBindings.findChildViewById(rootView, id);
      if (tuijian4Num == null) {
        break missingId;
      }

      id = R.id.tuijian_4_title;
      TextView tuijian4Title = ViewBindings.findChildViewById(rootView, id);
      if (tuijian4Title == null) {
        break missingId;
      }

      id = R.id.tuijian_gl;
      GridLayout tuijianGl = ViewBindings.findChildViewById(rootView, id);
      if (tuijianGl == null) {
        break missingId;
      }

      // Reached only when every one of the 22 lookups returned non-null; the argument order must
      // match the constructor exactly, since most parameters share a type.
      return new ItemMingyiCategoryDetailBinding((LinearLayout) rootView, bookCategoryTitle,
          categoryLl, categoryTitle, mRecyclerViewDetail, moreBtn, tuijian1, tuijian1Img, tuijian1Num,
          tuijian1Title, tuijian2, tuijian2Img, tuijian2Num, tuijian2Title, tuijian3, tuijian3Img,
          tuijian3Num, tuijian3Title, tuijian4, tuijian4Img, tuijian4Num, tuijian4Title, tuijianGl);
    }
    // Resolves the last id written to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
