/*
 * Binds the activity_add_drug layout to typed references: its root LinearLayout, two
 * RecyclerViews, six TextViews, a LinearLayout and an ImageView. Both inflation paths end in bind.
 * bind searches for ten ids in a fixed order and hands them to the private constructor only if
 * every lookup returns a view. The first failed lookup ends the search and becomes a
 * NullPointerException that names its resource id.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityAddDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * There are two RecyclerView fields, drugRecyclerView and recyclerView, bound from the separate
   * ids R.id.drugRecyclerView and R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView drugRecyclerView;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final LinearLayout prescriptAiInfo;

  @NonNull
  public final TextView prescriptFrom;

  @NonNull
  public final TextView prescriptInfo;

  @NonNull
  public final TextView providerInfo;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleBack;

  private ActivityAddDrugBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView drugRecyclerView, @NonNull TextView moreBtn, @NonNull TextView okBtn,
      @NonNull LinearLayout prescriptAiInfo, @NonNull TextView prescriptFrom,
      @NonNull TextView prescriptInfo, @NonNull TextView providerInfo,
      @NonNull TextView providerName, @NonNull RecyclerView recyclerView,
      @NonNull ImageView titleBack) {
    this.rootView = rootView;
    this.drugRecyclerView = drugRecyclerView;
    this.moreBtn = moreBtn;
    this.okBtn = okBtn;
    this.prescriptAiInfo = prescriptAiInfo;
    this.prescriptFrom = prescriptFrom;
    this.prescriptInfo = prescriptInfo;
    this.providerInfo = providerInfo;
    this.providerName = providerName;
    this.recyclerView = recyclerView;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This never attaches during inflation; the addView below does it instead, so bind receives
    // the inflated root rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDrugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Resource ids keep the names given in XML, so this one is camelCase while most others use
      // underscores.
      id = R.id.drugRecyclerView;
      RecyclerView drugRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drugRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Typed as LinearLayout: if the view under prescript_ai_info is of another type, the
      // assignment fails with ClassCastException instead of breaking out.
      id = R.id.prescript_ai_info;
      LinearLayout prescriptAiInfo = ViewBindings.findChildViewById(rootView, id);
      if (prescriptAiInfo == null) {
        break missingId;
      }

      id = R.id.prescript_from;
      TextView prescriptFrom = ViewBindings.findChildViewById(rootView, id);
      if (prescriptFrom == null) {
        break missingId;
      }

      id = R.id.prescript_info;
      TextView prescriptInfo = ViewBindings.findChildViewById(rootView, id);
      if (prescriptInfo == null) {
        break missingId;
      }

      id = R.id.provider_info;
      TextView providerInfo = ViewBindings.findChildViewById(rootView, id);
      if (providerInfo == null) {
        break missingId;
      }

      id = R.id.provider_name;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the last lookup, so a missing title_back is reported only after the nine earlier
      // ids were all found.
      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. The arguments go in the constructor's
      // parameter order, which matches the field order.
      return new ActivityAddDrugBinding((LinearLayout) rootView, drugRecyclerView, moreBtn, okBtn,
          prescriptAiInfo, prescriptFrom, prescriptInfo, providerInfo, providerName, recyclerView,
          titleBack);
    }
    // Example: if more_btn and recyclerView are both absent, more_btn is checked first, so the
    // message ends in id/more_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
