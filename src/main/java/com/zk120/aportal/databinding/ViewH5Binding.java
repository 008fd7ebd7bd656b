/*
 * Binds the view_h5 layout, whose RelativeLayout root holds a MyWebView, a ProgressBar, a loading
 * FrameLayout, an empty-state LinearLayout and a retry TextView. inflate creates the tree and
 * passes the root to bind. bind finds each of the five views under the root and breaks out at the
 * first absent ID, throwing a NullPointerException that names it. Otherwise it constructs the
 * binding with all five.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;
import com.zk120.aportal.views.MyWebView;

public final class ViewH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ProgressBar pbH5;

  /**
   * The state_loading ID is a FrameLayout in this layout but a ProgressBar in view_statelayout.
   * Each binding types it from its own layout, and each lookup is scoped to its own root.
   */
  @NonNull
  public final FrameLayout stateLoading;

  @NonNull
  public final MyWebView wvH5;

  private ViewH5Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnRetry,
      @NonNull LinearLayout emptyView, @NonNull ProgressBar pbH5,
      @NonNull FrameLayout stateLoading, @NonNull MyWebView wvH5) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.emptyView = emptyView;
    this.pbH5 = pbH5;
    this.stateLoading = stateLoading;
    this.wvH5 = wvH5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached, so with attachToParent true a null parent makes
    // addView below throw.
    View root = inflater.inflate(R.layout.view_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_Retry;
      // The generic lookup casts to TextView on assignment, so a btn_Retry view of another class
      // throws ClassCastException rather than the missing-ID error.
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pb_h5;
      ProgressBar pbH5 = ViewBindings.findChildViewById(rootView, id);
      if (pbH5 == null) {
        break missingId;
      }

      id = R.id.state_loading;
      FrameLayout stateLoading = ViewBindings.findChildViewById(rootView, id);
      if (stateLoading == null) {
        break missingId;
      }

      id = R.id.wv_h5;
      // The view found must be a MyWebView, or this assignment throws ClassCastException.
      MyWebView wvH5 = ViewBindings.findChildViewById(rootView, id);
      if (wvH5 == null) {
        break missingId;
      }

      return new ViewH5Binding((RelativeLayout) rootView, btnRetry, emptyView, pbH5, stateLoading,
          wvH5);
    }
    // Only reachable through a break, so id is the first ID not found in the lookup order
    // btn_Retry, emptyView, pb_h5, state_loading, wv_h5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
