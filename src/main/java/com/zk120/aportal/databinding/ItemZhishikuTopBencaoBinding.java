/*
 * Binds the item_zhishiku_top_bencao layout to typed final fields. The layout's root is a
 * GridLayout holding six numbered image views, six numbered text views and six numbered
 * LinearLayout containers. Callers either use inflate, which inflates the layout, optionally
 * attaches it and then delegates to bind, or call bind directly on a view they inflated
 * themselves. bind finds all eighteen children before building the object, so an instance never
 * holds a null field; if a child is absent it throws instead of returning a partial binding.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

/**
 * Holds view references only; nothing here sets text, images or listeners, so calling code fills
 * the eighteen views.
 */
public final class ItemZhishikuTopBencaoBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final SimpleDraweeView bencaoImage1;

  @NonNull
  public final SimpleDraweeView bencaoImage2;

  @NonNull
  public final SimpleDraweeView bencaoImage3;

  @NonNull
  public final SimpleDraweeView bencaoImage4;

  @NonNull
  public final SimpleDraweeView bencaoImage5;

  @NonNull
  public final SimpleDraweeView bencaoImage6;

  @NonNull
  public final TextView bencaoName1;

  @NonNull
  public final TextView bencaoName2;

  @NonNull
  public final TextView bencaoName3;

  @NonNull
  public final TextView bencaoName4;

  @NonNull
  public final TextView bencaoName5;

  @NonNull
  public final TextView bencaoName6;

  @NonNull
  public final LinearLayout top1;

  @NonNull
  public final LinearLayout top2;

  @NonNull
  public final LinearLayout top3;

  @NonNull
  public final LinearLayout top4;

  @NonNull
  public final LinearLayout top5;

  @NonNull
  public final LinearLayout top6;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each field is assigned once here and never changes.
   */
  private ItemZhishikuTopBencaoBinding(@NonNull GridLayout rootView,
      @NonNull SimpleDraweeView bencaoImage1, @NonNull SimpleDraweeView bencaoImage2,
      @NonNull SimpleDraweeView bencaoImage3, @NonNull SimpleDraweeView bencaoImage4,
      @NonNull SimpleDraweeView bencaoImage5, @NonNull SimpleDraweeView bencaoImage6,
      @NonNull TextView bencaoName1, @NonNull TextView bencaoName2, @NonNull TextView bencaoName3,
      @NonNull TextView bencaoName4, @NonNull TextView bencaoName5, @NonNull TextView bencaoName6,
      @NonNull LinearLayout top1, @NonNull LinearLayout top2, @NonNull LinearLayout top3,
      @NonNull LinearLayout top4, @NonNull LinearLayout top5, @NonNull LinearLayout top6) {
    this.rootView = rootView;
    this.bencaoImage1 = bencaoImage1;
    this.bencaoImage2 = bencaoImage2;
    this.bencaoImage3 = bencaoImage3;
    this.bencaoImage4 = bencaoImage4;
    this.bencaoImage5 = bencaoImage5;
    this.bencaoImage6 = bencaoImage6;
    this.bencaoName1 = bencaoName1;
    this.bencaoName2 = bencaoName2;
    this.bencaoName3 = bencaoName3;
    this.bencaoName4 = bencaoName4;
    this.bencaoName5 = bencaoName5;
    this.bencaoName6 = bencaoName6;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
  }

  /**
   * Returns the same GridLayout that bind received, on every call.
   */
  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static ItemZhishikuTopBencaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching off and then adds the view by hand, because inflating with attaching
   * on would return the parent rather than the new root that bind needs. Passing parent still lets
   * the inflater build layout params for the root. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ItemZhishikuTopBencaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zhishiku_top_bencao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the eighteen ids. The view itself must be a
   * GridLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ItemZhishikuTopBencaoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run images 1 to 6, then names 1 to 6, then top 1 to 6, and stop at the first miss.
    // For example, with bencao_name_2 and top_4 both absent, the break fires while id holds
    // R.id.bencao_name_2, and top_4 is never checked.
    missingId: {
      id = R.id.bencao_image_1;
      SimpleDraweeView bencaoImage1 = ViewBindings.findChildViewById(rootView, id);
      if (bencaoImage1 == null) {
        break missingId;
      }

      id = R.id.bencao_image_2;
      SimpleDraweeView bencaoImage2 = ViewBindings.findChildViewById(rootView, id);
      if (bencaoImage2 == null) {
        break missingId;
      }

      id = R.id.bencao_image_3;
      SimpleDraweeView bencaoImage3 = ViewBindings.findChildViewById(rootView, id);
      if (bencaoImage3 == null) {
        break missingId;
      }

      id = R.id.bencao_image_4;
      SimpleDraweeView bencaoImage4 = ViewBindings.findChildViewById(rootView, id);
      if (bencaoImage4 == null) {
        break missingId;
      }

      id = R.id.bencao_image_5;
      SimpleDraweeView bencaoImage5 = ViewBindings.findChildViewById(rootView, id);
      if (bencaoImage5 == null) {
        break missingId;
      }

      id = R.id.bencao_image_6;
      SimpleDraweeView bencaoImage6 = ViewBindings.findChildViewById(rootView, id);
      if (bencaoImage6 == null) {
        break missingId;
      }

      id = R.id.bencao_name_1;
      TextView bencaoName1 = ViewBindings.findChildViewById(rootView, id);
      if (bencaoName1 == null) {
        break missingId;
      }

      id = R.id.bencao_name_2;
      TextView bencaoName2 = ViewBindings.findChildViewById(rootView, id);
      if (bencaoName2 == null) {
        break missingId;
      }

      id = R.id.bencao_name_3;
      TextView bencaoName3 = ViewBindings.findChildViewById(rootView, id);
      if (bencaoName3 == null) {
        break missingId;
      }

      id = R.id.bencao_name_4;
      TextView bencaoName4 = ViewBindings.findChildViewById(rootView, id);
      if (bencaoName4 == null) {
        break missingId;
      }

      id = R.id.bencao_name_5;
      TextView bencaoName5 = ViewBindings.findChildViewById(rootView, id);
      if (bencaoName5 == null) {
        break missingId;
      }

      id = R.id.bencao_name_6;
      TextView bencaoName6 = ViewBindings.findChildViewById(rootView, id);
      if (bencaoName6 == null) {
        break missingId;
      }

      id = R.id.top_1;
      LinearLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top_2;
      LinearLayout top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top_3;
      LinearLayout top3 = ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.top_4;
      LinearLayout top4 = ViewBindings.findChildViewById(rootView, id);
      if (top4 == null) {
        break missingId;
      }

      id = R.id.top_5;
      LinearLayout top5 = ViewBindings.findChildViewById(rootView, id);
      if (top5 == null) {
        break missingId;
      }

      id = R.id.top_6;
      LinearLayout top6 = ViewBindings.findChildViewById(rootView, id);
      if (top6 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ItemZhishikuTopBencaoBinding((GridLayout) rootView, bencaoImage1, bencaoImage2,
          bencaoImage3, bencaoImage4, bencaoImage5, bencaoImage6, bencaoName1, bencaoName2,
          bencaoName3, bencaoName4, bencaoName5, bencaoName6, top1, top2, top3, top4, top5, top6);
    }
    // Reached only through a break, so id names the missing child; getResourceName expands it to
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
