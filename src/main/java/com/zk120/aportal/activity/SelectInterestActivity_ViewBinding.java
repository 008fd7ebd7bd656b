/*
 * Wires SelectInterestActivity to its layout. The constructor looks up the recycler view and four
 * buttons in a source view and stores the recycler view and the ok button into the activity's
 * fields. It routes every button's clicks through a debouncing listener to the activity's single
 * onViewClicked handler. Each button view is also kept here so unbind can detach its listener.
 * unbind may run only once: it clears the activity's fields and the listeners and drops the
 * target, so a second call throws.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class SelectInterestActivity_ViewBinding implements Unbinder {
  private SelectInterestActivity target;

  private View okButtonView;
  private View clearButtonView;
  private View skipButtonView;
  private View backButtonView;

  @UiThread
  public SelectInterestActivity_ViewBinding(SelectInterestActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree;
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectInterestActivity_ViewBinding(final SelectInterestActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is absent from the layout; the quoted text only names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_btn, "method 'onViewClicked'");
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_btn, "method 'onViewClicked'");
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectInterestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.okBtn = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
