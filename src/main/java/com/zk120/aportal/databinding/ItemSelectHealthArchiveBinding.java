/*
 * Binds an item_select_health_archive row: a LinearLayout root with eleven TextViews. They hold
 * archive time, name, sex, age, height, weight, allergic history and anamnesis, plus title views
 * for age, height and weight. inflate creates the tree and hands it to bind, which resolves every
 * child by id in a fixed order and builds the binding only after all eleven are found. Callers
 * then work through the public fields, and nothing is looked up again later.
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

public final class ItemSelectHealthArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Of the eleven fields, only archiveTime is absent from ItemSelectHealthArchiveHeaderBinding,
   * which instead adds two button text views.
   */
  @NonNull
  public final TextView archiveTime;

  @NonNull
  public final TextView familyAge;

  /**
   * The title fields are separate TextViews from their value fields, so each pair can be set or
   * hidden independently.
   */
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

  private ItemSelectHealthArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView archiveTime, @NonNull TextView familyAge, @NonNull TextView familyAgeTitle,
      @NonNull TextView familyAllergicHistory, @NonNull TextView familyAnamnesis,
      @NonNull TextView familyHeight, @NonNull TextView familyHeightTitle,
      @NonNull TextView familyName, @NonNull TextView familySex, @NonNull TextView familyWeight,
      @NonNull TextView familyWeightTitle) {
    this.rootView = rootView;
    this.archiveTime = archiveTime;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHealthArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHealthArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root that bind casts. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_select_health_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHealthArchiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // archive_time is checked first. If it and family_age are both missing, only archive_time
      // appears in the message, so finding every absent id in a broken layout may take several
      // runs.
      id = R.id.archive_time;
      TextView archiveTime = ViewBindings.findChildViewById(rootView, id);
      if (archiveTime == null) {
        break missingId;
      }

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

      // family_weight_title is the last check; reaching the constructor below means all eleven
      // lookups returned non-null.
      id = R.id.family_weight_title;
      TextView familyWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyWeightTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. All eleven are
      // TextViews, so a swap would still compile but bind the wrong views.
      return new ItemSelectHealthArchiveBinding((LinearLayout) rootView, archiveTime, familyAge,
          familyAgeTitle, familyAllergicHistory, familyAnamnesis, familyHeight, familyHeightTitle,
          familyName, familySex, familyWeight, familyWeightTitle);
    }
    // id holds whichever lookup failed; getResourceName converts it to a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
