/*
 * Binds item_home_menu, whose root is one TextView. The binding exposes it through getRoot and as
 * menuBtn3, the same object under two names. bind only checks for a null root and casts it; there
 * are no child lookups.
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

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView menuBtn3;

  private ItemHomeMenuBinding(@NonNull TextView rootView, @NonNull TextView menuBtn3) {
    this.rootView = rootView;
    this.menuBtn3 = menuBtn3;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call is made because menuBtn3 is the root view. A root that is not a
    // TextView fails this cast with ClassCastException.
    TextView menuBtn3 = (TextView) rootView;

    return new ItemHomeMenuBinding((TextView) rootView, menuBtn3);
  }
}
