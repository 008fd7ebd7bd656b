/*
 * Binds the activity_doctor_treatment_service_setting layout. Its root is a NestedScrollView
 * holding three pairs of children: a price TextView and a toggle ImageView for each of text, video
 * and voice. inflate builds the tree and passes the root to bind, which can also take an existing
 * root. bind looks up the six children in a fixed order and throws naming the first id not found;
 * otherwise it builds the binding. The scrollView field is the root itself, not a separate child.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityDoctorTreatmentServiceSettingBinding implements ViewBinding {
    /**
     * rootView and scrollView refer to the same NestedScrollView object, since bind passes the one
     * cast root for both.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Filled by casting the root in bind, not by an id lookup. findChildViewById searches only the
     * root's descendants and would never return the root.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Prices and toggles come in text, video and voice pairs; bind checks each price before its
     * toggle.
     */
    @NonNull
    public final TextView treatmentTextPrice;

    @NonNull
    public final ImageView treatmentTextToggleBtn;

    @NonNull
    public final TextView treatmentVideoPrice;

    @NonNull
    public final ImageView treatmentVideoToggleBtn;

    @NonNull
    public final TextView treatmentVoicePrice;

    @NonNull
    public final ImageView treatmentVoiceToggleBtn;

    /**
     * Receives the root twice, once as rootView and once as scrollView.
     */
    private ActivityDoctorTreatmentServiceSettingBinding(@NonNull NestedScrollView rootView,
            @NonNull NestedScrollView scrollView, @NonNull TextView treatmentTextPrice,
            @NonNull ImageView treatmentTextToggleBtn, @NonNull TextView treatmentVideoPrice,
            @NonNull ImageView treatmentVideoToggleBtn, @NonNull TextView treatmentVoicePrice,
            @NonNull ImageView treatmentVoiceToggleBtn) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.treatmentTextPrice = treatmentTextPrice;
        this.treatmentTextToggleBtn = treatmentTextToggleBtn;
        this.treatmentVideoPrice = treatmentVideoPrice;
        this.treatmentVideoToggleBtn = treatmentVideoToggleBtn;
        this.treatmentVoicePrice = treatmentVoicePrice;
        this.treatmentVoiceToggleBtn = treatmentVoiceToggleBtn;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorTreatmentServiceSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorTreatmentServiceSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned View the layout root; attachment, if asked for,
        // happens just below.
        View root = inflater.inflate(R.layout.activity_doctor_treatment_service_setting, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorTreatmentServiceSettingBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // id is set before each lookup. With treatment_video_price and treatment_voice_toggle_btn
        // both absent, the break happens at treatment_video_price, and that is the name in the
        // error.
        missingId: {
            // This cast runs before any child is checked, so a root that is not a NestedScrollView
            // throws ClassCastException without reaching the missing-view error.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.treatment_text_price;
            // Looks among the scroll view's descendants for the text price entry.
            TextView treatmentTextPrice = ViewBindings.findChildViewById(rootView, id);
            if (treatmentTextPrice == null) {
                break missingId;
            }

            id = R.id.treatment_text_toggle_btn;
            ImageView treatmentTextToggleBtn = ViewBindings.findChildViewById(rootView, id);
            if (treatmentTextToggleBtn == null) {
                break missingId;
            }

            id = R.id.treatment_video_price;
            TextView treatmentVideoPrice = ViewBindings.findChildViewById(rootView, id);
            if (treatmentVideoPrice == null) {
                break missingId;
            }

            id = R.id.treatment_video_toggle_btn;
            ImageView treatmentVideoToggleBtn = ViewBindings.findChildViewById(rootView, id);
            if (treatmentVideoToggleBtn == null) {
                break missingId;
            }

            id = R.id.treatment_voice_price;
            TextView treatmentVoicePrice = ViewBindings.findChildViewById(rootView, id);
            if (treatmentVoicePrice == null) {
                break missingId;
            }

            id = R.id.treatment_voice_toggle_btn;
            ImageView treatmentVoiceToggleBtn = ViewBindings.findChildViewById(rootView, id);
            if (treatmentVoiceToggleBtn == null) {
                break missingId;
            }

            // This second cast of rootView cannot fail, because the same cast already succeeded at
            // the top of the block.
            return new ActivityDoctorTreatmentServiceSettingBinding((NestedScrollView) rootView,
                    scrollView, treatmentTextPrice, treatmentTextToggleBtn, treatmentVideoPrice,
                    treatmentVideoToggleBtn, treatmentVoicePrice, treatmentVoiceToggleBtn);
        }
        // Maps the failed id to its package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
