/*
 * Binds item_image_reader_photoview, whose root is a PhotoView from the chrisbanes PhotoView
 * library. The binding exposes that root both through getRoot and as imagePhotoview, the same
 * object under two names. bind checks for a null view and casts it, and the inflate overloads
 * reach bind after an optional attach to the parent.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zk120.aportal.R;

public final class ItemImageReaderPhotoviewBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView imagePhotoview;

  private ItemImageReaderPhotoviewBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView imagePhotoview) {
    this.rootView = rootView;
    this.imagePhotoview = imagePhotoview;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageReaderPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageReaderPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached below just when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_reader_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageReaderPhotoviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imagePhotoview is the root view itself, not a child lookup. A root of any other type throws
    // ClassCastException here.
    PhotoView imagePhotoview = (PhotoView) rootView;

    return new ItemImageReaderPhotoviewBinding((PhotoView) rootView, imagePhotoview);
  }
}
