/*
 * Binds the item_system_message row, a LinearLayout holding an image, a title, a description, a
 * time and a red point view. Callers inflate or pass an existing root to bind. bind resolves all
 * five children by id before building the binding, so a returned instance never has a missing
 * field. If any id is absent, it throws, naming the first absent id in lookup order.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageDes;

  @NonNull
  public final SimpleDraweeView messageImg;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  /**
   * Held as a plain View, so callers can only use generic View operations on it, such as
   * visibility.
   */
  @NonNull
  public final View redPoint;

  private ItemSystemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView messageDes,
      @NonNull SimpleDraweeView messageImg, @NonNull TextView messageTime,
      @NonNull TextView messageTitle, @NonNull View redPoint) {
    this.rootView = rootView;
    this.messageDes = messageDes;
    this.messageImg = messageImg;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
    this.redPoint = redPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps root as the inflated row while still using parent for layout
    // params. Attaching is done on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Checks run from message_des to red_point. If message_img and red_point are both absent,
      // message_img is reported because it is looked up first.
      id = R.id.message_des;
      TextView messageDes = ViewBindings.findChildViewById(rootView, id);
      if (messageDes == null) {
        break missingId;
      }

      id = R.id.message_img;
      SimpleDraweeView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemSystemMessageBinding((LinearLayout) rootView, messageDes, messageImg,
          messageTime, messageTitle, redPoint);
    }
    // Only a break reaches this line, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
