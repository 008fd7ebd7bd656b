/*
 * Binds a VipBuyDialog to its layout. The constructor looks up the content container and the price
 * label by id. It then wires the buy, open-VIP and cancel buttons to the dialog's single
 * onViewClicked handler, passing the clicked view so one method can serve all three. unbind
 * reverses this and may run only once.
 */
package com.zk120.aportal.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class VipBuyDialog_ViewBinding implements Unbinder {
  private VipBuyDialog target;

  private View view2131230966;

  private View view2131231040;

  private View view2131230848;

  public VipBuyDialog_ViewBinding(VipBuyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout mismatch shows up here instead of as a later null field.
    target.rlDialogContent = Utils.findRequiredViewAsType(source, R.id.rl_dialog_content, "field 'rlDialogContent'", LinearLayout.class);
    target.buyPrice = Utils.findRequiredViewAsType(source, R.id.buy_price, "field 'buyPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_book_btn, "method 'onViewClicked'");
    view2131230966 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on buy does not fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_vip_btn, "method 'onViewClicked'");
    view2131231040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "method 'onViewClicked'");
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VipBuyDialog target = this.target;
    // Because target is cleared before anything else, a second unbind throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDialogContent = null;
    target.buyPrice = null;

    // Each listener captures target, so it is removed to stop the views from keeping the dialog
    // reachable.
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
  }
}
