/*
 * Binds the activity_my_income layout, whose top view is a LinearLayout, to typed fields: seven
 * text views, a RecyclerView, a SmartRefreshLayout and an inner LinearLayout. The inflate
 * overloads create the view tree and pass it to bind. bind looks up all ten children by id in a
 * fixed order and fails on the first absent one. Instances are immutable holders of view
 * references with no other state.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public final class ActivityMyIncomeBinding implements ViewBinding {
  /**
   * Outer view given to bind and returned by getRoot. It is a different view from the root field
   * below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myBalance;

  @NonNull
  public final TextView myConsultationFee;

  @NonNull
  public final TextView myRewardAmount;

  @NonNull
  public final TextView myServiceAmount;

  @NonNull
  public final TextView myServiceFee;

  @NonNull
  public final TextView myTotalAmount;

  /**
   * Typed as a TextView. The binding only exposes it and sets no listener or text.
   */
  @NonNull
  public final TextView myWithdrawalBtn;

  /**
   * Looked up by the id recyclerView, and refreshLayout by the id refreshLayout, so these two ids
   * are camel case while the others use underscores.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Child LinearLayout whose layout id is root. It is not what getRoot returns; getRoot returns
   * the outer rootView.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityMyIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView myBalance,
      @NonNull TextView myConsultationFee, @NonNull TextView myRewardAmount,
      @NonNull TextView myServiceAmount, @NonNull TextView myServiceFee,
      @NonNull TextView myTotalAmount, @NonNull TextView myWithdrawalBtn,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.myBalance = myBalance;
    this.myConsultationFee = myConsultationFee;
    this.myRewardAmount = myRewardAmount;
    this.myServiceAmount = myServiceAmount;
    this.myServiceFee = myServiceFee;
    this.myTotalAmount = myTotalAmount;
    this.myWithdrawalBtn = myWithdrawalBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root is the whole inflated tree, not the root field. The parent only
    // provides layout params until addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIncomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the missing view
      // rather than the last found one.
      id = R.id.my_balance;
      TextView myBalance = ViewBindings.findChildViewById(rootView, id);
      if (myBalance == null) {
        break missingId;
      }

      id = R.id.my_consultation_fee;
      TextView myConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (myConsultationFee == null) {
        break missingId;
      }

      id = R.id.my_reward_amount;
      TextView myRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (myRewardAmount == null) {
        break missingId;
      }

      id = R.id.my_service_amount;
      TextView myServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (myServiceAmount == null) {
        break missingId;
      }

      id = R.id.my_service_fee;
      TextView myServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (myServiceFee == null) {
        break missingId;
      }

      id = R.id.my_total_amount;
      TextView myTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (myTotalAmount == null) {
        break missingId;
      }

      id = R.id.my_withdrawal_btn;
      TextView myWithdrawalBtn = ViewBindings.findChildViewById(rootView, id);
      if (myWithdrawalBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Last lookup. If only this child is absent, the nine views already found are dropped when
      // the exception is thrown.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a view that is not a LinearLayout.
      return new ActivityMyIncomeBinding((LinearLayout) rootView, myBalance, myConsultationFee,
          myRewardAmount, myServiceAmount, myServiceFee, myTotalAmount, myWithdrawalBtn,
          recyclerView, refreshLayout, root);
    }
    // Resolves the numeric id to its full resource name for the message, for example one ending in
    // id/root if the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
