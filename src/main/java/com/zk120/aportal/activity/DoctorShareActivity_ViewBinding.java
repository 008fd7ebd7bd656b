/*
 * Binds a DoctorShareActivity to its layout. The constructor finds seven views by id, casts each
 * to the expected widget type and stores it in the activity's fields. It then attaches debounced
 * click listeners to the back and share buttons, and both listeners call the activity's
 * onViewClicked. The two button views are kept in fields so that unbind can detach their
 * listeners, and after unbind the activity's view fields are null.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;

public class DoctorShareActivity_ViewBinding implements Unbinder {
  private DoctorShareActivity target;

  /**
   * Keeps the back button so unbind can remove its listener. The share button is kept the same way
   * below.
   */
  private View view7f0800ba;

  private View view7f080545;

  public DoctorShareActivity_ViewBinding(DoctorShareActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorShareActivity_ViewBinding(final DoctorShareActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type, so a layout mismatch shows up here rather than as a later null.
    target.doctorAvatar = Utils.findRequiredViewAsType(source, R.id.doctor_avatar, "field 'doctorAvatar'", SimpleDraweeView.class);
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
    target.doctorDepartment = Utils.findRequiredViewAsType(source, R.id.doctor_department, "field 'doctorDepartment'", TextView.class);
    target.abilityTags = Utils.findRequiredViewAsType(source, R.id.ability_tags, "field 'abilityTags'", TagFlowLayout.class);
    target.doctorSpeciality = Utils.findRequiredViewAsType(source, R.id.doctor_speciality, "field 'doctorSpeciality'", TextView.class);
    target.doctorDes = Utils.findRequiredViewAsType(source, R.id.doctor_des, "field 'doctorDes'", TextView.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    view7f0800ba = view;
    // Both buttons go to the same onViewClicked, which gets the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onViewClicked'");
    view7f080545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorShareActivity target = this.target;
    // target is nulled just below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctorAvatar = null;
    target.doctorName = null;
    target.doctorDepartment = null;
    target.abilityTags = null;
    target.doctorSpeciality = null;
    target.doctorDes = null;
    target.shareImg = null;

    // Clearing the listeners drops the anonymous listeners, which captured the activity.
    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
    view7f080545.setOnClickListener(null);
    view7f080545 = null;
  }
}
