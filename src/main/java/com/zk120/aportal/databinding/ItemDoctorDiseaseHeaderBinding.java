/*
 * Gives typed access to the views in the item_doctor_disease_header layout: a tag flow layout and
 * a text view. Both inflate overloads end in bind, which finds each child by ID and then wraps the
 * root, which must be a LinearLayout or the cast throws.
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

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;

public final class ItemDoctorDiseaseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout diseaseTags;

  @NonNull
  public final TextView diseaseTagsEmptyTips;

  private ItemDoctorDiseaseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout diseaseTags, @NonNull TextView diseaseTagsEmptyTips) {
    this.rootView = rootView;
    this.diseaseTags = diseaseTags;
    this.diseaseTagsEmptyTips = diseaseTagsEmptyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorDiseaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorDiseaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with parent only supplying layout params;
    // attachToParent adds it afterwards, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_doctor_disease_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorDiseaseHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still naming the missing view, so the error below
    // reports the first absent child.
    missingId: {
      id = R.id.disease_tags;
      TagFlowLayout diseaseTags = ViewBindings.findChildViewById(rootView, id);
      if (diseaseTags == null) {
        break missingId;
      }

      id = R.id.disease_tags_empty_tips;
      TextView diseaseTagsEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (diseaseTagsEmptyTips == null) {
        break missingId;
      }

      return new ItemDoctorDiseaseHeaderBinding((LinearLayout) rootView, diseaseTags,
          diseaseTagsEmptyTips);
    }
    // getResourceName turns id into its resource name so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
