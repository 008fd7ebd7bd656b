/*
 * Gives typed access to the item_photoview layout, whose root is itself the PhotoView. There are
 * no child lookups, so bind only casts the root and stores it twice.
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

public final class ItemPhotoviewBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView imagePhotoview;

  private ItemPhotoviewBinding(@NonNull PhotoView rootView, @NonNull PhotoView imagePhotoview) {
    this.rootView = rootView;
    this.imagePhotoview = imagePhotoview;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoviewBinding bind(@NonNull View rootView) {
    // There is no id lookup here that could fail, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound view is the root itself. imagePhotoview and getRoot() therefore return the same
    // object, and a root of any other class throws ClassCastException.
    PhotoView imagePhotoview = (PhotoView) rootView;

    return new ItemPhotoviewBinding((PhotoView) rootView, imagePhotoview);
  }
}
