/*
 * Binds the activity_income_detail layout, rooted in a LinearLayout, to nine children: seven
 * TextViews, a nested LinearLayout and a RelativeLayout. Callers go through inflate, which creates
 * the tree, optionally adds it to a parent and passes it to bind. bind resolves the nine ids in
 * declaration order and builds the binding through the private constructor. A missing id aborts
 * bind with a NullPointerException, so no partly bound object is returned.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView incomeFeeType;

  @NonNull
  public final TextView incomeOutTradeNo;

  @NonNull
  public final TextView incomePrice;

  /**
   * The income_rl view must be a LinearLayout or a subclass, since bind assigns the lookup result
   * to this type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final LinearLayout incomeRl;

  @NonNull
  public final TextView incomeStatus;

  @NonNull
  public final TextView incomeTimeDetail;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView withdrawalRemarks;

  /**
   * Typed RelativeLayout, so withdrawal_remarks_rl must be a RelativeLayout or a subclass in the
   * layout.
   */
  @NonNull
  public final RelativeLayout withdrawalRemarksRl;

  /**
   * Takes the views in the same order bind resolves them; all of them are already non-null when
   * this is called.
   */
  private ActivityIncomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView incomeFeeType, @NonNull TextView incomeOutTradeNo,
      @NonNull TextView incomePrice, @NonNull LinearLayout incomeRl, @NonNull TextView incomeStatus,
      @NonNull TextView incomeTimeDetail, @NonNull TextView tv,
      @NonNull TextView withdrawalRemarks, @NonNull RelativeLayout withdrawalRemarksRl) {
    this.rootView = rootView;
    this.incomeFeeType = incomeFeeType;
    this.incomeOutTradeNo = incomeOutTradeNo;
    this.incomePrice = incomePrice;
    this.incomeRl = incomeRl;
    this.incomeStatus = incomeStatus;
    this.incomeTimeDetail = incomeTimeDetail;
    this.tv = tv;
    this.withdrawalRemarks = withdrawalRemarks;
    this.withdrawalRemarksRl = withdrawalRemarksRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which gives a detached tree whose root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater never adds root itself; addView below
    // is the only way it gets attached.
    View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Nine checks run in a row. For example, if tv is the only missing view, the first six lookups
    // succeed, id ends as R.id.tv, and the throw below names tv.
    missingId: {
      id = R.id.income_fee_type;
      TextView incomeFeeType = ViewBindings.findChildViewById(rootView, id);
      if (incomeFeeType == null) {
        break missingId;
      }

      id = R.id.income_out_trade_no;
      TextView incomeOutTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (incomeOutTradeNo == null) {
        break missingId;
      }

      id = R.id.income_price;
      TextView incomePrice = ViewBindings.findChildViewById(rootView, id);
      if (incomePrice == null) {
        break missingId;
      }

      id = R.id.income_rl;
      LinearLayout incomeRl = ViewBindings.findChildViewById(rootView, id);
      if (incomeRl == null) {
        break missingId;
      }

      id = R.id.income_status;
      TextView incomeStatus = ViewBindings.findChildViewById(rootView, id);
      if (incomeStatus == null) {
        break missingId;
      }

      id = R.id.income_time_detail;
      TextView incomeTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (incomeTimeDetail == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.withdrawal_remarks;
      TextView withdrawalRemarks = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRemarks == null) {
        break missingId;
      }

      id = R.id.withdrawal_remarks_rl;
      RelativeLayout withdrawalRemarksRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRemarksRl == null) {
        break missingId;
      }

      // All nine views were found here, and the cast to LinearLayout fixes the type the root must
      // have.
      return new ActivityIncomeDetailBinding((LinearLayout) rootView, incomeFeeType,
          incomeOutTradeNo, incomePrice, incomeRl, incomeStatus, incomeTimeDetail, tv,
          withdrawalRemarks, withdrawalRemarksRl);
    }
    // Converted to the full package:type/entry resource name, so the error text identifies the
    // view by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
