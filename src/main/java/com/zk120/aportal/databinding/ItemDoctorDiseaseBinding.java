/*
 * Binds the item_doctor_disease layout, a LinearLayout row holding a department name text, a tag
 * flow layout, an image and a nested LinearLayout. Both inflate overloads end in bind. bind
 * fetches department_name, disease_tags, fold_spread_img and header_department in that order and
 * throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;

public final class ItemDoctorDiseaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departmentName;

  /**
   * The TagFlowLayout type comes from an external library. A view of another class under
   * disease_tags makes bind throw a ClassCastException.
   */
  @NonNull
  public final TagFlowLayout diseaseTags;

  @NonNull
  public final ImageView foldSpreadImg;

  /**
   * A nested LinearLayout located like any other child. The descendant search finds it wherever it
   * sits below the root.
   */
  @NonNull
  public final LinearLayout headerDepartment;

  private ItemDoctorDiseaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departmentName, @NonNull TagFlowLayout diseaseTags,
      @NonNull ImageView foldSpreadImg, @NonNull LinearLayout headerDepartment) {
    this.rootView = rootView;
    this.departmentName = departmentName;
    this.diseaseTags = diseaseTags;
    this.foldSpreadImg = foldSpreadImg;
    this.headerDepartment = headerDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own LinearLayout rather than parent,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_doctor_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorDiseaseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Example: if department_name and disease_tags are found but fold_spread_img is not, id holds
    // R.id.fold_spread_img at the break. header_department is then never searched.
    missingId: {
      id = R.id.department_name;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.disease_tags;
      TagFlowLayout diseaseTags = ViewBindings.findChildViewById(rootView, id);
      if (diseaseTags == null) {
        break missingId;
      }

      id = R.id.fold_spread_img;
      ImageView foldSpreadImg = ViewBindings.findChildViewById(rootView, id);
      if (foldSpreadImg == null) {
        break missingId;
      }

      id = R.id.header_department;
      LinearLayout headerDepartment = ViewBindings.findChildViewById(rootView, id);
      if (headerDepartment == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast requires the layout's top element to be a
      // LinearLayout.
      return new ItemDoctorDiseaseBinding((LinearLayout) rootView, departmentName, diseaseTags,
          foldSpreadImg, headerDepartment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
