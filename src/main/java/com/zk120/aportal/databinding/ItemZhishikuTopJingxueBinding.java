/*
 * Maps the item_zhishiku_top_jingxue layout onto final fields. The layout's GridLayout root holds
 * six numbered SimpleDraweeView images, six numbered TextView names and six numbered LinearLayout
 * containers. Both inflate overloads end in bind, and bind can also be called on an already
 * inflated view. bind checks every child before calling the private constructor, so a returned
 * instance has all eighteen fields set and a failed lookup raises an exception naming the missing
 * id.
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
 * Only exposes views; assigning content or click handling to them is left to the code that holds
 * the binding.
 */
public final class ItemZhishikuTopJingxueBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final SimpleDraweeView jingxueImage1;

  @NonNull
  public final SimpleDraweeView jingxueImage2;

  @NonNull
  public final SimpleDraweeView jingxueImage3;

  @NonNull
  public final SimpleDraweeView jingxueImage4;

  @NonNull
  public final SimpleDraweeView jingxueImage5;

  @NonNull
  public final SimpleDraweeView jingxueImage6;

  @NonNull
  public final TextView jingxueName1;

  @NonNull
  public final TextView jingxueName2;

  @NonNull
  public final TextView jingxueName3;

  @NonNull
  public final TextView jingxueName4;

  @NonNull
  public final TextView jingxueName5;

  @NonNull
  public final TextView jingxueName6;

  /**
   * These six containers use the same ids, R.id.top_1 to top_6, as the matching fields in
   * ItemZhishikuTopBencaoBinding, while the image and name ids differ between the two layouts.
   */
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
   * Only bind calls this, after confirming that each argument is non-null; the fields are final,
   * so the binding always points at the views found at bind time.
   */
  private ItemZhishikuTopJingxueBinding(@NonNull GridLayout rootView,
      @NonNull SimpleDraweeView jingxueImage1, @NonNull SimpleDraweeView jingxueImage2,
      @NonNull SimpleDraweeView jingxueImage3, @NonNull SimpleDraweeView jingxueImage4,
      @NonNull SimpleDraweeView jingxueImage5, @NonNull SimpleDraweeView jingxueImage6,
      @NonNull TextView jingxueName1, @NonNull TextView jingxueName2,
      @NonNull TextView jingxueName3, @NonNull TextView jingxueName4,
      @NonNull TextView jingxueName5, @NonNull TextView jingxueName6, @NonNull LinearLayout top1,
      @NonNull LinearLayout top2, @NonNull LinearLayout top3, @NonNull LinearLayout top4,
      @NonNull LinearLayout top5, @NonNull LinearLayout top6) {
    this.rootView = rootView;
    this.jingxueImage1 = jingxueImage1;
    this.jingxueImage2 = jingxueImage2;
    this.jingxueImage3 = jingxueImage3;
    this.jingxueImage4 = jingxueImage4;
    this.jingxueImage5 = jingxueImage5;
    this.jingxueImage6 = jingxueImage6;
    this.jingxueName1 = jingxueName1;
    this.jingxueName2 = jingxueName2;
    this.jingxueName3 = jingxueName3;
    this.jingxueName4 = jingxueName4;
    this.jingxueName5 = jingxueName5;
    this.jingxueName6 = jingxueName6;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
  }

  /**
   * Gives back the GridLayout root captured by bind; it is the same object for the binding's whole
   * life.
   */
  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching; the caller must
   * place the returned root in a hierarchy.
   */
  @NonNull
  public static ItemZhishikuTopJingxueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, so inflate returns the new root instead of
   * the parent, and bind can then search that root. Attaching, when requested, happens afterwards
   * through addView, which requires a non-null parent in that case.
   */
  @NonNull
  public static ItemZhishikuTopJingxueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zhishiku_top_jingxue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root may come from anywhere, but it must contain all eighteen ids in its subtree and must
   * itself be a GridLayout; otherwise the lookups break out or the cast throws ClassCastException.
   */
  @NonNull
  public static ItemZhishikuTopJingxueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The order of the lookups fixes which id is reported: images first, then names, then top
    // containers. If only top_1 and jingxue_image_5 were missing, the message would name
    // jingxue_image_5, because the block exits there.
    missingId: {
      id = R.id.jingxue_image_1;
      SimpleDraweeView jingxueImage1 = ViewBindings.findChildViewById(rootView, id);
      if (jingxueImage1 == null) {
        break missingId;
      }

      id = R.id.jingxue_image_2;
      SimpleDraweeView jingxueImage2 = ViewBindings.findChildViewById(rootView, id);
      if (jingxueImage2 == null) {
        break missingId;
      }

      id = R.id.jingxue_image_3;
      SimpleDraweeView jingxueImage3 = ViewBindings.findChildViewById(rootView, id);
      if (jingxueImage3 == null) {
        break missingId;
      }

      id = R.id.jingxue_image_4;
      SimpleDraweeView jingxueImage4 = ViewBindings.findChildViewById(rootView, id);
      if (jingxueImage4 == null) {
        break missingId;
      }

      id = R.id.jingxue_image_5;
      SimpleDraweeView jingxueImage5 = ViewBindings.findChildViewById(rootView, id);
      if (jingxueImage5 == null) {
        break missingId;
      }

      id = R.id.jingxue_image_6;
      SimpleDraweeView jingxueImage6 = ViewBindings.findChildViewById(rootView, id);
      if (jingxueImage6 == null) {
        break missingId;
      }

      id = R.id.jingxue_name_1;
      TextView jingxueName1 = ViewBindings.findChildViewById(rootView, id);
      if (jingxueName1 == null) {
        break missingId;
      }

      id = R.id.jingxue_name_2;
      TextView jingxueName2 = ViewBindings.findChildViewById(rootView, id);
      if (jingxueName2 == null) {
        break missingId;
      }

      id = R.id.jingxue_name_3;
      TextView jingxueName3 = ViewBindings.findChildViewById(rootView, id);
      if (jingxueName3 == null) {
        break missingId;
      }

      id = R.id.jingxue_name_4;
      TextView jingxueName4 = ViewBindings.findChildViewById(rootView, id);
      if (jingxueName4 == null) {
        break missingId;
      }

      id = R.id.jingxue_name_5;
      TextView jingxueName5 = ViewBindings.findChildViewById(rootView, id);
      if (jingxueName5 == null) {
        break missingId;
      }

      id = R.id.jingxue_name_6;
      TextView jingxueName6 = ViewBindings.findChildViewById(rootView, id);
      if (jingxueName6 == null) {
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

      // All eighteen views were found, so the constructor receives no null argument.
      return new ItemZhishikuTopJingxueBinding((GridLayout) rootView, jingxueImage1, jingxueImage2,
          jingxueImage3, jingxueImage4, jingxueImage5, jingxueImage6, jingxueName1, jingxueName2,
          jingxueName3, jingxueName4, jingxueName5, jingxueName6, top1, top2, top3, top4, top5,
          top6);
    }
    // Only the breaks lead here, leaving id set to the first child that was not found;
    // getResourceName converts the integer into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with the resource name makes a mismatch between this class and the layout XML show
    // up immediately, instead of as a null view later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
