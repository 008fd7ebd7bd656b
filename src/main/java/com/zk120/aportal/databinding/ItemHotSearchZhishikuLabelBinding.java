/*
 * Binds item_hot_search_zhishiku_label, a layout whose root is one TextView that is exposed both
 * through getRoot and as textViewContent. There are no child lookups: bind throws on a null view
 * and otherwise casts it. Inflation ends in bind after an optional, caller-requested attach to the
 * parent.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zk120.aportal.R;

public final class ItemHotSearchZhishikuLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewContent;

  private ItemHotSearchZhishikuLabelBinding(@NonNull TextView rootView,
      @NonNull TextView textViewContent) {
    this.rootView = rootView;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchZhishikuLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchZhishikuLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. With attachToParent true,
    // addView is called on parent, so it must be non-null.
    View root = inflater.inflate(R.layout.item_hot_search_zhishiku_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchZhishikuLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view object is stored twice, as rootView and as textViewContent. The cast fails
    // with ClassCastException for a non-TextView root.
    TextView textViewContent = (TextView) rootView;

    return new ItemHotSearchZhishikuLabelBinding((TextView) rootView, textViewContent);
  }
}
