/*
 * Binds the studio page layout's views to fields of a StudioPageFragment and sends their clicks to
 * the fragment's onViewClicked method. The constructor looks up each view by id in the given root
 * view and stores typed references on the fragment. For each clickable view it keeps a private
 * reference here and attaches a debouncing listener. unbind undoes all of this and may run only
 * once per binding, after the constructor; a second call throws.
 */
package com.zk120.aportal.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zk120.aportal.R;

/**
 * Holds the bound fragment until unbind, plus one reference per clickable view, because a listener
 * can only be removed from a view this object can still reach.
 */
public class StudioPageFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value here also marks the binding as
     * already released.
     */
    private StudioPageFragment target;

    /**
     * Kept only so unbind can clear this view's listener; the fragment's own serverState field
     * points at the same view instance.
     */
    private View serverStateView;
    private View systemNoticeRlView;
    private View doctorInfomationLlView;
    private View programmeBtnView;
    private View patientBtnView;
    private View giftBtnView;
    private View addPatientBtnView;
    private View doctorHomeSettingBtnView;
    private View onlinePrescriptBtnView;
    private View medicalRecordFolderBtnView;
    private View treatmentOrderBtnView;
    private View quickReplyBtnView;
    private View commonPrescriptionBtnView;
    private View patientVisitBtnView;
    private View doctorServiceSettingBtnView;

    /**
     * Each lookup uses ButterKnife's required-view helpers, which throw if the id is absent from
     * source, with the quoted description in the error message. A layout missing any of these 12
     * typed views or 15 clickable views therefore fails here rather than later with a null field.
     */
    public StudioPageFragment_ViewBinding(final StudioPageFragment target, View source) {
        this.target = target;

        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userAuth = Utils.findRequiredViewAsType(source, R.id.user_auth, "field 'userAuth'", TextView.class);
        // server_state is both a field and a click target, so it is found once as a plain View and
        // then cast to ImageView. The field and the listener then share one instance.
        View view = Utils.findRequiredView(source, R.id.server_state, "field 'serverState' and method 'onViewClicked'");
        target.serverState = Utils.castView(view, R.id.server_state, "field 'serverState'", ImageView.class);
        serverStateView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous
        // debounced click has been re-enabled on the main thread. A fast double tap therefore
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All 15 listeners call the same handler with the clicked view, so the fragment
                // has to tell the buttons apart by v's id; a new button needs a matching branch
                // there.
                target.onViewClicked(v);
            }
        });
        target.welcomeDoctorName = Utils.findRequiredViewAsType(source, R.id.welcome_doctor_name, "field 'welcomeDoctorName'", TextView.class);
        target.programmeNum = Utils.findRequiredViewAsType(source, R.id.programme_num, "field 'programmeNum'", TextView.class);
        target.patientNum = Utils.findRequiredViewAsType(source, R.id.patient_num, "field 'patientNum'", TextView.class);
        target.giftNum = Utils.findRequiredViewAsType(source, R.id.gift_num, "field 'giftNum'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // Same find-then-cast pattern as server_state, here yielding a RelativeLayout for the
        // notice row.
        View view2 = Utils.findRequiredView(source, R.id.system_notice_rl, "field 'systemNoticeRl' and method 'onViewClicked'");
        target.systemNoticeRl = Utils.castView(view2, R.id.system_notice_rl, "field 'systemNoticeRl'", RelativeLayout.class);
        systemNoticeRlView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.systemNoticeImg = Utils.findRequiredViewAsType(source, R.id.system_notice_img, "field 'systemNoticeImg'", ImageView.class);
        target.systemNoticeTitle = Utils.findRequiredViewAsType(source, R.id.system_notice_title, "field 'systemNoticeTitle'", TextView.class);
        target.systemNoticeDes = Utils.findRequiredViewAsType(source, R.id.system_notice_des, "field 'systemNoticeDes'", TextView.class);
        // From here on, each clickable view has no fragment field; the only reference to it is the
        // private one kept below for unbind.
        View view3 = Utils.findRequiredView(source, R.id.doctor_infomation_ll, "method 'onViewClicked'");
        doctorInfomationLlView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.programme_btn, "method 'onViewClicked'");
        programmeBtnView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.patient_btn, "method 'onViewClicked'");
        patientBtnView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.gift_btn, "method 'onViewClicked'");
        giftBtnView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.add_patient_btn, "method 'onViewClicked'");
        addPatientBtnView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.doctor_home_setting_btn, "method 'onViewClicked'");
        doctorHomeSettingBtnView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.online_prescript_btn, "method 'onViewClicked'");
        onlinePrescriptBtnView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.medical_record_folder_btn, "method 'onViewClicked'");
        medicalRecordFolderBtnView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.treatment_order_btn, "method 'onViewClicked'");
        treatmentOrderBtnView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.quick_reply_btn, "method 'onViewClicked'");
        quickReplyBtnView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.common_prescription_btn, "method 'onViewClicked'");
        commonPrescriptionBtnView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.patient_visit_btn, "method 'onViewClicked'");
        patientVisitBtnView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.doctor_service_setting_btn, "method 'onViewClicked'");
        doctorServiceSettingBtnView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the fragment and every view reference so a destroyed view hierarchy is not kept
     * alive through this object.
     */
    @Override
    public void unbind() {
        StudioPageFragment target = this.target;
        // Guards against a double unbind: the first call nulls target, so a second call reaches
        // this check and throws instead of touching already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so even if a later step throws, the binding already
        // counts as released.
        this.target = null;

        // After this, fragment code that reads any bound field gets null, so such reads must
        // happen only between construction and unbind.
        target.userName = null;
        target.userAuth = null;
        target.serverState = null;
        target.welcomeDoctorName = null;
        target.programmeNum = null;
        target.patientNum = null;
        target.giftNum = null;
        target.banner = null;
        target.systemNoticeRl = null;
        target.systemNoticeImg = null;
        target.systemNoticeTitle = null;
        target.systemNoticeDes = null;

        // Each anonymous listener captures the fragment, so it is detached before the view
        // reference is dropped; otherwise the view would keep the fragment reachable.
        serverStateView.setOnClickListener(null);
        serverStateView = null;
        systemNoticeRlView.setOnClickListener(null);
        systemNoticeRlView = null;
        doctorInfomationLlView.setOnClickListener(null);
        doctorInfomationLlView = null;
        programmeBtnView.setOnClickListener(null);
        programmeBtnView = null;
        patientBtnView.setOnClickListener(null);
        patientBtnView = null;
        giftBtnView.setOnClickListener(null);
        giftBtnView = null;
        addPatientBtnView.setOnClickListener(null);
        addPatientBtnView = null;
        doctorHomeSettingBtnView.setOnClickListener(null);
        doctorHomeSettingBtnView = null;
        onlinePrescriptBtnView.setOnClickListener(null);
        onlinePrescriptBtnView = null;
        medicalRecordFolderBtnView.setOnClickListener(null);
        medicalRecordFolderBtnView = null;
        treatmentOrderBtnView.setOnClickListener(null);
        treatmentOrderBtnView = null;
        quickReplyBtnView.setOnClickListener(null);
        quickReplyBtnView = null;
        commonPrescriptionBtnView.setOnClickListener(null);
        commonPrescriptionBtnView = null;
        patientVisitBtnView.setOnClickListener(null);
        patientVisitBtnView = null;
        doctorServiceSettingBtnView.setOnClickListener(null);
        doctorServiceSettingBtnView = null;
    }
}
