/*
 * Connects one HomeBencaoViewBinder.HomeBencaoHolder to the views of its item layout by looking
 * each one up by id under `source`, then clears them again on unbind. ButterKnife.bind in the
 * holder's constructor creates this object, so every field is set before onBindViewHolder reads
 * it.
 */
package com.zk120.aportal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public class HomeBencaoViewBinder$HomeBencaoHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; it is null after unbind, which makes a second unbind throw.
   */
  private HomeBencaoViewBinder.HomeBencaoHolder target;

  @UiThread
  public HomeBencaoViewBinder$HomeBencaoHolder_ViewBinding(
      HomeBencaoViewBinder.HomeBencaoHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another class. bencaoImg must be a SimpleDraweeView, not a plain ImageView.
    target.bencaoName = Utils.findRequiredViewAsType(source, R.id.bencao_name, "field 'bencaoName'", TextView.class);
    target.bencaoDes = Utils.findRequiredViewAsType(source, R.id.bencao_des, "field 'bencaoDes'", TextView.class);
    target.bencaoImg = Utils.findRequiredViewAsType(source, R.id.bencao_img, "field 'bencaoImg'", SimpleDraweeView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.favorBtn = Utils.findRequiredViewAsType(source, R.id.favor_btn, "field 'favorBtn'", ImageView.class);
    target.favorCount = Utils.findRequiredViewAsType(source, R.id.favor_count, "field 'favorCount'", TextView.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'likeBtn'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBencaoViewBinder.HomeBencaoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.bencaoName = null;
    target.bencaoDes = null;
    target.bencaoImg = null;
    target.label = null;
    target.favorBtn = null;
    target.favorCount = null;
    target.likeBtn = null;
    target.likeCount = null;
  }
}
