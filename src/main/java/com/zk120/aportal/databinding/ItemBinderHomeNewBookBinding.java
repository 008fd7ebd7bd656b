/*
 * Holds typed references to one item layout: a SimpleDraweeView image and five TextViews for name,
 * author, type, description and a read action. inflate inflates the layout and hands it to bind.
 * bind looks up each child and builds the object only when all six are present; otherwise it
 * throws, naming the first missing id.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemBinderHomeNewBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookDes;

  @NonNull
  public final SimpleDraweeView bookImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookType;

  @NonNull
  public final TextView readButton;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemBinderHomeNewBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookAuthor, @NonNull TextView bookDes, @NonNull SimpleDraweeView bookImage,
      @NonNull TextView bookName, @NonNull TextView bookType, @NonNull TextView readButton) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookDes = bookDes;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.bookType = bookType;
    this.readButton = readButton;
  }

  /**
   * Returns the outer LinearLayout handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderHomeNewBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderHomeNewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so inflate returns the item
    // root. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_binder_home_new_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderHomeNewBookBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that after a failed lookup it identifies the
    // missing child.
    int id;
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

      id = R.id.book_type;
      TextView bookType = ViewBindings.findChildViewById(rootView, id);
      if (bookType == null) {
        break missingId;
      }

      // read_button is the last lookup, so it is reported only when the five views before it were
      // all found.
      id = R.id.read_button;
      TextView readButton = ViewBindings.findChildViewById(rootView, id);
      if (readButton == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other view class throws ClassCastException
      // here after the lookups succeed.
      return new ItemBinderHomeNewBookBinding((LinearLayout) rootView, bookAuthor, bookDes,
          bookImage, bookName, bookType, readButton);
    }
    // Converts the id to its package:id/entry name for the message. For example, a missing
    // book_type is reported by a name ending in id/book_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
