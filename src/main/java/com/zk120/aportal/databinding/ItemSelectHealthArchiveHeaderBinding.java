/*
 * Binds an item_select_health_archive_header layout: a LinearLayout root with twelve TextViews.
 * Seven hold name, sex, age, height, weight, allergic history and anamnesis; three are title views
 * for age, height and weight; two are button text views, new_course_btn and
 * update_patient_archive_btn. inflate inflates the layout and calls bind, which resolves all
 * twelve ids in order and throws naming the first missing one, so a returned binding never holds a
 * null field.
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

public final class ItemSelectHealthArchiveHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These ten family fields use the same ids as ItemSelectHealthArchiveBinding, which also has
   * archive_time. Ids are resolved within each layout's own root, so sharing them causes no clash.
   */
  @NonNull
  public final TextView familyAge;

  @NonNull
  public final TextView familyAgeTitle;

  @NonNull
  public final TextView familyAllergicHistory;

  @NonNull
  public final TextView familyAnamnesis;

  @NonNull
  public final TextView familyHeight;

  @NonNull
  public final TextView familyHeightTitle;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final TextView familySex;

  @NonNull
  public final TextView familyWeight;

  @NonNull
  public final TextView familyWeightTitle;

  /**
   * newCourseBtn and updatePatientArchiveBtn are typed as TextView, so the layout views with these
   * ids must be a TextView or a subclass such as Button.
   */
  @NonNull
  public final TextView newCourseBtn;

  @NonNull
  public final TextView updatePatientArchiveBtn;

  private ItemSelectHealthArchiveHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView familyAge, @NonNull TextView familyAgeTitle,
      @NonNull TextView familyAllergicHistory, @NonNull TextView familyAnamnesis,
      @NonNull TextView familyHeight, @NonNull TextView familyHeightTitle,
      @NonNull TextView familyName, @NonNull TextView familySex, @NonNull TextView familyWeight,
      @NonNull TextView familyWeightTitle, @NonNull TextView newCourseBtn,
      @NonNull TextView updatePatientArchiveBtn) {
    this.rootView = rootView;
    this.familyAge = familyAge;
    this.familyAgeTitle = familyAgeTitle;
    this.familyAllergicHistory = familyAllergicHistory;
    this.familyAnamnesis = familyAnamnesis;
    this.familyHeight = familyHeight;
    this.familyHeightTitle = familyHeightTitle;
    this.familyName = familyName;
    this.familySex = familySex;
    this.familyWeight = familyWeight;
    this.familyWeightTitle = familyWeightTitle;
    this.newCourseBtn = newCourseBtn;
    this.updatePatientArchiveBtn = updatePatientArchiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHealthArchiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHealthArchiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. attachToRoot false keeps the returned
    // view as the header root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_health_archive_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHealthArchiveHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The twelve lookups share one id variable, and each assignment comes before its search, so
      // a break leaves id on the view that was not found.
      id = R.id.family_age;
      TextView familyAge = ViewBindings.findChildViewById(rootView, id);
      if (familyAge == null) {
        break missingId;
      }

      id = R.id.family_age_title;
      TextView familyAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyAgeTitle == null) {
        break missingId;
      }

      id = R.id.family_allergic_history;
      TextView familyAllergicHistory = ViewBindings.findChildViewById(rootView, id);
      if (familyAllergicHistory == null) {
        break missingId;
      }

      id = R.id.family_anamnesis;
      TextView familyAnamnesis = ViewBindings.findChildViewById(rootView, id);
      if (familyAnamnesis == null) {
        break missingId;
      }

      id = R.id.family_height;
      TextView familyHeight = ViewBindings.findChildViewById(rootView, id);
      if (familyHeight == null) {
        break missingId;
      }

      id = R.id.family_height_title;
      TextView familyHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyHeightTitle == null) {
        break missingId;
      }

      id = R.id.family_name;
      TextView familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.family_sex;
      TextView familySex = ViewBindings.findChildViewById(rootView, id);
      if (familySex == null) {
        break missingId;
      }

      id = R.id.family_weight;
      TextView familyWeight = ViewBindings.findChildViewById(rootView, id);
      if (familyWeight == null) {
        break missingId;
      }

      id = R.id.family_weight_title;
      TextView familyWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyWeightTitle == null) {
        break missingId;
      }

      // The button views are looked up last, so a layout missing a button is reported only once
      // all ten family views were found.
      id = R.id.new_course_btn;
      TextView newCourseBtn = ViewBindings.findChildViewById(rootView, id);
      if (newCourseBtn == null) {
        break missingId;
      }

      id = R.id.update_patient_archive_btn;
      TextView updatePatientArchiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePatientArchiveBtn == null) {
        break missingId;
      }

      // All twelve constructor arguments are TextViews, so the call relies on positional order
      // matching the parameter list; swapping two would still compile.
      return new ItemSelectHealthArchiveHeaderBinding((LinearLayout) rootView, familyAge,
          familyAgeTitle, familyAllergicHistory, familyAnamnesis, familyHeight, familyHeightTitle,
          familyName, familySex, familyWeight, familyWeightTitle, newCourseBtn,
          updatePatientArchiveBtn);
    }
    // For example, if only update_patient_archive_btn is absent, id holds that last id, and the
    // thrown message ends with its resource name as given by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
