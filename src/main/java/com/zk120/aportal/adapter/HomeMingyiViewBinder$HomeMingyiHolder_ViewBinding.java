/*
 * Looks up the eight views of a mingyi row by resource id and assigns them to the
 * HomeMingyiHolder's fields. It runs when the holder calls ButterKnife.bind, which fills the
 * fields before onBindViewHolder uses them. unbind releases the same references and may be called
 * only once.
 */
package com.zk120.aportal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public class HomeMingyiViewBinder$HomeMingyiHolder_ViewBinding implements Unbinder {
  private HomeMingyiViewBinder.HomeMingyiHolder target;

  /**
   * Every lookup requires the view to exist under source with the given type, and the quoted field
   * name identifies it in the error raised otherwise.
   */
  public HomeMingyiViewBinder$HomeMingyiHolder_ViewBinding(
      HomeMingyiViewBinder.HomeMingyiHolder target, View source) {
    this.target = target;

    target.mingyiName = Utils.findRequiredViewAsType(source, R.id.mingyi_name, "field 'mingyiName'", TextView.class);
    target.mingyiDes = Utils.findRequiredViewAsType(source, R.id.mingyi_des, "field 'mingyiDes'", TextView.class);
    target.mingyiImg = Utils.findRequiredViewAsType(source, R.id.mingyi_img, "field 'mingyiImg'", SimpleDraweeView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.favorBtn = Utils.findRequiredViewAsType(source, R.id.favor_btn, "field 'favorBtn'", ImageView.class);
    target.favorCount = Utils.findRequiredViewAsType(source, R.id.favor_count, "field 'favorCount'", TextView.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'likeBtn'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing the fields makes a repeated unbind throw at the check
    // instead of running twice.
    HomeMingyiViewBinder.HomeMingyiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mingyiName = null;
    target.mingyiDes = null;
    target.mingyiImg = null;
    target.label = null;
    target.favorBtn = null;
    target.favorCount = null;
    target.likeBtn = null;
    target.likeCount = null;
  }
}
