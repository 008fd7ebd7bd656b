/*
 * Wraps the root of R.layout.fragment_search_multiple, which is itself a SmartRefreshLayout
 * holding a RecyclerView. Both inflate overloads build the tree and pass it to bind. bind finds
 * the list among the root's descendants and returns a binding in which rootView and
 * mSmartRefreshLayout are the same object.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public final class FragmentSearchMultipleBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same instance as rootView, exposed under its own name, so refresh settings made through either
   * reference affect the one view.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private FragmentSearchMultipleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent only supplies layout params here; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMultipleBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout; only the list is looked up as a child.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      // The lookup skips rootView itself and searches only its descendants, so the list must sit
      // below the refresh layout.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root needs no lookup, but this cast and the one below throw ClassCastException when
      // rootView is not a SmartRefreshLayout.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentSearchMultipleBinding((SmartRefreshLayout) rootView, mRecyclerView,
          mSmartRefreshLayout);
    }
    // If the list is missing, id still holds R.id.mRecyclerView, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
