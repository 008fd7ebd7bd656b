/*
 * Binds the item_book_category_2 layout to a small holder: a LinearLayout root plus a number
 * TextView and a title TextView. The inflate overloads create the view tree and then delegate to
 * bind. bind can also be called alone on an existing view. Either way, every child is resolved by
 * id once, at construction.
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

import com.zk120.aportal.R;

public final class ItemBookCategory2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookCategoryNum;

  @NonNull
  public final TextView bookCategoryTitle;

  /**
   * Reachable only from bind, so both TextView arguments have already been checked for null before
   * they are stored.
   */
  private ItemBookCategory2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView bookCategoryNum, @NonNull TextView bookCategoryTitle) {
    this.rootView = rootView;
    this.bookCategoryNum = bookCategoryNum;
    this.bookCategoryTitle = bookCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params without
    // attaching the view. The explicit addView afterwards does the attaching, which means a null
    // parent combined with true fails at that call.
    View root = inflater.inflate(R.layout.item_book_category_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCategory2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // Lookups run in field order, num then title. The first one that returns null leaves the block
    // early, so the exception names only that first absent id.
    missingId: {
      id = R.id.book_category_num;
      TextView bookCategoryNum = ViewBindings.findChildViewById(rootView, id);
      if (bookCategoryNum == null) {
        break missingId;
      }

      id = R.id.book_category_title;
      TextView bookCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookCategoryTitle == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout; a different type throws ClassCastException at
      // this cast.
      return new ItemBookCategory2Binding((LinearLayout) rootView, bookCategoryNum,
          bookCategoryTitle);
    }
    // The id variable still holds the lookup that failed, which is what gives the message its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
