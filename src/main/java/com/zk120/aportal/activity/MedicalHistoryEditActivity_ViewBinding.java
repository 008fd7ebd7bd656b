/*
 * Binds MedicalHistoryEditActivity's form. The constructor finds the name, sex, birthday, phone,
 * height and weight views and the two description views by id and stores them in the activity. It
 * routes clicks on the birthday field and the OK button to the activity's onViewClicked. The two
 * click views are held here so unbind can remove their listeners. unbind nulls all bound fields
 * and may run once only.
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

import com.zk120.aportal.R;

public class MedicalHistoryEditActivity_ViewBinding implements Unbinder {
    private MedicalHistoryEditActivity target;
    private View userBirthdayClickView;
    private View okBtnClickView;

    /**
     * Searches the whole window's decor view for the ids.
     */
    public MedicalHistoryEditActivity_ViewBinding(MedicalHistoryEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MedicalHistoryEditActivity_ViewBinding(final MedicalHistoryEditActivity target, View source) {
        this.target = target;

        View view;
        // Any id that is missing from the layout or has the wrong view type makes this throw at
        // binding time, with a message naming the field.
        target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameView'", EditText.class);
        target.sexMen = Utils.findRequiredViewAsType(source, R.id.sex_men, "field 'sexMen'", RadioButton.class);
        target.sexWomen = Utils.findRequiredViewAsType(source, R.id.sex_women, "field 'sexWomen'", RadioButton.class);
        target.sexRg = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'sexRg'", RadioGroup.class);
        // The birthday field is both a bound field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.user_birthday, "field 'userBirthdayView' and method 'onViewClicked'");
        target.userBirthdayView = Utils.castView(view, R.id.user_birthday, "field 'userBirthdayView'", TextView.class);
        userBirthdayClickView = view;
        // Debouncing drops repeated taps that arrive before the first one is handled, so a double
        // tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userPhoneView = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhoneView'", EditText.class);
        target.userHeightView = Utils.findRequiredViewAsType(source, R.id.user_height, "field 'userHeightView'", EditText.class);
        target.userWeightView = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'userWeightView'", EditText.class);
        target.allergyDesView = Utils.findRequiredViewAsType(source, R.id.allergy_des, "field 'allergyDesView'", EditText.class);
        target.anamnesisDesView = Utils.findRequiredViewAsType(source, R.id.anamnesis_des, "field 'anamnesisDesView'", EditText.class);
        // OK has no bound field; it only forwards clicks.
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
        okBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MedicalHistoryEditActivity target = this.target;
        // A second unbind throws instead of acting on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, which its detail-load callback checks
        // before filling the form.
        target.userNameView = null;
        target.sexMen = null;
        target.sexWomen = null;
        target.sexRg = null;
        target.userBirthdayView = null;
        target.userPhoneView = null;
        target.userHeightView = null;
        target.userWeightView = null;
        target.allergyDesView = null;
        target.anamnesisDesView = null;

        // Detaching the listeners drops the references that the anonymous listeners hold to the
        // activity.
        userBirthdayClickView.setOnClickListener(null);
        userBirthdayClickView = null;
        okBtnClickView.setOnClickListener(null);
        okBtnClickView = null;
    }
}
