/*
 * Binds the views of a doctor home-settings screen into fields of DoctorHomeSettingActivity with
 * ButterKnife, and wires thirteen clickable views to that activity's single onViewClicked handler.
 * The two-argument constructor does every lookup against a root view. It assigns typed fields on
 * the target and keeps each clickable view in a private field of its own. unbind reverses this: it
 * clears every target field, then removes each stored listener and drops the view reference. The
 * constructor must have run before unbind, and unbind may run only once, because a second call
 * finds target already null and throws.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;

public class DoctorHomeSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DoctorHomeSettingActivity target;

  /**
   * Each *BtnView field keeps its clicked view only so unbind can detach the listener. The first
   * ten also have a typed counterpart on the target, while back, look-home-page and update-info
   * exist only here.
   */
  private View abilitySettingBtnView;

  private View abilityAddBtnView;

  private View specialitySettingBtnView;

  private View specialityAddBtnView;

  private View desSettingBtnView;

  private View desAddBtnView;

  private View visitInfoSettingBtnView;

  private View visitInfoAddBtnView;

  private View noticeSettingBtnView;

  private View noticeAddBtnView;

  private View backBtnView;

  private View lookHomePageBtnView;

  private View updateInfoBtnView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must be present somewhere
   * in the activity's inflated window.
   */
  public DoctorHomeSettingActivity_ViewBinding(DoctorHomeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorHomeSettingActivity_ViewBinding(final DoctorHomeSettingActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it is found once, cast into the target field, stored in its
    // own field, then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent, and the quoted
    // description names the field in the message. A layout lacking any of these ids therefore
    // fails at binding instead of leaving a null field.
    target.doctorAvatar = Utils.findRequiredViewAsType(source, R.id.doctor_avatar, "field 'doctorAvatar'", SimpleDraweeView.class);
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
    target.doctorSex = Utils.findRequiredViewAsType(source, R.id.doctor_sex, "field 'doctorSex'", ImageView.class);
    target.doctorDepartment = Utils.findRequiredViewAsType(source, R.id.doctor_department, "field 'doctorDepartment'", TextView.class);
    target.doctorArea = Utils.findRequiredViewAsType(source, R.id.doctor_area, "field 'doctorArea'", TextView.class);
    target.doctorHospital = Utils.findRequiredViewAsType(source, R.id.doctor_hospital, "field 'doctorHospital'", TextView.class);
    target.abilityDes = Utils.findRequiredViewAsType(source, R.id.ability_des, "field 'abilityDes'", TextView.class);
    // Clickable views are found untyped first so the same View object can both be cast into the
    // field and receive the listener. The description names both the field and the method, so a
    // missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.ability_setting_btn, "field 'abilitySettingBtn' and method 'onViewClicked'");
    // castView throws, naming the field, if the view is not a TextView.
    target.abilitySettingBtn = Utils.castView(view, R.id.ability_setting_btn, "field 'abilitySettingBtn'", TextView.class);
    abilitySettingBtnView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // turns it off after a click until the main thread re-enables it. A quick double tap on this
    // or any other bound button therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button routes to this same method, which has to tell them apart by the id of the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    // The tag layout is bound as a field but gets no listener here.
    target.abilityTags = Utils.findRequiredViewAsType(source, R.id.ability_tags, "field 'abilityTags'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ability_add_btn, "field 'abilityAddBtn' and method 'onViewClicked'");
    // The add buttons are cast to FrameLayout while the setting buttons are TextViews, so changing
    // an element's type in the layout requires changing the matching cast here.
    target.abilityAddBtn = Utils.castView(view, R.id.ability_add_btn, "field 'abilityAddBtn'", FrameLayout.class);
    abilityAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.specialityDes = Utils.findRequiredViewAsType(source, R.id.speciality_des, "field 'specialityDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speciality_setting_btn, "field 'specialitySettingBtn' and method 'onViewClicked'");
    target.specialitySettingBtn = Utils.castView(view, R.id.speciality_setting_btn, "field 'specialitySettingBtn'", TextView.class);
    specialitySettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doctorSpeciality = Utils.findRequiredViewAsType(source, R.id.doctor_speciality, "field 'doctorSpeciality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speciality_add_btn, "field 'specialityAddBtn' and method 'onViewClicked'");
    target.specialityAddBtn = Utils.castView(view, R.id.speciality_add_btn, "field 'specialityAddBtn'", FrameLayout.class);
    specialityAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.desDes = Utils.findRequiredViewAsType(source, R.id.des_des, "field 'desDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.des_setting_btn, "field 'desSettingBtn' and method 'onViewClicked'");
    target.desSettingBtn = Utils.castView(view, R.id.des_setting_btn, "field 'desSettingBtn'", TextView.class);
    desSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doctorDes = Utils.findRequiredViewAsType(source, R.id.doctor_des, "field 'doctorDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.des_add_btn, "field 'desAddBtn' and method 'onViewClicked'");
    target.desAddBtn = Utils.castView(view, R.id.des_add_btn, "field 'desAddBtn'", FrameLayout.class);
    desAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.visitInfoDes = Utils.findRequiredViewAsType(source, R.id.visit_info_des, "field 'visitInfoDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.visit_info_setting_btn, "field 'visitInfoSettingBtn' and method 'onViewClicked'");
    target.visitInfoSettingBtn = Utils.castView(view, R.id.visit_info_setting_btn, "field 'visitInfoSettingBtn'", TextView.class);
    visitInfoSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doctorVisitInfo = Utils.findRequiredViewAsType(source, R.id.doctor_visit_info, "field 'doctorVisitInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.visit_info_add_btn, "field 'visitInfoAddBtn' and method 'onViewClicked'");
    target.visitInfoAddBtn = Utils.castView(view, R.id.visit_info_add_btn, "field 'visitInfoAddBtn'", FrameLayout.class);
    visitInfoAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The notice row binds its setting button before its text field, unlike the other rows. Order
    // does not matter, since each lookup is independent.
    view = Utils.findRequiredView(source, R.id.notice_setting_btn, "field 'noticeSettingBtn' and method 'onViewClicked'");
    target.noticeSettingBtn = Utils.castView(view, R.id.notice_setting_btn, "field 'noticeSettingBtn'", TextView.class);
    noticeSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doctorNotice = Utils.findRequiredViewAsType(source, R.id.doctor_notice, "field 'doctorNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notice_add_btn, "field 'noticeAddBtn' and method 'onViewClicked'");
    target.noticeAddBtn = Utils.castView(view, R.id.notice_add_btn, "field 'noticeAddBtn'", FrameLayout.class);
    noticeAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get only a click binding and no target field, which is why their
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_home_page_btn, "method 'onViewClicked'");
    lookHomePageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_info_btn, "method 'onViewClicked'");
    updateInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is read and nulled first, so a second call throws before touching anything.
   */
  @Override
  public void unbind() {
    DoctorHomeSettingActivity target = this.target;
    // A repeated unbind ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding references to its views.
    target.doctorAvatar = null;
    target.doctorName = null;
    target.doctorSex = null;
    target.doctorDepartment = null;
    target.doctorArea = null;
    target.doctorHospital = null;
    target.abilityDes = null;
    target.abilitySettingBtn = null;
    target.abilityTags = null;
    target.abilityAddBtn = null;
    target.specialityDes = null;
    target.specialitySettingBtn = null;
    target.doctorSpeciality = null;
    target.specialityAddBtn = null;
    target.desDes = null;
    target.desSettingBtn = null;
    target.doctorDes = null;
    target.desAddBtn = null;
    target.visitInfoDes = null;
    target.visitInfoSettingBtn = null;
    target.doctorVisitInfo = null;
    target.visitInfoAddBtn = null;
    target.noticeSettingBtn = null;
    target.doctorNotice = null;
    target.noticeAddBtn = null;

    // Each listener captured the final target, so removing it breaks the link from the view tree
    // back to the activity. None of these stored views is null here, because the constructor
    // either set all thirteen or threw.
    abilitySettingBtnView.setOnClickListener(null);
    abilitySettingBtnView = null;
    abilityAddBtnView.setOnClickListener(null);
    abilityAddBtnView = null;
    specialitySettingBtnView.setOnClickListener(null);
    specialitySettingBtnView = null;
    specialityAddBtnView.setOnClickListener(null);
    specialityAddBtnView = null;
    desSettingBtnView.setOnClickListener(null);
    desSettingBtnView = null;
    desAddBtnView.setOnClickListener(null);
    desAddBtnView = null;
    visitInfoSettingBtnView.setOnClickListener(null);
    visitInfoSettingBtnView = null;
    visitInfoAddBtnView.setOnClickListener(null);
    visitInfoAddBtnView = null;
    noticeSettingBtnView.setOnClickListener(null);
    noticeSettingBtnView = null;
    noticeAddBtnView.setOnClickListener(null);
    noticeAddBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    lookHomePageBtnView.setOnClickListener(null);
    lookHomePageBtnView = null;
    updateInfoBtnView.setOnClickListener(null);
    updateInfoBtnView = null;
  }
}
