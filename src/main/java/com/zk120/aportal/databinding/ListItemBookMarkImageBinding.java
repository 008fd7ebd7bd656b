/*
 * Wraps a list item layout whose root is a FrameLayout holding an ImageView and a TextView for a
 * page label. inflate builds the tree and hands it to bind; bind finds both children by id and
 * throws an exception naming the first absent id, so a returned instance always has both views.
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

/**
 * Unlike the plain bookmark item, the root here is a FrameLayout, and getRoot returns it with that
 * type.
 */
public final class ListItemBookMarkImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bookmarkImage;

  @NonNull
  public final TextView bookmarkPage;

  private ListItemBookMarkImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bookmarkImage, @NonNull TextView bookmarkPage) {
    this.rootView = rootView;
    this.bookmarkImage = bookmarkImage;
    this.bookmarkPage = bookmarkPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBookMarkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBookMarkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView below attaches the root,
    // and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.list_item_book_mark_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBookMarkImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The image is looked up first, so when both children are missing the message names
    // bookmark_image.
    missingId: {
      id = R.id.bookmark_image;
      ImageView bookmarkImage = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImage == null) {
        break missingId;
      }

      id = R.id.bookmark_page;
      TextView bookmarkPage = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkPage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException even when
      // both children were found.
      return new ListItemBookMarkImageBinding((FrameLayout) rootView, bookmarkImage, bookmarkPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
