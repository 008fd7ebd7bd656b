/*
 * Connects DoctorSignOneActivity's fields and click handling to views found under a root view,
 * then undoes that link on request. The constructor looks up each view by resource id, assigns
 * nine of them to the activity's fields and routes clicks on five views to the single
 * onViewClicked(View) method. The clickable views are also kept here, because unbind must detach
 * their listeners after clearing the activity's fields. A binding can be cleared only once.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public class DoctorSignOneActivity_ViewBinding implements Unbinder {
    private DoctorSignOneActivity target;

    /**
     * These five fields exist only so unbind can remove the click listeners. Each is set when its
     * view gets a listener in the constructor.
     */
    private View view2131230958;
    private View view2131231957;
    private View view2131232012;
    private View view2131231852;
    private View view2131231711;

    public DoctorSignOneActivity_ViewBinding(DoctorSignOneActivity target) {
        // Uses the window's decor view as the root, so every lookup below searches the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A required view that is missing, or whose type does not match, makes the lookup fail and
     * report the quoted field or method description. The binding is never left half-wired without
     * notice.
     */
    public DoctorSignOneActivity_ViewBinding(final DoctorSignOneActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.user_avatar, "field 'userAvatar' and method 'onViewClicked'");
        target.userAvatar = Utils.castView(view, R.id.user_avatar, "field 'userAvatar'", SimpleDraweeView.class);
        view2131230958 = view;
        // The debouncing listener drops clicks that come too close together. All five listeners
        // call the same onViewClicked, so that method must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
        target.sexMen = Utils.findRequiredViewAsType(source, R.id.sex_men, "field 'sexMen'", RadioButton.class);
        target.sexWomen = Utils.findRequiredViewAsType(source, R.id.sex_women, "field 'sexWomen'", RadioButton.class);
        target.sexRg = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'sexRg'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.user_address, "field 'userAddress' and method 'onViewClicked'");
        target.userAddress = Utils.castView(view, R.id.user_address, "field 'userAddress'", TextView.class);
        view2131231957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_certificate, "field 'userCertificate' and method 'onViewClicked'");
        target.userCertificate = Utils.castView(view, R.id.user_certificate, "field 'userCertificate'", TextView.class);
        view2131232012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_department, "field 'userDepartment' and method 'onViewClicked'");
        target.userDepartment = Utils.castView(view, R.id.user_department, "field 'userDepartment'", TextView.class);
        view2131231852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userHospital = Utils.findRequiredViewAsType(source, R.id.user_hospital, "field 'userHospital'", EditText.class);
        // The next button is bound only for clicks. No activity field receives it, which is why it
        // has no matching line in unbind.
        view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
        view2131231711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DoctorSignOneActivity target = this.target;
        // Clearing target right after this check makes a second unbind call fail here rather than
        // touch fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userAvatar = null;
        target.userName = null;
        target.sexMen = null;
        target.sexWomen = null;
        target.sexRg = null;
        target.userAddress = null;
        target.userCertificate = null;
        target.userDepartment = null;
        target.userHospital = null;

        // Each listener is detached before its reference is dropped, so the view stops calling
        // back into the activity it no longer belongs to.
        view2131230958.setOnClickListener(null);
        view2131230958 = null;
        view2131231957.setOnClickListener(null);
        view2131231957 = null;
        view2131232012.setOnClickListener(null);
        view2131232012 = null;
        view2131231852.setOnClickListener(null);
        view2131231852 = null;
        view2131231711.setOnClickListener(null);
        view2131231711 = null;
    }
}
