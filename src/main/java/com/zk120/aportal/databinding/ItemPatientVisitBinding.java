/*
 * Binds the item_patient_visit layout: a RelativeLayout root plus required child views, held in
 * public final fields. The inflate overloads create the tree and call bind. bind looks up each
 * child in declaration order and throws a NullPointerException naming the first one missing.
 * sheetLl is not looked up; it is the root itself.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

/**
 * A view binding class for the layout R.layout.item_patient_visit.
 */
public final class ItemPatientVisitBinding implements ViewBinding {
  /**
   * The view passed to bind; sheetLl holds the same object, so both fields refer to one
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyFeeling;

  @NonNull
  public final TextView diagnosisExperience;

  @NonNull
  public final TextView improved;

  @NonNull
  public final TextView newSymptoms;

  @NonNull
  public final TextView noImprove;

  /**
   * Image views here are bound as SimpleDraweeView, while the two RelativeLayouts,
   * patientInfoDiagnoseRl and patientInfoTongueRl, are found by id like any other child.
   */
  @NonNull
  public final SimpleDraweeView patientInfoDiagnoseImg;

  @NonNull
  public final RelativeLayout patientInfoDiagnoseRl;

  @NonNull
  public final SimpleDraweeView patientInfoFurredTongueImg;

  @NonNull
  public final SimpleDraweeView patientInfoTongueBaseImg;

  @NonNull
  public final RelativeLayout patientInfoTongueRl;

  @NonNull
  public final TextView sheetInfo;

  /**
   * Set from the root cast rather than from a lookup, so it can never be missing and is always
   * identical to getRoot().
   */
  @NonNull
  public final RelativeLayout sheetLl;

  @NonNull
  public final TextView sheetRoot2;

  @NonNull
  public final TextView sheetRoot4;

  @NonNull
  public final TextView sheetRoot5;

  @NonNull
  public final TextView sheetTime;

  /**
   * Private; receives the root and 16 views in field order, each already checked by bind (sheetLl
   * included, as the root itself).
   */
  private ItemPatientVisitBinding(@NonNull RelativeLayout rootView, @NonNull TextView bodyFeeling,
      @NonNull TextView diagnosisExperience, @NonNull TextView improved,
      @NonNull TextView newSymptoms, @NonNull TextView noImprove,
      @NonNull SimpleDraweeView patientInfoDiagnoseImg,
      @NonNull RelativeLayout patientInfoDiagnoseRl,
      @NonNull SimpleDraweeView patientInfoFurredTongueImg,
      @NonNull SimpleDraweeView patientInfoTongueBaseImg,
      @NonNull RelativeLayout patientInfoTongueRl, @NonNull TextView sheetInfo,
      @NonNull RelativeLayout sheetLl, @NonNull TextView sheetRoot2, @NonNull TextView sheetRoot4,
      @NonNull TextView sheetRoot5, @NonNull TextView sheetTime) {
    this.rootView = rootView;
    this.bodyFeeling = bodyFeeling;
    this.diagnosisExperience = diagnosisExperience;
    this.improved = improved;
    this.newSymptoms = newSymptoms;
    this.noImprove = noImprove;
    this.patientInfoDiagnoseImg = patientInfoDiagnoseImg;
    this.patientInfoDiagnoseRl = patientInfoDiagnoseRl;
    this.patientInfoFurredTongueImg = patientInfoFurredTongueImg;
    this.patientInfoTongueBaseImg = patientInfoTongueBaseImg;
    this.patientInfoTongueRl = patientInfoTongueRl;
    this.sheetInfo = sheetInfo;
    this.sheetLl = sheetLl;
    this.sheetRoot2 = sheetRoot2;
    this.sheetRoot4 = sheetRoot4;
    this.sheetRoot5 = sheetRoot5;
    this.sheetTime = sheetTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_patient_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientVisitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // Each lookup writes id first, so after a break id names the missing view. If body_feeling is
    // found and diagnosis_experience is not, id is R.id.diagnosis_experience.
    missingId: {
      id = R.id.body_feeling;
      TextView bodyFeeling = ViewBindings.findChildViewById(rootView, id);
      if (bodyFeeling == null) {
        break missingId;
      }

      id = R.id.diagnosis_experience;
      TextView diagnosisExperience = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisExperience == null) {
        break missingId;
      }

      id = R.id.improved;
      TextView improved = ViewBindings.findChildViewById(rootView, id);
      if (improved == null) {
        break missingId;
      }

      id = R.id.new_symptoms;
      TextView newSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (newSymptoms == null) {
        break missingId;
      }

      id = R.id.no_improve;
      TextView noImprove = ViewBindings.findChildViewById(rootView, id);
      if (noImprove == null) {
        break missingId;
      }

      id = R.id.patient_info_diagnose_img;
      SimpleDraweeView patientInfoDiagnoseImg = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoDiagnoseImg == null) {
        break missingId;
      }

      id = R.id.patient_info_diagnose_rl;
      RelativeLayout patientInfoDiagnoseRl = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoDiagnoseRl == null) {
        break missingId;
      }

      id = R.id.patient_info_furred_tongue_img;
      SimpleDraweeView patientInfoFurredTongueImg = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoFurredTongueImg == null) {
        break missingId;
      }

      id = R.id.patient_info_tongue_base_img;
      SimpleDraweeView patientInfoTongueBaseImg = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoTongueBaseImg == null) {
        break missingId;
      }

      id = R.id.patient_info_tongue_rl;
      RelativeLayout patientInfoTongueRl = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoTongueRl == null) {
        break missingId;
      }

      id = R.id.sheet_info;
      TextView sheetInfo = ViewBindings.findChildViewById(rootView, id);
      if (sheetInfo == null) {
        break missingId;
      }

      // No id is written here, so a later failure still reports the correct view. The cast assumes
      // the root is a RelativeLayout, and the return below relies on the same assumption.
      RelativeLayout sheetLl = (RelativeLayout) rootView;

      // The lookups resume after the root step with sheet_root2, sheet_root4 and sheet_root5; no
      // sheet_root3 view is bound.
      id = R.id.sheet_root2;
      TextView sheetRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (sheetRoot2 == null) {
        break missingId;
      }

      id = R.id.sheet_root4;
      TextView sheetRoot4 = ViewBindings.findChildViewById(rootView, id);
      if (sheetRoot4 == null) {
        break missingId;
      }

      id = R.id.sheet_root5;
      TextView sheetRoot5 = ViewBindings.findChildViewById(rootView, id);
      if (sheetRoot5 == null) {
        break missingId;
      }

      id = R.id.sheet_time;
      TextView sheetTime = ViewBindings.findChildViewById(rootView, id);
      if (sheetTime == null) {
        break missingId;
      }

      // Runs only once all 15 lookups succeed; the argument order must match the constructor,
      // since many parameters share the TextView type.
      return new ItemPatientVisitBinding((RelativeLayout) rootView, bodyFeeling, diagnosisExperience,
          improved, newSymptoms, noImprove, patientInfoDiagnoseImg, patientInfoDiagnoseRl,
          patientInfoFurredTongueImg, patientInfoTongueBaseImg, patientInfoTongueRl, sheetInfo,
          sheetLl, sheetRoot2, sheetRoot4, sheetRoot5, sheetTime);
    }
    // Converts the stored id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
