/*
 * Binds the activity_search_high layout, rooted at a LinearLayout, to fifteen typed final fields.
 * inflate builds the view tree from that layout and passes its root to bind; bind searches the
 * root's descendants for each id in a fixed order and calls the private constructor only if all
 * fifteen are found, otherwise it throws naming the first missing id. Three fields share the
 * RecyclerView type, historySearchTags, mRecyclerView and tabRecyclerView, and only their ids keep
 * them apart.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivitySearchHighBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the rootView given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView clearHistorySearchBtn;

  @NonNull
  public final ImageView extendSelector;

  @NonNull
  public final RelativeLayout historySearchRl;

  @NonNull
  public final RecyclerView historySearchTags;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final TextView rootHistory;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RecyclerView tabRecyclerView;

  /**
   * Typed as AppCompatTextView, so the view with id times must be that class or a subclass; a
   * plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView times;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleView;

  /**
   * Private, so instances come only from bind once every view has been found; each field is final
   * and is set exactly once here.
   */
  private ActivitySearchHighBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView clearHistorySearchBtn, @NonNull ImageView extendSelector,
      @NonNull RelativeLayout historySearchRl, @NonNull RecyclerView historySearchTags,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView okBtn, @NonNull TextView resetBtn, @NonNull TextView rootHistory,
      @NonNull View statusBar, @NonNull RecyclerView tabRecyclerView,
      @NonNull AppCompatTextView times, @NonNull TextView title, @NonNull FrameLayout titleView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearHistorySearchBtn = clearHistorySearchBtn;
    this.extendSelector = extendSelector;
    this.historySearchRl = historySearchRl;
    this.historySearchTags = historySearchTags;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.okBtn = okBtn;
    this.resetBtn = resetBtn;
    this.rootHistory = rootHistory;
    this.statusBar = statusBar;
    this.tabRecyclerView = tabRecyclerView;
    this.times = times;
    this.title = title;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHighBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching would make inflate return parent
    // rather than the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_high, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHighBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and each stores its id before searching; if ok_btn and title are
    // both absent, the break happens at ok_btn and the message names it.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clear_history_search_btn;
      TextView clearHistorySearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearHistorySearchBtn == null) {
        break missingId;
      }

      id = R.id.extend_selector;
      ImageView extendSelector = ViewBindings.findChildViewById(rootView, id);
      if (extendSelector == null) {
        break missingId;
      }

      id = R.id.history_search_rl;
      RelativeLayout historySearchRl = ViewBindings.findChildViewById(rootView, id);
      if (historySearchRl == null) {
        break missingId;
      }

      id = R.id.history_search_tags;
      RecyclerView historySearchTags = ViewBindings.findChildViewById(rootView, id);
      if (historySearchTags == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.root_history;
      TextView rootHistory = ViewBindings.findChildViewById(rootView, id);
      if (rootHistory == null) {
        break missingId;
      }

      // status_bar only has to be a View, so a view of any type with that id passes this check.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.times;
      AppCompatTextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_view;
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivitySearchHighBinding((LinearLayout) rootView, backBtn, clearHistorySearchBtn,
          extendSelector, historySearchRl, historySearchTags, mNestedScrollView, mRecyclerView,
          okBtn, resetBtn, rootHistory, statusBar, tabRecyclerView, times, title, titleView);
    }
    // getResourceName expands the numeric id into its package:type/entry name, for example ending
    // in id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
