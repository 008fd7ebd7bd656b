/*
 * Binds the item_book_category_detail layout: a LinearLayout root containing a header
 * (category_title, book_category_title, more_btn), a category_ll container, a RecyclerView, a
 * tuijian_gl GridLayout and four numbered tuijian groups. inflate builds the tree and passes it to
 * bind. bind resolves all 22 child views by id in a fixed order and either builds the holder or
 * throws naming the first absent id. Callers then read the public final fields to fill the row. No
 * state is kept beyond these view references.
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

public final class ItemBookCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookCategoryTitle;

  /**
   * The category_ll LinearLayout inside the row, separate from the root, which is only reachable
   * through getRoot.
   */
  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final FrameLayout categoryTitle;

  @NonNull
  public final RecyclerView mRecyclerViewDetail;

  @NonNull
  public final TextView moreBtn;

  /**
   * Each of the four tuijian groups has four fields: a FrameLayout container, a Fresco
   * SimpleDraweeView for the image, a number TextView and a title TextView. The digit in the name
   * ties the fields of one group together.
   */
  @NonNull
  public final FrameLayout tuijian1;

  /**
   * A Fresco image view, so images are loaded through Fresco on this view rather than through a
   * plain ImageView.
   */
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
   * The GridLayout is exposed separately from the four group containers. Any arrangement of the
   * groups inside it is defined by the layout, not by this class.
   */
  @NonNull
  public final GridLayout tuijianGl;

  /**
   * This constructor is private so that instances come only from bind, which has already checked
   * every argument for null. The 23 parameters are the root plus the 22 children, assigned to
   * fields of the same name.
   */
  private ItemBookCategoryDetailBinding(@NonNull LinearLayout rootView,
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
  public static ItemBookCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive layout params, so the root is never attached by the inflater.
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCategoryDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // The 22 lookups run in the order written below, and the first null jumps straight to the
    // throw. For example, if both tuijian_3_img and tuijian_gl were absent, the message would name
    // tuijian_3_img, and tuijian_gl would never be checked.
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

      // The four tuijian groups are checked one group at a time, each in the order container, img,
      // num, title. Group 1 is fully checked before group 2 begins.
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

      // The GridLayout is the last required view. Passing this check is what guarantees every
      // argument of the constructor call below is non-null.
      id = R.id.tuijian_gl;
      GridLayout tuijianGl = ViewBindings.findChildViewById(rootView, id);
      if (tuijianGl == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Swapping two of the same type,
      // such as two TextViews, would compile but bind the wrong views.
      return new ItemBookCategoryDetailBinding((LinearLayout) rootView, bookCategoryTitle,
          categoryLl, categoryTitle, mRecyclerViewDetail, moreBtn, tuijian1, tuijian1Img,
          tuijian1Num, tuijian1Title, tuijian2, tuijian2Img, tuijian2Num, tuijian2Title, tuijian3,
          tuijian3Img, tuijian3Num, tuijian3Title, tuijian4, tuijian4Img, tuijian4Num, tuijian4Title,
          tuijianGl);
    }
    // id still holds the failed lookup, so getResourceName yields the readable name of the first
    // missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
