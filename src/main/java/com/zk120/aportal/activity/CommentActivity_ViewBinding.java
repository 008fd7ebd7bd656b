/*
 * Binds `CommentActivity`'s three header text views by id from a source view, failing if a
 * required view is missing. It routes taps on the two sort buttons to `onClick`. `unbind` clears
 * those fields and listeners and throws if called a second time.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View commentHotBtnView;
  private View commentNewBtnView;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the whole window as the source. `CommentActivity` instead binds against its inflated
    // header view, which goes through the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_hot_btn, "field 'commentHotBtn' and method 'onClick'");
    target.commentHotBtn = Utils.castView(view, R.id.comment_hot_btn, "field 'commentHotBtn'", TextView.class);
    commentHotBtnView = view;
    // The debouncing listener drops taps that come too close together, so rapid taps do not fire
    // several reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_new_btn, "field 'commentNewBtn' and method 'onClick'");
    target.commentNewBtn = Utils.castView(view, R.id.comment_new_btn, "field 'commentNewBtn'", TextView.class);
    commentNewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second call finds `target` already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentNum = null;
    target.commentHotBtn = null;
    target.commentNewBtn = null;

    // The listeners are removed as well, so the views no longer call back into the activity after
    // unbinding.
    commentHotBtnView.setOnClickListener(null);
    commentHotBtnView = null;
    commentNewBtnView.setOnClickListener(null);
    commentNewBtnView = null;
  }
}
