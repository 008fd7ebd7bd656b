/*
 * Binds item_medical_history, a LinearLayout root with five TextViews, to final public fields.
 * Either inflate overload ends in bind, which looks up ms_time, ms_type, ms_use, patient_diseases
 * and patient_info in that order. Each lookup stores its ID in id before searching, so when a
 * lookup returns null the break leaves id naming that view. Only when all five are found does bind
 * cast the root and call the private constructor.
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

public final class ItemMedicalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msTime;

  @NonNull
  public final TextView msType;

  @NonNull
  public final TextView msUse;

  @NonNull
  public final TextView patientDiseases;

  @NonNull
  public final TextView patientInfo;

  /**
   * Takes the views already found by bind; it does no checks of its own.
   */
  private ItemMedicalHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView msTime,
      @NonNull TextView msType, @NonNull TextView msUse, @NonNull TextView patientDiseases,
      @NonNull TextView patientInfo) {
    this.rootView = rootView;
    this.msTime = msTime;
    this.msType = msType;
    this.msUse = msUse;
    this.patientDiseases = patientDiseases;
    this.patientInfo = patientInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medical_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ms_time;
      TextView msTime = ViewBindings.findChildViewById(rootView, id);
      if (msTime == null) {
        break missingId;
      }

      id = R.id.ms_type;
      TextView msType = ViewBindings.findChildViewById(rootView, id);
      if (msType == null) {
        break missingId;
      }

      // Assigning id before each lookup is what lets the code after the block report the right
      // view; moving it after the null check would leave the previous ID.
      id = R.id.ms_use;
      TextView msUse = ViewBindings.findChildViewById(rootView, id);
      if (msUse == null) {
        break missingId;
      }

      id = R.id.patient_diseases;
      TextView patientDiseases = ViewBindings.findChildViewById(rootView, id);
      if (patientDiseases == null) {
        break missingId;
      }

      id = R.id.patient_info;
      TextView patientInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientInfo == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens last, so a missing child is reported before a
      // wrong root type.
      return new ItemMedicalHistoryBinding((LinearLayout) rootView, msTime, msType, msUse,
          patientDiseases, patientInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
