/*
 * Connects the target dialog's views. The constructor stores the title text view and the content
 * layout in the target's fields, and routes taps on the phone, WeChat and cancel buttons to the
 * target's single onViewClicked handler, which tells them apart by the view it receives. The
 * source must contain all five views. unbind reverses this work exactly once: it clears the
 * target's fields and detaches the listeners, so the views no longer reference the target.
 */
package com.zk120.aportal.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class HelpServiceDialog_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until the first unbind; unbind treats null here as a repeated call
   * and throws.
   */
  private HelpServiceDialog target;

  private View view2131230849;
  private View view2131230850;
  private View view2131230815;

  public HelpServiceDialog_ViewBinding(final HelpServiceDialog target, View source) {
    this.target = target;

    View view;
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.rlDialogContent = Utils.findRequiredViewAsType(source, R.id.rl_dialog_content, "field 'rlDialogContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.help_phone_btn, "method 'onViewClicked'");
    view2131230849 = view;
    // Debounced listener, so a burst of rapid taps reaches onViewClicked as a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_wechat_btn, "method 'onViewClicked'");
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpServiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.rlDialogContent = null;

    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
  }
}
