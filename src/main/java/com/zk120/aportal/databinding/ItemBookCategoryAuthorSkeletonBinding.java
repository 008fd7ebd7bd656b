/*
 * Binds the item_book_category_author_skeleton layout: a LinearLayout root with a single title
 * TextView. inflate builds the tree and then calls bind, which resolves that one child by id and
 * fails fast if it is absent.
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

public final class ItemBookCategoryAuthorSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookCategoryTitle;

  /**
   * Only bind calls this constructor, and only after the title view has been found.
   */
  private ItemBookCategoryAuthorSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookCategoryTitle) {
    this.rootView = rootView;
    this.bookCategoryTitle = bookCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCategoryAuthorSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCategoryAuthorSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent just to build layout params. Attachment is done by addView, so
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_book_category_author_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCategoryAuthorSkeletonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // With only one lookup, the only way to break out is a missing book_category_title, so id
    // always holds that value when the throw runs.
    missingId: {
      id = R.id.book_category_title;
      TextView bookCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookCategoryTitle == null) {
        break missingId;
      }

      // This throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemBookCategoryAuthorSkeletonBinding((LinearLayout) rootView, bookCategoryTitle);
    }
    // Converts the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
