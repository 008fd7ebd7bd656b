/*
 * Binds item_lead_page, a FrameLayout root with one ImageView and two TextViews. inflate creates
 * the tree, optionally adds it to a parent, and passes it to bind. bind fetches lead_center_img,
 * lead_des and lead_title in that order and builds the binding only when all three are found;
 * otherwise it throws NullPointerException naming the first ID that was not.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemLeadPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private, while the three child views are public for direct access.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView leadCenterImg;

  @NonNull public final TextView leadDes;

  @NonNull public final TextView leadTitle;

  private ItemLeadPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView leadCenterImg,
      @NonNull TextView leadDes, @NonNull TextView leadTitle) {
    this.rootView = rootView;
    this.leadCenterImg = leadCenterImg;
    this.leadDes = leadDes;
    this.leadTitle = leadTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root's XML layout params from parent while letting the code below
    // decide whether to attach.
    View root = inflater.inflate(R.layout.item_lead_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.lead_center_img;
      ImageView leadCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (leadCenterImg == null) {
        break missingId;
      }

      id = R.id.lead_des;
      TextView leadDes = ViewBindings.findChildViewById(rootView, id);
      if (leadDes == null) {
        break missingId;
      }

      id = R.id.lead_title;
      TextView leadTitle = ViewBindings.findChildViewById(rootView, id);
      if (leadTitle == null) {
        break missingId;
      }

      return new ItemLeadPageBinding((FrameLayout) rootView, leadCenterImg, leadDes, leadTitle);
    }
    // Example: if lead_des is absent, id is R.id.lead_des when the break happens, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
