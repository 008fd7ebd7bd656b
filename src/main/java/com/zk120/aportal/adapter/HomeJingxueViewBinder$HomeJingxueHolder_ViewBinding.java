/*
 * Looks up the eight views of a jingxue row by resource id and stores each in the matching field
 * of the HomeJingxueHolder. The constructor runs when the holder calls ButterKnife.bind, so the
 * fields are filled before any bind code reads them. unbind clears the same fields and can run
 * only once per binding.
 */
package com.zk120.aportal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public class HomeJingxueViewBinder$HomeJingxueHolder_ViewBinding implements Unbinder {
  private HomeJingxueViewBinder.HomeJingxueHolder target;

  /**
   * Each lookup requires a view with that id and type under source, and the quoted field name is
   * used in the error raised when one is missing.
   */
  public HomeJingxueViewBinder$HomeJingxueHolder_ViewBinding(
      HomeJingxueViewBinder.HomeJingxueHolder target, View source) {
    this.target = target;

    target.jingxueName = Utils.findRequiredViewAsType(source, R.id.jingxue_name, "field 'jingxueName'", TextView.class);
    target.jingxueDes = Utils.findRequiredViewAsType(source, R.id.jingxue_des, "field 'jingxueDes'", TextView.class);
    target.jingxueImg = Utils.findRequiredViewAsType(source, R.id.jingxue_img, "field 'jingxueImg'", SimpleDraweeView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.favorBtn = Utils.findRequiredViewAsType(source, R.id.favor_btn, "field 'favorBtn'", ImageView.class);
    target.favorCount = Utils.findRequiredViewAsType(source, R.id.favor_count, "field 'favorCount'", TextView.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'likeBtn'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second unbind call hits the
    // null check and throws instead of clearing the views again.
    HomeJingxueViewBinder.HomeJingxueHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jingxueName = null;
    target.jingxueDes = null;
    target.jingxueImg = null;
    target.label = null;
    target.favorBtn = null;
    target.favorCount = null;
    target.likeBtn = null;
    target.likeCount = null;
  }
}
