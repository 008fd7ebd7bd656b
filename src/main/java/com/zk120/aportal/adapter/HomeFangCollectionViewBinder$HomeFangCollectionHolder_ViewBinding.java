/*
 * Fills the view fields of a HomeFangCollectionHolder from an inflated item view and clears them
 * again. The constructor looks up each id under source with Utils.findRequiredViewAsType, which
 * fails at bind time if an id is absent or its view is not of the expected class, and assigns the
 * result to the matching holder field. unbind drops the holder reference first and then nulls
 * every field, so a second call throws instead of running twice.
 */
package com.zk120.aportal.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class HomeFangCollectionViewBinder$HomeFangCollectionHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled by the constructor; it becomes null once unbind has run, which
   * is how a repeated unbind is detected.
   */
  private HomeFangCollectionViewBinder.HomeFangCollectionHolder target;

  @UiThread
  public HomeFangCollectionViewBinder$HomeFangCollectionHolder_ViewBinding(HomeFangCollectionViewBinder.HomeFangCollectionHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is missing or the view has
    // another class.
    target.fangListName = Utils.findRequiredViewAsType(source, R.id.fang_list_name, "field 'fangListName'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", TextView.class);
    target.fangName1 = Utils.findRequiredViewAsType(source, R.id.fang_name1, "field 'fangName1'", TextView.class);
    target.fangZhuzhi1 = Utils.findRequiredViewAsType(source, R.id.fang_zhuzhi1, "field 'fangZhuzhi1'", TextView.class);
    target.fangSource1 = Utils.findRequiredViewAsType(source, R.id.fang_source1, "field 'fangSource1'", TextView.class);
    target.fangName2 = Utils.findRequiredViewAsType(source, R.id.fang_name2, "field 'fangName2'", TextView.class);
    target.fangZhuzhi2 = Utils.findRequiredViewAsType(source, R.id.fang_zhuzhi2, "field 'fangZhuzhi2'", TextView.class);
    target.fangSource2 = Utils.findRequiredViewAsType(source, R.id.fang_source2, "field 'fangSource2'", TextView.class);
    target.fangName3 = Utils.findRequiredViewAsType(source, R.id.fang_name3, "field 'fangName3'", TextView.class);
    target.fangZhuzhi3 = Utils.findRequiredViewAsType(source, R.id.fang_zhuzhi3, "field 'fangZhuzhi3'", TextView.class);
    target.fangSource3 = Utils.findRequiredViewAsType(source, R.id.fang_source3, "field 'fangSource3'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    // The three row containers must be LinearLayouts in the layout, unlike the TextViews above, or
    // the class check here fails.
    target.fangRl1 = Utils.findRequiredViewAsType(source, R.id.fang_rl_1, "field 'fangRl1'", LinearLayout.class);
    target.fangRl2 = Utils.findRequiredViewAsType(source, R.id.fang_rl_2, "field 'fangRl2'", LinearLayout.class);
    target.fangRl3 = Utils.findRequiredViewAsType(source, R.id.fang_rl_3, "field 'fangRl3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFangCollectionViewBinder.HomeFangCollectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind hit the check above.
    this.target = null;

    target.fangListName = null;
    target.moreBtn = null;
    target.fangName1 = null;
    target.fangZhuzhi1 = null;
    target.fangSource1 = null;
    target.fangName2 = null;
    target.fangZhuzhi2 = null;
    target.fangSource2 = null;
    target.fangName3 = null;
    target.fangZhuzhi3 = null;
    target.fangSource3 = null;
    target.label = null;
    target.fangRl1 = null;
    target.fangRl2 = null;
    target.fangRl3 = null;
  }
}
