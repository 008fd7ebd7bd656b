/*
 * Binds the search_zhishiku_page layout. It covers a query EditText, a search button, a delete
 * icon, RecyclerViews for history entries and tips, a TagFlowLayout of hot searches inside a
 * NestedScrollView, and two more TextViews. inflate builds the tree and defers to bind, which
 * resolves eleven ids in sequence and constructs the binding only after all are found. Any gap
 * raises a NullPointerException naming the missing id.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;

public final class SearchZhishikuPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView here, while the same id binds to an ImageView in SearchPageBinding. The typed
   * assignment in bind enforces this class.
   */
  @NonNull
  public final TextView clearHistorySearchBtn;

  @NonNull
  public final RelativeLayout historySearchRl;

  /**
   * Declared as a RecyclerView, so history_search_tags in this layout must be a RecyclerView or a
   * subclass. Otherwise the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView historySearchTags;

  @NonNull
  public final NestedScrollView hotSearchSv;

  @NonNull
  public final TagFlowLayout hotSearchTags;

  @NonNull
  public final TextView hotSearchTitle;

  @NonNull
  public final TextView rootHistory;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final RecyclerView searchLvTips;

  @NonNull
  public final EditText searchid;

  private SearchZhishikuPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearHistorySearchBtn, @NonNull RelativeLayout historySearchRl,
      @NonNull RecyclerView historySearchTags, @NonNull NestedScrollView hotSearchSv,
      @NonNull TagFlowLayout hotSearchTags, @NonNull TextView hotSearchTitle,
      @NonNull TextView rootHistory, @NonNull TextView searchBtn, @NonNull ImageView searchDelete,
      @NonNull RecyclerView searchLvTips, @NonNull EditText searchid) {
    this.rootView = rootView;
    this.clearHistorySearchBtn = clearHistorySearchBtn;
    this.historySearchRl = historySearchRl;
    this.historySearchTags = historySearchTags;
    this.hotSearchSv = hotSearchSv;
    this.hotSearchTags = hotSearchTags;
    this.hotSearchTitle = hotSearchTitle;
    this.rootHistory = rootHistory;
    this.searchBtn = searchBtn;
    this.searchDelete = searchDelete;
    this.searchLvTips = searchLvTips;
    this.searchid = searchid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchZhishikuPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchZhishikuPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. The inflater never attaches, so the
    // returned view is always the page root.
    View root = inflater.inflate(R.layout.search_zhishiku_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchZhishikuPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the failing id and breaks out of this labeled block. The checks run top to
    // bottom, so the earliest missing view in this list is the one reported.
    missingId: {
      TextView clearHistorySearchBtn = ViewBindings.findChildViewById(rootView, R.id.clear_history_search_btn);
      if (clearHistorySearchBtn == null) {
        id = R.id.clear_history_search_btn;
        break missingId;
      }

      RelativeLayout historySearchRl = ViewBindings.findChildViewById(rootView, R.id.history_search_rl);
      if (historySearchRl == null) {
        id = R.id.history_search_rl;
        break missingId;
      }

      RecyclerView historySearchTags = ViewBindings.findChildViewById(rootView, R.id.history_search_tags);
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

      // This layout needs search_btn where SearchPageBinding looks up search_back; a missing
      // search_btn fails the bind like any other view.
      TextView searchBtn = ViewBindings.findChildViewById(rootView, R.id.search_btn);
      if (searchBtn == null) {
        id = R.id.search_btn;
        break missingId;
      }

      ImageView searchDelete = ViewBindings.findChildViewById(rootView, R.id.search_delete);
      if (searchDelete == null) {
        id = R.id.search_delete;
        break missingId;
      }

      // Tips come from a RecyclerView here rather than a ListView, so an adapter type that fits
      // one search binding does not fit the other.
      RecyclerView searchLvTips = ViewBindings.findChildViewById(rootView, R.id.search_lv_tips);
      if (searchLvTips == null) {
        id = R.id.search_lv_tips;
        break missingId;
      }

      EditText searchid = ViewBindings.findChildViewById(rootView, R.id.searchid);
      if (searchid == null) {
        id = R.id.searchid;
        break missingId;
      }

      return new SearchZhishikuPageBinding((LinearLayout) rootView, clearHistorySearchBtn,
          historySearchRl, historySearchTags, hotSearchSv, hotSearchTags, hotSearchTitle,
          rootHistory, searchBtn, searchDelete, searchLvTips, searchid);
    }
    // Reached only by a break, which always sets id first; getResourceName yields the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
