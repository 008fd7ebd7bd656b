/*
 * Exposes the root RelativeLayout of R.layout.fragment_studio and twenty-six of its descendants as
 * typed, non-null fields. These are TextViews, LinearLayout and RelativeLayout containers, two
 * ImageViews, a plain View and a Banner. Either inflate overload builds the tree using the
 * parent's layout params and hands it to bind. bind looks up each id in a fixed order and stops at
 * the first one that is absent, so the private constructor only ever receives a complete set. All
 * fields are final and set once, so a binding stays tied to the single view tree it was built
 * from.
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

import com.youth.banner.Banner;
import com.zk120.aportal.R;

public final class FragmentStudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPatientBtn;

  /**
   * Its type comes from the com.youth.banner library, so the lookup in bind casts to that class. A
   * different widget under this id fails with ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView commonPrescriptionBtn;

  @NonNull
  public final TextView doctorHomeSettingBtn;

  /**
   * Typed as RelativeLayout; the lookup casts to that class, so changing this widget's type in the
   * layout also means changing this field and the lookup.
   */
  @NonNull
  public final RelativeLayout doctorInfomationLl;

  @NonNull
  public final TextView doctorServiceSettingBtn;

  /**
   * giftBtn is a LinearLayout, while giftNum is a separate TextView field; text is set through the
   * TextView. patientBtn with patientNum and programmeBtn with programmeNum follow the same split.
   */
  @NonNull
  public final LinearLayout giftBtn;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final TextView medicalRecordFolderBtn;

  @NonNull
  public final TextView onlinePrescriptBtn;

  @NonNull
  public final LinearLayout patientBtn;

  @NonNull
  public final TextView patientNum;

  @NonNull
  public final TextView patientVisitBtn;

  @NonNull
  public final LinearLayout programmeBtn;

  @NonNull
  public final TextView programmeNum;

  @NonNull
  public final TextView quickReplyBtn;

  @NonNull
  public final ImageView serverState;

  /**
   * Typed as plain View, so its lookup accepts any widget type and callers get only View methods.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView systemNoticeDes;

  @NonNull
  public final ImageView systemNoticeImg;

  /**
   * The notice container and its title, description and image are looked up by four separate ids,
   * and bind fails if any one of them is missing.
   */
  @NonNull
  public final RelativeLayout systemNoticeRl;

  @NonNull
  public final TextView systemNoticeTitle;

  @NonNull
  public final TextView treatmentOrderBtn;

  @NonNull
  public final TextView userAuth;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView welcomeDoctorName;

  /**
   * Twenty-seven positional arguments, most of them TextViews, so the compiler cannot catch two
   * same-typed arguments being swapped. bind must pass them in exactly this order.
   */
  private FragmentStudioBinding(@NonNull RelativeLayout rootView, @NonNull TextView addPatientBtn,
      @NonNull Banner banner, @NonNull TextView commonPrescriptionBtn,
      @NonNull TextView doctorHomeSettingBtn, @NonNull RelativeLayout doctorInfomationLl,
      @NonNull TextView doctorServiceSettingBtn, @NonNull LinearLayout giftBtn,
      @NonNull TextView giftNum, @NonNull TextView medicalRecordFolderBtn,
      @NonNull TextView onlinePrescriptBtn, @NonNull LinearLayout patientBtn,
      @NonNull TextView patientNum, @NonNull TextView patientVisitBtn,
      @NonNull LinearLayout programmeBtn, @NonNull TextView programmeNum,
      @NonNull TextView quickReplyBtn, @NonNull ImageView serverState, @NonNull View statusBar,
      @NonNull TextView systemNoticeDes, @NonNull ImageView systemNoticeImg,
      @NonNull RelativeLayout systemNoticeRl, @NonNull TextView systemNoticeTitle,
      @NonNull TextView treatmentOrderBtn, @NonNull TextView userAuth, @NonNull TextView userName,
      @NonNull TextView welcomeDoctorName) {
    this.rootView = rootView;
    this.addPatientBtn = addPatientBtn;
    this.banner = banner;
    this.commonPrescriptionBtn = commonPrescriptionBtn;
    this.doctorHomeSettingBtn = doctorHomeSettingBtn;
    this.doctorInfomationLl = doctorInfomationLl;
    this.doctorServiceSettingBtn = doctorServiceSettingBtn;
    this.giftBtn = giftBtn;
    this.giftNum = giftNum;
    this.medicalRecordFolderBtn = medicalRecordFolderBtn;
    this.onlinePrescriptBtn = onlinePrescriptBtn;
    this.patientBtn = patientBtn;
    this.patientNum = patientNum;
    this.patientVisitBtn = patientVisitBtn;
    this.programmeBtn = programmeBtn;
    this.programmeNum = programmeNum;
    this.quickReplyBtn = quickReplyBtn;
    this.serverState = serverState;
    this.statusBar = statusBar;
    this.systemNoticeDes = systemNoticeDes;
    this.systemNoticeImg = systemNoticeImg;
    this.systemNoticeRl = systemNoticeRl;
    this.systemNoticeTitle = systemNoticeTitle;
    this.treatmentOrderBtn = treatmentOrderBtn;
    this.userAuth = userAuth;
    this.userName = userName;
    this.welcomeDoctorName = welcomeDoctorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was given to bind, already cast to RelativeLayout.
    return rootView;
  }

  /**
   * Inflates {@link FragmentStudioBinding#inflate(LayoutInflater, ViewGroup, boolean) the layout}
   *  in {@code R.layout.fragment_studio}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static FragmentStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link FragmentStudioBinding#inflate(LayoutInflater, ViewGroup, boolean) the layout}
   *  in {@code R.layout.fragment_studio}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent The ViewGroup to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter.
   * @return The newly created binding instance.
   */
  @NonNull
  public static FragmentStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params for the root; attaching is deferred to the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_studio, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View}, optionally having called
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}. To include the given root {@code View} the
   * view hierarchy, consider using {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * or {@link LayoutInflater#inflate(int, ViewGroup, boolean)} with {@code true} as the last param.
   *
   * The root element of this layout is a {@link RelativeLayout}.
   * @param rootView The view you wish to bind, must not be null
   * @return The binding instance.
   * @throws NullPointerException if {@code rootView} is null
   */
  @NonNull
  public static FragmentStudioBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the failed view. Because
    // lookups follow this order, a layout missing both add_patient_btn and welcome_doctor_name
    // reports add_patient_btn.
    missingId: {
      id = R.id.add_patient_btn;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast to the declared type of each local.
      TextView addPatientBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPatientBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.common_prescription_btn;
      TextView commonPrescriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonPrescriptionBtn == null) {
        break missingId;
      }

      id = R.id.doctor_home_setting_btn;
      TextView doctorHomeSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (doctorHomeSettingBtn == null) {
        break missingId;
      }

      id = R.id.doctor_infomation_ll;
      RelativeLayout doctorInfomationLl = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfomationLl == null) {
        break missingId;
      }

      id = R.id.doctor_service_setting_btn;
      TextView doctorServiceSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (doctorServiceSettingBtn == null) {
        break missingId;
      }

      id = R.id.gift_btn;
      LinearLayout giftBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.gift_num;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.medical_record_folder_btn;
      TextView medicalRecordFolderBtn = ViewBindings.findChildViewById(rootView, id);
      if (medicalRecordFolderBtn == null) {
        break missingId;
      }

      id = R.id.online_prescript_btn;
      TextView onlinePrescriptBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlinePrescriptBtn == null) {
        break missingId;
      }

      id = R.id.patient_btn;
      LinearLayout patientBtn = ViewBindings.findChildViewById(rootView, id);
      if (patientBtn == null) {
        break missingId;
      }

      id = R.id.patient_num;
      TextView patientNum = ViewBindings.findChildViewById(rootView, id);
      if (patientNum == null) {
        break missingId;
      }

      id = R.id.patient_visit_btn;
      TextView patientVisitBtn = ViewBindings.findChildViewById(rootView, id);
      if (patientVisitBtn == null) {
        break missingId;
      }

      id = R.id.programme_btn;
      LinearLayout programmeBtn = ViewBindings.findChildViewById(rootView, id);
      if (programmeBtn == null) {
        break missingId;
      }

      id = R.id.programme_num;
      TextView programmeNum = ViewBindings.findChildViewById(rootView, id);
      if (programmeNum == null) {
        break missingId;
      }

      id = R.id.quick_reply_btn;
      TextView quickReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (quickReplyBtn == null) {
        break missingId;
      }

      id = R.id.server_state;
      ImageView serverState = ViewBindings.findChildViewById(rootView, id);
      if (serverState == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Assigned to View, so no type check applies to this id beyond its presence.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.system_notice_des;
      TextView systemNoticeDes = ViewBindings.findChildViewById(rootView, id);
      if (systemNoticeDes == null) {
        break missingId;
      }

      id = R.id.system_notice_img;
      ImageView systemNoticeImg = ViewBindings.findChildViewById(rootView, id);
      if (systemNoticeImg == null) {
        break missingId;
      }

      id = R.id.system_notice_rl;
      RelativeLayout systemNoticeRl = ViewBindings.findChildViewById(rootView, id);
      if (systemNoticeRl == null) {
        break missingId;
      }

      id = R.id.system_notice_title;
      TextView systemNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemNoticeTitle == null) {
        break missingId;
      }

      id = R.id.treatment_order_btn;
      TextView treatmentOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (treatmentOrderBtn == null) {
        break missingId;
      }

      id = R.id.user_auth;
      TextView userAuth = ViewBindings.findChildViewById(rootView, id);
      if (userAuth == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.welcome_doctor_name;
      TextView welcomeDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDoctorName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new FragmentStudioBinding((RelativeLayout) rootView, addPatientBtn, banner,
          commonPrescriptionBtn, doctorHomeSettingBtn, doctorInfomationLl, doctorServiceSettingBtn,
          giftBtn, giftNum, medicalRecordFolderBtn, onlinePrescriptBtn, patientBtn, patientNum,
          patientVisitBtn, programmeBtn, programmeNum, quickReplyBtn, serverState, statusBar,
          systemNoticeDes, systemNoticeImg, systemNoticeRl, systemNoticeTitle, treatmentOrderBtn,
          userAuth, userName, welcomeDoctorName);
    }
    // For example, if gift_num is the first view missing, id equals R.id.gift_num, and the message
    // ends with its name in the package:id/gift_num form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
