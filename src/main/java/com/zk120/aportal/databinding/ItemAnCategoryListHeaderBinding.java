/*
 * Binds the item_an_category_list_header layout: a FrameLayout root with two text views and a
 * SimpleDraweeView for an image. The inflate overloads build the tree and hand it to bind. bind
 * resolves mingyi_des, mingyi_image and mingyi_name in that order and constructs the binding only
 * when all three are present. The first absent ID stops the search and is named in the thrown
 * exception.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemAnCategoryListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mingyiDes;

  /**
   * An image view from the Fresco drawee library, unlike the two TextView fields.
   */
  @NonNull
  public final SimpleDraweeView mingyiImage;

  @NonNull
  public final TextView mingyiName;

  private ItemAnCategoryListHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mingyiDes, @NonNull SimpleDraweeView mingyiImage,
      @NonNull TextView mingyiName) {
    this.rootView = rootView;
    this.mingyiDes = mingyiDes;
    this.mingyiImage = mingyiImage;
    this.mingyiName = mingyiName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnCategoryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnCategoryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, addView below requires
    // the parent to be non-null.
    View root = inflater.inflate(R.layout.item_an_category_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnCategoryListHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      id = R.id.mingyi_des;
      TextView mingyiDes = ViewBindings.findChildViewById(rootView, id);
      if (mingyiDes == null) {
        break missingId;
      }

      id = R.id.mingyi_image;
      // findChildViewById is generic, so the type comes from this assignment. A view with this ID
      // but of another type fails with ClassCastException instead of producing null.
      SimpleDraweeView mingyiImage = ViewBindings.findChildViewById(rootView, id);
      if (mingyiImage == null) {
        break missingId;
      }

      id = R.id.mingyi_name;
      TextView mingyiName = ViewBindings.findChildViewById(rootView, id);
      if (mingyiName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemAnCategoryListHeaderBinding((FrameLayout) rootView, mingyiDes, mingyiImage,
          mingyiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
