/*
 * Wraps a layout whose root is a LinearLayout and which must contain one child container with id
 * top_4. Callers inflate through an overload or call bind on an existing tree; bind fails fast
 * with an exception naming the id when that child is absent.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

/**
 * Only top_4 is required here; any other children of the layout are not referenced.
 */
public final class ItemZhishikuTopSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout top4;

  private ItemZhishikuTopSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout top4) {
    this.rootView = rootView;
    this.top4 = top4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhishikuTopSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhishikuTopSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachment is done separately below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_zhishiku_top_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhishikuTopSkeletonBinding bind(@NonNull View rootView) {
    // With one required child there is no labeled block; the missing-id check and throw sit
    // inline.
    int id = R.id.top_4;
    LinearLayout top4 = ViewBindings.findChildViewById(rootView, id);
    if (top4 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, so a differently typed root throws ClassCastException even
    // when top_4 exists.
    return new ItemZhishikuTopSkeletonBinding((LinearLayout) rootView, top4);
  }
}
