/*
 * Binds the activity_doctor_sign layout, whose LinearLayout root holds six required TextViews:
 * four doctor_sign_propagate_ entries plus pass_btn and sign_btn. inflate builds the tree and
 * passes its root to bind, and bind can also be called directly on an existing root. bind looks up
 * each child in a fixed order. It either constructs the binding with all six or throws naming the
 * first id it did not find.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityDoctorSignBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the view bind was given, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four propagate fields share one type and differ only by the suffix of their ids, 1 to 4,
     * which follows their field order.
     */
    @NonNull
    public final TextView doctorSignPropagate1;

    @NonNull
    public final TextView doctorSignPropagate2;

    @NonNull
    public final TextView doctorSignPropagate3;

    @NonNull
    public final TextView doctorSignPropagate4;

    /**
     * Held as a TextView. A view with id pass_btn that is not a TextView throws ClassCastException
     * at bind's assignment, not the missing-view error.
     */
    @NonNull
    public final TextView passBtn;

    @NonNull
    public final TextView signBtn;

    /**
     * Private, so it is reached only from bind after all six lookups have succeeded.
     */
    private ActivityDoctorSignBinding(@NonNull LinearLayout rootView,
            @NonNull TextView doctorSignPropagate1, @NonNull TextView doctorSignPropagate2,
            @NonNull TextView doctorSignPropagate3, @NonNull TextView doctorSignPropagate4,
            @NonNull TextView passBtn, @NonNull TextView signBtn) {
        this.rootView = rootView;
        this.doctorSignPropagate1 = doctorSignPropagate1;
        this.doctorSignPropagate2 = doctorSignPropagate2;
        this.doctorSignPropagate3 = doctorSignPropagate3;
        this.doctorSignPropagate4 = doctorSignPropagate4;
        this.passBtn = passBtn;
        this.signBtn = signBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorSignBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so inflate returns the layout root, not
        // parent. Attachment is done by the addView just below.
        View root = inflater.inflate(R.layout.activity_doctor_sign, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorSignBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Lookups go 1, 2, 3, 4, then pass_btn, then sign_btn. If doctor_sign_propagate_3 and
        // sign_btn are both absent, id still holds doctor_sign_propagate_3 at the break, and that
        // is the id reported.
        missingId: {
            id = R.id.doctor_sign_propagate_1;
            // findChildViewById scans only below rootView, so the root itself never matches.
            TextView doctorSignPropagate1 = ViewBindings.findChildViewById(rootView, id);
            if (doctorSignPropagate1 == null) {
                break missingId;
            }

            id = R.id.doctor_sign_propagate_2;
            TextView doctorSignPropagate2 = ViewBindings.findChildViewById(rootView, id);
            if (doctorSignPropagate2 == null) {
                break missingId;
            }

            id = R.id.doctor_sign_propagate_3;
            TextView doctorSignPropagate3 = ViewBindings.findChildViewById(rootView, id);
            if (doctorSignPropagate3 == null) {
                break missingId;
            }

            id = R.id.doctor_sign_propagate_4;
            TextView doctorSignPropagate4 = ViewBindings.findChildViewById(rootView, id);
            if (doctorSignPropagate4 == null) {
                break missingId;
            }

            id = R.id.pass_btn;
            TextView passBtn = ViewBindings.findChildViewById(rootView, id);
            if (passBtn == null) {
                break missingId;
            }

            id = R.id.sign_btn;
            TextView signBtn = ViewBindings.findChildViewById(rootView, id);
            if (signBtn == null) {
                break missingId;
            }

            // The root cast happens last. A root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            return new ActivityDoctorSignBinding((LinearLayout) rootView, doctorSignPropagate1,
                    doctorSignPropagate2, doctorSignPropagate3, doctorSignPropagate4, passBtn, signBtn);
        }
        // Converts the id left from the failed lookup into its resource name, so the exception
        // text names the layout entry rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
