/*
 * Gives typed access to the nine text views of the item_prescription layout. inflate builds the
 * tree and hands it to bind. bind finds each view by id in a fixed order and returns an immutable
 * holder only when all nine are present. At the first missing view it throws, naming that id.
 * Unlike the skeleton variant, prescription_info is bound as a TextView, and the order_status and
 * total_count_title views are also required.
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

import com.zk120.aportal.R;

public final class ItemPrescriptionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is not reachable through any public field, only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView diagnosisPrice;

  @NonNull
  public final TextView diseases;

  @NonNull
  public final TextView orderStatus;

  /**
   * Must be a TextView in this layout. The skeleton layout binds a view with the same id as a
   * LinearLayout.
   */
  @NonNull
  public final TextView prescriptionInfo;

  @NonNull
  public final TextView prescriptionRoot2;

  @NonNull
  public final TextView prescriptionTime;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalCountTitle;

  private ItemPrescriptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView diagnosisPrice, @NonNull TextView diseases, @NonNull TextView orderStatus,
      @NonNull TextView prescriptionInfo, @NonNull TextView prescriptionRoot2,
      @NonNull TextView prescriptionTime, @NonNull TextView totalCount,
      @NonNull TextView totalCountTitle) {
    this.rootView = rootView;
    this.content = content;
    this.diagnosisPrice = diagnosisPrice;
    this.diseases = diseases;
    this.orderStatus = orderStatus;
    this.prescriptionInfo = prescriptionInfo;
    this.prescriptionRoot2 = prescriptionRoot2;
    this.prescriptionTime = prescriptionTime;
    this.totalCount = totalCount;
    this.totalCountTitle = totalCountTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, so the catch-all after the block reports the right view. If
   * the first six views are found but prescription_time is absent, the message names
   * prescription_time, and total_count and total_count_title are never checked.
   */
  @NonNull
  public static ItemPrescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      // The found view is cast to TextView at this assignment, so a view with a matching id but
      // another class throws ClassCastException.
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

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.prescription_info;
      TextView prescriptionInfo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.total_count_title;
      TextView totalCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalCountTitle == null) {
        break missingId;
      }

      // Cast of the root happens only after all nine lookups succeed, so a wrong root class
      // surfaces as ClassCastException rather than as the missing-id error.
      return new ItemPrescriptionBinding((RelativeLayout) rootView, content, diagnosisPrice,
          diseases, orderStatus, prescriptionInfo, prescriptionRoot2, prescriptionTime, totalCount,
          totalCountTitle);
    }
    // getResourceName turns the numeric id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
