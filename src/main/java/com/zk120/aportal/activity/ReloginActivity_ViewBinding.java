/*
 * Attaches debounced click listeners to the home and relogin buttons, and both pass the clicked
 * view to ReloginActivity.onViewClicked, which tells them apart by id. unbind nulls the target
 * first, so a second call throws IllegalStateException. It then removes both listeners and drops
 * the view references.
 */
package com.zk120.aportal.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class ReloginActivity_ViewBinding implements Unbinder {
  private ReloginActivity target;

  private View gohomeBtnView;
  private View reloginBtnView;

  public ReloginActivity_ViewBinding(ReloginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReloginActivity_ViewBinding(final ReloginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gohome_btn, "method 'onViewClicked'");
    gohomeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; forwarding it lets the one handler switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relogin_btn, "method 'onViewClicked'");
    reloginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    gohomeBtnView.setOnClickListener(null);
    gohomeBtnView = null;
    reloginBtnView.setOnClickListener(null);
    reloginBtnView = null;
  }
}
