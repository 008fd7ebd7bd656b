/*
 * Binds item_empty_data, a RelativeLayout root with a TextView, an ImageView and a second
 * TextView, which bind looks up by id in that order. The root view is also exposed a second time
 * as the public field parent, so callers reach the same object through getRoot or that field. Each
 * inflate overload inflates without attaching, adds to the given parent on request and delegates
 * to bind. bind throws with the resource name of the first id it cannot find.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemEmptyDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyBtn;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTxt;

  /**
   * Holds the same object as rootView; it is the layout root, not a separate child view.
   */
  @NonNull
  public final RelativeLayout parent;

  private ItemEmptyDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyBtn,
      @NonNull ImageView emptyImage, @NonNull TextView emptyTxt,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyImage = emptyImage;
    this.emptyTxt = emptyTxt;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_data, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.empty_btn;
      TextView emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      // No lookup is needed here because parent is the layout root itself. The cast throws
      // ClassCastException if that root is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new ItemEmptyDataBinding((RelativeLayout) rootView, emptyBtn, emptyImage, emptyTxt,
          parent);
    }
    // Example: if empty_btn and empty_image are found but empty_txt is not, id still equals
    // R.id.empty_txt here, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
