/*
 * Wraps the item_add_drug layout so callers reach its seven child views through typed fields
 * instead of looking them up again. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves every child by ID in a fixed order and constructs the binding only if all of
 * them are found. The fields are final, so a caller binds a view tree once and then reads the
 * fields for that tree.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemAddDrugBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout drugInfo;

  @NonNull
  public final TextView drugName;

  @NonNull
  public final TextView drugNewTag;

  @NonNull
  public final TextView drugStatus;

  @NonNull
  public final TextView drugUnit;

  @NonNull
  public final TextView drugUsage;

  @NonNull
  public final TextView drugWeight;

  /**
   * Private so that instances come only from bind, which calls it only after every lookup has
   * returned a view.
   */
  private ItemAddDrugBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout drugInfo,
      @NonNull TextView drugName, @NonNull TextView drugNewTag, @NonNull TextView drugStatus,
      @NonNull TextView drugUnit, @NonNull TextView drugUsage, @NonNull TextView drugWeight) {
    this.rootView = rootView;
    this.drugInfo = drugInfo;
    this.drugName = drugName;
    this.drugNewTag = drugNewTag;
    this.drugStatus = drugStatus;
    this.drugUnit = drugUnit;
    this.drugUsage = drugUsage;
    this.drugWeight = drugWeight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use it for layout params,
    // while attaching is left to the explicit addView below. That call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDrugBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // The ID is stored in id before each lookup, so after a break id still names the view that
      // failed. For example, if drug_info and drug_name resolve but drug_new_tag does not, the
      // message names drug_new_tag and the later IDs are never looked up.
      id = R.id.drug_info;
      RelativeLayout drugInfo = ViewBindings.findChildViewById(rootView, id);
      if (drugInfo == null) {
        break missingId;
      }

      id = R.id.drug_name;
      TextView drugName = ViewBindings.findChildViewById(rootView, id);
      if (drugName == null) {
        break missingId;
      }

      id = R.id.drug_new_tag;
      TextView drugNewTag = ViewBindings.findChildViewById(rootView, id);
      if (drugNewTag == null) {
        break missingId;
      }

      id = R.id.drug_status;
      TextView drugStatus = ViewBindings.findChildViewById(rootView, id);
      if (drugStatus == null) {
        break missingId;
      }

      id = R.id.drug_unit;
      TextView drugUnit = ViewBindings.findChildViewById(rootView, id);
      if (drugUnit == null) {
        break missingId;
      }

      id = R.id.drug_usage;
      TextView drugUsage = ViewBindings.findChildViewById(rootView, id);
      if (drugUsage == null) {
        break missingId;
      }

      id = R.id.drug_weight;
      TextView drugWeight = ViewBindings.findChildViewById(rootView, id);
      if (drugWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new ItemAddDrugBinding((FrameLayout) rootView, drugInfo, drugName, drugNewTag,
          drugStatus, drugUnit, drugUsage, drugWeight);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
