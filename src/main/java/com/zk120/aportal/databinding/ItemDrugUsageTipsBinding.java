/*
 * Holds typed references to the item_drug_usage_tips layout, whose root is a LinearLayout with two
 * TextViews. Both inflate overloads inflate the layout and end in bind, and bind can also take a
 * view inflated elsewhere. bind looks up each child by id and stops at the first one it cannot
 * find, so a built instance always holds both views.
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

public final class ItemDrugUsageTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drugUsage1;

  @NonNull
  public final TextView drugUsage2;

  private ItemDrugUsageTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView drugUsage1,
      @NonNull TextView drugUsage2) {
    this.rootView = rootView;
    this.drugUsage1 = drugUsage1;
    this.drugUsage2 = drugUsage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugUsageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugUsageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root even though attachToRoot is false.
    // Attaching is then done by hand, and only on request; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_drug_usage_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugUsageTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.drug_usage_1;
      TextView drugUsage1 = ViewBindings.findChildViewById(rootView, id);
      if (drugUsage1 == null) {
        break missingId;
      }

      id = R.id.drug_usage_2;
      TextView drugUsage2 = ViewBindings.findChildViewById(rootView, id);
      if (drugUsage2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDrugUsageTipsBinding((LinearLayout) rootView, drugUsage1, drugUsage2);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, with
    // drug_usage_1 present and drug_usage_2 absent, id is R.id.drug_usage_2, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
