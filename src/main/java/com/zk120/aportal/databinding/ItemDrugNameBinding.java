/*
 * Gives direct references to the four text views of the item_drug_name layout under a LinearLayout
 * root: drug_count, drug_name, drug_null and drug_price. Either inflate overload produces the root
 * and calls bind, which looks the four up in that order and returns the holder only if each one
 * exists.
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

public final class ItemDrugNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drugCount;

  @NonNull
  public final TextView drugName;

  @NonNull
  public final TextView drugNull;

  @NonNull
  public final TextView drugPrice;

  private ItemDrugNameBinding(@NonNull LinearLayout rootView, @NonNull TextView drugCount,
      @NonNull TextView drugName, @NonNull TextView drugNull, @NonNull TextView drugPrice) {
    this.rootView = rootView;
    this.drugCount = drugCount;
    this.drugName = drugName;
    this.drugNull = drugNull;
    this.drugPrice = drugPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drug_name, parent, false);
    // Adding happens after inflation, so the binding's root is always the item view; a true flag
    // with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugNameBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break carries the failing ID to the error path below.
    missingId: {
      id = R.id.drug_count;
      TextView drugCount = ViewBindings.findChildViewById(rootView, id);
      if (drugCount == null) {
        break missingId;
      }

      id = R.id.drug_name;
      TextView drugName = ViewBindings.findChildViewById(rootView, id);
      if (drugName == null) {
        break missingId;
      }

      id = R.id.drug_null;
      TextView drugNull = ViewBindings.findChildViewById(rootView, id);
      if (drugNull == null) {
        break missingId;
      }

      id = R.id.drug_price;
      TextView drugPrice = ViewBindings.findChildViewById(rootView, id);
      if (drugPrice == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views; the root cast then requires a
      // LinearLayout.
      return new ItemDrugNameBinding((LinearLayout) rootView, drugCount, drugName, drugNull,
          drugPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
