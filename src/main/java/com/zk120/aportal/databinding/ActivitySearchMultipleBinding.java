/*
 * Binds the activity_search_multiple layout, rooted at a LinearLayout, to three required children:
 * a ViewPager, a TextView and a TabLayout. inflate builds the tree and passes its root to bind,
 * which fetches fragment_viewpager, searchid and tab_bar in that order. If any of them is missing,
 * bind throws naming the first one it could not find.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zk120.aportal.R;

public final class ActivitySearchMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentViewpager;

  @NonNull
  public final TextView searchid;

  @NonNull
  public final TabLayout tabBar;

  private ActivitySearchMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentViewpager, @NonNull TextView searchid, @NonNull TabLayout tabBar) {
    this.rootView = rootView;
    this.fragmentViewpager = fragmentViewpager;
    this.searchid = searchid;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so that bind gets the layout root rather than parent; attaching is
    // done by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMultipleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If fragment_viewpager is present but searchid and tab_bar are both absent, id holds searchid
    // at the break, so the message names searchid.
    missingId: {
      id = R.id.fragment_viewpager;
      ViewPager fragmentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewpager == null) {
        break missingId;
      }

      id = R.id.searchid;
      TextView searchid = ViewBindings.findChildViewById(rootView, id);
      if (searchid == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivitySearchMultipleBinding((LinearLayout) rootView, fragmentViewpager, searchid,
          tabBar);
    }
    // The numeric id is expanded to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
