/*
 * Gives typed access to the item_provider_tag layout, whose root is the TextView itself. bind does
 * no id lookup; it casts the root and stores it as both the root and providerDes.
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

public final class ItemProviderTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView providerDes;

  private ItemProviderTagBinding(@NonNull TextView rootView, @NonNull TextView providerDes) {
    this.rootView = rootView;
    this.providerDes = providerDes;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_provider_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderTagBinding bind(@NonNull View rootView) {
    // No lookup can fail in this method, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // providerDes and getRoot() are the same object, and a root that is not a TextView throws
    // ClassCastException.
    TextView providerDes = (TextView) rootView;

    return new ItemProviderTagBinding((TextView) rootView, providerDes);
  }
}
