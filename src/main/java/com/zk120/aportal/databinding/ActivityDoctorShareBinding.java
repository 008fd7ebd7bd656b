/*
 * Binds the activity_doctor_share layout to typed fields. inflate builds the view tree from the
 * layout and hands its root to bind, which finds each of twelve required children by id and passes
 * them, with the RelativeLayout root, to the private constructor. Callers can also skip inflate
 * and call bind on a root they already hold. Lookup stops at the first child it cannot find and
 * throws, so a returned instance has every field non-null, each fixed at construction.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;

public final class ActivityDoctorShareBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the same view bind received,
     * cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The type comes from the flowlayout library imported above. bind's assignment casts the found
     * view to this type, so a view with id ability_tags of another class throws ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public final TagFlowLayout abilityTags;

    @NonNull
    public final ImageView backBtn;

    /**
     * A Fresco SimpleDraweeView; the same cast rule as abilityTags applies to the view found under
     * doctor_avatar.
     */
    @NonNull
    public final SimpleDraweeView doctorAvatar;

    @NonNull
    public final TextView doctorDepartment;

    @NonNull
    public final TextView doctorDes;

    @NonNull
    public final TextView doctorName;

    @NonNull
    public final TextView doctorSpeciality;

    @NonNull
    public final TextView shareBtn;

    @NonNull
    public final ImageView shareImg;

    /**
     * Typed as a plain View, so a widget of any class carrying the status_bar id passes bind.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout titleView;

    private ActivityDoctorShareBinding(@NonNull RelativeLayout rootView, @NonNull TagFlowLayout abilityTags,
            @NonNull ImageView backBtn, @NonNull SimpleDraweeView doctorAvatar,
            @NonNull TextView doctorDepartment, @NonNull TextView doctorDes, @NonNull TextView doctorName,
            @NonNull TextView doctorSpeciality, @NonNull TextView shareBtn, @NonNull ImageView shareImg,
            @NonNull View statusBar, @NonNull TextView title, @NonNull FrameLayout titleView) {
        this.rootView = rootView;
        this.abilityTags = abilityTags;
        this.backBtn = backBtn;
        this.doctorAvatar = doctorAvatar;
        this.doctorDepartment = doctorDepartment;
        this.doctorDes = doctorDes;
        this.doctorName = doctorName;
        this.doctorSpeciality = doctorSpeciality;
        this.shareBtn = shareBtn;
        this.shareImg = shareImg;
        this.statusBar = statusBar;
        this.title = title;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent layout params and stays detached; the
        // caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent. A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_doctor_share, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so inflated roots and caller-supplied roots get the same
        // required-view checks.
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorShareBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // id is reassigned before each lookup, so at a break it still holds the id that failed.
        // Lookups run in this fixed order: if both back_btn and share_img are absent, the error
        // names back_btn, the first one tried.
        missingId: {
            id = R.id.ability_tags;
            // findChildViewById searches the root's descendants, not the root itself, so the root
            // view can never satisfy one of these ids.
            TagFlowLayout abilityTags = ViewBindings.findChildViewById(rootView, id);
            if (abilityTags == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.doctor_avatar;
            SimpleDraweeView doctorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (doctorAvatar == null) {
                break missingId;
            }

            id = R.id.doctor_department;
            TextView doctorDepartment = ViewBindings.findChildViewById(rootView, id);
            if (doctorDepartment == null) {
                break missingId;
            }

            id = R.id.doctor_des;
            TextView doctorDes = ViewBindings.findChildViewById(rootView, id);
            if (doctorDes == null) {
                break missingId;
            }

            id = R.id.doctor_name;
            TextView doctorName = ViewBindings.findChildViewById(rootView, id);
            if (doctorName == null) {
                break missingId;
            }

            id = R.id.doctor_speciality;
            TextView doctorSpeciality = ViewBindings.findChildViewById(rootView, id);
            if (doctorSpeciality == null) {
                break missingId;
            }

            id = R.id.share_btn;
            TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.share_img;
            ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
            if (shareImg == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_view;
            FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds. A root that is not a RelativeLayout
            // throws ClassCastException here instead of the missing-view error.
            return new ActivityDoctorShareBinding((RelativeLayout) rootView, abilityTags, backBtn,
                    doctorAvatar, doctorDepartment, doctorDes, doctorName, doctorSpeciality, shareBtn,
                    shareImg, statusBar, title, titleView);
        }
        // getResourceName turns the numeric id into a package:type/entry name, for example one
        // ending in id/back_btn, so the message names the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned when a required view is absent; the caller gets this
        // NullPointerException carrying the name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
