/*
 * Binds popwindow_course_book_volume, a FrameLayout containing two RecyclerViews,
 * mRecyclerViewDetail and mRecyclerViewVolume. bind finds the detail list first and then the
 * volume list, and builds the holder only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class PopwindowCourseBookVolumeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerViewDetail;

  @NonNull
  public final RecyclerView mRecyclerViewVolume;

  /**
   * The parameter order is detail, then volume, matching the lookup order in bind; swapping the
   * arguments would still compile, since both are RecyclerViews, but would wire up the wrong
   * lists.
   */
  private PopwindowCourseBookVolumeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRecyclerViewDetail, @NonNull RecyclerView mRecyclerViewVolume) {
    this.rootView = rootView;
    this.mRecyclerViewDetail = mRecyclerViewDetail;
    this.mRecyclerViewVolume = mRecyclerViewVolume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCourseBookVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCourseBookVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false lets the method return the FrameLayout root and add it to parent as a
    // separate step.
    View root = inflater.inflate(R.layout.popwindow_course_book_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCourseBookVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mRecyclerViewDetail;
      RecyclerView mRecyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewDetail == null) {
        break missingId;
      }

      // If both lists are missing, only mRecyclerViewDetail is reported, since the block breaks at
      // the first failure.
      id = R.id.mRecyclerViewVolume;
      RecyclerView mRecyclerViewVolume = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewVolume == null) {
        break missingId;
      }

      return new PopwindowCourseBookVolumeBinding((FrameLayout) rootView, mRecyclerViewDetail,
          mRecyclerViewVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
