/*
 * Binds the activity_course_edit layout, whose root is a NestedScrollView rather than a
 * LinearLayout. inflate builds the tree from that resource, and bind finds twelve required
 * children under it. The private constructor stores them in final fields. The children are seven
 * EditText fields, three TextView, one RelativeLayout and one RecyclerView. Once built, the
 * binding is tied to that one tree and all of its fields stay non-null.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

/**
 * Typed over a NestedScrollView root, so getRoot returns that type and bind casts to it.
 */
public final class ActivityCourseEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText courseDiseases;

  @NonNull
  public final EditText courseExperience;

  @NonNull
  public final EditText courseSymptomDescription;

  @NonNull
  public final EditText courseSymptons;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final RelativeLayout courseTimeRl;

  @NonNull
  public final EditText courseTreatmentProject;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final EditText patientAge;

  @NonNull
  public final EditText patientName;

  @NonNull
  public final TextView patientSex;

  @NonNull
  public final RecyclerView photoRecyclerView;

  /**
   * Takes the root and twelve children in the order bind finds them; only bind calls it.
   */
  private ActivityCourseEditBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText courseDiseases, @NonNull EditText courseExperience,
      @NonNull EditText courseSymptomDescription, @NonNull EditText courseSymptons,
      @NonNull TextView courseTime, @NonNull RelativeLayout courseTimeRl,
      @NonNull EditText courseTreatmentProject, @NonNull TextView okBtn,
      @NonNull EditText patientAge, @NonNull EditText patientName, @NonNull TextView patientSex,
      @NonNull RecyclerView photoRecyclerView) {
    this.rootView = rootView;
    this.courseDiseases = courseDiseases;
    this.courseExperience = courseExperience;
    this.courseSymptomDescription = courseSymptomDescription;
    this.courseSymptons = courseSymptons;
    this.courseTime = courseTime;
    this.courseTimeRl = courseTimeRl;
    this.courseTreatmentProject = courseTreatmentProject;
    this.okBtn = okBtn;
    this.patientAge = patientAge;
    this.patientName = patientName;
    this.patientSex = patientSex;
    this.photoRecyclerView = photoRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when requested; the parent only shapes layout params, and the
    // add below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order from course_diseases to photoRecyclerView, and bind stops at
      // the first missing view; with course_time and ok_btn both absent, course_time is reported.
      id = R.id.course_diseases;
      EditText courseDiseases = ViewBindings.findChildViewById(rootView, id);
      if (courseDiseases == null) {
        break missingId;
      }

      id = R.id.course_experience;
      EditText courseExperience = ViewBindings.findChildViewById(rootView, id);
      if (courseExperience == null) {
        break missingId;
      }

      id = R.id.course_symptom_description;
      EditText courseSymptomDescription = ViewBindings.findChildViewById(rootView, id);
      if (courseSymptomDescription == null) {
        break missingId;
      }

      id = R.id.course_symptons;
      EditText courseSymptons = ViewBindings.findChildViewById(rootView, id);
      if (courseSymptons == null) {
        break missingId;
      }

      // course_time is looked up as a TextView while most inputs are EditText; a view of an
      // unrelated type under this id would fail at this assignment with ClassCastException.
      id = R.id.course_time;
      TextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.course_time_rl;
      RelativeLayout courseTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (courseTimeRl == null) {
        break missingId;
      }

      id = R.id.course_treatment_project;
      EditText courseTreatmentProject = ViewBindings.findChildViewById(rootView, id);
      if (courseTreatmentProject == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.patient_age;
      EditText patientAge = ViewBindings.findChildViewById(rootView, id);
      if (patientAge == null) {
        break missingId;
      }

      id = R.id.patient_name;
      EditText patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patient_sex;
      TextView patientSex = ViewBindings.findChildViewById(rootView, id);
      if (patientSex == null) {
        break missingId;
      }

      id = R.id.photoRecyclerView;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new ActivityCourseEditBinding((NestedScrollView) rootView, courseDiseases,
          courseExperience, courseSymptomDescription, courseSymptons, courseTime, courseTimeRl,
          courseTreatmentProject, okBtn, patientAge, patientName, patientSex, photoRecyclerView);
    }
    // The full resource name of the failed id goes into the message, for example
    // com.zk120.aportal:id/patient_age.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled by NullPointerException, so no half-filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
