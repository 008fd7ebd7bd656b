/*
 * Binds the notice editor, its remaining-character label and the monthly quota label into
 * DoctorNoticeEditActivity by id, and clears them on unbind. The activity binds with its header
 * view as the source, which uses the two-argument constructor, so these ids must exist in that
 * header layout. A missing id throws at binding.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class DoctorNoticeEditActivity_ViewBinding implements Unbinder {
  private DoctorNoticeEditActivity target;

  public DoctorNoticeEditActivity_ViewBinding(DoctorNoticeEditActivity target) {
    // The one-argument form searches the whole window rather than a given view.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorNoticeEditActivity_ViewBinding(DoctorNoticeEditActivity target, View source) {
    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.remainsText = Utils.findRequiredViewAsType(source, R.id.remains_text, "field 'remainsText'", TextView.class);
    target.noticeRemainsCount = Utils.findRequiredViewAsType(source, R.id.notice_remains_count, "field 'noticeRemainsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorNoticeEditActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.remainsText = null;
    target.noticeRemainsCount = null;
  }
}
