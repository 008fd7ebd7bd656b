/*
 * Binds the item_bencao_category_list layout: a RelativeLayout root with two text views and a
 * SimpleDraweeView. The inflate overloads build the tree and defer to bind. bind resolves
 * bencao_des, bencao_img and bencao_name in that order and constructs the binding only when all
 * three exist. Otherwise the first absent ID is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemBencaoCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bencaoDes;

  /**
   * An image view from the Fresco drawee library, unlike the two TextView fields.
   */
  @NonNull
  public final SimpleDraweeView bencaoImg;

  @NonNull
  public final TextView bencaoName;

  private ItemBencaoCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bencaoDes, @NonNull SimpleDraweeView bencaoImg,
      @NonNull TextView bencaoName) {
    this.rootView = rootView;
    this.bencaoDes = bencaoDes;
    this.bencaoImg = bencaoImg;
    this.bencaoName = bencaoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBencaoCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBencaoCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_bencao_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBencaoCategoryListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // id holds the current lookup's ID. For example, if bencao_des resolves but bencao_img does
      // not, the message names bencao_img and bencao_name is never looked up.
      id = R.id.bencao_des;
      TextView bencaoDes = ViewBindings.findChildViewById(rootView, id);
      if (bencaoDes == null) {
        break missingId;
      }

      id = R.id.bencao_img;
      // A view with this ID that is not a SimpleDraweeView fails with ClassCastException at this
      // assignment rather than producing null.
      SimpleDraweeView bencaoImg = ViewBindings.findChildViewById(rootView, id);
      if (bencaoImg == null) {
        break missingId;
      }

      id = R.id.bencao_name;
      TextView bencaoName = ViewBindings.findChildViewById(rootView, id);
      if (bencaoName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ItemBencaoCategoryListBinding((RelativeLayout) rootView, bencaoDes, bencaoImg,
          bencaoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
