/*
 * Binds the activity's mRecyclerView by looking up its id in a source view, then clears it on
 * unbind. unbind may run only once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.zk120.aportal.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class BookCategoryAuthorActivity_ViewBinding implements Unbinder {
  private BookCategoryAuthorActivity target;

  @UiThread
  public BookCategoryAuthorActivity_ViewBinding(BookCategoryAuthorActivity target) {
    // With no source given, the view is looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookCategoryAuthorActivity_ViewBinding(BookCategoryAuthorActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCategoryAuthorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field is reset, so any later unbind call fails fast.
    this.target = null;

    target.mRecyclerView = null;
  }
}
