/*
 * Wraps the item_text_left layout, whose root is a single TextView. It exposes that same view
 * twice: through getRoot and through the public text field.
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

public final class ItemTextLeftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; bind assigns one view to both.
   */
  @NonNull
  public final TextView text;

  private ItemTextLeftBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so root is the text view
    // itself.
    View root = inflater.inflate(R.layout.item_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextLeftBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast, so a null root gives a message naming rootView instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so no child lookup is made; a non-TextView root fails at this
    // cast.
    TextView text = (TextView) rootView;

    return new ItemTextLeftBinding((TextView) rootView, text);
  }
}
