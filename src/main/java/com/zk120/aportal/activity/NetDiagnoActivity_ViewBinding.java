/*
 * Binds the result text view and attaches one debounced listener to each of the three buttons.
 * Every listener forwards the clicked view to onViewClicked, which tells the buttons apart by id.
 * Each button view is stored in its own field so unbind can remove its listener and drop the
 * reference. unbind also nulls diagnoResult and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class NetDiagnoActivity_ViewBinding implements Unbinder {
  private NetDiagnoActivity target;

  private View viewDiagnoUploadBtn;

  private View viewDiagnoStartBtn;

  private View viewDiagnoCopyBtn;

  public NetDiagnoActivity_ViewBinding(NetDiagnoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetDiagnoActivity_ViewBinding(final NetDiagnoActivity target, View source) {
    this.target = target;

    target.diagnoResult = Utils.findRequiredViewAsType(source, R.id.diagno_result, "field 'diagnoResult'", TextView.class);
    // One local variable is reused for the three lookups; each view is saved to its field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.diagno_upload_btn, "method 'onViewClicked'");
    viewDiagnoUploadBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diagno_start_btn, "method 'onViewClicked'");
    viewDiagnoStartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diagno_copy_btn, "method 'onViewClicked'");
    viewDiagnoCopyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetDiagnoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diagnoResult = null;

    // Listeners are removed one by one because each button was stored separately when it was
    // bound.
    viewDiagnoUploadBtn.setOnClickListener(null);
    viewDiagnoUploadBtn = null;
    viewDiagnoStartBtn.setOnClickListener(null);
    viewDiagnoStartBtn = null;
    viewDiagnoCopyBtn.setOnClickListener(null);
    viewDiagnoCopyBtn = null;
  }
}
