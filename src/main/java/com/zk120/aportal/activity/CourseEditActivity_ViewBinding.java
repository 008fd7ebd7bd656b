/*
 * Connects CourseEditActivity's annotated fields and click handler to the views in its layout,
 * failing through the library helpers when a required view is missing. The constructor sets each
 * field and attaches debouncing listeners that forward clicks to onViewClicked. unbind reverses
 * this, clearing the fields and listeners, and may run only once.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class CourseEditActivity_ViewBinding implements Unbinder {
  private CourseEditActivity target;

  /**
   * These click targets are kept so unbind can detach their listeners later.
   */
  private View patientSexView;

  private View courseTimeRlView;

  private View okBtnView;

  public CourseEditActivity_ViewBinding(CourseEditActivity target) {
    // Binding to an activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CourseEditActivity_ViewBinding(final CourseEditActivity target, View source) {
    this.target = target;

    View view;
    target.courseTime = Utils.findRequiredViewAsType(source, R.id.course_time, "field 'courseTime'", TextView.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patientName'", EditText.class);
    // patient_sex is both a field and a click target, so it is looked up once, cast for the field,
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.patient_sex, "field 'patientSex' and method 'onViewClicked'");
    target.patientSex = Utils.castView(view, R.id.patient_sex, "field 'patientSex'", TextView.class);
    patientSexView = view;
    // Each of the three listeners forwards to the same onViewClicked, which dispatches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.patientAge = Utils.findRequiredViewAsType(source, R.id.patient_age, "field 'patientAge'", EditText.class);
    target.courseSymptomDescription = Utils.findRequiredViewAsType(source, R.id.course_symptom_description, "field 'courseSymptomDescription'", EditText.class);
    target.courseDiseases = Utils.findRequiredViewAsType(source, R.id.course_diseases, "field 'courseDiseases'", EditText.class);
    target.courseSymptons = Utils.findRequiredViewAsType(source, R.id.course_symptons, "field 'courseSymptons'", EditText.class);
    target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
    target.courseTreatmentProject = Utils.findRequiredViewAsType(source, R.id.course_treatment_project, "field 'courseTreatmentProject'", EditText.class);
    target.courseExperience = Utils.findRequiredViewAsType(source, R.id.course_experience, "field 'courseExperience'", EditText.class);
    // course_time_rl and ok_btn are bound only for clicks and get no fields.
    view = Utils.findRequiredView(source, R.id.course_time_rl, "method 'onViewClicked'");
    courseTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseEditActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null is why activity callbacks check photoRecyclerView for null before
    // touching views.
    target.courseTime = null;
    target.patientName = null;
    target.patientSex = null;
    target.patientAge = null;
    target.courseSymptomDescription = null;
    target.courseDiseases = null;
    target.courseSymptons = null;
    target.photoRecyclerView = null;
    target.courseTreatmentProject = null;
    target.courseExperience = null;

    // Removing the listeners stops clicks from reaching an activity that is already unbound.
    patientSexView.setOnClickListener(null);
    patientSexView = null;
    courseTimeRlView.setOnClickListener(null);
    courseTimeRlView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
