/*
 * Binds the views of the item_medical_history_detail layout into one object of typed, non-null
 * fields, so code that fills the item can reach each view without repeated lookups. Callers either
 * inflate the layout through one of the two inflate overloads, both of which end in bind, or pass
 * an already inflated root straight to bind. bind looks up every child view by its resource ID in
 * a fixed order and stops at the first one that is absent, throwing an exception that names that
 * ID. Only when every view is found does it call the private constructor, which just stores them.
 * The root must be a FrameLayout, and the binding keeps no other state.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

/**
 * Immutable holder: every field is final and set once by the private constructor, so a binding
 * always reflects the views found at bind time. To bind another inflated view, call bind again and
 * get a new instance.
 */
public final class ItemMedicalHistoryDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the root it was given to
   * FrameLayout before it is stored here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields below are each the view bind found under the matching R.id constant, for
   * example bodyFeeling from R.id.body_feeling and photoRecyclerView from R.id.photoRecyclerView.
   * None can be null once the binding exists.
   */
  @NonNull
  public final TextView bodyFeeling;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout courseLl;

  @NonNull
  public final TextView courseRoot;

  @NonNull
  public final TextView courseRoot2;

  @NonNull
  public final TextView courseRoot4;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView diagnosisExperience;

  @NonNull
  public final RelativeLayout diagnosisLl;

  /**
   * The SimpleDraweeView fields are image views from the Fresco drawee library; this class only
   * looks them up and sets no image on them.
   */
  @NonNull
  public final SimpleDraweeView diagnosisPatientInfoDiagnoseImg;

  @NonNull
  public final RelativeLayout diagnosisPatientInfoDiagnoseRl;

  @NonNull
  public final SimpleDraweeView diagnosisPatientInfoFurredTongueImg;

  @NonNull
  public final SimpleDraweeView diagnosisPatientInfoTongueBaseImg;

  @NonNull
  public final TextView diagnosisPrice;

  @NonNull
  public final TextView diagnosisRoot2;

  @NonNull
  public final RelativeLayout diagnosisRoot3;

  @NonNull
  public final TextView diagnosisRoot4;

  @NonNull
  public final TextView diagnosisRoot5;

  @NonNull
  public final TextView diagnosisTime;

  @NonNull
  public final TextView diagnosisTitle;

  @NonNull
  public final TextView diseases;

  @NonNull
  public final TextView improved;

  @NonNull
  public final TextView newSymptoms;

  @NonNull
  public final TextView noImprove;

  @NonNull
  public final TextView orderStatus;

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

  /**
   * Stored exactly as found: no adapter or layout manager is set here, so code that fills the item
   * must attach them before the list can show rows.
   */
  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final RelativeLayout photoRl;

  @NonNull
  public final RelativeLayout prescriptionLl;

  /**
   * The only LinearLayout field. Its declared type has to match the tag used in the layout, or
   * bind fails when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout prescriptionRoot;

  @NonNull
  public final TextView prescriptionRoot2;

  @NonNull
  public final TextView prescriptionTime;

  @NonNull
  public final RelativeLayout sheetLl;

  @NonNull
  public final TextView sheetRoot;

  @NonNull
  public final TextView sheetRoot2;

  @NonNull
  public final TextView sheetRoot4;

  @NonNull
  public final TextView sheetRoot5;

  @NonNull
  public final TextView sheetTime;

  @NonNull
  public final TextView symptomDescription;

  @NonNull
  public final TextView symptons;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalCountTitle;

  @NonNull
  public final TextView treatmentProject;

  @NonNull
  public final TextView treatmentProjectTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It does no checks or work of its own beyond storing the views.
   */
  private ItemMedicalHistoryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bodyFeeling, @NonNull TextView content, @NonNull RelativeLayout courseLl,
      @NonNull TextView courseRoot, @NonNull TextView courseRoot2, @NonNull TextView courseRoot4,
      @NonNull TextView courseTime, @NonNull TextView description,
      @NonNull TextView diagnosisExperience, @NonNull RelativeLayout diagnosisLl,
      @NonNull SimpleDraweeView diagnosisPatientInfoDiagnoseImg,
      @NonNull RelativeLayout diagnosisPatientInfoDiagnoseRl,
      @NonNull SimpleDraweeView diagnosisPatientInfoFurredTongueImg,
      @NonNull SimpleDraweeView diagnosisPatientInfoTongueBaseImg,
      @NonNull TextView diagnosisPrice, @NonNull TextView diagnosisRoot2,
      @NonNull RelativeLayout diagnosisRoot3, @NonNull TextView diagnosisRoot4,
      @NonNull TextView diagnosisRoot5, @NonNull TextView diagnosisTime,
      @NonNull TextView diagnosisTitle, @NonNull TextView diseases, @NonNull TextView improved,
      @NonNull TextView newSymptoms, @NonNull TextView noImprove, @NonNull TextView orderStatus,
      @NonNull SimpleDraweeView patientInfoDiagnoseImg,
      @NonNull RelativeLayout patientInfoDiagnoseRl,
      @NonNull SimpleDraweeView patientInfoFurredTongueImg,
      @NonNull SimpleDraweeView patientInfoTongueBaseImg,
      @NonNull RelativeLayout patientInfoTongueRl, @NonNull RecyclerView photoRecyclerView,
      @NonNull RelativeLayout photoRl, @NonNull RelativeLayout prescriptionLl,
      @NonNull LinearLayout prescriptionRoot, @NonNull TextView prescriptionRoot2,
      @NonNull TextView prescriptionTime, @NonNull RelativeLayout sheetLl,
      @NonNull TextView sheetRoot, @NonNull TextView sheetRoot2, @NonNull TextView sheetRoot4,
      @NonNull TextView sheetRoot5, @NonNull TextView sheetTime,
      @NonNull TextView symptomDescription, @NonNull TextView symptons,
      @NonNull TextView totalCount, @NonNull TextView totalCountTitle,
      @NonNull TextView treatmentProject, @NonNull TextView treatmentProjectTitle) {
    // Assignments follow the parameter order. Adding a view means adding a field, a constructor
    // parameter, an assignment here and a lookup in bind, all kept in step.
    this.rootView = rootView;
    this.bodyFeeling = bodyFeeling;
    this.content = content;
    this.courseLl = courseLl;
    this.courseRoot = courseRoot;
    this.courseRoot2 = courseRoot2;
    this.courseRoot4 = courseRoot4;
    this.courseTime = courseTime;
    this.description = description;
    this.diagnosisExperience = diagnosisExperience;
    this.diagnosisLl = diagnosisLl;
    this.diagnosisPatientInfoDiagnoseImg = diagnosisPatientInfoDiagnoseImg;
    this.diagnosisPatientInfoDiagnoseRl = diagnosisPatientInfoDiagnoseRl;
    this.diagnosisPatientInfoFurredTongueImg = diagnosisPatientInfoFurredTongueImg;
    this.diagnosisPatientInfoTongueBaseImg = diagnosisPatientInfoTongueBaseImg;
    this.diagnosisPrice = diagnosisPrice;
    this.diagnosisRoot2 = diagnosisRoot2;
    this.diagnosisRoot3 = diagnosisRoot3;
    this.diagnosisRoot4 = diagnosisRoot4;
    this.diagnosisRoot5 = diagnosisRoot5;
    this.diagnosisTime = diagnosisTime;
    this.diagnosisTitle = diagnosisTitle;
    this.diseases = diseases;
    this.improved = improved;
    this.newSymptoms = newSymptoms;
    this.noImprove = noImprove;
    this.orderStatus = orderStatus;
    this.patientInfoDiagnoseImg = patientInfoDiagnoseImg;
    this.patientInfoDiagnoseRl = patientInfoDiagnoseRl;
    this.patientInfoFurredTongueImg = patientInfoFurredTongueImg;
    this.patientInfoTongueBaseImg = patientInfoTongueBaseImg;
    this.patientInfoTongueRl = patientInfoTongueRl;
    this.photoRecyclerView = photoRecyclerView;
    this.photoRl = photoRl;
    this.prescriptionLl = prescriptionLl;
    this.prescriptionRoot = prescriptionRoot;
    this.prescriptionRoot2 = prescriptionRoot2;
    this.prescriptionTime = prescriptionTime;
    this.sheetLl = sheetLl;
    this.sheetRoot = sheetRoot;
    this.sheetRoot2 = sheetRoot2;
    this.sheetRoot4 = sheetRoot4;
    this.sheetRoot5 = sheetRoot5;
    this.sheetTime = sheetTime;
    this.symptomDescription = symptomDescription;
    this.symptons = symptons;
    this.totalCount = totalCount;
    this.totalCountTitle = totalCountTitle;
    this.treatmentProject = treatmentProject;
    this.treatmentProjectTitle = treatmentProjectTitle;
  }

  /**
   * Required by ViewBinding; the return type is narrowed to FrameLayout so callers get the
   * concrete layout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: it inflates with no parent and does not attach, so the root receives no
   * layout params from any container.
   */
  @NonNull
  public static ItemMedicalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_medical_history_detail and binds it. When attachToParent is true, parent must
   * not be null, because the code calls parent.addView on it.
   */
  @NonNull
  public static ItemMedicalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. Passing parent still
    // lets the inflater build layout params for the root. Attaching separately keeps the returned
    // view the item's own root, whereas LayoutInflater returns the parent when it attaches.
    View root = inflater.inflate(R.layout.item_medical_history_detail, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, but bind only searches inside root, so its result does
      // not depend on this step.
      parent.addView(root);
    }
    // A layout edit that drops any required ID makes bind throw, so the problem shows up at
    // inflate time rather than later when a field is used.
    return bind(root);
  }

  /**
   * Turns an inflated root into a binding and checks every required child. Lookups run in field
   * order, and the first null ends the search. If two views are missing, for example body_feeling
   * and content, only the earlier one, body_feeling, is named in the error.
   */
  @NonNull
  public static ItemMedicalHistoryDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still holds the ID that failed,
    // which the code after the block uses to build the message.
    int id;
    // Labeled block used as a forward jump: each break missingId skips the remaining lookups and
    // the return, and lands on the throw below.
    missingId: {
      id = R.id.body_feeling;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      TextView bodyFeeling = ViewBindings.findChildViewById(rootView, id);
      // A null here means the inflated layout has no view with this ID. Every later lookup repeats
      // this find-then-check step with its own ID and type.
      if (bodyFeeling == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.course_ll;
      RelativeLayout courseLl = ViewBindings.findChildViewById(rootView, id);
      if (courseLl == null) {
        break missingId;
      }

      id = R.id.course_root;
      TextView courseRoot = ViewBindings.findChildViewById(rootView, id);
      if (courseRoot == null) {
        break missingId;
      }

      id = R.id.course_root2;
      TextView courseRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (courseRoot2 == null) {
        break missingId;
      }

      id = R.id.course_root4;
      TextView courseRoot4 = ViewBindings.findChildViewById(rootView, id);
      if (courseRoot4 == null) {
        break missingId;
      }

      id = R.id.course_time;
      TextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.diagnosis_experience;
      TextView diagnosisExperience = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisExperience == null) {
        break missingId;
      }

      id = R.id.diagnosis_ll;
      RelativeLayout diagnosisLl = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisLl == null) {
        break missingId;
      }

      id = R.id.diagnosis_patient_info_diagnose_img;
      // Same step as above, with the result typed as SimpleDraweeView; the generic lookup casts to
      // whatever type the local variable declares.
      SimpleDraweeView diagnosisPatientInfoDiagnoseImg = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisPatientInfoDiagnoseImg == null) {
        break missingId;
      }

      id = R.id.diagnosis_patient_info_diagnose_rl;
      RelativeLayout diagnosisPatientInfoDiagnoseRl = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisPatientInfoDiagnoseRl == null) {
        break missingId;
      }

      id = R.id.diagnosis_patient_info_furred_tongue_img;
      SimpleDraweeView diagnosisPatientInfoFurredTongueImg = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisPatientInfoFurredTongueImg == null) {
        break missingId;
      }

      id = R.id.diagnosis_patient_info_tongue_base_img;
      SimpleDraweeView diagnosisPatientInfoTongueBaseImg = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisPatientInfoTongueBaseImg == null) {
        break missingId;
      }

      id = R.id.diagnosis_price;
      TextView diagnosisPrice = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisPrice == null) {
        break missingId;
      }

      id = R.id.diagnosis_root2;
      TextView diagnosisRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisRoot2 == null) {
        break missingId;
      }

      id = R.id.diagnosis_root3;
      RelativeLayout diagnosisRoot3 = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisRoot3 == null) {
        break missingId;
      }

      id = R.id.diagnosis_root4;
      TextView diagnosisRoot4 = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisRoot4 == null) {
        break missingId;
      }

      id = R.id.diagnosis_root5;
      TextView diagnosisRoot5 = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisRoot5 == null) {
        break missingId;
      }

      id = R.id.diagnosis_time;
      TextView diagnosisTime = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisTime == null) {
        break missingId;
      }

      id = R.id.diagnosis_title;
      TextView diagnosisTitle = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisTitle == null) {
        break missingId;
      }

      id = R.id.diseases;
      TextView diseases = ViewBindings.findChildViewById(rootView, id);
      if (diseases == null) {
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

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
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

      id = R.id.photoRecyclerView;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.photo_rl;
      RelativeLayout photoRl = ViewBindings.findChildViewById(rootView, id);
      if (photoRl == null) {
        break missingId;
      }

      id = R.id.prescription_ll;
      RelativeLayout prescriptionLl = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionLl == null) {
        break missingId;
      }

      id = R.id.prescription_root;
      // If the view found under this ID is not a LinearLayout, the failure is a ClassCastException
      // at this assignment, not the missing-ID exception.
      LinearLayout prescriptionRoot = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionRoot == null) {
        break missingId;
      }

      id = R.id.prescription_root2;
      TextView prescriptionRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionRoot2 == null) {
        break missingId;
      }

      id = R.id.prescription_time;
      TextView prescriptionTime = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionTime == null) {
        break missingId;
      }

      id = R.id.sheet_ll;
      RelativeLayout sheetLl = ViewBindings.findChildViewById(rootView, id);
      if (sheetLl == null) {
        break missingId;
      }

      id = R.id.sheet_root;
      TextView sheetRoot = ViewBindings.findChildViewById(rootView, id);
      if (sheetRoot == null) {
        break missingId;
      }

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

      id = R.id.symptom_description;
      TextView symptomDescription = ViewBindings.findChildViewById(rootView, id);
      if (symptomDescription == null) {
        break missingId;
      }

      id = R.id.symptons;
      TextView symptons = ViewBindings.findChildViewById(rootView, id);
      if (symptons == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_count_title;
      TextView totalCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalCountTitle == null) {
        break missingId;
      }

      id = R.id.treatment_project;
      TextView treatmentProject = ViewBindings.findChildViewById(rootView, id);
      if (treatmentProject == null) {
        break missingId;
      }

      id = R.id.treatment_project_title;
      TextView treatmentProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (treatmentProjectTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes a FrameLayout root; any other
      // root type throws ClassCastException here, after all the child lookups have already passed.
      return new ItemMedicalHistoryDetailBinding((FrameLayout) rootView, bodyFeeling, content,
          courseLl, courseRoot, courseRoot2, courseRoot4, courseTime, description,
          diagnosisExperience, diagnosisLl, diagnosisPatientInfoDiagnoseImg,
          diagnosisPatientInfoDiagnoseRl, diagnosisPatientInfoFurredTongueImg,
          diagnosisPatientInfoTongueBaseImg, diagnosisPrice, diagnosisRoot2, diagnosisRoot3,
          diagnosisRoot4, diagnosisRoot5, diagnosisTime, diagnosisTitle, diseases, improved,
          newSymptoms, noImprove, orderStatus, patientInfoDiagnoseImg, patientInfoDiagnoseRl,
          patientInfoFurredTongueImg, patientInfoTongueBaseImg, patientInfoTongueRl,
          photoRecyclerView, photoRl, prescriptionLl, prescriptionRoot, prescriptionRoot2,
          prescriptionTime, sheetLl, sheetRoot, sheetRoot2, sheetRoot4, sheetRoot5, sheetTime,
          symptomDescription, symptons, totalCount, totalCountTitle, treatmentProject,
          treatmentProjectTitle);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form, so the
    // message names the view, for example text ending in id/course_time when course_time was the
    // first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding,
    // which keeps the non-null promise of bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
