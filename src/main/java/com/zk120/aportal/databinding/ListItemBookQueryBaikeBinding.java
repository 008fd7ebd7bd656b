/*
 * Wraps a list item layout with a FrameLayout root holding a name TextView, two plain View lines
 * on the left and right, and an ImageView. inflate builds the tree and delegates to bind, which
 * finds the four children in order and throws an exception naming the first one it cannot find.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ListItemBookQueryBaikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dictionaryName;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id is accepted without a
   * cast.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  /**
   * The image child, looked up last in bind.
   */
  @NonNull
  public final ImageView vipImg;

  private ListItemBookQueryBaikeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dictionaryName, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.dictionaryName = dictionaryName;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBookQueryBaikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBookQueryBaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root matching layout params; addView then
    // attaches it, failing if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.list_item_book_query_baike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBookQueryBaikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run dictionary_name, line_left, line_right, vip_img; for example, if only line_right
    // is absent, the first two pass and the exception names line_right.
    missingId: {
      id = R.id.dictionary_name;
      TextView dictionaryName = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryName == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.vip_img;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException once all
      // children are found.
      return new ListItemBookQueryBaikeBinding((FrameLayout) rootView, dictionaryName, lineLeft,
          lineRight, vipImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
