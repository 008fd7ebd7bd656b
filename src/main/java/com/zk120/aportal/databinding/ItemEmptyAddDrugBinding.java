/*
 * Binds the item_empty_add_drug layout, a LinearLayout root with one required TextView found under
 * the add_drug id. inflate creates the view and passes it to bind, which can also be called on a
 * view inflated elsewhere. If add_drug is not found under the root, bind throws a
 * NullPointerException carrying that id's resource name, so no instance exists without the view.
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

public final class ItemEmptyAddDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDrug;

  private ItemEmptyAddDrugBinding(@NonNull LinearLayout rootView, @NonNull TextView addDrug) {
    this.rootView = rootView;
    this.addDrug = addDrug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyAddDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens below, and with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_empty_add_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyAddDrugBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.add_drug;
      TextView addDrug = ViewBindings.findChildViewById(rootView, id);
      if (addDrug == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemEmptyAddDrugBinding((LinearLayout) rootView, addDrug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
