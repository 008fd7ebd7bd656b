/*
 * Connects IncomeDetailActivity's annotated view fields to the views in its layout and releases
 * them again. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor looks up each id and casts the view to the field's type, and unbind
 * nulls every field so the activity no longer holds its views.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
  private IncomeDetailActivity target;

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // layout or the view has another type, so a layout change is caught at binding time rather
    // than at first use.
    target.incomeFeeType = Utils.findRequiredViewAsType(source, R.id.income_fee_type, "field 'incomeFeeType'", TextView.class);
    target.incomePrice = Utils.findRequiredViewAsType(source, R.id.income_price, "field 'incomePrice'", TextView.class);
    target.incomeOutTradeNo = Utils.findRequiredViewAsType(source, R.id.income_out_trade_no, "field 'incomeOutTradeNo'", TextView.class);
    target.incomeTimeDetail = Utils.findRequiredViewAsType(source, R.id.income_time_detail, "field 'incomeTimeDetail'", TextView.class);
    target.incomeStatus = Utils.findRequiredViewAsType(source, R.id.income_status, "field 'incomeStatus'", TextView.class);
    target.incomeRl = Utils.findRequiredViewAsType(source, R.id.income_rl, "field 'incomeRl'", LinearLayout.class);
    target.withdrawalRemarksRl = Utils.findRequiredViewAsType(source, R.id.withdrawal_remarks_rl, "field 'withdrawalRemarksRl'", RelativeLayout.class);
    target.withdrawalRemarks = Utils.findRequiredViewAsType(source, R.id.withdrawal_remarks, "field 'withdrawalRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // twice.
    IncomeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeFeeType = null;
    target.incomePrice = null;
    target.incomeOutTradeNo = null;
    target.incomeTimeDetail = null;
    target.incomeStatus = null;
    target.incomeRl = null;
    target.withdrawalRemarksRl = null;
    target.withdrawalRemarks = null;
  }
}
