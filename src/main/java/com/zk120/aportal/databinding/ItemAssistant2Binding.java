/*
 * Binds the item_assistant_2 layout, which is just one TextView. bind checks and casts the root,
 * then stores it as both the root and the name field.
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

public final class ItemAssistant2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This field holds the root view itself, so it needs no lookup.
   */
  @NonNull
  public final TextView name;

  private ItemAssistant2Binding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistant2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistant2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView below needs a non-null parent; otherwise the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_assistant_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistant2Binding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so the root is checked explicitly before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView.
    TextView name = (TextView) rootView;

    return new ItemAssistant2Binding((TextView) rootView, name);
  }
}
