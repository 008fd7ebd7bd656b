/*
 * Connects DoctorDetailActivity's annotated fields and its click handler to views found under a
 * root view. The constructor looks up each required id, casts it to the field's type and stores it
 * in the target. For the three service buttons and the back button, it also installs a debounced
 * listener that forwards to onViewClicked and keeps that view for later. unbind clears every field
 * and listener, so the activity's view fields read null afterwards, which is what the doctorName
 * null check in onSuccess relies on.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.views.DoctorServiceItemView;

public class DoctorDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. A second unbind uses this to detect that the bindings are already gone.
     */
    private DoctorDetailActivity target;
    /**
     * Click-source views are kept so unbind can remove their listeners. The back button has no
     * field in the activity, so this reference is the only one kept for it.
     */
    private View doctorServiceBtn1View;
    private View doctorServiceBtn2View;
    private View doctorServiceBtn3View;
    private View backBtnView;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set for
     * the lookups to find the ids.
     */
    public DoctorDetailActivity_ViewBinding(DoctorDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DoctorDetailActivity_ViewBinding(final DoctorDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type. The quoted text
        // names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.doctorInfo = Utils.findRequiredViewAsType(source, R.id.doctor_info, "field 'doctorInfo'", FrameLayout.class);
        target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
        target.doctorSign = Utils.findRequiredViewAsType(source, R.id.doctor_sign, "field 'doctorSign'", TextView.class);
        target.doctorAvatar = Utils.findRequiredViewAsType(source, R.id.doctor_avatar, "field 'doctorAvatar'", SimpleDraweeView.class);
        target.abilityTags = Utils.findRequiredViewAsType(source, R.id.ability_tags, "field 'abilityTags'", TagFlowLayout.class);
        // One view serves both as the button field and as the click source. That is why it is
        // found once, then cast, and then saved.
        view = Utils.findRequiredView(source, R.id.doctorServiceBtn1, "field 'doctorServiceBtn1' and method 'onViewClicked'");
        target.doctorServiceBtn1 = Utils.castView(view, R.id.doctorServiceBtn1, "field 'doctorServiceBtn1'", DoctorServiceItemView.class);
        doctorServiceBtn1View = view;
        // The debouncing listener suppresses rapid repeat clicks before onViewClicked sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.doctorServiceBtn2, "field 'doctorServiceBtn2' and method 'onViewClicked'");
        target.doctorServiceBtn2 = Utils.castView(view, R.id.doctorServiceBtn2, "field 'doctorServiceBtn2'", DoctorServiceItemView.class);
        doctorServiceBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.doctorServiceBtn3, "field 'doctorServiceBtn3' and method 'onViewClicked'");
        target.doctorServiceBtn3 = Utils.castView(view, R.id.doctorServiceBtn3, "field 'doctorServiceBtn3'", DoctorServiceItemView.class);
        doctorServiceBtn3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.serviceDes = Utils.findRequiredViewAsType(source, R.id.service_des, "field 'serviceDes'", TextView.class);
        target.doctorDepartment = Utils.findRequiredViewAsType(source, R.id.doctor_department, "field 'doctorDepartment'", TextView.class);
        target.doctorHospital = Utils.findRequiredViewAsType(source, R.id.doctor_hospital, "field 'doctorHospital'", TextView.class);
        target.doctorTreatmentNum = Utils.findRequiredViewAsType(source, R.id.doctor_treatment_num, "field 'doctorTreatmentNum'", TextView.class);
        target.doctorCommentNum = Utils.findRequiredViewAsType(source, R.id.doctor_comment_num, "field 'doctorCommentNum'", TextView.class);
        target.doctorConsultationNum = Utils.findRequiredViewAsType(source, R.id.doctor_consultation_num, "field 'doctorConsultationNum'", TextView.class);
        target.doctorSpeciality = Utils.findRequiredViewAsType(source, R.id.doctor_speciality, "field 'doctorSpeciality'", TextView.class);
        target.doctorDes = Utils.findRequiredViewAsType(source, R.id.doctor_des, "field 'doctorDes'", TextView.class);
        target.doctorNotice = Utils.findRequiredViewAsType(source, R.id.doctor_notice, "field 'doctorNotice'", TextView.class);
        target.doctorVisitInfo = Utils.findRequiredViewAsType(source, R.id.doctor_visit_info, "field 'doctorVisitInfo'", TextView.class);
        // The back button is bound only for its click, with no field assigned.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DoctorDetailActivity target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields is what lets late callbacks in the activity detect unbound views
        // through a null check.
        target.mTitle = null;
        target.doctorInfo = null;
        target.doctorName = null;
        target.doctorSign = null;
        target.doctorAvatar = null;
        target.abilityTags = null;
        target.doctorServiceBtn1 = null;
        target.doctorServiceBtn2 = null;
        target.doctorServiceBtn3 = null;
        target.serviceDes = null;
        target.doctorDepartment = null;
        target.doctorHospital = null;
        target.doctorTreatmentNum = null;
        target.doctorCommentNum = null;
        target.doctorConsultationNum = null;
        target.doctorSpeciality = null;
        target.doctorDes = null;
        target.doctorNotice = null;
        target.doctorVisitInfo = null;

        // Listeners are removed so the views no longer hold the handler that reaches the activity.
        doctorServiceBtn1View.setOnClickListener(null);
        doctorServiceBtn1View = null;
        doctorServiceBtn2View.setOnClickListener(null);
        doctorServiceBtn2View = null;
        doctorServiceBtn3View.setOnClickListener(null);
        doctorServiceBtn3View = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
