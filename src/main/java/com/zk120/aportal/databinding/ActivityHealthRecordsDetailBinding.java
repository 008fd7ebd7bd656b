/*
 * Binds the activity_health_records_detail layout, whose root is a NestedScrollView, to seven
 * TextView fields. Either inflate overload builds the tree and hands it to bind, which looks up
 * each child by id in a fixed order and only then calls the private constructor. If any id is
 * absent, bind throws instead of returning, so a returned binding always has all seven fields set.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityHealthRecordsDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView allergyDes;

  @NonNull
  public final TextView anamnesisDes;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userHeight;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSex;

  @NonNull
  public final TextView userWeight;

  /**
   * Receives the views in the same order bind resolves them; bind calls it only once every lookup
   * has succeeded.
   */
  private ActivityHealthRecordsDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView allergyDes, @NonNull TextView anamnesisDes, @NonNull TextView userAge,
      @NonNull TextView userHeight, @NonNull TextView userName, @NonNull TextView userSex,
      @NonNull TextView userWeight) {
    this.rootView = rootView;
    this.allergyDes = allergyDes;
    this.anamnesisDes = anamnesisDes;
    this.userAge = userAge;
    this.userHeight = userHeight;
    this.userName = userName;
    this.userSex = userSex;
    this.userWeight = userWeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches; a given parent still shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_health_records_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthRecordsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still names the
    // missing view. For example, with user_height absent, allergy_des, anamnesis_des and user_age
    // are found and the message names user_height.
    missingId: {
      id = R.id.allergy_des;
      TextView allergyDes = ViewBindings.findChildViewById(rootView, id);
      if (allergyDes == null) {
        break missingId;
      }

      id = R.id.anamnesis_des;
      TextView anamnesisDes = ViewBindings.findChildViewById(rootView, id);
      if (anamnesisDes == null) {
        break missingId;
      }

      id = R.id.user_age;
      TextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_height;
      TextView userHeight = ViewBindings.findChildViewById(rootView, id);
      if (userHeight == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      TextView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.user_weight;
      TextView userWeight = ViewBindings.findChildViewById(rootView, id);
      if (userWeight == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a NestedScrollView; any other root type fails
      // here with ClassCastException even if all children exist.
      return new ActivityHealthRecordsDetailBinding((NestedScrollView) rootView, allergyDes,
          anamnesisDes, userAge, userHeight, userName, userSex, userWeight);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
