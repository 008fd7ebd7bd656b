/*
 * Wraps a category row whose root is a LinearLayout and exposes its two TextViews as final fields.
 * An instance comes either from inflate, which builds the tree from item_book_category_1 and hands
 * it to bind, or from bind on a view that is already inflated. bind looks up each child once, so
 * callers can use the fields afterwards without further findViewById calls.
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

public final class ItemBookCategory1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookCategoryNum;

  @NonNull
  public final TextView bookCategoryTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked both
   * children for null.
   */
  private ItemBookCategory1Binding(@NonNull LinearLayout rootView,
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
  public static ItemBookCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params built from it.
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_book_category_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCategory1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the missing one.
    int id;
    // A null lookup breaks out of this block to the throw below, so reaching the return means both
    // views exist. The checks run num first, then title, so a layout missing both reports
    // book_category_num.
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

      // The cast assumes the bound view is a LinearLayout; any other view type throws
      // ClassCastException here even when both children were found.
      return new ItemBookCategory1Binding((LinearLayout) rootView, bookCategoryNum,
          bookCategoryTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
