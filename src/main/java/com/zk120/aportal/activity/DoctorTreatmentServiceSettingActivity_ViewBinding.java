/*
 * Connects the treatment service settings screen's six views to the activity. Each view is looked
 * up in a root view, stored in the matching field and given a click listener that calls the
 * activity's onViewClicked. The constructor does all the binding at once. unbind may run only
 * once: it clears the activity's fields and then removes every listener, so that neither side
 * keeps the other alive.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class DoctorTreatmentServiceSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which makes a second unbind throw.
   */
  private DoctorTreatmentServiceSettingActivity target;

  /**
   * Each clicked view is kept here only so that unbind can detach its listener.
   */
  private View view7f0805f8;

  private View view7f0805f7;

  private View view7f0805fc;

  private View view7f0805fb;

  private View view7f0805fa;

  private View view7f0805f9;

  public DoctorTreatmentServiceSettingActivity_ViewBinding(
      DoctorTreatmentServiceSettingActivity target) {
    // Uses the decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorTreatmentServiceSettingActivity_ViewBinding(
      final DoctorTreatmentServiceSettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here with the field name from the
    // description string, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.treatment_text_toggle_btn, "field 'treatmentTextToggleBtn' and method 'onViewClicked'");
    target.treatmentTextToggleBtn = Utils.castView(view, R.id.treatment_text_toggle_btn, "field 'treatmentTextToggleBtn'", ImageView.class);
    view7f0805f8 = view;
    // All six debouncing listeners feed the same onViewClicked, which picks its branch from the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treatment_text_price, "field 'treatmentTextPrice' and method 'onViewClicked'");
    target.treatmentTextPrice = Utils.castView(view, R.id.treatment_text_price, "field 'treatmentTextPrice'", TextView.class);
    view7f0805f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treatment_voice_toggle_btn, "field 'treatmentVoiceToggleBtn' and method 'onViewClicked'");
    target.treatmentVoiceToggleBtn = Utils.castView(view, R.id.treatment_voice_toggle_btn, "field 'treatmentVoiceToggleBtn'", ImageView.class);
    view7f0805fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treatment_voice_price, "field 'treatmentVoicePrice' and method 'onViewClicked'");
    target.treatmentVoicePrice = Utils.castView(view, R.id.treatment_voice_price, "field 'treatmentVoicePrice'", TextView.class);
    view7f0805fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treatment_video_toggle_btn, "field 'treatmentVideoToggleBtn' and method 'onViewClicked'");
    target.treatmentVideoToggleBtn = Utils.castView(view, R.id.treatment_video_toggle_btn, "field 'treatmentVideoToggleBtn'", ImageView.class);
    view7f0805fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treatment_video_price, "field 'treatmentVideoPrice' and method 'onViewClicked'");
    target.treatmentVideoPrice = Utils.castView(view, R.id.treatment_video_price, "field 'treatmentVideoPrice'", TextView.class);
    view7f0805f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking and clearing target first makes a repeated call fail at once.
    DoctorTreatmentServiceSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity's pending server callbacks find a null toggle field
    // and return without updating anything.
    target.treatmentTextToggleBtn = null;
    target.treatmentTextPrice = null;
    target.treatmentVoiceToggleBtn = null;
    target.treatmentVoicePrice = null;
    target.treatmentVideoToggleBtn = null;
    target.treatmentVideoPrice = null;

    // Clearing the listeners removes the reference to the activity that each one captured.
    view7f0805f8.setOnClickListener(null);
    view7f0805f8 = null;
    view7f0805f7.setOnClickListener(null);
    view7f0805f7 = null;
    view7f0805fc.setOnClickListener(null);
    view7f0805fc = null;
    view7f0805fb.setOnClickListener(null);
    view7f0805fb = null;
    view7f0805fa.setOnClickListener(null);
    view7f0805fa = null;
    view7f0805f9.setOnClickListener(null);
    view7f0805f9 = null;
  }
}
