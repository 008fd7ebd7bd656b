/*
 * Binds the item_assistant layout: a LinearLayout root that contains an ImageView and a TextView.
 * The inflate overloads create the tree and defer to bind. bind looks up drug_assistant_delete and
 * then drug_assistant_name, and builds the binding only if both exist. The first one it cannot
 * find is named in the thrown NullPointerException.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drugAssistantDelete;

  @NonNull
  public final TextView drugAssistantName;

  /**
   * Private, and reached only through bind once both children have been found.
   */
  private ItemAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drugAssistantDelete, @NonNull TextView drugAssistantName) {
    this.rootView = rootView;
    this.drugAssistantDelete = drugAssistantDelete;
    this.drugAssistantName = drugAssistantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching the view; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // If the delete view is absent, the break happens here, so the message names
      // drug_assistant_delete even when drug_assistant_name is also absent.
      id = R.id.drug_assistant_delete;
      ImageView drugAssistantDelete = ViewBindings.findChildViewById(rootView, id);
      if (drugAssistantDelete == null) {
        break missingId;
      }

      id = R.id.drug_assistant_name;
      TextView drugAssistantName = ViewBindings.findChildViewById(rootView, id);
      if (drugAssistantName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemAssistantBinding((LinearLayout) rootView, drugAssistantDelete,
          drugAssistantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
