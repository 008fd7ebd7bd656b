/*
 * Binds the activity_doctor_notice_edit layout: a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. Both inflate overloads end in bind, which finds each view by id and throws if
 * one is absent, so the fields are non-null after construction.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

public final class ActivityDoctorNoticeEditBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Final fields mean a binding always points at the views of the one tree it was bound to; a
   * re-inflated layout needs a new binding.
   */
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private ActivityDoctorNoticeEditBinding(LinearLayout rootView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_notice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorNoticeEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Lookup order is recyclerView then refreshLayout; if only refreshLayout is missing, the first
    // lookup succeeds and id has already moved to the refreshLayout id when the break happens, so
    // that name appears in the message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityDoctorNoticeEditBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    // getResourceName converts the int id into its readable resource name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
