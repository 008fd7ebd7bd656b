/*
 * Binds item_interest, a LinearLayout holding a TextView and a TagFlowLayout from the com.zhy
 * flowlayout library. inflate calls bind, which confirms both children exist before building the
 * instance and otherwise throws, naming the first absent one.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;

public final class ItemInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagsName;

  /**
   * Typed as TagFlowLayout, so the view with ID tagsView must be that class or a subclass; any
   * other type fails with ClassCastException in bind.
   */
  @NonNull
  public final TagFlowLayout tagsView;

  private ItemInterestBinding(@NonNull LinearLayout rootView, @NonNull TextView tagsName,
      @NonNull TagFlowLayout tagsView) {
    this.rootView = rootView;
    this.tagsName = tagsName;
    this.tagsView = tagsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // tagsName is checked before tagsView, so if both are absent the error names tagsName.
      id = R.id.tagsName;
      TextView tagsName = ViewBindings.findChildViewById(rootView, id);
      if (tagsName == null) {
        break missingId;
      }

      id = R.id.tagsView;
      TagFlowLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      return new ItemInterestBinding((LinearLayout) rootView, tagsName, tagsView);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
