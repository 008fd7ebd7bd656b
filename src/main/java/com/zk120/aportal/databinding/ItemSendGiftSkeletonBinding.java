/*
 * Binds the skeleton version of the send-gift row, whose layout has the same four ids as the full
 * row. In this layout gift_icon is held as a plain View rather than an image view, so no image can
 * be loaded into it. Inflation and lookup follow the same flow as the full row: inflate, then
 * bind, which either returns a binding or throws on the first missing id.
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

import com.zk120.aportal.R;

public final class ItemSendGiftSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giftContent;

  /**
   * Typed only as View, so only generic View calls are available through this field.
   */
  @NonNull
  public final View giftIcon;

  @NonNull
  public final TextView giftTime;

  @NonNull
  public final TextView userName;

  private ItemSendGiftSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView giftContent, @NonNull View giftIcon, @NonNull TextView giftTime,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.giftContent = giftContent;
    this.giftIcon = giftIcon;
    this.giftTime = giftTime;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so root is the skeleton item
    // itself. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_send_gift_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftSkeletonBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.gift_content;
      TextView giftContent = ViewBindings.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      // Any view type is accepted for gift_icon, so this lookup fails only when the id is absent.
      View giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_time;
      TextView giftTime = ViewBindings.findChildViewById(rootView, id);
      if (giftTime == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the skeleton layout's root to be a RelativeLayout.
      return new ItemSendGiftSkeletonBinding((RelativeLayout) rootView, giftContent, giftIcon,
          giftTime, userName);
    }
    // id holds whichever lookup broke out last, for example gift_time when the first two were
    // found, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
