/*
 * Connects the withdrawal screen's layout views to the activity's fields and sends clicks on eight
 * views to its onViewClicked, each through a DebouncingOnClickListener. It keeps its own reference
 * to every clickable view so unbind can later remove those listeners. unbind then nulls every
 * bound field on the activity, and those nulls are what the activity's network callbacks test
 * before touching the UI.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View wechatNameView;
  private View alipayNameView;
  private View alipayBindingBtnView;
  private View codeBtnView;
  private View withdrawalBtnView;
  private View wechatBtnView;
  private View alipayBtnView;
  private View allWthdrawalBtnView;

  /**
   * Binds against the activity's window decor view, so every id looked up below must exist
   * somewhere in the activity's content.
   */
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.wechat_name, "field 'wechatName' and method 'onViewClicked'");
    target.wechatName = Utils.castView(view, R.id.wechat_name, "field 'wechatName'", TextView.class);
    wechatNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_name, "field 'alipayName' and method 'onViewClicked'");
    target.alipayName = Utils.castView(view, R.id.alipay_name, "field 'alipayName'", TextView.class);
    alipayNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or written by the activity, with no click handler, are found and
    // cast in one step and need no stored reference.
    target.alipayAccount = Utils.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipayAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipay_binding_btn, "field 'alipayBindingBtn' and method 'onViewClicked'");
    target.alipayBindingBtn = Utils.castView(view, R.id.alipay_binding_btn, "field 'alipayBindingBtn'", TextView.class);
    alipayBindingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", ImageView.class);
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", ImageView.class);
    target.wthdrawalEt = Utils.findRequiredViewAsType(source, R.id.wthdrawal_et, "field 'wthdrawalEt'", EditText.class);
    target.freezeAmount = Utils.findRequiredViewAsType(source, R.id.freeze_amount, "field 'freezeAmount'", TextView.class);
    target.availableAmount = Utils.findRequiredViewAsType(source, R.id.available_amount, "field 'availableAmount'", TextView.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onViewClicked'");
    target.codeBtn = Utils.castView(view, R.id.code_btn, "field 'codeBtn'", TextView.class);
    codeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_btn, "field 'withdrawalBtn' and method 'onViewClicked'");
    target.withdrawalBtn = Utils.castView(view, R.id.withdrawal_btn, "field 'withdrawalBtn'", TextView.class);
    withdrawalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wechat_btn, alipay_btn and all_wthdrawal_btn have click handlers but no activity field, so
    // only the view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.wechat_btn, "method 'onViewClicked'");
    wechatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_btn, "method 'onViewClicked'");
    alipayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_wthdrawal_btn, "method 'onViewClicked'");
    allWthdrawalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws, so each binding can be cleared only once.
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the activity's callbacks detect a cleared binding through
    // checks such as wechatName == null.
    target.wechatName = null;
    target.alipayName = null;
    target.alipayAccount = null;
    target.alipayBindingBtn = null;
    target.wechat = null;
    target.alipay = null;
    target.wthdrawalEt = null;
    target.freezeAmount = null;
    target.availableAmount = null;
    target.codeEt = null;
    target.codeBtn = null;
    target.withdrawalBtn = null;

    // Each clickable view drops its listener and reference, so none of them keeps pointing at the
    // activity.
    wechatNameView.setOnClickListener(null);
    wechatNameView = null;
    alipayNameView.setOnClickListener(null);
    alipayNameView = null;
    alipayBindingBtnView.setOnClickListener(null);
    alipayBindingBtnView = null;
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    withdrawalBtnView.setOnClickListener(null);
    withdrawalBtnView = null;
    wechatBtnView.setOnClickListener(null);
    wechatBtnView = null;
    alipayBtnView.setOnClickListener(null);
    alipayBtnView = null;
    allWthdrawalBtnView.setOnClickListener(null);
    allWthdrawalBtnView = null;
  }
}
