/*
 * Binds ten views of the activity_doctor_service_setting layout under a LinearLayout root: six
 * TextViews, two RelativeLayouts and two ImageViews, including start and end time texts and toggle
 * images. Callers get an instance from either inflate overload or from bind on an existing tree;
 * bind checks the ten ids in a fixed order and only then constructs the binding. A missing id
 * stops binding with a NullPointerException naming that id, and a root that is not a LinearLayout
 * fails the cast with ClassCastException.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityDoctorServiceSettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView gongzuoshi1;

  public final TextView gujikuHeader;

  public final TextView notDisturbEndTime;

  public final TextView notDisturbStartTime;

  /**
   * Held as RelativeLayout, like treatmentSettingBtn, so the view with this id must be that class
   * or a subclass for bind to succeed.
   */
  public final RelativeLayout notDisturbTimeSetting;

  public final ImageView notDisturbToggleBtn;

  public final TextView root2;

  public final TextView root3;

  public final ImageView sheetToggleBtn;

  public final RelativeLayout treatmentSettingBtn;

  /**
   * Stores the references without checks; the order of the six TextView parameters is kept only by
   * bind calling it correctly, since swapping two of them would still compile.
   */
  private ActivityDoctorServiceSettingBinding(LinearLayout rootView, TextView gongzuoshi1,
      TextView gujikuHeader, TextView notDisturbEndTime, TextView notDisturbStartTime,
      RelativeLayout notDisturbTimeSetting, ImageView notDisturbToggleBtn, TextView root2,
      TextView root3, ImageView sheetToggleBtn, RelativeLayout treatmentSettingBtn) {
    this.rootView = rootView;
    this.gongzuoshi1 = gongzuoshi1;
    this.gujikuHeader = gujikuHeader;
    this.notDisturbEndTime = notDisturbEndTime;
    this.notDisturbStartTime = notDisturbStartTime;
    this.notDisturbTimeSetting = notDisturbTimeSetting;
    this.notDisturbToggleBtn = notDisturbToggleBtn;
    this.root2 = root2;
    this.root3 = root3;
    this.sheetToggleBtn = sheetToggleBtn;
    this.treatmentSettingBtn = treatmentSettingBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root element's layout_ attributes into
    // layout parameters, so the root gets default ones when later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorServiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout parameters; attachToRoot stays false so inflate
    // returns the LinearLayout itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.activity_doctor_service_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorServiceSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Example: if not_disturb_start_time is absent, the first three lookups succeed, id is set to
    // that view's id on the fourth, the break skips construction, and the exception names
    // not_disturb_start_time.
    missingId: {
      id = R.id.gongzuoshi_1;
      TextView gongzuoshi1 = ViewBindings.findChildViewById(rootView, id);
      if (gongzuoshi1 == null) {
        break missingId;
      }

      id = R.id.gujiku_header;
      TextView gujikuHeader = ViewBindings.findChildViewById(rootView, id);
      if (gujikuHeader == null) {
        break missingId;
      }

      id = R.id.not_disturb_end_time;
      TextView notDisturbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (notDisturbEndTime == null) {
        break missingId;
      }

      id = R.id.not_disturb_start_time;
      TextView notDisturbStartTime = ViewBindings.findChildViewById(rootView, id);
      if (notDisturbStartTime == null) {
        break missingId;
      }

      id = R.id.not_disturb_time_setting;
      RelativeLayout notDisturbTimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (notDisturbTimeSetting == null) {
        break missingId;
      }

      id = R.id.not_disturb_toggle_btn;
      ImageView notDisturbToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (notDisturbToggleBtn == null) {
        break missingId;
      }

      id = R.id.root2;
      TextView root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.root3;
      TextView root3 = ViewBindings.findChildViewById(rootView, id);
      if (root3 == null) {
        break missingId;
      }

      id = R.id.sheet_toggle_btn;
      ImageView sheetToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (sheetToggleBtn == null) {
        break missingId;
      }

      id = R.id.treatment_setting_btn;
      RelativeLayout treatmentSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (treatmentSettingBtn == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the arguments follow the constructor's
      // parameter order exactly.
      return new ActivityDoctorServiceSettingBinding((LinearLayout) rootView, gongzuoshi1,
          gujikuHeader, notDisturbEndTime, notDisturbStartTime, notDisturbTimeSetting,
          notDisturbToggleBtn, root2, root3, sheetToggleBtn, treatmentSettingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
