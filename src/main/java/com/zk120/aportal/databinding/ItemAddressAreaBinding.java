/*
 * Exposes the three text views of the item_address_area layout as typed fields on a binding whose
 * root is a RelativeLayout. The inflate overloads build the tree and pass it to bind. bind looks
 * up address_first_letter, address_name and address_selected in that order and constructs the
 * binding only when all three exist. Otherwise it throws, naming the first ID it could not find.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemAddressAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressFirstLetter;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressSelected;

  /**
   * Private, and called only from bind after every lookup has succeeded.
   */
  private ItemAddressAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressFirstLetter, @NonNull TextView addressName,
      @NonNull TextView addressSelected) {
    this.rootView = rootView;
    this.addressFirstLetter = addressFirstLetter;
    this.addressName = addressName;
    this.addressSelected = addressSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when requested, is done by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressAreaBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. If address_name and address_selected are
      // both absent, the error names address_name, because the break happens there first.
      id = R.id.address_first_letter;
      TextView addressFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (addressFirstLetter == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_selected;
      TextView addressSelected = ViewBindings.findChildViewById(rootView, id);
      if (addressSelected == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ItemAddressAreaBinding((RelativeLayout) rootView, addressFirstLetter, addressName,
          addressSelected);
    }
    // The message resolves id to its resource name, for example package:id/address_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
