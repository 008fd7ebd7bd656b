/*
 * Wraps a layout of six repeated slots, each made of a LinearLayout container, a SimpleDraweeView
 * image, a name TextView and a description TextView, and exposes every one of those views as a
 * typed field. Callers either call an inflate overload, which builds the view tree and then
 * delegates to bind, or call bind directly on an already inflated tree. bind looks up all 24 child
 * views by resource id and constructs the object only when every lookup succeeds, so an instance
 * never holds a null field.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

/**
 * Instances are created only through bind, so holding one means all 24 slot views were found under
 * the root.
 */
public final class ItemZhishikuTopMingyiBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; bind casts it to LinearLayout, so a layout with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Description text views for slots 1 to 6; the digit in each name matches the digit in its
   * resource id.
   */
  @NonNull
  public final TextView mingyiDes1;

  @NonNull
  public final TextView mingyiDes2;

  @NonNull
  public final TextView mingyiDes3;

  @NonNull
  public final TextView mingyiDes4;

  @NonNull
  public final TextView mingyiDes5;

  @NonNull
  public final TextView mingyiDes6;

  /**
   * Image views for slots 1 to 6, looked up after all six descriptions.
   */
  @NonNull
  public final SimpleDraweeView mingyiImage1;

  @NonNull
  public final SimpleDraweeView mingyiImage2;

  @NonNull
  public final SimpleDraweeView mingyiImage3;

  @NonNull
  public final SimpleDraweeView mingyiImage4;

  @NonNull
  public final SimpleDraweeView mingyiImage5;

  @NonNull
  public final SimpleDraweeView mingyiImage6;

  /**
   * Name text views for slots 1 to 6, looked up after all six images.
   */
  @NonNull
  public final TextView mingyiName1;

  @NonNull
  public final TextView mingyiName2;

  @NonNull
  public final TextView mingyiName3;

  @NonNull
  public final TextView mingyiName4;

  @NonNull
  public final TextView mingyiName5;

  @NonNull
  public final TextView mingyiName6;

  /**
   * Per-slot container layouts for slots 1 to 6, checked last in bind.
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
   * Private so that only bind, after its null checks, can supply the views; it only stores the
   * references.
   */
  private ItemZhishikuTopMingyiBinding(@NonNull LinearLayout rootView, @NonNull TextView mingyiDes1,
      @NonNull TextView mingyiDes2, @NonNull TextView mingyiDes3, @NonNull TextView mingyiDes4,
      @NonNull TextView mingyiDes5, @NonNull TextView mingyiDes6,
      @NonNull SimpleDraweeView mingyiImage1, @NonNull SimpleDraweeView mingyiImage2,
      @NonNull SimpleDraweeView mingyiImage3, @NonNull SimpleDraweeView mingyiImage4,
      @NonNull SimpleDraweeView mingyiImage5, @NonNull SimpleDraweeView mingyiImage6,
      @NonNull TextView mingyiName1, @NonNull TextView mingyiName2, @NonNull TextView mingyiName3,
      @NonNull TextView mingyiName4, @NonNull TextView mingyiName5, @NonNull TextView mingyiName6,
      @NonNull LinearLayout top1, @NonNull LinearLayout top2, @NonNull LinearLayout top3,
      @NonNull LinearLayout top4, @NonNull LinearLayout top5, @NonNull LinearLayout top6) {
    this.rootView = rootView;
    this.mingyiDes1 = mingyiDes1;
    this.mingyiDes2 = mingyiDes2;
    this.mingyiDes3 = mingyiDes3;
    this.mingyiDes4 = mingyiDes4;
    this.mingyiDes5 = mingyiDes5;
    this.mingyiDes6 = mingyiDes6;
    this.mingyiImage1 = mingyiImage1;
    this.mingyiImage2 = mingyiImage2;
    this.mingyiImage3 = mingyiImage3;
    this.mingyiImage4 = mingyiImage4;
    this.mingyiImage5 = mingyiImage5;
    this.mingyiImage6 = mingyiImage6;
    this.mingyiName1 = mingyiName1;
    this.mingyiName2 = mingyiName2;
    this.mingyiName3 = mingyiName3;
    this.mingyiName4 = mingyiName4;
    this.mingyiName5 = mingyiName5;
    this.mingyiName6 = mingyiName6;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemZhishikuTopMingyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the parent is used for addView without a
   * null check.
   */
  @NonNull
  public static ItemZhishikuTopMingyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build layout params suited
    // to that parent while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_zhishiku_top_mingyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing child view throws only once the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order (descriptions, images, names, containers) and stops at the first
   * one not found; for example, if mingyi_image_3 is absent, id still holds R.id.mingyi_image_3 at
   * the break and the exception names that resource.
   */
  @NonNull
  public static ItemZhishikuTopMingyiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Falling out of this block by any break skips the return and reaches the throw below with id
    // naming the failed lookup.
    missingId: {
      // Each step assigns id before the lookup so that a break always reports the id just tried.
      id = R.id.mingyi_des_1;
      TextView mingyiDes1 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiDes1 == null) {
        break missingId;
      }

      id = R.id.mingyi_des_2;
      TextView mingyiDes2 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiDes2 == null) {
        break missingId;
      }

      id = R.id.mingyi_des_3;
      TextView mingyiDes3 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiDes3 == null) {
        break missingId;
      }

      id = R.id.mingyi_des_4;
      TextView mingyiDes4 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiDes4 == null) {
        break missingId;
      }

      id = R.id.mingyi_des_5;
      TextView mingyiDes5 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiDes5 == null) {
        break missingId;
      }

      id = R.id.mingyi_des_6;
      TextView mingyiDes6 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiDes6 == null) {
        break missingId;
      }

      id = R.id.mingyi_image_1;
      SimpleDraweeView mingyiImage1 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiImage1 == null) {
        break missingId;
      }

      id = R.id.mingyi_image_2;
      SimpleDraweeView mingyiImage2 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiImage2 == null) {
        break missingId;
      }

      id = R.id.mingyi_image_3;
      SimpleDraweeView mingyiImage3 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiImage3 == null) {
        break missingId;
      }

      id = R.id.mingyi_image_4;
      SimpleDraweeView mingyiImage4 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiImage4 == null) {
        break missingId;
      }

      id = R.id.mingyi_image_5;
      SimpleDraweeView mingyiImage5 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiImage5 == null) {
        break missingId;
      }

      id = R.id.mingyi_image_6;
      SimpleDraweeView mingyiImage6 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiImage6 == null) {
        break missingId;
      }

      id = R.id.mingyi_name_1;
      TextView mingyiName1 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiName1 == null) {
        break missingId;
      }

      id = R.id.mingyi_name_2;
      TextView mingyiName2 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiName2 == null) {
        break missingId;
      }

      id = R.id.mingyi_name_3;
      TextView mingyiName3 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiName3 == null) {
        break missingId;
      }

      id = R.id.mingyi_name_4;
      TextView mingyiName4 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiName4 == null) {
        break missingId;
      }

      id = R.id.mingyi_name_5;
      TextView mingyiName5 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiName5 == null) {
        break missingId;
      }

      id = R.id.mingyi_name_6;
      TextView mingyiName6 = ViewBindings.findChildViewById(rootView, id);
      if (mingyiName6 == null) {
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

      // All 24 lookups succeeded here; the root itself is cast rather than looked up because
      // findChildViewById searches only below the view it is given.
      return new ItemZhishikuTopMingyiBinding((LinearLayout) rootView, mingyiDes1, mingyiDes2,
          mingyiDes3, mingyiDes4, mingyiDes5, mingyiDes6, mingyiImage1, mingyiImage2, mingyiImage3,
          mingyiImage4, mingyiImage5, mingyiImage6, mingyiName1, mingyiName2, mingyiName3,
          mingyiName4, mingyiName5, mingyiName6, top1, top2, top3, top4, top5, top6);
    }
    // Turns the numeric id into its resource name so the message reads as a readable id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
