/*
 * Wraps the item_medical_history_skeleton layout, whose root is a LinearLayout, in a binding that
 * has no child views and stores only that root.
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

public final class ItemMedicalHistorySkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMedicalHistorySkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalHistorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalHistorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the item itself is returned rather than the parent; it is
    // added to parent only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_medical_history_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalHistorySkeletonBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only validation apart from
    // the LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMedicalHistorySkeletonBinding((LinearLayout) rootView);
  }
}
