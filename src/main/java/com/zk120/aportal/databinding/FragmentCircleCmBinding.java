/*
 * Binds the four child views of the fragment_circle_cm layout under a LinearLayout root: a
 * ViewPager, a TextView, a plain View and a TabLayout. inflate builds the tree and passes it to
 * bind. bind looks up each id in field order, throws a NullPointerException naming the first it
 * cannot find, and otherwise returns an instance with every field set.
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

public final class FragmentCircleCmBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentViewpager;

  @NonNull
  public final TextView sortBtn;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabBar;

  private FragmentCircleCmBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentViewpager, @NonNull TextView sortBtn, @NonNull View statusBar,
      @NonNull TabLayout tabBar) {
    this.rootView = rootView;
    this.fragmentViewpager = fragmentViewpager;
    this.sortBtn = sortBtn;
    this.statusBar = statusBar;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleCmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false ensures inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_circle_cm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleCmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup; a missing fragment_viewpager leaves id there and is
      // what the message names.
      id = R.id.fragment_viewpager;
      ViewPager fragmentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewpager == null) {
        break missingId;
      }

      id = R.id.sort_btn;
      TextView sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under status_bar passes; only its absence fails.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Final lookup; the constructor runs only after this succeeds.
      id = R.id.tab_bar;
      TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // Cast to LinearLayout after all four views are found.
      return new FragmentCircleCmBinding((LinearLayout) rootView, fragmentViewpager, sortBtn,
          statusBar, tabBar);
    }
    // The message carries the resource name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
