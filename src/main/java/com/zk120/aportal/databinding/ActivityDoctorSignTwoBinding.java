/*
 * Binds the activity_doctor_sign_two layout. Its LinearLayout root has eleven required children:
 * seven ImageUploadViews from the app's views package, two TextViews, an ImageView and an
 * AppCompatTextView. inflate builds the tree and hands the root to bind, which can also be used on
 * an existing root. bind looks each id up in a fixed order, stops at the first missing one and
 * throws with its resource name. Otherwise it passes all eleven views to the private constructor.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;
import com.zk120.aportal.views.ImageUploadView;

public final class ActivityDoctorSignTwoBinding implements ViewBinding {
    /**
     * The view bind was given, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commitBtn;

    /**
     * Seven ImageUploadView fields start here. bind's assignment casts each found view to
     * ImageUploadView, so a view with one of these ids but another class throws ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public final ImageUploadView pictureAvatar;

    @NonNull
    public final ImageUploadView pictureCertificate;

    /**
     * Not an ImageUploadView: bind expects a TextView under picture_certificate_must, and it looks
     * that id up right after picture_certificate.
     */
    @NonNull
    public final TextView pictureCertificateMust;

    @NonNull
    public final ImageUploadView pictureIdFan;

    @NonNull
    public final ImageUploadView pictureIdZheng;

    @NonNull
    public final ImageUploadView pictureInfo;

    @NonNull
    public final ImageUploadView pictureZigeAvatar;

    @NonNull
    public final ImageUploadView pictureZigeInfo;

    /**
     * Found under the id selected; bind checks only its presence and that it is an ImageView.
     */
    @NonNull
    public final ImageView selected;

    /**
     * Requires an AppCompatTextView or a subclass under id xieyi. A plain TextView there throws
     * ClassCastException at bind's assignment.
     */
    @NonNull
    public final AppCompatTextView xieyi;

    /**
     * Private and called only from bind, once every argument has passed its null check.
     */
    private ActivityDoctorSignTwoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView commitBtn, @NonNull ImageUploadView pictureAvatar,
            @NonNull ImageUploadView pictureCertificate,
            @NonNull TextView pictureCertificateMust, @NonNull ImageUploadView pictureIdFan,
            @NonNull ImageUploadView pictureIdZheng, @NonNull ImageUploadView pictureInfo,
            @NonNull ImageUploadView pictureZigeAvatar, @NonNull ImageUploadView pictureZigeInfo,
            @NonNull ImageView selected, @NonNull AppCompatTextView xieyi) {
        this.rootView = rootView;
        this.commitBtn = commitBtn;
        this.pictureAvatar = pictureAvatar;
        this.pictureCertificate = pictureCertificate;
        this.pictureCertificateMust = pictureCertificateMust;
        this.pictureIdFan = pictureIdFan;
        this.pictureIdZheng = pictureIdZheng;
        this.pictureInfo = pictureInfo;
        this.pictureZigeAvatar = pictureZigeAvatar;
        this.pictureZigeInfo = pictureZigeInfo;
        this.selected = selected;
        this.xieyi = xieyi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorSignTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorSignTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root even when a parent is given. The
        // parent then serves only for layout params until the addView below.
        View root = inflater.inflate(R.layout.activity_doctor_sign_two, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorSignTwoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Order is commit_btn, then the picture_ ids, then selected, then xieyi. If picture_id_fan
        // and xieyi are both absent, the break leaves id at picture_id_fan, and that name is
        // reported.
        missingId: {
            id = R.id.commit_btn;
            // findChildViewById searches the root's descendants only, never the root view itself.
            TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
            if (commitBtn == null) {
                break missingId;
            }

            id = R.id.picture_avatar;
            ImageUploadView pictureAvatar = ViewBindings.findChildViewById(rootView, id);
            if (pictureAvatar == null) {
                break missingId;
            }

            id = R.id.picture_certificate;
            ImageUploadView pictureCertificate = ViewBindings.findChildViewById(rootView, id);
            if (pictureCertificate == null) {
                break missingId;
            }

            id = R.id.picture_certificate_must;
            TextView pictureCertificateMust = ViewBindings.findChildViewById(rootView, id);
            if (pictureCertificateMust == null) {
                break missingId;
            }

            id = R.id.picture_id_fan;
            ImageUploadView pictureIdFan = ViewBindings.findChildViewById(rootView, id);
            if (pictureIdFan == null) {
                break missingId;
            }

            id = R.id.picture_id_zheng;
            ImageUploadView pictureIdZheng = ViewBindings.findChildViewById(rootView, id);
            if (pictureIdZheng == null) {
                break missingId;
            }

            id = R.id.picture_info;
            ImageUploadView pictureInfo = ViewBindings.findChildViewById(rootView, id);
            if (pictureInfo == null) {
                break missingId;
            }

            id = R.id.picture_zige_avatar;
            ImageUploadView pictureZigeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (pictureZigeAvatar == null) {
                break missingId;
            }

            id = R.id.picture_zige_info;
            ImageUploadView pictureZigeInfo = ViewBindings.findChildViewById(rootView, id);
            if (pictureZigeInfo == null) {
                break missingId;
            }

            id = R.id.selected;
            ImageView selected = ViewBindings.findChildViewById(rootView, id);
            if (selected == null) {
                break missingId;
            }

            id = R.id.xieyi;
            AppCompatTextView xieyi = ViewBindings.findChildViewById(rootView, id);
            if (xieyi == null) {
                break missingId;
            }

            // The cast runs after all lookups. A root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            return new ActivityDoctorSignTwoBinding((LinearLayout) rootView, commitBtn, pictureAvatar,
                    pictureCertificate, pictureCertificateMust, pictureIdFan, pictureIdZheng,
                    pictureInfo, pictureZigeAvatar, pictureZigeInfo, selected, xieyi);
        }
        // getResourceName maps the failed id to its package:type/entry name, giving a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
