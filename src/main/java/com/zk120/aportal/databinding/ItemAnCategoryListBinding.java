/*
 * Binds the item_an_category_list layout, a LinearLayout root that holds three text views. bind
 * first takes the root itself as anLl. It then looks up an_name, an_source and an_zhenghou in
 * order, and builds the binding only when all are found; otherwise it throws with the name of the
 * first absent ID. The inflate overloads only produce the view tree and defer to bind.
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

public final class ItemAnCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, because bind fills it by casting rootView rather than by
   * a lookup.
   */
  @NonNull
  public final LinearLayout anLl;

  @NonNull
  public final TextView anName;

  @NonNull
  public final TextView anSource;

  @NonNull
  public final TextView anZhenghou;

  private ItemAnCategoryListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout anLl,
      @NonNull TextView anName, @NonNull TextView anSource, @NonNull TextView anZhenghou) {
    this.rootView = rootView;
    this.anLl = anLl;
    this.anName = anName;
    this.anSource = anSource;
    this.anZhenghou = anZhenghou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching the view; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_an_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnCategoryListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when all the children exist.
    LinearLayout anLl = (LinearLayout) rootView;

    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // id tracks the current lookup. For example, if an_name resolves but an_source does not, the
      // message names an_source and an_zhenghou is never looked up.
      id = R.id.an_name;
      TextView anName = ViewBindings.findChildViewById(rootView, id);
      if (anName == null) {
        break missingId;
      }

      id = R.id.an_source;
      TextView anSource = ViewBindings.findChildViewById(rootView, id);
      if (anSource == null) {
        break missingId;
      }

      id = R.id.an_zhenghou;
      TextView anZhenghou = ViewBindings.findChildViewById(rootView, id);
      if (anZhenghou == null) {
        break missingId;
      }

      return new ItemAnCategoryListBinding((LinearLayout) rootView, anLl, anName, anSource,
          anZhenghou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
