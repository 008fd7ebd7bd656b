/*
 * Binds the editor and the remaining-character label of DoctorInfoEditActivity by id through
 * ButterKnife, and clears both on unbind. A missing id makes the constructor throw, and a second
 * unbind throws because target is already null.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class DoctorInfoEditActivity_ViewBinding implements Unbinder {
  private DoctorInfoEditActivity target;

  public DoctorInfoEditActivity_ViewBinding(DoctorInfoEditActivity target) {
    // Looks up both ids from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorInfoEditActivity_ViewBinding(DoctorInfoEditActivity target, View source) {
    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.remainsText = Utils.findRequiredViewAsType(source, R.id.remains_text, "field 'remainsText'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorInfoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.remainsText = null;
  }
}
