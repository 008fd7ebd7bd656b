/*
 * Binds the activity_prescription layout, whose LinearLayout root holds a ViewPager and a
 * TabLayout. inflate creates the tree, and bind finds fragment_viewpager and then tab_bar. The
 * binding is built only when both exist; otherwise a NullPointerException names the first missing
 * id.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zk120.aportal.R;

public final class ActivityPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before tabBar, so if both views are missing, the error names fragment_viewpager.
   */
  @NonNull
  public final ViewPager fragmentViewpager;

  @NonNull
  public final TabLayout tabBar;

  private ActivityPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentViewpager, @NonNull TabLayout tabBar) {
    this.rootView = rootView;
    this.fragmentViewpager = fragmentViewpager;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.fragment_viewpager;
      ViewPager fragmentViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewpager == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as the fields. Both are non-null here
      // because each null check above has already passed.
      return new ActivityPrescriptionBinding((LinearLayout) rootView, fragmentViewpager, tabBar);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
