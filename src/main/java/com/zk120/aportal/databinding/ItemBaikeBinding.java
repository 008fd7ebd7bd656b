/*
 * Binds the item_baike layout: a LinearLayout root with two text views. The inflate overloads
 * create the tree and pass it to bind. bind looks up baike_des and then baike_title, and builds
 * the binding only if both exist; otherwise it throws, naming the first ID it could not find.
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

public final class ItemBaikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baikeDes;

  @NonNull
  public final TextView baikeTitle;

  /**
   * Private, so that a binding exists only after bind has found both text views.
   */
  private ItemBaikeBinding(@NonNull LinearLayout rootView, @NonNull TextView baikeDes,
      @NonNull TextView baikeTitle) {
    this.rootView = rootView;
    this.baikeDes = baikeDes;
    this.baikeTitle = baikeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching the view; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_baike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaikeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // baike_des is checked first, so if both views are absent the message names baike_des.
      id = R.id.baike_des;
      TextView baikeDes = ViewBindings.findChildViewById(rootView, id);
      if (baikeDes == null) {
        break missingId;
      }

      id = R.id.baike_title;
      TextView baikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (baikeTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemBaikeBinding((LinearLayout) rootView, baikeDes, baikeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
