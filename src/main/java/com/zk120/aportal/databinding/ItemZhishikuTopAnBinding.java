/*
 * Binds the item_zhishiku_top_an layout, a LinearLayout that holds nine named children. The first
 * three, top_1 to top_3, are TextViews. The next three, top_4 to top_6, are LinearLayouts, each
 * paired with its own TextView whose id ends in _tv. bind resolves all nine by id in a fixed order
 * and builds the binding only when every one is found. Otherwise it throws, naming the first id
 * that failed.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemZhishikuTopAnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView top1;

  @NonNull
  public final TextView top2;

  @NonNull
  public final TextView top3;

  /**
   * A LinearLayout container, unlike top1 to top3; its text is reached through top4Tv rather than
   * through this field.
   */
  @NonNull
  public final LinearLayout top4;

  /**
   * Looked up by its own id under the root, independently of the top4 field.
   */
  @NonNull
  public final TextView top4Tv;

  @NonNull
  public final LinearLayout top5;

  @NonNull
  public final TextView top5Tv;

  @NonNull
  public final LinearLayout top6;

  @NonNull
  public final TextView top6Tv;

  /**
   * Parameters follow the same order as the lookups in bind: each LinearLayout comes directly
   * before its _tv TextView.
   */
  private ItemZhishikuTopAnBinding(@NonNull LinearLayout rootView, @NonNull TextView top1,
      @NonNull TextView top2, @NonNull TextView top3, @NonNull LinearLayout top4,
      @NonNull TextView top4Tv, @NonNull LinearLayout top5, @NonNull TextView top5Tv,
      @NonNull LinearLayout top6, @NonNull TextView top6Tv) {
    this.rootView = rootView;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top4Tv = top4Tv;
    this.top5 = top5;
    this.top5Tv = top5Tv;
    this.top6 = top6;
    this.top6Tv = top6Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhishikuTopAnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhishikuTopAnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives root layout params from parent while returning root itself.
    // A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zhishiku_top_an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhishikuTopAnBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Nine lookups run in order from top_1 to top_6_tv. For example, if top_5 and top_6 are both
      // missing, the first seven lookups run, the seventh breaks with id equal to top_5, and only
      // top_5 is reported.
      id = R.id.top_1;
      TextView top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top_2;
      TextView top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top_3;
      TextView top3 = ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.top_4;
      // The lookup result is assigned to a LinearLayout, so the view with this id must be a
      // LinearLayout.
      LinearLayout top4 = ViewBindings.findChildViewById(rootView, id);
      if (top4 == null) {
        break missingId;
      }

      id = R.id.top_4_tv;
      TextView top4Tv = ViewBindings.findChildViewById(rootView, id);
      if (top4Tv == null) {
        break missingId;
      }

      id = R.id.top_5;
      LinearLayout top5 = ViewBindings.findChildViewById(rootView, id);
      if (top5 == null) {
        break missingId;
      }

      id = R.id.top_5_tv;
      TextView top5Tv = ViewBindings.findChildViewById(rootView, id);
      if (top5Tv == null) {
        break missingId;
      }

      id = R.id.top_6;
      LinearLayout top6 = ViewBindings.findChildViewById(rootView, id);
      if (top6 == null) {
        break missingId;
      }

      id = R.id.top_6_tv;
      TextView top6Tv = ViewBindings.findChildViewById(rootView, id);
      if (top6Tv == null) {
        break missingId;
      }

      // Every child was found by this point; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemZhishikuTopAnBinding((LinearLayout) rootView, top1, top2, top3, top4, top4Tv,
          top5, top5Tv, top6, top6Tv);
    }
    // id is the value set just before the failing lookup, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
