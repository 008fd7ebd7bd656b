/*
 * Binds the activity_doctor_sign_one layout to typed fields. Its LinearLayout root has ten
 * required children: two EditTexts, a RadioGroup with two RadioButtons, a Fresco SimpleDraweeView
 * and four TextViews. inflate builds the tree and passes its root to bind, which may also be
 * called on an existing root. bind checks each id in a fixed order and throws on the first absent
 * one, so a returned binding never has a null field.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ActivityDoctorSignOneBinding implements ViewBinding {
    /**
     * The same object bind received; getRoot returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nextBtn;

    /**
     * sexMen, sexRg and sexWomen are checked independently. bind does not verify that the two
     * buttons sit inside the group, only that each id exists with the right type.
     */
    @NonNull
    public final RadioButton sexMen;

    @NonNull
    public final RadioGroup sexRg;

    @NonNull
    public final RadioButton sexWomen;

    @NonNull
    public final TextView userAddress;

    /**
     * A Fresco SimpleDraweeView. A view with id user_avatar of another class throws
     * ClassCastException at bind's assignment.
     */
    @NonNull
    public final SimpleDraweeView userAvatar;

    @NonNull
    public final TextView userCertificate;

    @NonNull
    public final TextView userDepartment;

    /**
     * userHospital and userName are the only fields declared as EditText. bind requires EditText
     * or a subclass under user_hospital and user_name.
     */
    @NonNull
    public final EditText userHospital;

    @NonNull
    public final EditText userName;

    /**
     * Reached only from bind, after all ten lookups succeed.
     */
    private ActivityDoctorSignOneBinding(@NonNull LinearLayout rootView,
            @NonNull TextView nextBtn, @NonNull RadioButton sexMen, @NonNull RadioGroup sexRg,
            @NonNull RadioButton sexWomen, @NonNull TextView userAddress,
            @NonNull SimpleDraweeView userAvatar, @NonNull TextView userCertificate,
            @NonNull TextView userDepartment, @NonNull EditText userHospital,
            @NonNull EditText userName) {
        this.rootView = rootView;
        this.nextBtn = nextBtn;
        this.sexMen = sexMen;
        this.sexRg = sexRg;
        this.sexWomen = sexWomen;
        this.userAddress = userAddress;
        this.userAvatar = userAvatar;
        this.userCertificate = userCertificate;
        this.userDepartment = userDepartment;
        this.userHospital = userHospital;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorSignOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params; the caller attaches getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorSignOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root. The optional parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.activity_doctor_sign_one, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorSignOneBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Order is next_btn, sex_men, sex_rg, sex_women, then the user_ ids. id keeps the last
        // value tried, so a layout lacking both sex_rg and user_name reports sex_rg.
        missingId: {
            id = R.id.next_btn;
            // findChildViewById scans descendants of rootView, so the root itself never matches
            // one of these ids.
            TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.sex_men;
            RadioButton sexMen = ViewBindings.findChildViewById(rootView, id);
            if (sexMen == null) {
                break missingId;
            }

            id = R.id.sex_rg;
            RadioGroup sexRg = ViewBindings.findChildViewById(rootView, id);
            if (sexRg == null) {
                break missingId;
            }

            id = R.id.sex_women;
            RadioButton sexWomen = ViewBindings.findChildViewById(rootView, id);
            if (sexWomen == null) {
                break missingId;
            }

            id = R.id.user_address;
            TextView userAddress = ViewBindings.findChildViewById(rootView, id);
            if (userAddress == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_certificate;
            TextView userCertificate = ViewBindings.findChildViewById(rootView, id);
            if (userCertificate == null) {
                break missingId;
            }

            id = R.id.user_department;
            TextView userDepartment = ViewBindings.findChildViewById(rootView, id);
            if (userDepartment == null) {
                break missingId;
            }

            id = R.id.user_hospital;
            EditText userHospital = ViewBindings.findChildViewById(rootView, id);
            if (userHospital == null) {
                break missingId;
            }

            id = R.id.user_name;
            EditText userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A non-LinearLayout root throws
            // ClassCastException here, not the missing-view error.
            return new ActivityDoctorSignOneBinding((LinearLayout) rootView, nextBtn, sexMen, sexRg,
                    sexWomen, userAddress, userAvatar, userCertificate, userDepartment, userHospital,
                    userName);
        }
        // Turns the failed id into a package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
