/*
 * Holds typed references to the views of the activity_doctor_home_setting layout, whose root is a
 * RelativeLayout, so callers can use them without repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind, which looks up thirty-three child views by id and then calls
 * the private constructor. bind is the only place an instance is created. The fields are final and
 * set once, so a binding stays tied to the one view tree it was made from. A layout lacking any
 * required id makes bind throw instead of returning a partly filled binding.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;

public final class ActivityDoctorHomeSettingBinding implements ViewBinding {
  /**
   * The exact view given to bind, kept as the binding's root; getRoot hands it back unchanged so
   * callers can set it as content or add it to a container.
   */
  private final RelativeLayout rootView;

  /**
   * Every public view field below is non-null once construction finishes, because bind does not
   * reach the constructor until every lookup has succeeded.
   */
  public final FrameLayout abilityAddBtn;

  public final TextView abilityDes;

  public final TextView abilitySettingBtn;

  /**
   * Held as TagFlowLayout, not a platform widget, so the view with this id must be that class or a
   * subclass at runtime for bind to succeed.
   */
  public final TagFlowLayout abilityTags;

  public final ImageView backBtn;

  public final FrameLayout desAddBtn;

  public final TextView desDes;

  public final TextView desSettingBtn;

  public final TextView doctorArea;

  /**
   * Held as SimpleDraweeView, so bind succeeds only if the view under this id is one; a plain
   * ImageView there would fail the typed lookup.
   */
  public final SimpleDraweeView doctorAvatar;

  public final TextView doctorDepartment;

  public final TextView doctorDes;

  public final TextView doctorHospital;

  public final TextView doctorName;

  public final TextView doctorNotice;

  public final ImageView doctorSex;

  public final TextView doctorSpeciality;

  public final TextView doctorVisitInfo;

  public final TextView lookHomePageBtn;

  public final FrameLayout noticeAddBtn;

  public final TextView noticeSettingBtn;

  public final TextView rootArea;

  public final TextView rootHospital;

  public final FrameLayout specialityAddBtn;

  public final TextView specialityDes;

  public final TextView specialitySettingBtn;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup.
   */
  public final View statusBar;

  public final TextView title;

  public final FrameLayout titleView;

  public final TextView updateInfoBtn;

  public final FrameLayout visitInfoAddBtn;

  public final TextView visitInfoDes;

  public final TextView visitInfoSettingBtn;

  /**
   * Stores whatever it receives without checks, relying on bind to pass non-null views in exactly
   * this parameter order; swapping two arguments of the same type, such as two of the many
   * TextViews, would still compile but put views in the wrong fields.
   */
  private ActivityDoctorHomeSettingBinding(RelativeLayout rootView, FrameLayout abilityAddBtn,
      TextView abilityDes, TextView abilitySettingBtn, TagFlowLayout abilityTags,
      ImageView backBtn, FrameLayout desAddBtn, TextView desDes, TextView desSettingBtn,
      TextView doctorArea, SimpleDraweeView doctorAvatar, TextView doctorDepartment,
      TextView doctorDes, TextView doctorHospital, TextView doctorName, TextView doctorNotice,
      ImageView doctorSex, TextView doctorSpeciality, TextView doctorVisitInfo,
      TextView lookHomePageBtn, FrameLayout noticeAddBtn, TextView noticeSettingBtn,
      TextView rootArea, TextView rootHospital, FrameLayout specialityAddBtn,
      TextView specialityDes, TextView specialitySettingBtn, View statusBar, TextView title,
      FrameLayout titleView, TextView updateInfoBtn, FrameLayout visitInfoAddBtn,
      TextView visitInfoDes, TextView visitInfoSettingBtn) {
    this.rootView = rootView;
    this.abilityAddBtn = abilityAddBtn;
    this.abilityDes = abilityDes;
    this.abilitySettingBtn = abilitySettingBtn;
    this.abilityTags = abilityTags;
    this.backBtn = backBtn;
    this.desAddBtn = desAddBtn;
    this.desDes = desDes;
    this.desSettingBtn = desSettingBtn;
    this.doctorArea = doctorArea;
    this.doctorAvatar = doctorAvatar;
    this.doctorDepartment = doctorDepartment;
    this.doctorDes = doctorDes;
    this.doctorHospital = doctorHospital;
    this.doctorName = doctorName;
    this.doctorNotice = doctorNotice;
    this.doctorSex = doctorSex;
    this.doctorSpeciality = doctorSpeciality;
    this.doctorVisitInfo = doctorVisitInfo;
    this.lookHomePageBtn = lookHomePageBtn;
    this.noticeAddBtn = noticeAddBtn;
    this.noticeSettingBtn = noticeSettingBtn;
    this.rootArea = rootArea;
    this.rootHospital = rootHospital;
    this.specialityAddBtn = specialityAddBtn;
    this.specialityDes = specialityDes;
    this.specialitySettingBtn = specialitySettingBtn;
    this.statusBar = statusBar;
    this.title = title;
    this.titleView = titleView;
    this.updateInfoBtn = updateInfoBtn;
    this.visitInfoAddBtn = visitInfoAddBtn;
    this.visitInfoDes = visitInfoDes;
    this.visitInfoSettingBtn = visitInfoSettingBtn;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; the cast that makes this hold is
   * done in bind before construction.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the root element are not turned into layout
    // parameters; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when attachToParent is true: parent only supplies layout
    // parameters, and inflate returns the inflated root itself rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_doctor_home_setting, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly
    // with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of this layout; any other class passes the
   * lookups but fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static ActivityDoctorHomeSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // The labeled block sends every failed lookup to the same error code after it, and id always
    // holds the most recently attempted id, so on a break it names the missing view. Example: if
    // both des_des and title were absent, des_des is tried seventh and title much later, so
    // des_des is the one reported and title is never checked.
    missingId: {
      id = R.id.ability_add_btn;
      // The lookup returns whatever type the variable asks for; a view that has this id but a
      // different class throws ClassCastException here instead of taking the missing-view path.
      FrameLayout abilityAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (abilityAddBtn == null) {
        break missingId;
      }

      id = R.id.ability_des;
      TextView abilityDes = ViewBindings.findChildViewById(rootView, id);
      if (abilityDes == null) {
        break missingId;
      }

      id = R.id.ability_setting_btn;
      TextView abilitySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (abilitySettingBtn == null) {
        break missingId;
      }

      id = R.id.ability_tags;
      TagFlowLayout abilityTags = ViewBindings.findChildViewById(rootView, id);
      if (abilityTags == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.des_add_btn;
      FrameLayout desAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (desAddBtn == null) {
        break missingId;
      }

      id = R.id.des_des;
      TextView desDes = ViewBindings.findChildViewById(rootView, id);
      if (desDes == null) {
        break missingId;
      }

      id = R.id.des_setting_btn;
      TextView desSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (desSettingBtn == null) {
        break missingId;
      }

      id = R.id.doctor_area;
      TextView doctorArea = ViewBindings.findChildViewById(rootView, id);
      if (doctorArea == null) {
        break missingId;
      }

      id = R.id.doctor_avatar;
      SimpleDraweeView doctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (doctorAvatar == null) {
        break missingId;
      }

      id = R.id.doctor_department;
      TextView doctorDepartment = ViewBindings.findChildViewById(rootView, id);
      if (doctorDepartment == null) {
        break missingId;
      }

      id = R.id.doctor_des;
      TextView doctorDes = ViewBindings.findChildViewById(rootView, id);
      if (doctorDes == null) {
        break missingId;
      }

      id = R.id.doctor_hospital;
      TextView doctorHospital = ViewBindings.findChildViewById(rootView, id);
      if (doctorHospital == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctor_notice;
      TextView doctorNotice = ViewBindings.findChildViewById(rootView, id);
      if (doctorNotice == null) {
        break missingId;
      }

      id = R.id.doctor_sex;
      ImageView doctorSex = ViewBindings.findChildViewById(rootView, id);
      if (doctorSex == null) {
        break missingId;
      }

      id = R.id.doctor_speciality;
      TextView doctorSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpeciality == null) {
        break missingId;
      }

      id = R.id.doctor_visit_info;
      TextView doctorVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (doctorVisitInfo == null) {
        break missingId;
      }

      id = R.id.look_home_page_btn;
      TextView lookHomePageBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookHomePageBtn == null) {
        break missingId;
      }

      id = R.id.notice_add_btn;
      FrameLayout noticeAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeAddBtn == null) {
        break missingId;
      }

      id = R.id.notice_setting_btn;
      TextView noticeSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeSettingBtn == null) {
        break missingId;
      }

      id = R.id.root_area;
      TextView rootArea = ViewBindings.findChildViewById(rootView, id);
      if (rootArea == null) {
        break missingId;
      }

      id = R.id.root_hospital;
      TextView rootHospital = ViewBindings.findChildViewById(rootView, id);
      if (rootHospital == null) {
        break missingId;
      }

      id = R.id.speciality_add_btn;
      FrameLayout specialityAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (specialityAddBtn == null) {
        break missingId;
      }

      id = R.id.speciality_des;
      TextView specialityDes = ViewBindings.findChildViewById(rootView, id);
      if (specialityDes == null) {
        break missingId;
      }

      id = R.id.speciality_setting_btn;
      TextView specialitySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (specialitySettingBtn == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Needs no particular widget class, so only a missing id can stop binding at this step.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_view;
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.update_info_btn;
      TextView updateInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoBtn == null) {
        break missingId;
      }

      id = R.id.visit_info_add_btn;
      FrameLayout visitInfoAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoAddBtn == null) {
        break missingId;
      }

      id = R.id.visit_info_des;
      TextView visitInfoDes = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoDes == null) {
        break missingId;
      }

      id = R.id.visit_info_setting_btn;
      TextView visitInfoSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (visitInfoSettingBtn == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null; arguments follow the
      // constructor's parameter order exactly.
      return new ActivityDoctorHomeSettingBinding((RelativeLayout) rootView, abilityAddBtn,
          abilityDes, abilitySettingBtn, abilityTags, backBtn, desAddBtn, desDes, desSettingBtn,
          doctorArea, doctorAvatar, doctorDepartment, doctorDes, doctorHospital, doctorName,
          doctorNotice, doctorSex, doctorSpeciality, doctorVisitInfo, lookHomePageBtn, noticeAddBtn,
          noticeSettingBtn, rootArea, rootHospital, specialityAddBtn, specialityDes,
          specialitySettingBtn, statusBar, title, titleView, updateInfoBtn, visitInfoAddBtn,
          visitInfoDes, visitInfoSettingBtn);
    }
    // getResourceName turns the numeric id back into its full resource name in package:type/entry
    // form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
