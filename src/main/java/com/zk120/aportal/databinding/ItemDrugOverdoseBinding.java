/*
 * Binds the item_drug_overdose layout, a LinearLayout wrapping one text view with ID
 * drug_overdose. inflate creates it detached, optionally adds it to parent, and calls bind, which
 * fails if that view is absent.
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

public final class ItemDrugOverdoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drugOverdose;

  private ItemDrugOverdoseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drugOverdose) {
    this.rootView = rootView;
    this.drugOverdose = drugOverdose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugOverdoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugOverdoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value the inflated root rather than parent, which bind relies on
    // for its LinearLayout cast.
    View root = inflater.inflate(R.layout.item_drug_overdose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugOverdoseBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit: a missing drug_overdose jumps to the
    // error with id still set to it.
    missingId: {
      id = R.id.drug_overdose;
      TextView drugOverdose = ViewBindings.findChildViewById(rootView, id);
      if (drugOverdose == null) {
        break missingId;
      }

      return new ItemDrugOverdoseBinding((LinearLayout) rootView, drugOverdose);
    }
    // The message uses the resource name of drug_overdose, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
