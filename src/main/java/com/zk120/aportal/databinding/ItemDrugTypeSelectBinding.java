/*
 * Binds the item_drug_type_select layout, whose root is itself a TextView, so rootView and
 * drugName are the same object. inflate creates it detached, attaches on request, and calls bind,
 * which performs no child lookup.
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

public final class ItemDrugTypeSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView drugName;

  private ItemDrugTypeSelectBinding(@NonNull TextView rootView, @NonNull TextView drugName) {
    this.rootView = rootView;
    this.drugName = drugName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drug_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugTypeSelectBinding bind(@NonNull View rootView) {
    // A null root throws at once with the message rootView; no ID lookup happens because the root
    // is the only view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments come from the same cast; a root that is not a TextView throws
    // ClassCastException.
    return new ItemDrugTypeSelectBinding((TextView) rootView, (TextView) rootView);
  }
}
