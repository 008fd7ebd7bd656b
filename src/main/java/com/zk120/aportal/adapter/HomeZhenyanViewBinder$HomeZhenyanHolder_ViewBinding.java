/*
 * Connects a HomeZhenyanHolder to the views of its item layout, and later disconnects it. The
 * constructor finds each view by its resource id under the given root view, checks that it has the
 * expected widget type and stores it in the matching holder field. unbind reverses this by setting
 * every one of those fields to null. unbind may run only once per binding, because the first call
 * drops the stored holder.
 */
package com.zk120.aportal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public class HomeZhenyanViewBinder$HomeZhenyanHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that is how a repeated unbind call is
   * detected.
   */
  private HomeZhenyanViewBinder.HomeZhenyanHolder target;

  public HomeZhenyanViewBinder$HomeZhenyanHolder_ViewBinding(
      HomeZhenyanViewBinder.HomeZhenyanHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another type, makes the lookup throw,
    // and the quoted field name is used in that error message.
    target.bookContent = Utils.findRequiredViewAsType(source, R.id.book_content, "field 'bookContent'", TextView.class);
    target.bookRl = Utils.findRequiredViewAsType(source, R.id.book_rl, "field 'bookRl'", RelativeLayout.class);
    target.bookImage = Utils.findRequiredViewAsType(source, R.id.book_image, "field 'bookImage'", SimpleDraweeView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.bookAuthor = Utils.findRequiredViewAsType(source, R.id.book_author, "field 'bookAuthor'", TextView.class);
    target.bookDes = Utils.findRequiredViewAsType(source, R.id.book_des, "field 'bookDes'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.favorBtn = Utils.findRequiredViewAsType(source, R.id.favor_btn, "field 'favorBtn'", ImageView.class);
    target.favorCount = Utils.findRequiredViewAsType(source, R.id.favor_count, "field 'favorCount'", TextView.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'likeBtn'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeZhenyanViewBinder.HomeZhenyanHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookContent = null;
    target.bookRl = null;
    target.bookImage = null;
    target.bookName = null;
    target.bookAuthor = null;
    target.bookDes = null;
    target.label = null;
    target.favorBtn = null;
    target.favorCount = null;
    target.likeBtn = null;
    target.likeCount = null;
  }
}
