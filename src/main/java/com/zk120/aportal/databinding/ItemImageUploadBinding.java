/*
 * Holds typed references to the views of the item_image_upload layout: a FrameLayout root plus two
 * ImageViews, a TextView and a ProgressBar. Both inflate overloads end in bind, which looks up
 * each child by resource ID in the order picture, picture_delete, picture_error, picture_loading,
 * and only then calls the private constructor. As a result, every field of an instance is a
 * non-null view found in that one tree. The fields are final and set once, so a binding stays tied
 * to the views it was built from.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemImageUploadBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView picture;

  @NonNull public final ImageView pictureDelete;

  @NonNull public final TextView pictureError;

  @NonNull public final ProgressBar pictureLoading;

  /**
   * Only bind reaches this, after every lookup has succeeded.
   */
  private ItemImageUploadBinding(@NonNull FrameLayout rootView, @NonNull ImageView picture,
      @NonNull ImageView pictureDelete, @NonNull TextView pictureError,
      @NonNull ProgressBar pictureLoading) {
    this.rootView = rootView;
    this.picture = picture;
    this.pictureDelete = pictureDelete;
    this.pictureError = pictureError;
    this.pictureLoading = pictureLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent; the
    // parent, if any, still supplies layout params, and the root is added to it by hand below.
    View root = inflater.inflate(R.layout.item_image_upload, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.picture_delete;
      ImageView pictureDelete = ViewBindings.findChildViewById(rootView, id);
      if (pictureDelete == null) {
        break missingId;
      }

      id = R.id.picture_error;
      TextView pictureError = ViewBindings.findChildViewById(rootView, id);
      if (pictureError == null) {
        break missingId;
      }

      id = R.id.picture_loading;
      ProgressBar pictureLoading = ViewBindings.findChildViewById(rootView, id);
      if (pictureLoading == null) {
        break missingId;
      }

      return new ItemImageUploadBinding((FrameLayout) rootView, picture, pictureDelete,
          pictureError, pictureLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
