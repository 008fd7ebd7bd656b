/*
 * Holds the views of an author category row: a LinearLayout root, a title TextView and a
 * RecyclerView for nested detail items. inflate creates the tree from item_book_category_author
 * and calls bind. bind finds both children by id and wraps them in an instance, or throws if
 * either is absent. The RecyclerView is only exposed here; its adapter and layout manager must be
 * set by the caller.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemBookCategoryAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookCategoryTitle;

  @NonNull
  public final RecyclerView mRecyclerViewDetail;

  /**
   * Private constructor; bind is the single entry point and guarantees that neither child is null.
   */
  private ItemBookCategoryAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookCategoryTitle, @NonNull RecyclerView mRecyclerViewDetail) {
    this.rootView = rootView;
    this.bookCategoryTitle = bookCategoryTitle;
    this.mRecyclerViewDetail = mRecyclerViewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCategoryAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCategoryAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachment happens through addView below. This
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_category_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCategoryAuthorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // The title is looked up before the RecyclerView. If both are absent, the message names
    // book_category_title, because the block is left at the first null.
    missingId: {
      id = R.id.book_category_title;
      TextView bookCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookCategoryTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewDetail;
      RecyclerView mRecyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even if both children exist.
      return new ItemBookCategoryAuthorBinding((LinearLayout) rootView, bookCategoryTitle,
          mRecyclerViewDetail);
    }
    // Turns the id of the failed lookup into its resource name so the error says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
