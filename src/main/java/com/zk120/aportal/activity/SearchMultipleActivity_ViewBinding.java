/*
 * ButterKnife binding for SearchMultipleActivity. The constructor finds the three views under the
 * given root, stores them in the activity's fields and routes clicks on the keyword text to
 * onViewClicked. unbind undoes all of this and may run only once.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zk120.aportal.R;

public class SearchMultipleActivity_ViewBinding implements Unbinder {
  private SearchMultipleActivity target;

  private View searchIdView;

  public SearchMultipleActivity_ViewBinding(SearchMultipleActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMultipleActivity_ViewBinding(SearchMultipleActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.searchid, "field 'searchView' and method 'onViewClicked'");
    target.searchView = Utils.castView(view, R.id.searchid, "field 'searchView'", TextView.class);
    searchIdView = view;
    // The debouncing listener drops a repeated tap that arrives before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", TabLayout.class);
    target.fragmentViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_viewpager, "field 'fragmentViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchMultipleActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.tabBar = null;
    target.fragmentViewpager = null;

    searchIdView.setOnClickListener(null);
    searchIdView = null;
  }
}
