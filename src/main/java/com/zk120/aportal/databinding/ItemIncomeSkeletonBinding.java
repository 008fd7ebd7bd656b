/*
 * Binds the item_income_skeleton layout: a LinearLayout root with three TextViews. It uses the
 * same IDs fee_type, price and time_detail that item_income uses, so each view field here has a
 * counterpart of the same name and type in ItemIncomeBinding. inflate produces the tree, and bind
 * checks that all three children exist before the constructor runs, otherwise throwing with the
 * first missing ID.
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

import com.zk120.aportal.R;

public final class ItemIncomeSkeletonBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView feeType;

  @NonNull public final TextView price;

  @NonNull public final TextView timeDetail;

  private ItemIncomeSkeletonBinding(@NonNull LinearLayout rootView, @NonNull TextView feeType,
      @NonNull TextView price, @NonNull TextView timeDetail) {
    this.rootView = rootView;
    this.feeType = feeType;
    this.price = price;
    this.timeDetail = timeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching is done separately
    // so the returned view is the layout root.
    View root = inflater.inflate(R.layout.item_income_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fee_type;
      TextView feeType = ViewBindings.findChildViewById(rootView, id);
      if (feeType == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time_detail;
      TextView timeDetail = ViewBindings.findChildViewById(rootView, id);
      if (timeDetail == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; the cast throws ClassCastException for any other
      // root type, after all three lookups have passed.
      return new ItemIncomeSkeletonBinding((LinearLayout) rootView, feeType, price, timeDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
