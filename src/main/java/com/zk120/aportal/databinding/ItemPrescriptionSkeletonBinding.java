/*
 * Gives typed access to the views of the item_prescription_skeleton layout. inflate builds the
 * tree and passes it to bind. bind finds seven children by id in order and returns a holder only
 * when all are present; otherwise it throws, naming the first missing id. prescription_info is a
 * LinearLayout here, and unlike the patient-visit skeleton, the root is not exposed as a field of
 * its own.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemPrescriptionSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView diagnosisPrice;

  @NonNull
  public final TextView diseases;

  /**
   * Declared as a LinearLayout, so the view with this id in the skeleton layout must be one.
   */
  @NonNull
  public final LinearLayout prescriptionInfo;

  @NonNull
  public final TextView prescriptionRoot2;

  @NonNull
  public final TextView prescriptionTime;

  @NonNull
  public final TextView totalCount;

  private ItemPrescriptionSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull TextView diagnosisPrice, @NonNull TextView diseases,
      @NonNull LinearLayout prescriptionInfo, @NonNull TextView prescriptionRoot2,
      @NonNull TextView prescriptionTime, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.content = content;
    this.diagnosisPrice = diagnosisPrice;
    this.diseases = diseases;
    this.prescriptionInfo = prescriptionInfo;
    this.prescriptionRoot2 = prescriptionRoot2;
    this.prescriptionTime = prescriptionTime;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_prescription_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, and id then holds that view's id. If only total_count is
   * missing, all six earlier lookups have already run and the message names total_count.
   */
  @NonNull
  public static ItemPrescriptionSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.diagnosis_price;
      TextView diagnosisPrice = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisPrice == null) {
        break missingId;
      }

      id = R.id.diseases;
      TextView diseases = ViewBindings.findChildViewById(rootView, id);
      if (diseases == null) {
        break missingId;
      }

      id = R.id.prescription_info;
      // This is where a prescription_info view of a class other than LinearLayout fails, with
      // ClassCastException.
      LinearLayout prescriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionInfo == null) {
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

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all lookups succeed.
      return new ItemPrescriptionSkeletonBinding((RelativeLayout) rootView, content, diagnosisPrice,
          diseases, prescriptionInfo, prescriptionRoot2, prescriptionTime, totalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
