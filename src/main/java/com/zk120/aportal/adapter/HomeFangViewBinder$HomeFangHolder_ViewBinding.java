/*
 * Fills the eight view fields of a HomeFangHolder from its item view and clears them on unbind.
 * Each lookup uses Utils.findRequiredViewAsType, which fails when an id is absent or its view has
 * another class; the two buttons are ImageViews and the rest TextViews. unbind nulls the holder
 * reference before the fields, so calling it a second time throws IllegalStateException.
 */
package com.zk120.aportal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class HomeFangViewBinder$HomeFangHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used as the marker that the bindings were already cleared.
   */
  private HomeFangViewBinder.HomeFangHolder target;

  @UiThread
  public HomeFangViewBinder$HomeFangHolder_ViewBinding(HomeFangViewBinder.HomeFangHolder target,
      View source) {
    this.target = target;

    target.fangName = Utils.findRequiredViewAsType(source, R.id.fang_name, "field 'fangName'", TextView.class);
    target.fangSource = Utils.findRequiredViewAsType(source, R.id.fang_source, "field 'fangSource'", TextView.class);
    target.fangZhuzhi = Utils.findRequiredViewAsType(source, R.id.fang_zhuzhi, "field 'fangZhuzhi'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    // favor_btn and like_btn must be ImageViews in the layout, or this class check fails when the
    // holder is created.
    target.favorBtn = Utils.findRequiredViewAsType(source, R.id.favor_btn, "field 'favorBtn'", ImageView.class);
    target.favorCount = Utils.findRequiredViewAsType(source, R.id.favor_count, "field 'favorCount'", TextView.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'likeBtn'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFangViewBinder.HomeFangHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fangName = null;
    target.fangSource = null;
    target.fangZhuzhi = null;
    target.label = null;
    target.favorBtn = null;
    target.favorCount = null;
    target.likeBtn = null;
    target.likeCount = null;
  }
}
