/*
 * Wraps the item_add_picture layout, whose root is itself an ImageUploadView. bind needs no child
 * lookup; it only checks and casts the root, and the inflate overloads defer to it.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zk120.aportal.R;
import com.zk120.aportal.views.ImageUploadView;

public final class ItemAddPictureBinding implements ViewBinding {
  @NonNull
  private final ImageUploadView rootView;

  /**
   * This is the same object as the root, because bind assigns the one cast view to both fields.
   */
  @NonNull
  public final ImageUploadView addressFirstLetter;

  private ItemAddPictureBinding(@NonNull ImageUploadView rootView,
      @NonNull ImageUploadView addressFirstLetter) {
    this.rootView = rootView;
    this.addressFirstLetter = addressFirstLetter;
  }

  @Override
  @NonNull
  public ImageUploadView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPictureBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not an ImageUploadView.
    ImageUploadView addressFirstLetter = (ImageUploadView) rootView;

    return new ItemAddPictureBinding((ImageUploadView) rootView, addressFirstLetter);
  }
}
