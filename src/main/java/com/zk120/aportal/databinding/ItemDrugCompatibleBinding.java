/*
 * Wraps the item_drug_compatible layout, a LinearLayout with two text views, drug_compatible_1 and
 * drug_compatible_2. Both inflate overloads inflate detached, optionally attach to parent, and
 * hand the root to bind, which fetches the two views in order and throws if either is absent.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemDrugCompatibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drugCompatible1;

  @NonNull
  public final TextView drugCompatible2;

  private ItemDrugCompatibleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drugCompatible1, @NonNull TextView drugCompatible2) {
    this.rootView = rootView;
    this.drugCompatible1 = drugCompatible1;
    this.drugCompatible2 = drugCompatible2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugCompatibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugCompatibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drug_compatible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugCompatibleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a jump to the error path: if drug_compatible_1 is missing,
    // drug_compatible_2 is never looked up and the message names drug_compatible_1.
    missingId: {
      id = R.id.drug_compatible_1;
      TextView drugCompatible1 = ViewBindings.findChildViewById(rootView, id);
      if (drugCompatible1 == null) {
        break missingId;
      }

      id = R.id.drug_compatible_2;
      TextView drugCompatible2 = ViewBindings.findChildViewById(rootView, id);
      if (drugCompatible2 == null) {
        break missingId;
      }

      // Both lookups succeeded here, so every field of the new holder is non-null.
      return new ItemDrugCompatibleBinding((LinearLayout) rootView, drugCompatible1, drugCompatible2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
