/*
 * Fills HealthRecordsDetailActivity's seven text view fields from a root view and sets them back
 * to null in unbind. No click handlers are bound. After unbind, the activity's reply callback sees
 * userNameView as null and skips the update.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class HealthRecordsDetailActivity_ViewBinding implements Unbinder {
  private HealthRecordsDetailActivity target;

  @UiThread
  public HealthRecordsDetailActivity_ViewBinding(HealthRecordsDetailActivity target) {
    // The window's decor view serves as the root, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordsDetailActivity_ViewBinding(HealthRecordsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // is not a TextView.
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameView'", TextView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", TextView.class);
    target.userAge = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'userAge'", TextView.class);
    target.userHeightView = Utils.findRequiredViewAsType(source, R.id.user_height, "field 'userHeightView'", TextView.class);
    target.userWeightView = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'userWeightView'", TextView.class);
    target.allergyDesView = Utils.findRequiredViewAsType(source, R.id.allergy_des, "field 'allergyDesView'", TextView.class);
    target.anamnesisDesView = Utils.findRequiredViewAsType(source, R.id.anamnesis_des, "field 'anamnesisDesView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordsDetailActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // userNameView must be cleared here, because it is the field the activity's reply callback
    // checks before writing.
    target.userNameView = null;
    target.userSex = null;
    target.userAge = null;
    target.userHeightView = null;
    target.userWeightView = null;
    target.allergyDesView = null;
    target.anamnesisDesView = null;
  }
}
