/*
 * ButterKnife binding that looks up the SearchZhishikuView under the root view and stores it in
 * searchView. unbind clears the field and throws if called twice.
 */
package com.zk120.aportal.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zk120.aportal.R;
import com.zk120.aportal.views.SearchZhishikuView;

public class SearchNormalActivity_ViewBinding implements Unbinder {
  private SearchNormalActivity target;

  public SearchNormalActivity_ViewBinding(SearchNormalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchNormalActivity_ViewBinding(SearchNormalActivity target, View source) {
    this.target = target;

    // Throws with this description when the id is missing or the view is not a SearchZhishikuView.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_page, "field 'searchView'", SearchZhishikuView.class);
  }

  @Override
  public void unbind() {
    SearchNormalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
  }
}
