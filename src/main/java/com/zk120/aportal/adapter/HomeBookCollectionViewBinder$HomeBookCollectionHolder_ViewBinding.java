/*
 * Wires the twenty-four views of a home book-collection row into the fields of
 * HomeBookCollectionViewBinder.HomeBookCollectionHolder, and can detach them later. The holder's
 * constructor calls ButterKnife.bind, which builds this object with the holder as target and the
 * inflated row as source. The constructor then assigns every field in one pass. unbind releases
 * those references, and it works only once because it clears target first.
 */
package com.zk120.aportal.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public class HomeBookCollectionViewBinder$HomeBookCollectionHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private HomeBookCollectionViewBinder.HomeBookCollectionHolder target;

  @UiThread
  public HomeBookCollectionViewBinder$HomeBookCollectionHolder_ViewBinding(
      HomeBookCollectionViewBinder.HomeBookCollectionHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id, casts the view to the given class, and throws if the
    // view is absent or of another type; the quoted text names the field in that error. The layout
    // must therefore contain every id here, including the three book_rl slot containers that
    // onBindViewHolder hides and shows.
    target.bookRl1 = Utils.findRequiredViewAsType(source, R.id.book_rl_1, "field 'bookRl1'", RelativeLayout.class);
    target.bookRl2 = Utils.findRequiredViewAsType(source, R.id.book_rl_2, "field 'bookRl2'", RelativeLayout.class);
    target.bookRl3 = Utils.findRequiredViewAsType(source, R.id.book_rl_3, "field 'bookRl3'", RelativeLayout.class);
    target.bookListName = Utils.findRequiredViewAsType(source, R.id.book_list_name, "field 'bookListName'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", TextView.class);
    // The three per-book groups (image, name, author, description, type, bookshelf button) differ
    // only by the suffix 1 to 3, matching slot containers book_rl_1 to book_rl_3.
    target.bookImage1 = Utils.findRequiredViewAsType(source, R.id.book_image1, "field 'bookImage1'", SimpleDraweeView.class);
    target.bookName1 = Utils.findRequiredViewAsType(source, R.id.book_name1, "field 'bookName1'", TextView.class);
    target.bookAuthor1 = Utils.findRequiredViewAsType(source, R.id.book_author1, "field 'bookAuthor1'", TextView.class);
    target.bookDes1 = Utils.findRequiredViewAsType(source, R.id.book_des1, "field 'bookDes1'", TextView.class);
    target.bookType1 = Utils.findRequiredViewAsType(source, R.id.book_type1, "field 'bookType1'", TextView.class);
    target.bookshelfJoinBtn1 = Utils.findRequiredViewAsType(source, R.id.bookshelf_join_btn1, "field 'bookshelfJoinBtn1'", TextView.class);
    target.bookImage2 = Utils.findRequiredViewAsType(source, R.id.book_image2, "field 'bookImage2'", SimpleDraweeView.class);
    target.bookName2 = Utils.findRequiredViewAsType(source, R.id.book_name2, "field 'bookName2'", TextView.class);
    target.bookAuthor2 = Utils.findRequiredViewAsType(source, R.id.book_author2, "field 'bookAuthor2'", TextView.class);
    target.bookDes2 = Utils.findRequiredViewAsType(source, R.id.book_des2, "field 'bookDes2'", TextView.class);
    target.bookType2 = Utils.findRequiredViewAsType(source, R.id.book_type2, "field 'bookType2'", TextView.class);
    target.bookshelfJoinBtn2 = Utils.findRequiredViewAsType(source, R.id.bookshelf_join_btn2, "field 'bookshelfJoinBtn2'", TextView.class);
    target.bookImage3 = Utils.findRequiredViewAsType(source, R.id.book_image3, "field 'bookImage3'", SimpleDraweeView.class);
    target.bookName3 = Utils.findRequiredViewAsType(source, R.id.book_name3, "field 'bookName3'", TextView.class);
    target.bookAuthor3 = Utils.findRequiredViewAsType(source, R.id.book_author3, "field 'bookAuthor3'", TextView.class);
    target.bookDes3 = Utils.findRequiredViewAsType(source, R.id.book_des3, "field 'bookDes3'", TextView.class);
    target.bookType3 = Utils.findRequiredViewAsType(source, R.id.book_type3, "field 'bookType3'", TextView.class);
    target.bookshelfJoinBtn3 = Utils.findRequiredViewAsType(source, R.id.bookshelf_join_btn3, "field 'bookshelfJoinBtn3'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBookCollectionViewBinder.HomeBookCollectionHolder target = this.target;
    // A second call, or any call after target was cleared, fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so a later
    // onBindViewHolder on this holder would hit null views.
    target.bookRl1 = null;
    target.bookRl2 = null;
    target.bookRl3 = null;
    target.bookListName = null;
    target.moreBtn = null;
    target.bookImage1 = null;
    target.bookName1 = null;
    target.bookAuthor1 = null;
    target.bookDes1 = null;
    target.bookType1 = null;
    target.bookshelfJoinBtn1 = null;
    target.bookImage2 = null;
    target.bookName2 = null;
    target.bookAuthor2 = null;
    target.bookDes2 = null;
    target.bookType2 = null;
    target.bookshelfJoinBtn2 = null;
    target.bookImage3 = null;
    target.bookName3 = null;
    target.bookAuthor3 = null;
    target.bookDes3 = null;
    target.bookType3 = null;
    target.bookshelfJoinBtn3 = null;
    target.label = null;
  }
}
