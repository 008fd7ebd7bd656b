/*
 * Binds the item_book_category_list_skeleton layout, which has the same shape as the book list
 * row: a RelativeLayout root with author, description, name, type and join-button TextViews, a
 * Fresco cover image and a tag ImageView. bookRl is the root itself, not a child. inflate creates
 * the tree and calls bind. bind resolves the seven children by id and throws on the first one that
 * is absent. The field set matches the list row, so a caller can fill either holder through the
 * same field names, but the two classes share no common type beyond ViewBinding.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemBookCategoryListSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookDes;

  @NonNull
  public final SimpleDraweeView bookImage;

  @NonNull
  public final TextView bookName;

  /**
   * Refers to the root RelativeLayout, the same object getRoot returns, not to a nested view.
   */
  @NonNull
  public final RelativeLayout bookRl;

  @NonNull
  public final ImageView bookTag;

  @NonNull
  public final TextView bookType;

  @NonNull
  public final TextView bookshelfJoinBtn;

  /**
   * Only bind calls this constructor. It passes the root twice, once as rootView and once as
   * bookRl.
   */
  private ItemBookCategoryListSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookAuthor, @NonNull TextView bookDes,
      @NonNull SimpleDraweeView bookImage, @NonNull TextView bookName,
      @NonNull RelativeLayout bookRl, @NonNull ImageView bookTag, @NonNull TextView bookType,
      @NonNull TextView bookshelfJoinBtn) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookDes = bookDes;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.bookRl = bookRl;
    this.bookTag = bookTag;
    this.bookType = bookType;
    this.bookshelfJoinBtn = bookshelfJoinBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCategoryListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCategoryListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only shapes the layout params. The addView call performs
    // the attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_category_list_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCategoryListSkeletonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // Each required child is checked in a fixed order. The first null breaks to the throw, and the
    // views after it are not looked up. For example, a missing book_image stops binding before
    // book_name is searched.
    missingId: {
      id = R.id.book_author;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_des;
      TextView bookDes = ViewBindings.findChildViewById(rootView, id);
      if (bookDes == null) {
        break missingId;
      }

      id = R.id.book_image;
      SimpleDraweeView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because a child search does not include the root
      // itself. If the root is not a RelativeLayout, ClassCastException is thrown here.
      RelativeLayout bookRl = (RelativeLayout) rootView;

      id = R.id.book_tag;
      ImageView bookTag = ViewBindings.findChildViewById(rootView, id);
      if (bookTag == null) {
        break missingId;
      }

      id = R.id.book_type;
      TextView bookType = ViewBindings.findChildViewById(rootView, id);
      if (bookType == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every constructor argument is known to be non-null.
      id = R.id.bookshelf_join_btn;
      TextView bookshelfJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfJoinBtn == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order. Several arguments share the
      // TextView type, so a swap would still compile.
      return new ItemBookCategoryListSkeletonBinding((RelativeLayout) rootView, bookAuthor, bookDes,
          bookImage, bookName, bookRl, bookTag, bookType, bookshelfJoinBtn);
    }
    // The resource name of the last id tried, which is the missing one, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
