/*
 * Binds the item_drug_usage layout, which consists of a single TextView root; drugUsage and the
 * root are the same view. inflate makes the view detached, adds it to parent when asked, and calls
 * bind.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zk120.aportal.R;

public final class ItemDrugUsageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView drugUsage;

  private ItemDrugUsageBinding(@NonNull TextView rootView, @NonNull TextView drugUsage) {
    this.rootView = rootView;
    this.drugUsage = drugUsage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params keeps the inflater returning the TextView root rather
    // than parent.
    View root = inflater.inflate(R.layout.item_drug_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugUsageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: the root is cast to TextView once for each field, and any other root
    // type throws ClassCastException.
    return new ItemDrugUsageBinding((TextView) rootView, (TextView) rootView);
  }
}
