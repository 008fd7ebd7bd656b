/*
 * Gives typed access to the search page layout: a query EditText, back and delete controls, a
 * ListView of tips, and two TagFlowLayout tag views inside history and hot-search sections.
 * Callers use inflate to build the tree, or bind on a tree that already exists. Both paths end in
 * one pass over eleven ids that either yields a fully populated instance or throws. Every field is
 * final and set once in the private constructor, so a returned binding never changes which views
 * it refers to.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;

public final class SearchPageBinding implements ViewBinding {
  /**
   * Root of the inflated search page; bind casts the view it is given to LinearLayout to fill this
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearHistorySearchBtn;

  @NonNull
  public final RelativeLayout historySearchRl;

  @NonNull
  public final TagFlowLayout historySearchTags;

  @NonNull
  public final NestedScrollView hotSearchSv;

  @NonNull
  public final TagFlowLayout hotSearchTags;

  @NonNull
  public final TextView hotSearchTitle;

  @NonNull
  public final TextView rootHistory;

  @NonNull
  public final TextView searchBack;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final ListView searchLvTips;

  @NonNull
  public final EditText searchid;

  private SearchPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearHistorySearchBtn, @NonNull RelativeLayout historySearchRl,
      @NonNull TagFlowLayout historySearchTags, @NonNull NestedScrollView hotSearchSv,
      @NonNull TagFlowLayout hotSearchTags, @NonNull TextView hotSearchTitle,
      @NonNull TextView rootHistory, @NonNull TextView searchBack, @NonNull ImageView searchDelete,
      @NonNull ListView searchLvTips, @NonNull EditText searchid) {
    this.rootView = rootView;
    this.clearHistorySearchBtn = clearHistorySearchBtn;
    this.historySearchRl = historySearchRl;
    this.historySearchTags = historySearchTags;
    this.hotSearchSv = hotSearchSv;
    this.hotSearchTags = hotSearchTags;
    this.hotSearchTitle = hotSearchTitle;
    this.rootHistory = rootHistory;
    this.searchBack = searchBack;
    this.searchDelete = searchDelete;
    this.searchLvTips = searchLvTips;
    this.searchid = searchid;
  }

  /**
   * Returns LinearLayout rather than View, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the method returns the page root, not the parent. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so the assignment to this typed variable throws a
      // ClassCastException if the id belongs to a view of another class. A missing id returns null
      // instead.
      ImageView clearHistorySearchBtn = ViewBindings.findChildViewById(rootView, R.id.clear_history_search_btn);
      if (clearHistorySearchBtn == null) {
        id = R.id.clear_history_search_btn;
        break missingId;
      }

      RelativeLayout historySearchRl = ViewBindings.findChildViewById(rootView, R.id.history_search_rl);
      if (historySearchRl == null) {
        id = R.id.history_search_rl;
        break missingId;
      }

      // Both TagFlowLayout lookups check only id and type, so the layout alone decides which tag
      // view is the history one and which is the hot one.
      TagFlowLayout historySearchTags = ViewBindings.findChildViewById(rootView, R.id.history_search_tags);
      if (historySearchTags == null) {
        id = R.id.history_search_tags;
        break missingId;
      }

      NestedScrollView hotSearchSv = ViewBindings.findChildViewById(rootView, R.id.hot_search_sv);
      if (hotSearchSv == null) {
        id = R.id.hot_search_sv;
        break missingId;
      }

      TagFlowLayout hotSearchTags = ViewBindings.findChildViewById(rootView, R.id.hot_search_tags);
      if (hotSearchTags == null) {
        id = R.id.hot_search_tags;
        break missingId;
      }

      TextView hotSearchTitle = ViewBindings.findChildViewById(rootView, R.id.hot_search_title);
      if (hotSearchTitle == null) {
        id = R.id.hot_search_title;
        break missingId;
      }

      TextView rootHistory = ViewBindings.findChildViewById(rootView, R.id.root_history);
      if (rootHistory == null) {
        id = R.id.root_history;
        break missingId;
      }

      TextView searchBack = ViewBindings.findChildViewById(rootView, R.id.search_back);
      if (searchBack == null) {
        id = R.id.search_back;
        break missingId;
      }

      ImageView searchDelete = ViewBindings.findChildViewById(rootView, R.id.search_delete);
      if (searchDelete == null) {
        id = R.id.search_delete;
        break missingId;
      }

      ListView searchLvTips = ViewBindings.findChildViewById(rootView, R.id.search_lv_tips);
      if (searchLvTips == null) {
        id = R.id.search_lv_tips;
        break missingId;
      }

      // Last of the eleven checks; reaching the return below means every lookup succeeded.
      EditText searchid = ViewBindings.findChildViewById(rootView, R.id.searchid);
      if (searchid == null) {
        id = R.id.searchid;
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, so adding a view means updating
      // the field, the constructor and this call together.
      return new SearchPageBinding((LinearLayout) rootView, clearHistorySearchBtn, historySearchRl,
          historySearchTags, hotSearchSv, hotSearchTags, hotSearchTitle, rootHistory, searchBack,
          searchDelete, searchLvTips, searchid);
    }
    // Only the first missing id is reported. If several are absent, fixing one reveals the next on
    // the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
