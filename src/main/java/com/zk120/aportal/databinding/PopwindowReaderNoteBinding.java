/*
 * Wraps the reader note popup, whose FrameLayout root contains a BubbleLayout and a RecyclerView.
 * inflate creates the tree, and bind finds the two children by id. If either is absent, bind
 * throws a NullPointerException naming the first one missing.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;
import com.zk120.aportal.views.BubbleLayout;

public final class PopwindowReaderNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BubbleLayout bubbleLayout;

  /**
   * Refers to the very same view as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopwindowReaderNoteBinding(@NonNull FrameLayout rootView,
      @NonNull BubbleLayout bubbleLayout, @NonNull FrameLayout contentView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowReaderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_reader_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowReaderNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the children below rootView, so an id set on the root itself
      // would not satisfy this check.
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, R.id.bubbleLayout);
      if (bubbleLayout == null) {
        id = R.id.bubbleLayout;
        break missingId;
      }

      // No lookup is done for contentView because the root itself serves as it, so this step
      // cannot report a missing id. The cast still throws a ClassCastException if the root is not
      // a FrameLayout.
      FrameLayout contentView = (FrameLayout) rootView;

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      return new PopwindowReaderNoteBinding((FrameLayout) rootView, bubbleLayout, contentView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
