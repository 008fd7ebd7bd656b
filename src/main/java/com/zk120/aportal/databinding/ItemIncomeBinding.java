/*
 * Wraps one inflated item_income layout in typed fields: five TextViews and a nested LinearLayout
 * under a LinearLayout root. inflate builds the view tree and hands it to bind, which looks up the
 * six children one by one by ID. It builds the binding only if all six are present; otherwise it
 * throws, naming the first one not found. Callers then use the views through the public fields,
 * and getRoot returns the root for adding to a list or container.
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

public final class ItemIncomeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView feeType;

  @NonNull public final TextView income;

  @NonNull public final TextView monthTime;

  @NonNull public final LinearLayout monthTotal;

  @NonNull public final TextView price;

  @NonNull public final TextView timeDetail;

  private ItemIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView feeType,
      @NonNull TextView income, @NonNull TextView monthTime, @NonNull LinearLayout monthTotal,
      @NonNull TextView price, @NonNull TextView timeDetail) {
    this.rootView = rootView;
    this.feeType = feeType;
    this.income = income;
    this.monthTime = monthTime;
    this.monthTotal = monthTotal;
    this.price = price;
    this.timeDetail = timeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate has no ViewGroup to build layout params from, so the layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fee_type;
      TextView feeType = ViewBindings.findChildViewById(rootView, id);
      if (feeType == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.month_time;
      TextView monthTime = ViewBindings.findChildViewById(rootView, id);
      if (monthTime == null) {
        break missingId;
      }

      id = R.id.month_total;
      // The cast to LinearLayout is implied by the variable's type; a view with this ID of another
      // class would throw ClassCastException here.
      LinearLayout monthTotal = ViewBindings.findChildViewById(rootView, id);
      if (monthTotal == null) {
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

      return new ItemIncomeBinding((LinearLayout) rootView, feeType, income, monthTime, monthTotal,
          price, timeDetail);
    }
    // Reached only by a break; id still holds the ID whose lookup returned null, e.g.
    // R.id.month_time if fee_type and income were found but month_time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
