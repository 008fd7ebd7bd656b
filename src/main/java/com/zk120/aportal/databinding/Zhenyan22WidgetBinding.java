/*
 * Binds the zhenyan22_widget layout: a RelativeLayout root holding an ImageView with the ID root,
 * a LinearLayout and two TextViews. inflate creates the tree and hands the root to bind. bind
 * finds all four views under the root in order and only then constructs the binding. Otherwise it
 * throws a NullPointerException with the resource name of the first one missing.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class Zhenyan22WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name, this is a child ImageView found by the ID root, not the layout root; getRoot
   * returns the separate RelativeLayout in rootView.
   */
  @NonNull
  public final ImageView root;

  @NonNull
  public final LinearLayout zhenyanBtn;

  @NonNull
  public final TextView zhenyanContent;

  @NonNull
  public final TextView zhenyanName;

  private Zhenyan22WidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView root,
      @NonNull LinearLayout zhenyanBtn, @NonNull TextView zhenyanContent,
      @NonNull TextView zhenyanName) {
    this.rootView = rootView;
    this.root = root;
    this.zhenyanBtn = zhenyanBtn;
    this.zhenyanContent = zhenyanContent;
    this.zhenyanName = zhenyanName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Zhenyan22WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Zhenyan22WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated RelativeLayout, unrelated to the root field, which bind
    // fills from a child lookup.
    View root = inflater.inflate(R.layout.zhenyan22_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Zhenyan22WidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root;
      // The lookup searches below rootView only, so this matches a descendant with the ID root and
      // never the root view itself.
      ImageView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.zhenyan_btn;
      LinearLayout zhenyanBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhenyanBtn == null) {
        break missingId;
      }

      id = R.id.zhenyan_content;
      TextView zhenyanContent = ViewBindings.findChildViewById(rootView, id);
      if (zhenyanContent == null) {
        break missingId;
      }

      id = R.id.zhenyan_name;
      TextView zhenyanName = ViewBindings.findChildViewById(rootView, id);
      if (zhenyanName == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all four lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new Zhenyan22WidgetBinding((RelativeLayout) rootView, root, zhenyanBtn, zhenyanContent,
          zhenyanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
