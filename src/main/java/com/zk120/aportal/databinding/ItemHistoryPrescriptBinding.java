/*
 * Binds item_history_prescript, a LinearLayout root holding six TextViews. bind looks them up one
 * by one in a fixed order and stops at the first missing one, so the error names only the earliest
 * absent id in that order, not every absent id. The inflate overloads create the view without
 * attaching it, attach it on request, then call bind. An instance therefore exists only when all
 * six views were found.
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

public final class ItemHistoryPrescriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diseases;

  @NonNull
  public final TextView prescriptContent;

  @NonNull
  public final TextView prescriptType;

  @NonNull
  public final TextView prescriptionTime;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userName;

  private ItemHistoryPrescriptBinding(@NonNull LinearLayout rootView, @NonNull TextView diseases,
      @NonNull TextView prescriptContent, @NonNull TextView prescriptType,
      @NonNull TextView prescriptionTime, @NonNull TextView userInfo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.diseases = diseases;
    this.prescriptContent = prescriptContent;
    this.prescriptType = prescriptType;
    this.prescriptionTime = prescriptionTime;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPrescriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPrescriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is done by hand below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_history_prescript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPrescriptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view is reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path, while id keeps the value of that lookup.
    missingId: {
      id = R.id.diseases;
      TextView diseases = ViewBindings.findChildViewById(rootView, id);
      if (diseases == null) {
        break missingId;
      }

      id = R.id.prescript_content;
      TextView prescriptContent = ViewBindings.findChildViewById(rootView, id);
      if (prescriptContent == null) {
        break missingId;
      }

      id = R.id.prescript_type;
      TextView prescriptType = ViewBindings.findChildViewById(rootView, id);
      if (prescriptType == null) {
        break missingId;
      }

      id = R.id.prescription_time;
      TextView prescriptionTime = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionTime == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ItemHistoryPrescriptBinding((LinearLayout) rootView, diseases, prescriptContent,
          prescriptType, prescriptionTime, userInfo, userName);
    }
    // Example: if diseases and prescript_content are found but prescript_type is not, the lookups
    // for prescription_time, user_info and user_name never run, and the message names
    // prescript_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
