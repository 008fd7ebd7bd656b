/*
 * Wraps one inflated item_binder_home_an_collection layout: a LinearLayout root holding a list
 * title, a label, a more button and three numbered entries. Each entry n, for n from 1 to 3, has
 * an anRln LinearLayout plus anNamen, anSourcen and anZhenghoun text views. Code filling the
 * entries can therefore treat the three sets as index-matched. Both inflate overloads end in bind.
 * bind resolves all fifteen child views by id once and throws on the first missing id instead of
 * returning a partial binding.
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

public final class ItemBinderHomeAnCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anListName;

  @NonNull
  public final TextView anName1;

  @NonNull
  public final TextView anName2;

  @NonNull
  public final TextView anName3;

  /**
   * These three rows are found by ids spelled an_rl_1 to an_rl_3, with an underscore before the
   * digit, unlike an_name1 and the other numbered ids. Renaming an id in the layout means changing
   * the matching lookup in bind.
   */
  @NonNull
  public final LinearLayout anRl1;

  @NonNull
  public final LinearLayout anRl2;

  @NonNull
  public final LinearLayout anRl3;

  @NonNull
  public final TextView anSource1;

  @NonNull
  public final TextView anSource2;

  @NonNull
  public final TextView anSource3;

  @NonNull
  public final TextView anZhenghou1;

  @NonNull
  public final TextView anZhenghou2;

  @NonNull
  public final TextView anZhenghou3;

  @NonNull
  public final TextView label;

  /**
   * Declared as a TextView, so the layout entry more_btn must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView moreBtn;

  private ItemBinderHomeAnCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anListName, @NonNull TextView anName1, @NonNull TextView anName2,
      @NonNull TextView anName3, @NonNull LinearLayout anRl1, @NonNull LinearLayout anRl2,
      @NonNull LinearLayout anRl3, @NonNull TextView anSource1, @NonNull TextView anSource2,
      @NonNull TextView anSource3, @NonNull TextView anZhenghou1, @NonNull TextView anZhenghou2,
      @NonNull TextView anZhenghou3, @NonNull TextView label, @NonNull TextView moreBtn) {
    this.rootView = rootView;
    this.anListName = anListName;
    this.anName1 = anName1;
    this.anName2 = anName2;
    this.anName3 = anName3;
    this.anRl1 = anRl1;
    this.anRl2 = anRl2;
    this.anRl3 = anRl3;
    this.anSource1 = anSource1;
    this.anSource2 = anSource2;
    this.anSource3 = anSource3;
    this.anZhenghou1 = anZhenghou1;
    this.anZhenghou2 = anZhenghou2;
    this.anZhenghou3 = anZhenghou3;
    this.label = label;
    this.moreBtn = moreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderHomeAnCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderHomeAnCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while attaching
    // is left to the check below. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.item_binder_home_an_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderHomeAnCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: the list name first, then the names, rows, sources and
    // anZhenghou views by index, then label and moreBtn. id is updated before each search, so a
    // layout missing both an_name2 and more_btn reports only an_name2, the earlier of the two.
    missingId: {
      id = R.id.an_list_name;
      TextView anListName = ViewBindings.findChildViewById(rootView, id);
      if (anListName == null) {
        break missingId;
      }

      id = R.id.an_name1;
      TextView anName1 = ViewBindings.findChildViewById(rootView, id);
      if (anName1 == null) {
        break missingId;
      }

      id = R.id.an_name2;
      TextView anName2 = ViewBindings.findChildViewById(rootView, id);
      if (anName2 == null) {
        break missingId;
      }

      id = R.id.an_name3;
      TextView anName3 = ViewBindings.findChildViewById(rootView, id);
      if (anName3 == null) {
        break missingId;
      }

      id = R.id.an_rl_1;
      LinearLayout anRl1 = ViewBindings.findChildViewById(rootView, id);
      if (anRl1 == null) {
        break missingId;
      }

      id = R.id.an_rl_2;
      LinearLayout anRl2 = ViewBindings.findChildViewById(rootView, id);
      if (anRl2 == null) {
        break missingId;
      }

      id = R.id.an_rl_3;
      LinearLayout anRl3 = ViewBindings.findChildViewById(rootView, id);
      if (anRl3 == null) {
        break missingId;
      }

      id = R.id.an_source1;
      TextView anSource1 = ViewBindings.findChildViewById(rootView, id);
      if (anSource1 == null) {
        break missingId;
      }

      id = R.id.an_source2;
      TextView anSource2 = ViewBindings.findChildViewById(rootView, id);
      if (anSource2 == null) {
        break missingId;
      }

      id = R.id.an_source3;
      TextView anSource3 = ViewBindings.findChildViewById(rootView, id);
      if (anSource3 == null) {
        break missingId;
      }

      id = R.id.an_zhenghou1;
      TextView anZhenghou1 = ViewBindings.findChildViewById(rootView, id);
      if (anZhenghou1 == null) {
        break missingId;
      }

      id = R.id.an_zhenghou2;
      TextView anZhenghou2 = ViewBindings.findChildViewById(rootView, id);
      if (anZhenghou2 == null) {
        break missingId;
      }

      id = R.id.an_zhenghou3;
      TextView anZhenghou3 = ViewBindings.findChildViewById(rootView, id);
      if (anZhenghou3 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The cast to LinearLayout throws
      // ClassCastException if rootView is any other type.
      return new ItemBinderHomeAnCollectionBinding((LinearLayout) rootView, anListName, anName1,
          anName2, anName3, anRl1, anRl2, anRl3, anSource1, anSource2, anSource3, anZhenghou1,
          anZhenghou2, anZhenghou3, label, moreBtn);
    }
    // getResourceName turns the int left in id into its resource name, so the exception message
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
