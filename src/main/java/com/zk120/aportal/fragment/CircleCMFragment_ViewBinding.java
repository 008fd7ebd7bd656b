/*
 * Binds CircleCMFragment's tab bar, pager and sort button from the inflated layout, and routes
 * sort button clicks to onViewClicked. unbind clears all three fields and the listener, and throws
 * if it is called twice.
 */
package com.zk120.aportal.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zk120.aportal.R;

public class CircleCMFragment_ViewBinding implements Unbinder {
  private CircleCMFragment target;

  private View view2131232108;

  public CircleCMFragment_ViewBinding(CircleCMFragment target, View source) {
    this.target = target;

    View view;
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", TabLayout.class);
    target.fragmentViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_viewpager, "field 'fragmentViewpager'", ViewPager.class);
    // The sort button is looked up once and used both as the source of clicks and, after a checked
    // cast to TextView, as the sort_btn field.
    view = Utils.findRequiredView(source, R.id.sort_btn, "field 'sort_btn' and method 'onViewClicked'");
    target.sort_btn = Utils.castView(view, R.id.sort_btn, "field 'sort_btn'", TextView.class);
    view2131232108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CircleCMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBar = null;
    target.fragmentViewpager = null;
    target.sort_btn = null;

    // The listener captures target, so removing it stops the view from keeping the fragment
    // reachable.
    view2131232108.setOnClickListener(null);
    view2131232108 = null;
  }
}
