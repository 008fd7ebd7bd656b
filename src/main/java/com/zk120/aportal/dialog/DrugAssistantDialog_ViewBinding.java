/*
 * Connects a DrugAssistantDialog to its inflated layout through ButterKnife. The constructor looks
 * up the container and the four lists and stores them in the dialog's fields. It then attaches
 * click listeners to four views, and all of them forward to onViewClicked. unbind reverses this by
 * clearing the fields and listeners, and it may only be called once.
 */
package com.zk120.aportal.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class DrugAssistantDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind, which uses the null value to detect a second
   * call.
   */
  private DrugAssistantDialog target;

  private View drugAssistantDialogView;
  private View cancelBtnView;
  private View resetBtnView;
  private View okBtnView;

  public DrugAssistantDialog_ViewBinding(final DrugAssistantDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the view is missing or has
    // another type.
    target.drugAssistantContainer = Utils.findRequiredViewAsType(source, R.id.drug_assistant_container, "field 'drugAssistantContainer'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView3, "field 'mRecyclerView3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.drug_assistant_dialog, "method 'onViewClicked'");
    drugAssistantDialogView = view;
    // The debouncing listener ignores further clicks until the current one has been processed, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'onViewClicked'");
    resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DrugAssistantDialog target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drugAssistantContainer = null;
    target.mRecyclerView = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mRecyclerView3 = null;

    // Removing the listeners stops clicks from reaching the dialog after it is unbound.
    drugAssistantDialogView.setOnClickListener(null);
    drugAssistantDialogView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
