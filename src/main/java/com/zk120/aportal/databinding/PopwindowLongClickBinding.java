/*
 * Gives typed access to the five text buttons of the long-click popup layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks each
 * button up by id in a fixed order and builds the object only when all five exist. No state is
 * kept beyond these references.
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

import com.zk120.aportal.R;

public final class PopwindowLongClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView feedbackBtn;

  @NonNull
  public final TextView noteBtn;

  @NonNull
  public final TextView queryBtn;

  @NonNull
  public final TextView referenceBtn;

  private PopwindowLongClickBinding(@NonNull LinearLayout rootView, @NonNull TextView copyBtn,
      @NonNull TextView feedbackBtn, @NonNull TextView noteBtn, @NonNull TextView queryBtn,
      @NonNull TextView referenceBtn) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.feedbackBtn = feedbackBtn;
    this.noteBtn = noteBtn;
    this.queryBtn = queryBtn;
    this.referenceBtn = referenceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the returned view is the layout's own root and attaching
    // is done by hand. When attachToParent is true, parent must be non-null or addView fails with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.popwindow_long_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowLongClickBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup records its id and breaks out of this labeled block, skipping the return. For
    // example, if copy_btn exists but feedback_btn does not, the message names feedback_btn, the
    // first gap in this order.
    missingId: {
      TextView copyBtn = ViewBindings.findChildViewById(rootView, R.id.copy_btn);
      if (copyBtn == null) {
        id = R.id.copy_btn;
        break missingId;
      }

      TextView feedbackBtn = ViewBindings.findChildViewById(rootView, R.id.feedback_btn);
      if (feedbackBtn == null) {
        id = R.id.feedback_btn;
        break missingId;
      }

      TextView noteBtn = ViewBindings.findChildViewById(rootView, R.id.note_btn);
      if (noteBtn == null) {
        id = R.id.note_btn;
        break missingId;
      }

      TextView queryBtn = ViewBindings.findChildViewById(rootView, R.id.query_btn);
      if (queryBtn == null) {
        id = R.id.query_btn;
        break missingId;
      }

      TextView referenceBtn = ViewBindings.findChildViewById(rootView, R.id.reference_btn);
      if (referenceBtn == null) {
        id = R.id.reference_btn;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new PopwindowLongClickBinding((LinearLayout) rootView, copyBtn, feedbackBtn, noteBtn,
          queryBtn, referenceBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
