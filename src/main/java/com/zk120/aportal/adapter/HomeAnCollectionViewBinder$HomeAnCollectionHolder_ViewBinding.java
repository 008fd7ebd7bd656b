/*
 * Attaches the case-collection holder's view fields to views found by id under the given root, and
 * detaches them again on unbind. Construction fills every field at once. unbind clears them all
 * and may be called only once per instance.
 */
package com.zk120.aportal.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;

public class HomeAnCollectionViewBinder$HomeAnCollectionHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are populated; set to null by unbind.
   */
  private HomeAnCollectionViewBinder.HomeAnCollectionHolder target;

  public HomeAnCollectionViewBinder$HomeAnCollectionHolder_ViewBinding(HomeAnCollectionViewBinder.HomeAnCollectionHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and have the given type. Otherwise it fails with a
    // message naming the field, so a layout missing any of these ids cannot be bound.
    target.anListName = Utils.findRequiredViewAsType(source, R.id.an_list_name, "field 'anListName'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", TextView.class);
    target.anName1 = Utils.findRequiredViewAsType(source, R.id.an_name1, "field 'anName1'", TextView.class);
    target.anZhenghou1 = Utils.findRequiredViewAsType(source, R.id.an_zhenghou1, "field 'anZhenghou1'", TextView.class);
    target.anSource1 = Utils.findRequiredViewAsType(source, R.id.an_source1, "field 'anSource1'", TextView.class);
    target.anRl1 = Utils.findRequiredViewAsType(source, R.id.an_rl_1, "field 'anRl1'", LinearLayout.class);
    target.anName2 = Utils.findRequiredViewAsType(source, R.id.an_name2, "field 'anName2'", TextView.class);
    target.anZhenghou2 = Utils.findRequiredViewAsType(source, R.id.an_zhenghou2, "field 'anZhenghou2'", TextView.class);
    target.anSource2 = Utils.findRequiredViewAsType(source, R.id.an_source2, "field 'anSource2'", TextView.class);
    target.anRl2 = Utils.findRequiredViewAsType(source, R.id.an_rl_2, "field 'anRl2'", LinearLayout.class);
    target.anName3 = Utils.findRequiredViewAsType(source, R.id.an_name3, "field 'anName3'", TextView.class);
    target.anZhenghou3 = Utils.findRequiredViewAsType(source, R.id.an_zhenghou3, "field 'anZhenghou3'", TextView.class);
    target.anSource3 = Utils.findRequiredViewAsType(source, R.id.an_source3, "field 'anSource3'", TextView.class);
    target.anRl3 = Utils.findRequiredViewAsType(source, R.id.an_rl_3, "field 'anRl3'", LinearLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAnCollectionViewBinder.HomeAnCollectionHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the holder is marked unbound even though the
    // fields are nulled afterwards.
    this.target = null;

    // Dropping these references lets the views be released with the holder.
    target.anListName = null;
    target.moreBtn = null;
    target.anName1 = null;
    target.anZhenghou1 = null;
    target.anSource1 = null;
    target.anRl1 = null;
    target.anName2 = null;
    target.anZhenghou2 = null;
    target.anSource2 = null;
    target.anRl2 = null;
    target.anName3 = null;
    target.anZhenghou3 = null;
    target.anSource3 = null;
    target.anRl3 = null;
    target.label = null;
  }
}
