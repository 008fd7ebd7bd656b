/*
 * Binds six menu entries of the popup's content view to its onViewClicked method. Each entry is
 * looked up as a required view, kept in a field so it can be released later, and given a debounced
 * listener that passes the tapped view on. unbind may run once: it drops the target and removes
 * every listener, and a second call throws IllegalStateException.
 */
package com.zk120.aportal.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class PrescriptionMenuPopupWindow_ViewBinding implements Unbinder {

  private PrescriptionMenuPopupWindow target;

  private View view2131231405;
  private View view2131230823;
  private View view2131231077;
  private View view2131231095;
  private View view2131231564;
  private View view2131231108;

  public PrescriptionMenuPopupWindow_ViewBinding(final PrescriptionMenuPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so all six entries must exist in the
    // inflated menu. The string names the method for that error message.
    view = Utils.findRequiredView(source, R.id.load_used_prescription, "method 'onViewClicked'");
    view2131231405 = view;
    // Debounced, so rapid repeated taps on any entry produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_used_prescription, "method 'onViewClicked'");
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_count, "method 'onViewClicked'");
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_drug, "method 'onViewClicked'");
    view2131231095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_chat, "method 'onViewClicked'");
    view2131231564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_survey, "method 'onViewClicked'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is checked and cleared directly, with no local copy, because no target fields
    // need clearing afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners ends the views' references to the target through the anonymous
    // listeners.
    view2131231405.setOnClickListener(null);
    view2131231405 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131231095.setOnClickListener(null);
    view2131231095 = null;
    view2131231564.setOnClickListener(null);
    view2131231564 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
  }
}
