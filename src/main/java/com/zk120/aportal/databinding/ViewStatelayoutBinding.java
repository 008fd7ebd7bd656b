/*
 * Binds the view_statelayout layout: a FrameLayout root holding an empty-state ImageView, an error
 * TextView and a loading ProgressBar. inflate builds the tree and hands the root to bind. bind
 * requires all three views under the root and constructs the binding only when each is found;
 * otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ViewStatelayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView stateEmpty;

  @NonNull
  public final TextView stateError;

  /**
   * Typed as ProgressBar here, although the same state_loading ID is a FrameLayout in view_h5; the
   * type follows this layout only.
   */
  @NonNull
  public final ProgressBar stateLoading;

  private ViewStatelayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView stateEmpty,
      @NonNull TextView stateError, @NonNull ProgressBar stateLoading) {
    this.rootView = rootView;
    this.stateEmpty = stateEmpty;
    this.stateError = stateError;
    this.stateLoading = stateLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_statelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatelayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run state_empty, state_error, state_loading. A root missing both state_error and
    // state_loading reports state_error, because the break leaves id at the first failure.
    missingId: {
      id = R.id.state_empty;
      ImageView stateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stateEmpty == null) {
        break missingId;
      }

      id = R.id.state_error;
      TextView stateError = ViewBindings.findChildViewById(rootView, id);
      if (stateError == null) {
        break missingId;
      }

      id = R.id.state_loading;
      ProgressBar stateLoading = ViewBindings.findChildViewById(rootView, id);
      if (stateLoading == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after the three lookups, so a wrong root type surfaces
      // here as ClassCastException.
      return new ViewStatelayoutBinding((FrameLayout) rootView, stateEmpty, stateError,
          stateLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
