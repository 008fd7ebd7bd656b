/*
 * Fills the five view fields of HomeBookViewBinder.HomeBookHolder from a home book row, and clears
 * them again in unbind. ButterKnife.bind in the holder's constructor creates this object. Each
 * lookup throws if its id is missing or belongs to a view of another type.
 */
package com.zk120.aportal.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public class HomeBookViewBinder$HomeBookHolder_ViewBinding implements Unbinder {
  private HomeBookViewBinder.HomeBookHolder target;

  @UiThread
  public HomeBookViewBinder$HomeBookHolder_ViewBinding(HomeBookViewBinder.HomeBookHolder target,
      View source) {
    this.target = target;

    target.bookImage = Utils.findRequiredViewAsType(source, R.id.book_image, "field 'bookImage'", SimpleDraweeView.class);
    target.bookType = Utils.findRequiredViewAsType(source, R.id.book_type, "field 'bookType'", TextView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.bookAuthor = Utils.findRequiredViewAsType(source, R.id.book_author, "field 'bookAuthor'", TextView.class);
    target.readButton = Utils.findRequiredViewAsType(source, R.id.read_button, "field 'readButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before clearing the views makes a repeated
    // unbind throw instead of clearing twice.
    HomeBookViewBinder.HomeBookHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookImage = null;
    target.bookType = null;
    target.bookName = null;
    target.bookAuthor = null;
    target.readButton = null;
  }
}
