/*
 * Gives typed access to the fragment_dialog_reader_query layout. Its LinearLayout root holds
 * fifteen looked-up views, among them the keyword and query_content TextViews, a NestedScrollView,
 * a RecyclerView, and the vip_ll block with its vip_tips and open_vip_btn views. inflate loads the
 * layout and passes the root to bind. bind resolves every view by id in alphabetical order of the
 * id names and only then calls the private constructor. All fields are final, so callers change
 * what the views show, never which views the binding refers to.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class FragmentDialogReaderQueryBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it, so the caller places
   * this view in a window or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baikeDateLl;

  @NonNull
  public final ImageView dismissBtn;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final TextView openVipBtn;

  @NonNull
  public final TextView queryContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout searchFl;

  @NonNull
  public final TextView searchKeyword;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout vipLl;

  @NonNull
  public final TextView vipTips;

  /**
   * Called only from bind, after each of the fifteen lookups returned a view, so no argument
   * reaching it is null.
   */
  private FragmentDialogReaderQueryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baikeDateLl, @NonNull ImageView dismissBtn, @NonNull TextView emptyView,
      @NonNull TextView keyword, @NonNull TextView openVipBtn, @NonNull TextView queryContent,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout searchFl, @NonNull TextView searchKeyword, @NonNull TextView source,
      @NonNull TextView times, @NonNull TextView title, @NonNull LinearLayout vipLl,
      @NonNull TextView vipTips) {
    this.rootView = rootView;
    this.baikeDateLl = baikeDateLl;
    this.dismissBtn = dismissBtn;
    this.emptyView = emptyView;
    this.keyword = keyword;
    this.openVipBtn = openVipBtn;
    this.queryContent = queryContent;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchFl = searchFl;
    this.searchKeyword = searchKeyword;
    this.source = source;
    this.times = times;
    this.title = title;
    this.vipLl = vipLl;
    this.vipTips = vipTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogReaderQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent and no parent-derived layout parameters; the caller must attach the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogReaderQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that the attach step happens in one place, the addView call
    // below, while the parent still shapes layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_reader_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogReaderQueryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen lookups run from baike_date_ll to vip_tips. A layout missing only vip_tips
    // passes fourteen checks and breaks at the last one, so the message names vip_tips. If several
    // views are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.baike_date_ll;
      FrameLayout baikeDateLl = ViewBindings.findChildViewById(rootView, id);
      if (baikeDateLl == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      ImageView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.keyword;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.open_vip_btn;
      TextView openVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (openVipBtn == null) {
        break missingId;
      }

      id = R.id.query_content;
      TextView queryContent = ViewBindings.findChildViewById(rootView, id);
      if (queryContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_fl;
      FrameLayout searchFl = ViewBindings.findChildViewById(rootView, id);
      if (searchFl == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      TextView searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vip_ll;
      LinearLayout vipLl = ViewBindings.findChildViewById(rootView, id);
      if (vipLl == null) {
        break missingId;
      }

      id = R.id.vip_tips;
      TextView vipTips = ViewBindings.findChildViewById(rootView, id);
      if (vipTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root type throws ClassCastException
      // here, even after all fifteen lookups have succeeded.
      return new FragmentDialogReaderQueryBinding((LinearLayout) rootView, baikeDateLl, dismissBtn,
          emptyView, keyword, openVipBtn, queryContent, recyclerView, scrollView, searchFl,
          searchKeyword, source, times, title, vipLl, vipTips);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
