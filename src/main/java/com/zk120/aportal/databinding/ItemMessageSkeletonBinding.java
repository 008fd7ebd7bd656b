/*
 * Binds the item_message_skeleton layout: a RelativeLayout root plus four required child views,
 * one SimpleDraweeView and three TextViews, held in public final fields. The inflate overloads
 * create the tree and call bind. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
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

/**
 * A view binding class for the layout R.layout.item_message_skeleton.
 */
public final class ItemMessageSkeletonBinding implements ViewBinding {
  /**
   * The view passed to bind, typed RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView messageAvatar;

  @NonNull
  public final TextView messageDes;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  private ItemMessageSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView messageAvatar, @NonNull TextView messageDes,
      @NonNull TextView messageTime, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageAvatar = messageAvatar;
    this.messageDes = messageDes;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked; attachToParent true needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.item_message_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSkeletonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // id is set before every lookup, so after a break it holds the id of the view that was
    // missing. If message_avatar exists but message_des does not, id is R.id.message_des.
    missingId: {
      id = R.id.message_avatar;
      SimpleDraweeView messageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.message_des;
      TextView messageDes = ViewBindings.findChildViewById(rootView, id);
      if (messageDes == null) {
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

      // The root cast runs only here, after all four lookups; a missing child is therefore
      // reported before a root of the wrong type would be.
      return new ItemMessageSkeletonBinding((RelativeLayout) rootView, messageAvatar, messageDes,
          messageTime, messageTitle);
    }
    // Turns the numeric id into its package:type/entry name so the exception text shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
