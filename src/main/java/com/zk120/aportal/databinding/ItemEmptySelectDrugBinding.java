/*
 * Binds the item_empty_select_drug layout, a LinearLayout root with one required TextView under
 * the add_drug id; ItemEmptyAddDrugBinding looks up the same id name in its own layout. Inflation
 * goes through bind, which either returns a binding holding the found view or throws a
 * NullPointerException naming the missing id.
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

public final class ItemEmptySelectDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDrug;

  private ItemEmptySelectDrugBinding(@NonNull LinearLayout rootView, @NonNull TextView addDrug) {
    this.rootView = rootView;
    this.addDrug = addDrug;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptySelectDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptySelectDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached afterwards, and only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_select_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptySelectDrugBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.add_drug;
      TextView addDrug = ViewBindings.findChildViewById(rootView, id);
      if (addDrug == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ItemEmptySelectDrugBinding((LinearLayout) rootView, addDrug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
