/*
 * Binds item_history_search, a RelativeLayout root with two ImageViews and two TextViews. bind
 * finds the four children by id in a fixed order, and the first lookup that returns null ends the
 * search and is reported by resource name in a NullPointerException. Both inflate overloads end in
 * bind, so any instance they return carries all four views.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemHistorySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gujikuHeader;

  @NonNull
  public final ImageView historySearchDeleteBtn;

  @NonNull
  public final TextView historySearchKeyword;

  @NonNull
  public final TextView historySearchType;

  private ItemHistorySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gujikuHeader, @NonNull ImageView historySearchDeleteBtn,
      @NonNull TextView historySearchKeyword, @NonNull TextView historySearchType) {
    this.rootView = rootView;
    this.gujikuHeader = gujikuHeader;
    this.historySearchDeleteBtn = historySearchDeleteBtn;
    this.historySearchKeyword = historySearchKeyword;
    this.historySearchType = historySearchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. When attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view is reported by name.
    int id;
    missingId: {
      // The result is cast to the type of the variable it is assigned to. A view with this id but
      // another type would fail with ClassCastException rather than the missing-view error.
      id = R.id.gujiku_header;
      ImageView gujikuHeader = ViewBindings.findChildViewById(rootView, id);
      if (gujikuHeader == null) {
        break missingId;
      }

      id = R.id.history_search_delete_btn;
      ImageView historySearchDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (historySearchDeleteBtn == null) {
        break missingId;
      }

      id = R.id.history_search_keyword;
      TextView historySearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (historySearchKeyword == null) {
        break missingId;
      }

      id = R.id.history_search_type;
      TextView historySearchType = ViewBindings.findChildViewById(rootView, id);
      if (historySearchType == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new ItemHistorySearchBinding((RelativeLayout) rootView, gujikuHeader,
          historySearchDeleteBtn, historySearchKeyword, historySearchType);
    }
    // Example: a layout missing only history_search_keyword passes the first two lookups and
    // breaks at the third. The message names history_search_keyword, and history_search_type is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
