/*
 * Gives typed access to the views of the item_patient_visit_skeleton layout, so callers do not
 * have to look views up by id again. Either inflate builds the view tree and passes it to bind.
 * bind finds each required child under the root and stores all of them in one immutable holder. A
 * holder exists only when every child was found. Otherwise bind throws, naming the first id that
 * is missing. The root RelativeLayout is returned by getRoot and is also exposed as sheetLl.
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

public final class ItemPatientVisitSkeletonBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object as sheetLl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView diagnosisPrice;

  @NonNull
  public final TextView diseases;

  /**
   * Declared as a LinearLayout, so the layout's prescription_info view must be a LinearLayout
   * here, not the TextView used under the same id in the prescription item.
   */
  @NonNull
  public final LinearLayout prescriptionInfo;

  @NonNull
  public final TextView prescriptionRoot2;

  @NonNull
  public final TextView prescriptionTime;

  /**
   * Not found by id: bind assigns the root itself, so this and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout sheetLl;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalCount1;

  private ItemPatientVisitSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull TextView diagnosisPrice, @NonNull TextView diseases,
      @NonNull LinearLayout prescriptionInfo, @NonNull TextView prescriptionRoot2,
      @NonNull TextView prescriptionTime, @NonNull RelativeLayout sheetLl,
      @NonNull TextView totalCount, @NonNull TextView totalCount1) {
    this.rootView = rootView;
    this.content = content;
    this.diagnosisPrice = diagnosisPrice;
    this.diseases = diseases;
    this.prescriptionInfo = prescriptionInfo;
    this.prescriptionRoot2 = prescriptionRoot2;
    this.prescriptionTime = prescriptionTime;
    this.sheetLl = sheetLl;
    this.totalCount = totalCount;
    this.totalCount1 = totalCount1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams for, so
   * the caller's container decides the size once the view is added.
   */
  @NonNull
  public static ItemPatientVisitSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientVisitSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent is used only to build matching LayoutParams. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_patient_visit_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id always holds the id most recently tried. On the first
   * null, control leaves the labelled block and that id becomes the exception message. If content
   * and diagnosis_price are found but diseases is not, the message names diseases, and later ids
   * are never checked.
   */
  @NonNull
  public static ItemPatientVisitSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      // The result is cast to the declared type at the assignment, so a view that has this id but
      // a different class fails with ClassCastException rather than the missing-id error.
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

      // A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout sheetLl = (RelativeLayout) rootView;

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_count1;
      TextView totalCount1 = ViewBindings.findChildViewById(rootView, id);
      if (totalCount1 == null) {
        break missingId;
      }

      return new ItemPatientVisitSkeletonBinding((RelativeLayout) rootView, content,
          diagnosisPrice, diseases, prescriptionInfo, prescriptionRoot2, prescriptionTime, sheetLl,
          totalCount, totalCount1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
