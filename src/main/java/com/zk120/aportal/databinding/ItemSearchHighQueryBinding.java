/*
 * Holds the views of an item_search_high_query row: a key TextView, a search_exact_btn TextView
 * and a value EditText, all under a LinearLayout root. inflate builds the view tree, and bind
 * resolves the three children by id in one pass. A binding is returned only when every child is
 * found; otherwise bind throws, naming the first missing id.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemSearchHighQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView searchExactBtn;

  @NonNull
  public final EditText value;

  private ItemSearchHighQueryBinding(@NonNull LinearLayout rootView, @NonNull TextView key,
      @NonNull TextView searchExactBtn, @NonNull EditText value) {
    this.rootView = rootView;
    this.key = key;
    this.searchExactBtn = searchExactBtn;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHighQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHighQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_high_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHighQueryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.key;
      // The found view is assigned to the declared type, so a view with this id that is not a
      // TextView fails with ClassCastException rather than with the missing-view message.
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.search_exact_btn;
      TextView searchExactBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchExactBtn == null) {
        break missingId;
      }

      id = R.id.value;
      // value must be an EditText in the layout. Because of the fixed lookup order, a missing
      // value is reported only after key and search_exact_btn were both found.
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemSearchHighQueryBinding((LinearLayout) rootView, key, searchExactBtn, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
