/*
 * Binds a book list row from item_book_category_list, whose root is a RelativeLayout. The holder
 * exposes author, description, name, type and join-button TextViews, a Fresco cover image, a tag
 * ImageView, and bookRl. inflate creates the tree and calls bind. bind looks up the seven children
 * by id and takes bookRl from the root itself, so bookRl and getRoot return the same object. A
 * missing child ends binding with an exception that names it.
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

public final class ItemBookCategoryListBinding implements ViewBinding {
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
   * This field holds the same RelativeLayout as rootView rather than a separate child. Changes
   * made through bookRl therefore affect the whole row.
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
   * Private, so only bind creates instances. rootView and bookRl receive the same object there.
   */
  private ItemBookCategoryListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemBookCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. Attachment happens in
    // addView below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCategoryListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // Lookups run author, des, image, name, tag, type, then join button. The first null leaves the
    // block, so a row missing both book_des and book_type reports book_des.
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

      // bookRl is not searched for, because ViewBindings.findChildViewById looks only below the
      // root. The root is used directly, so id is not updated and a later failure never reports
      // this step.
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

      // The join button is the last required child. Reaching the return means all seven lookups
      // succeeded.
      id = R.id.bookshelf_join_btn;
      TextView bookshelfJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfJoinBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout both here and for bookRl above. Binding any other view
      // type throws ClassCastException at the bookRl cast, before the later lookups run.
      return new ItemBookCategoryListBinding((RelativeLayout) rootView, bookAuthor, bookDes,
          bookImage, bookName, bookRl, bookTag, bookType, bookshelfJoinBtn);
    }
    // Maps the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
