/*
 * Binds MedicalHistoryDetailActivity's views to a layout root. The constructor looks up ten text
 * views and the update button by resource id and stores them in the activity's fields. It wires
 * both the update button and the new-course button to the activity's single onViewClicked handler.
 * The two clicked views are kept here so unbind can detach their listeners later. unbind nulls
 * every field it set and removes both listeners, and a second call throws.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class MedicalHistoryDetailActivity_ViewBinding implements Unbinder {
    private MedicalHistoryDetailActivity target;
    private View updatePatientArchiveBtnClickView;
    private View newCourseBtnClickView;

    /**
     * Uses the window's decor view as the root, so every id is searched for across the whole
     * activity window.
     */
    public MedicalHistoryDetailActivity_ViewBinding(MedicalHistoryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MedicalHistoryDetailActivity_ViewBinding(final MedicalHistoryDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is absent or the view is not a
        // TextView, so a layout that drops one of these ids fails at binding time rather than
        // later.
        target.familyName = Utils.findRequiredViewAsType(source, R.id.family_name, "field 'familyName'", TextView.class);
        target.familySex = Utils.findRequiredViewAsType(source, R.id.family_sex, "field 'familySex'", TextView.class);
        target.familyAgeTitle = Utils.findRequiredViewAsType(source, R.id.family_age_title, "field 'familyAgeTitle'", TextView.class);
        target.familyAge = Utils.findRequiredViewAsType(source, R.id.family_age, "field 'familyAge'", TextView.class);
        target.familyHeightTitle = Utils.findRequiredViewAsType(source, R.id.family_height_title, "field 'familyHeightTitle'", TextView.class);
        target.familyHeight = Utils.findRequiredViewAsType(source, R.id.family_height, "field 'familyHeight'", TextView.class);
        target.familyWeightTitle = Utils.findRequiredViewAsType(source, R.id.family_weight_title, "field 'familyWeightTitle'", TextView.class);
        target.familyWeight = Utils.findRequiredViewAsType(source, R.id.family_weight, "field 'familyWeight'", TextView.class);
        target.familyAllergicHistory = Utils.findRequiredViewAsType(source, R.id.family_allergic_history, "field 'familyAllergicHistory'", TextView.class);
        target.familyAnamnesis = Utils.findRequiredViewAsType(source, R.id.family_anamnesis, "field 'familyAnamnesis'", TextView.class);
        // This view is both a bound field and a click source, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.update_patient_archive_btn, "field 'updatePatientArchiveBtn' and method 'onViewClicked'");
        target.updatePatientArchiveBtn = Utils.castView(view, R.id.update_patient_archive_btn, "field 'updatePatientArchiveBtn'", TextView.class);
        updatePatientArchiveBtnClickView = view;
        // The debouncing listener ignores clicks that arrive while an earlier one is still being
        // handled, so a quick double tap produces one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No field is bound for this button; it only forwards clicks, and onViewClicked tells the
        // two buttons apart by view id.
        view = Utils.findRequiredView(source, R.id.new_course_btn, "method 'onViewClicked'");
        newCourseBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MedicalHistoryDetailActivity target = this.target;
        // Clearing target straight after the check makes it a one-shot guard, so a repeated unbind
        // fails loudly instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.familyName = null;
        target.familySex = null;
        target.familyAgeTitle = null;
        target.familyAge = null;
        target.familyHeightTitle = null;
        target.familyHeight = null;
        target.familyWeightTitle = null;
        target.familyWeight = null;
        target.familyAllergicHistory = null;
        target.familyAnamnesis = null;
        target.updatePatientArchiveBtn = null;

        // Removing the listeners drops the anonymous instances that hold the activity, so these
        // views no longer reference it.
        updatePatientArchiveBtnClickView.setOnClickListener(null);
        updatePatientArchiveBtnClickView = null;
        newCourseBtnClickView.setOnClickListener(null);
        newCourseBtnClickView = null;
    }
}
