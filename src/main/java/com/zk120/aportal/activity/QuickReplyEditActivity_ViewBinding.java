/*
 * Fills QuickReplyEditActivity's typeView and contentView fields from the layout and routes
 * debounced clicks on the type button to onViewClicked. The one-argument constructor binds against
 * the window's decor view. unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class QuickReplyEditActivity_ViewBinding implements Unbinder {
  private QuickReplyEditActivity target;

  private View typeBtnView;

  public QuickReplyEditActivity_ViewBinding(QuickReplyEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickReplyEditActivity_ViewBinding(final QuickReplyEditActivity target, View source) {
    this.target = target;

    target.typeView = Utils.findRequiredViewAsType(source, R.id.typeView, "field 'typeView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.type_btn, "method 'onViewClicked'");
    // The button is kept so unbind can detach its listener.
    typeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuickReplyEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeView = null;
    target.contentView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    typeBtnView.setOnClickListener(null);
    typeBtnView = null;
  }
}
