/*
 * Wraps a list item layout with a LinearLayout root and two TextViews, a title and a detail line.
 * inflate delegates to bind, which requires both children to exist below the root and throws an
 * exception naming the first missing id otherwise.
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

public final class ListItemBookMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmarkDetail;

  @NonNull
  public final TextView bookmarkTitle;

  private ListItemBookMarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookmarkDetail, @NonNull TextView bookmarkTitle) {
    this.rootView = rootView;
    this.bookmarkDetail = bookmarkDetail;
    this.bookmarkTitle = bookmarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ListItemBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent, which matters when the item is later added to a list container.
    View root = inflater.inflate(R.layout.list_item_book_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBookMarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The detail view is checked before the title, so when both are missing the message names
    // bookmark_detail.
    missingId: {
      id = R.id.bookmark_detail;
      TextView bookmarkDetail = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkDetail == null) {
        break missingId;
      }

      id = R.id.bookmark_title;
      TextView bookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ListItemBookMarkBinding((LinearLayout) rootView, bookmarkDetail, bookmarkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
