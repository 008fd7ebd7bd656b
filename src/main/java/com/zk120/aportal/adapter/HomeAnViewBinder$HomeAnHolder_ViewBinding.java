/*
 * Connects one HomeAnViewBinder.HomeAnHolder to the views of its item layout by looking each one
 * up by id under `source`, then clears them again on unbind. ButterKnife.bind in the holder's
 * constructor creates this object, so every field is set before onBindViewHolder reads it.
 */
package com.zk120.aportal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class HomeAnViewBinder$HomeAnHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; it is set to null on unbind, which is how a second unbind call
   * is detected.
   */
  private HomeAnViewBinder.HomeAnHolder target;

  @UiThread
  public HomeAnViewBinder$HomeAnHolder_ViewBinding(HomeAnViewBinder.HomeAnHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is not of the given class, so a layout lacking one of these ids fails when the holder
    // is created.
    target.anName = Utils.findRequiredViewAsType(source, R.id.an_name, "field 'anName'", TextView.class);
    target.anZhenghou = Utils.findRequiredViewAsType(source, R.id.an_zhenghou, "field 'anZhenghou'", TextView.class);
    target.anSource = Utils.findRequiredViewAsType(source, R.id.an_source, "field 'anSource'", TextView.class);
    target.favorBtn = Utils.findRequiredViewAsType(source, R.id.favor_btn, "field 'favorBtn'", ImageView.class);
    target.favorCount = Utils.findRequiredViewAsType(source, R.id.favor_count, "field 'favorCount'", TextView.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'likeBtn'", ImageView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.like_count, "field 'likeCount'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAnViewBinder.HomeAnHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.anName = null;
    target.anZhenghou = null;
    target.anSource = null;
    target.favorBtn = null;
    target.favorCount = null;
    target.likeBtn = null;
    target.likeCount = null;
    target.label = null;
  }
}
