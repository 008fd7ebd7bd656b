/*
 * Holds the views of the consignee address dialog layout under a LinearLayout root: three address
 * text views, a hot-city label with its own RecyclerView, a second RecyclerView, a
 * NestedScrollView, two titles and a divider. inflate produces the tree, and bind resolves all ten
 * views in a fixed order. It either returns a holder of final references or throws for the first
 * view it cannot find.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class FragmentDialogConsigneeAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressCity;

  @NonNull
  public final TextView addressCounty;

  @NonNull
  public final TextView addressProvince;

  /**
   * Typed as plain View, so any widget carrying the divider_liner ID satisfies bind.
   */
  @NonNull
  public final View dividerLiner;

  @NonNull
  public final TextView hotCity;

  /**
   * Kept apart from recyclerView by ID: bind resolves hotRecyclerView and recyclerView as two
   * distinct lookups, and both must exist.
   */
  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectedTitle;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after all ten lookups return non-null views.
   */
  private FragmentDialogConsigneeAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressCity, @NonNull TextView addressCounty,
      @NonNull TextView addressProvince, @NonNull View dividerLiner, @NonNull TextView hotCity,
      @NonNull RecyclerView hotRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView selectedTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addressCity = addressCity;
    this.addressCounty = addressCounty;
    this.addressProvince = addressProvince;
    this.dividerLiner = dividerLiner;
    this.hotCity = hotCity;
    this.hotRecyclerView = hotRecyclerView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.selectedTitle = selectedTitle;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogConsigneeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogConsigneeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root gets parent-derived layout parameters but is not yet a
    // child of parent; attaching, when asked for, is done by addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_consignee_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogConsigneeAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The assignments to id run in field order, so when a lookup fails the ID left in id is the
    // first missing one; with address_city present and address_county absent, the exception names
    // address_county.
    missingId: {
      id = R.id.address_city;
      TextView addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.address_county;
      TextView addressCounty = ViewBindings.findChildViewById(rootView, id);
      if (addressCounty == null) {
        break missingId;
      }

      id = R.id.address_province;
      TextView addressProvince = ViewBindings.findChildViewById(rootView, id);
      if (addressProvince == null) {
        break missingId;
      }

      id = R.id.divider_liner;
      View dividerLiner = ViewBindings.findChildViewById(rootView, id);
      if (dividerLiner == null) {
        break missingId;
      }

      id = R.id.hotCity;
      TextView hotCity = ViewBindings.findChildViewById(rootView, id);
      if (hotCity == null) {
        break missingId;
      }

      id = R.id.hotRecyclerView;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selected_title;
      TextView selectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives anything other than a
      // LinearLayout.
      return new FragmentDialogConsigneeAddressBinding((LinearLayout) rootView, addressCity,
          addressCounty, addressProvince, dividerLiner, hotCity, hotRecyclerView, recyclerView,
          scrollView, selectedTitle, title);
    }
    // Converts the stored numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
