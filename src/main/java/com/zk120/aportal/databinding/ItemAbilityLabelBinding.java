/*
 * Binds R.layout.item_ability_label, whose root is a single TextView, so no child lookups happen
 * and the root and textViewContent are the same view. The inflate overloads build that view and
 * pass it to bind, which is the only caller of the private constructor.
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

public final class ItemAbilityLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewContent;

  private ItemAbilityLabelBinding(@NonNull TextView rootView, @NonNull TextView textViewContent) {
    this.rootView = rootView;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbilityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbilityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ability_label, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbilityLabelBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would reject a null root, because casting null does
    // not throw; the explicit check keeps a null root from producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView, for example when given another
    // layout's root.
    TextView textViewContent = (TextView) rootView;

    return new ItemAbilityLabelBinding((TextView) rootView, textViewContent);
  }
}
