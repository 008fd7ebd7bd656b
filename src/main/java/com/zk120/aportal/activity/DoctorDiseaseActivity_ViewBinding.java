/*
 * Looks up DoctorDiseaseActivity's two header views by id under a root view and clears them on
 * unbind. The one-argument constructor uses the window's decor view as root. unbind drops the
 * target first, so a second call throws, and it leaves both fields null, which the activity's
 * callbacks check.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;

public class DoctorDiseaseActivity_ViewBinding implements Unbinder {
  private DoctorDiseaseActivity target;

  public DoctorDiseaseActivity_ViewBinding(DoctorDiseaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorDiseaseActivity_ViewBinding(DoctorDiseaseActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has another type.
    target.diseaseTags = Utils.findRequiredViewAsType(source, R.id.disease_tags, "field 'diseaseTags'", TagFlowLayout.class);
    target.diseaseTagsEmptyTips = Utils.findRequiredViewAsType(source, R.id.disease_tags_empty_tips, "field 'diseaseTagsEmptyTips'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorDiseaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diseaseTags = null;
    target.diseaseTagsEmptyTips = null;
  }
}
