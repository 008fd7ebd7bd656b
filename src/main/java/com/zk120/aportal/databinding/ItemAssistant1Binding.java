/*
 * Binds the item_assistant_1 layout, whose root is a single TextView. bind needs no lookup, and
 * both the root and the name field point at that one view.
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

public final class ItemAssistant1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same TextView as the root, exposed under the name field.
   */
  @NonNull
  public final TextView name;

  private ItemAssistant1Binding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistant1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistant1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_assistant_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistant1Binding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView name = (TextView) rootView;

    return new ItemAssistant1Binding((TextView) rootView, name);
  }
}
