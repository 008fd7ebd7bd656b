/*
 * Binds the activity_bookshelf layout to typed view references. inflate builds the view tree from
 * that resource and hands it to bind, which finds nine required children below the LinearLayout
 * root. The private constructor then stores them in final fields. An instance is tied to the one
 * tree it was built from, and none of its fields is ever reassigned.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;

/**
 * An instance exists only after bind has found every child, so none of the public view fields can
 * be null.
 */
public final class ActivityBookshelfBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allDeleteBtn;

  @NonNull
  public final TextView allSelected;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView deleteBookshelfBtn;

  @NonNull
  public final LinearLayout deleteBookshelfRl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBookshelfBinding(@NonNull LinearLayout rootView, @NonNull TextView allDeleteBtn,
      @NonNull TextView allSelected, @NonNull TextView cancelBtn,
      @NonNull TextView deleteBookshelfBtn, @NonNull LinearLayout deleteBookshelfRl,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView titleBack, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.allDeleteBtn = allDeleteBtn;
    this.allSelected = allSelected;
    this.cancelBtn = cancelBtn;
    this.deleteBookshelfBtn = deleteBookshelfBtn;
    this.deleteBookshelfRl = deleteBookshelfRl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBack = titleBack;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here; a given parent still supplies layout params, and the
    // view is added below only on request.
    View root = inflater.inflate(R.layout.activity_bookshelf, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookshelfBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, the first one listed is
      // reported; all_delete_btn is reported before all_selected, and so on.
      id = R.id.all_delete_btn;
      TextView allDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (allDeleteBtn == null) {
        break missingId;
      }

      id = R.id.all_selected;
      TextView allSelected = ViewBindings.findChildViewById(rootView, id);
      if (allSelected == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_bookshelf_btn;
      TextView deleteBookshelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBookshelfBtn == null) {
        break missingId;
      }

      id = R.id.delete_bookshelf_rl;
      LinearLayout deleteBookshelfRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteBookshelfRl == null) {
        break missingId;
      }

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

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBookshelfBinding((LinearLayout) rootView, allDeleteBtn, allSelected,
          cancelBtn, deleteBookshelfBtn, deleteBookshelfRl, recyclerView, refreshLayout, titleBack,
          titleText);
    }
    // getResourceName gives the full package:type/entry name, so a missing cancel_btn is reported
    // as com.zk120.aportal:id/cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
