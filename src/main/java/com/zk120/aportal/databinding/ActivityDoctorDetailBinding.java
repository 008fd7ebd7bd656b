/*
 * Binds the views of the activity_doctor_detail layout to typed final fields, so callers reach
 * them without their own id lookups. A caller gets an instance from inflate, which inflates the
 * layout and passes its root to bind, or calls bind directly on a view that is already inflated.
 * bind looks up each required child by id in a fixed order. It either builds the binding from all
 * of them or throws, naming the first id it could not find. Each field is set once in the private
 * constructor, so a binding's references never change after creation.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.views.DoctorServiceItemView;

/**
 * Holds one reference per bound view and keeps no other state; its methods only create instances
 * or hand back the stored root.
 */
public final class ActivityDoctorDetailBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot. bind casts it to RelativeLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout abilityTags;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final SimpleDraweeView doctorAvatar;

  @NonNull
  public final TextView doctorCommentNum;

  @NonNull
  public final TextView doctorConsultationNum;

  @NonNull
  public final TextView doctorDepartment;

  @NonNull
  public final TextView doctorDes;

  @NonNull
  public final TextView doctorHospital;

  @NonNull
  public final FrameLayout doctorInfo;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorNotice;

  @NonNull
  public final DoctorServiceItemView doctorServiceBtn1;

  @NonNull
  public final DoctorServiceItemView doctorServiceBtn2;

  @NonNull
  public final DoctorServiceItemView doctorServiceBtn3;

  @NonNull
  public final TextView doctorSign;

  @NonNull
  public final TextView doctorSpeciality;

  @NonNull
  public final TextView doctorTreatmentNum;

  @NonNull
  public final TextView doctorVisitInfo;

  /**
   * A LinearLayout child whose id is root. It is a different view from the one getRoot returns,
   * which is rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView serviceDes;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleView;

  /**
   * Private, so instances come only from bind after every view has been found non-null. Parameters
   * must stay in the order bind passes them: swapping two of the same type, such as two TextViews,
   * would still compile but bind the wrong views.
   */
  private ActivityDoctorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout abilityTags, @NonNull ImageView backBtn,
      @NonNull SimpleDraweeView doctorAvatar, @NonNull TextView doctorCommentNum,
      @NonNull TextView doctorConsultationNum, @NonNull TextView doctorDepartment,
      @NonNull TextView doctorDes, @NonNull TextView doctorHospital, @NonNull FrameLayout doctorInfo,
      @NonNull TextView doctorName, @NonNull TextView doctorNotice,
      @NonNull DoctorServiceItemView doctorServiceBtn1,
      @NonNull DoctorServiceItemView doctorServiceBtn2,
      @NonNull DoctorServiceItemView doctorServiceBtn3, @NonNull TextView doctorSign,
      @NonNull TextView doctorSpeciality, @NonNull TextView doctorTreatmentNum,
      @NonNull TextView doctorVisitInfo, @NonNull LinearLayout root, @NonNull TextView serviceDes,
      @NonNull View statusBar, @NonNull TextView title, @NonNull FrameLayout titleView) {
    this.rootView = rootView;
    this.abilityTags = abilityTags;
    this.backBtn = backBtn;
    this.doctorAvatar = doctorAvatar;
    this.doctorCommentNum = doctorCommentNum;
    this.doctorConsultationNum = doctorConsultationNum;
    this.doctorDepartment = doctorDepartment;
    this.doctorDes = doctorDes;
    this.doctorHospital = doctorHospital;
    this.doctorInfo = doctorInfo;
    this.doctorName = doctorName;
    this.doctorNotice = doctorNotice;
    this.doctorServiceBtn1 = doctorServiceBtn1;
    this.doctorServiceBtn2 = doctorServiceBtn2;
    this.doctorServiceBtn3 = doctorServiceBtn3;
    this.doctorSign = doctorSign;
    this.doctorSpeciality = doctorSpeciality;
    this.doctorTreatmentNum = doctorTreatmentNum;
    this.doctorVisitInfo = doctorVisitInfo;
    this.root = root;
    this.serviceDes = serviceDes;
    this.statusBar = statusBar;
    this.title = title;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so a layout lacking a required id
    // fails here rather than at a later field access.
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Checks run in field order, so when several views are missing only the first is reported; if
    // both doctor_avatar and title were absent, the message names doctor_avatar.
    missingId: {
      id = R.id.ability_tags;
      // findChildViewById returns null when no view with this id exists under rootView. The cast
      // to TagFlowLayout happens at the assignment, so a view of another class carrying this id
      // throws a ClassCastException rather than producing null.
      TagFlowLayout abilityTags = ViewBindings.findChildViewById(rootView, id);
      if (abilityTags == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.doctor_avatar;
      SimpleDraweeView doctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (doctorAvatar == null) {
        break missingId;
      }

      id = R.id.doctor_comment_num;
      TextView doctorCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (doctorCommentNum == null) {
        break missingId;
      }

      id = R.id.doctor_consultation_num;
      TextView doctorConsultationNum = ViewBindings.findChildViewById(rootView, id);
      if (doctorConsultationNum == null) {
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

      id = R.id.doctor_info;
      FrameLayout doctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfo == null) {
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

      // These three ids are camel case, unlike the snake case ids around them, and must be
      // referenced exactly as the layout declares them.
      id = R.id.doctorServiceBtn1;
      DoctorServiceItemView doctorServiceBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (doctorServiceBtn1 == null) {
        break missingId;
      }

      id = R.id.doctorServiceBtn2;
      DoctorServiceItemView doctorServiceBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (doctorServiceBtn2 == null) {
        break missingId;
      }

      id = R.id.doctorServiceBtn3;
      DoctorServiceItemView doctorServiceBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (doctorServiceBtn3 == null) {
        break missingId;
      }

      id = R.id.doctor_sign;
      TextView doctorSign = ViewBindings.findChildViewById(rootView, id);
      if (doctorSign == null) {
        break missingId;
      }

      id = R.id.doctor_speciality;
      TextView doctorSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpeciality == null) {
        break missingId;
      }

      id = R.id.doctor_treatment_num;
      TextView doctorTreatmentNum = ViewBindings.findChildViewById(rootView, id);
      if (doctorTreatmentNum == null) {
        break missingId;
      }

      id = R.id.doctor_visit_info;
      TextView doctorVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (doctorVisitInfo == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.service_des;
      TextView serviceDes = ViewBindings.findChildViewById(rootView, id);
      if (serviceDes == null) {
        break missingId;
      }

      id = R.id.status_bar;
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

      // Reached only when no lookup broke out of the block, so every argument here is non-null, as
      // the @NonNull fields require.
      return new ActivityDoctorDetailBinding((RelativeLayout) rootView, abilityTags, backBtn,
          doctorAvatar, doctorCommentNum, doctorConsultationNum, doctorDepartment, doctorDes,
          doctorHospital, doctorInfo, doctorName, doctorNotice, doctorServiceBtn1,
          doctorServiceBtn2, doctorServiceBtn3, doctorSign, doctorSpeciality, doctorTreatmentNum,
          doctorVisitInfo, root, serviceDes, statusBar, title, titleView);
    }
    // getResourceName turns the numeric id left in id into its full name, of the form
    // package:id/entry, so the message shows an entry such as doctor_avatar rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
