/*
 * Binds the income screen's amount labels, list and refresh layout to the activity, and routes
 * clicks on the withdrawal button to onViewClicked. The one-argument constructor looks views up in
 * the window's decor view. The button view is kept in viewWithdrawalBtn so that unbind can detach
 * its listener. unbind also nulls every bound field, which the activity's callbacks test through
 * mRecyclerView == null to drop late responses. A second unbind throws IllegalStateException
 * because target is cleared on the first call.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View viewWithdrawalBtn;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    target.myTotalAmount = Utils.findRequiredViewAsType(source, R.id.my_total_amount, "field 'myTotalAmount'", TextView.class);
    target.myBalance = Utils.findRequiredViewAsType(source, R.id.my_balance, "field 'myBalance'", TextView.class);
    target.myServiceAmount = Utils.findRequiredViewAsType(source, R.id.my_service_amount, "field 'myServiceAmount'", TextView.class);
    target.myConsultationFee = Utils.findRequiredViewAsType(source, R.id.my_consultation_fee, "field 'myConsultationFee'", TextView.class);
    target.myServiceFee = Utils.findRequiredViewAsType(source, R.id.my_service_fee, "field 'myServiceFee'", TextView.class);
    target.myRewardAmount = Utils.findRequiredViewAsType(source, R.id.my_reward_amount, "field 'myRewardAmount'", TextView.class);
    // The view is looked up once as a plain View and then cast, because the same view serves both
    // the field and the click binding.
    View view = Utils.findRequiredView(source, R.id.my_withdrawal_btn, "field 'myWithdrawalBtn' and method 'onViewClicked'");
    target.myWithdrawalBtn = Utils.castView(view, R.id.my_withdrawal_btn, "field 'myWithdrawalBtn'", TextView.class);
    viewWithdrawalBtn = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // quick double taps do not open the withdrawal screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTotalAmount = null;
    target.myBalance = null;
    target.myServiceAmount = null;
    target.myConsultationFee = null;
    target.myServiceFee = null;
    target.myRewardAmount = null;
    target.myWithdrawalBtn = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous class.
    viewWithdrawalBtn.setOnClickListener(null);
    viewWithdrawalBtn = null;
  }
}
