/*
 * Binds the skeleton version of the system message row. Only two children are kept: message_des,
 * as a plain View, and message_time, as a TextView. It follows the usual flow: inflate, then bind,
 * which returns a binding or throws on the first missing id.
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

public final class ItemSystemMessageSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View in this layout, so no text calls are available through this field.
   */
  @NonNull
  public final View messageDes;

  @NonNull
  public final TextView messageTime;

  private ItemSystemMessageSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull View messageDes, @NonNull TextView messageTime) {
    this.rootView = rootView;
    this.messageDes = messageDes;
    this.messageTime = messageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params but does not attach, so root stays the skeleton row. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_system_message_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageSkeletonBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.message_des;
      View messageDes = ViewBindings.findChildViewById(rootView, id);
      if (messageDes == null) {
        break missingId;
      }

      // Reached only when message_des was found, so a failure here always reports message_time.
      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // The cast requires the skeleton layout's root to be a LinearLayout.
      return new ItemSystemMessageSkeletonBinding((LinearLayout) rootView, messageDes, messageTime);
    }
    // id still holds the failed lookup's id, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
