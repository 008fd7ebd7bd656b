/*
 * Wraps an item_search_skeleton layout with a LinearLayout root and no bound children, so getRoot
 * is the only thing it exposes. bind cannot fail on missing ids; it only rejects a null view and
 * casts.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zk120.aportal.R;

public final class ItemSearchSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSearchSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSkeletonBinding bind(@NonNull View rootView) {
    // This check turns a null view into a NullPointerException with the message rootView before
    // the cast. The cast alone would let null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchSkeletonBinding((LinearLayout) rootView);
  }
}
