/*
 * Binds the item_message layout: a RelativeLayout root plus seven required child views, held in
 * public final fields. Both inflate overloads build the view tree and then pass it to bind. bind
 * looks up each child in turn and builds the binding only if every lookup succeeds. A missing
 * child stops it with a NullPointerException that names that child's resource, so a returned
 * binding never holds a null view.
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
 * A view binding class for the layout R.layout.item_message.
 */
public final class ItemMessageBinding implements ViewBinding {
  /**
   * The same object handed to bind, cast to RelativeLayout only after all seven lookups succeed;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageDes;

  @NonNull
  public final TextView messageState;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final SimpleDraweeView patientAvatar;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientSexAge;

  @NonNull
  public final TextView unreadCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView messageDes,
      @NonNull TextView messageState, @NonNull TextView messageTime,
      @NonNull SimpleDraweeView patientAvatar, @NonNull TextView patientName,
      @NonNull TextView patientSexAge, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.messageDes = messageDes;
    this.messageState = messageState;
    this.messageTime = messageTime;
    this.patientAvatar = patientAvatar;
    this.patientName = patientName;
    this.patientSexAge = patientSexAge;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent is passed only so the root gets layout params from
    // it. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if message_des is found but message_state is not, id equals
    // R.id.message_state when control leaves the block.
    missingId: {
      id = R.id.message_des;
      TextView messageDes = ViewBindings.findChildViewById(rootView, id);
      if (messageDes == null) {
        break missingId;
      }

      id = R.id.message_state;
      TextView messageState = ViewBindings.findChildViewById(rootView, id);
      if (messageState == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.patient_avatar;
      SimpleDraweeView patientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (patientAvatar == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patient_sex_age;
      TextView patientSexAge = ViewBindings.findChildViewById(rootView, id);
      if (patientSexAge == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      return new ItemMessageBinding((RelativeLayout) rootView, messageDes, messageState, messageTime,
          patientAvatar, patientName, patientSexAge, unreadCount);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // ":id/message_state" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
