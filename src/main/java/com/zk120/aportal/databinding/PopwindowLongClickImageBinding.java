/*
 * Binds the image variant of the long-click popup, which has only a feedback button and a note
 * button under a LinearLayout root. inflate builds the tree and hands it to bind, which checks
 * feedback_btn first and then note_btn, returning the wrapper only when both are present.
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

public final class PopwindowLongClickImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackBtn;

  @NonNull
  public final TextView noteBtn;

  private PopwindowLongClickImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackBtn, @NonNull TextView noteBtn) {
    this.rootView = rootView;
    this.feedbackBtn = feedbackBtn;
    this.noteBtn = noteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowLongClickImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowLongClickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_long_click_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowLongClickImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps to the error below with the id of the first missing
    // button; if both are present, control reaches the return.
    missingId: {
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

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new PopwindowLongClickImageBinding((LinearLayout) rootView, feedbackBtn, noteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
