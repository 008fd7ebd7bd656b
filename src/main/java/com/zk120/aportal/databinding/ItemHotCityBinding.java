/*
 * Binds item_hot_city, a layout made of a single TextView root; textViewContent and getRoot return
 * the same view. The inflate overloads inflate without attaching, add to the parent only on
 * request, and pass the result to bind, which checks for null and casts.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zk120.aportal.R;

public final class ItemHotCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewContent;

  private ItemHotCityBinding(@NonNull TextView rootView, @NonNull TextView textViewContent) {
    this.rootView = rootView;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still gives the root layout params from it, even though attaching is
    // deferred. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root itself, not a child lookup, so the cast throws if the layout root is not a
    // TextView.
    TextView textViewContent = (TextView) rootView;

    return new ItemHotCityBinding((TextView) rootView, textViewContent);
  }
}
