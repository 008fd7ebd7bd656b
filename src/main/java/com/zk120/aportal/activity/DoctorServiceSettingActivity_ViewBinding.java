/*
 * Connects the views of the service settings layout to DoctorServiceSettingActivity and clears
 * those links again. The constructor looks up each view by id, stores it in the activity's field,
 * and attaches a debouncing click listener that forwards to onViewClicked. unbind reverses this by
 * setting the activity fields to null and removing the listeners. That is why the activity's
 * network callbacks check their views for null.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class DoctorServiceSettingActivity_ViewBinding implements Unbinder {
  private DoctorServiceSettingActivity target;

  /**
   * Keeps the clicked views here so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View sheetToggleBtnView;
  private View notDisturbToggleBtnView;
  private View notDisturbStartTimeView;
  private View notDisturbEndTimeView;
  private View treatmentSettingBtnView;

  /**
   * Binds against the activity's decor view, which holds the whole layout.
   */
  public DoctorServiceSettingActivity_ViewBinding(DoctorServiceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Uses findRequiredView for each id, so a view missing from the layout fails here rather than as
   * a null later on. The treatment setting button gets a click listener but no activity field.
   */
  public DoctorServiceSettingActivity_ViewBinding(final DoctorServiceSettingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sheet_toggle_btn, "field 'sheetToggleBtn' and method 'onViewClicked'");
    target.sheetToggleBtn = Utils.castView(view, R.id.sheet_toggle_btn, "field 'sheetToggleBtn'", ImageView.class);
    sheetToggleBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap sends at most one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_disturb_toggle_btn, "field 'notDisturbToggleBtn' and method 'onViewClicked'");
    target.notDisturbToggleBtn = Utils.castView(view, R.id.not_disturb_toggle_btn, "field 'notDisturbToggleBtn'", ImageView.class);
    notDisturbToggleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_disturb_start_time, "field 'notDisturbStartTime' and method 'onViewClicked'");
    target.notDisturbStartTime = Utils.castView(view, R.id.not_disturb_start_time, "field 'notDisturbStartTime'", TextView.class);
    notDisturbStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_disturb_end_time, "field 'notDisturbEndTime' and method 'onViewClicked'");
    target.notDisturbEndTime = Utils.castView(view, R.id.not_disturb_end_time, "field 'notDisturbEndTime'", TextView.class);
    notDisturbEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.notDisturbTimeSetting = Utils.findRequiredViewAsType(source, R.id.not_disturb_time_setting, "field 'notDisturbTimeSetting'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.treatment_setting_btn, "method 'onViewClicked'");
    treatmentSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorServiceSettingActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the activity's response handlers look for, so they can skip updates
    // after teardown.
    target.sheetToggleBtn = null;
    target.notDisturbToggleBtn = null;
    target.notDisturbStartTime = null;
    target.notDisturbEndTime = null;
    target.notDisturbTimeSetting = null;

    sheetToggleBtnView.setOnClickListener(null);
    sheetToggleBtnView = null;
    notDisturbToggleBtnView.setOnClickListener(null);
    notDisturbToggleBtnView = null;
    notDisturbStartTimeView.setOnClickListener(null);
    notDisturbStartTimeView = null;
    notDisturbEndTimeView.setOnClickListener(null);
    notDisturbEndTimeView = null;
    treatmentSettingBtnView.setOnClickListener(null);
    treatmentSettingBtnView = null;
  }
}
