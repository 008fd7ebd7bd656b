/*
 * Binds the item_disease_label layout: a FrameLayout root holding one text view, textViewContent.
 * With a single lookup, bind needs no labeled block. It checks that one view directly and throws a
 * NullPointerException naming textViewContent when it is missing.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemDiseaseLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewContent;

  private ItemDiseaseLabelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textViewContent) {
    this.rootView = rootView;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiseaseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiseaseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_disease_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiseaseLabelBinding bind(@NonNull View rootView) {
    // The search covers only rootView's descendants, so a root FrameLayout that itself carries
    // this id would not count as found.
    TextView textViewContent = ViewBindings.findChildViewById(rootView, R.id.textViewContent);
    if (textViewContent == null) {
      // The id is written out directly, as it is the only lookup. The message therefore always
      // names textViewContent.
      String missingId = rootView.getResources().getResourceName(R.id.textViewContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with a ClassCastException if the layout's root is not a FrameLayout.
    return new ItemDiseaseLabelBinding((FrameLayout) rootView, textViewContent);
  }
}
