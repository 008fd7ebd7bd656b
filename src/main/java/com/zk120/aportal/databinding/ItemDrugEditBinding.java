/*
 * Binds the item_drug_edit layout, a FrameLayout root with ten named child views: two EditTexts,
 * an ImageView, five text views and two nested layouts, drug_info and drug_root. inflate produces
 * the root detached, attaches it only when attachToParent is true, and passes it to bind. bind
 * resolves the ten IDs one after another in a fixed order and builds the holder only when all are
 * present; otherwise it throws naming the first absent one.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemDrugEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final EditText drugEdit;

  /**
   * drugInfo and the later drugRoot are layouts rather than leaf views, so a caller can change a
   * whole group through one field.
   */
  @NonNull
  public final RelativeLayout drugInfo;

  @NonNull
  public final TextView drugName;

  @NonNull
  public final TextView drugNewTag;

  @NonNull
  public final LinearLayout drugRoot;

  @NonNull
  public final TextView drugStatus;

  @NonNull
  public final TextView drugUnit;

  @NonNull
  public final TextView drugUsage;

  @NonNull
  public final EditText drugWeight;

  /**
   * Private constructor; instances come from bind, which has already checked every argument for
   * null.
   */
  private ItemDrugEditBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull EditText drugEdit, @NonNull RelativeLayout drugInfo, @NonNull TextView drugName,
      @NonNull TextView drugNewTag, @NonNull LinearLayout drugRoot, @NonNull TextView drugStatus,
      @NonNull TextView drugUnit, @NonNull TextView drugUsage, @NonNull EditText drugWeight) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.drugEdit = drugEdit;
    this.drugInfo = drugInfo;
    this.drugName = drugName;
    this.drugNewTag = drugNewTag;
    this.drugRoot = drugRoot;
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
  public static ItemDrugEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind receives the FrameLayout root itself; had attach been
    // passed to the inflater, it would return parent instead.
    View root = inflater.inflate(R.layout.item_drug_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed; if, say, drug_status is missing, the first six succeed, the
    // break skips the last three, and the message names drug_status.
    missingId: {
      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.drug_edit;
      EditText drugEdit = ViewBindings.findChildViewById(rootView, id);
      if (drugEdit == null) {
        break missingId;
      }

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

      id = R.id.drug_root;
      LinearLayout drugRoot = ViewBindings.findChildViewById(rootView, id);
      if (drugRoot == null) {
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
      EditText drugWeight = ViewBindings.findChildViewById(rootView, id);
      if (drugWeight == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the ten views are passed in the
      // constructor's parameter order.
      return new ItemDrugEditBinding((FrameLayout) rootView, deleteBtn, drugEdit, drugInfo,
          drugName, drugNewTag, drugRoot, drugStatus, drugUnit, drugUsage, drugWeight);
    }
    // Only the first missing ID is reported, so restoring one view may expose another missing one
    // on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
