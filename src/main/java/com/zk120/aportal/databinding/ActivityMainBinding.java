/*
 * Wraps the activity_main layout in an object holding its root LinearLayout, a FrameLayout and a
 * MyFragmentTabHost. inflate inflates the layout and hands it to bind. bind finds both ids in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;
import com.zk120.aportal.views.MyFragmentTabHost;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout realTabContent;

  @NonNull
  public final MyFragmentTabHost tabHost;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout realTabContent, @NonNull MyFragmentTabHost tabHost) {
    this.rootView = rootView;
    this.realTabContent = realTabContent;
    this.tabHost = tabHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.real_tab_content;
      FrameLayout realTabContent = ViewBindings.findChildViewById(rootView, id);
      if (realTabContent == null) {
        break missingId;
      }

      // If real_tab_content was absent, the break above has already happened and this lookup never
      // runs.
      id = R.id.tab_host;
      // The local's type makes the lookup cast to MyFragmentTabHost, so the view under tab_host
      // must be of that class.
      MyFragmentTabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws.
      return new ActivityMainBinding((LinearLayout) rootView, realTabContent, tabHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
