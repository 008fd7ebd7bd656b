/*
 * Binds the item_emoji_image layout, whose root is itself an ImageView, so there are no child
 * fields and getRoot is the only view reference. Each inflate overload inflates without attaching,
 * adds the view to the parent if asked, and hands it to bind.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zk120.aportal.R;

public final class ItemEmojiImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemEmojiImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiImageBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming the argument at once. A root that is
    // not an ImageView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEmojiImageBinding((ImageView) rootView);
  }
}
