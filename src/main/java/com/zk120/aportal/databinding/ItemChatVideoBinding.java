/*
 * Binds the item_chat_video layout's root and four child views, myAvatar, myChat, myMsgContent and
 * sendTime, to typed fields. inflate builds the layout and passes the root to bind. bind looks the
 * four ids up in order and constructs the instance only when all are present. Unlike the other
 * chat item bindings, this one has no fields for the "his" views or the send-state views.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemChatVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView myAvatar;

  @NonNull
  public final RelativeLayout myChat;

  @NonNull
  public final TextView myMsgContent;

  @NonNull
  public final TextView sendTime;

  private ItemChatVideoBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView myAvatar,
      @NonNull RelativeLayout myChat, @NonNull TextView myMsgContent,
      @NonNull TextView sendTime) {
    this.rootView = rootView;
    this.myAvatar = myAvatar;
    this.myChat = myChat;
    this.myMsgContent = myMsgContent;
    this.sendTime = sendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that no container has given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than the parent. Attaching by hand below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.my_avatar;
      SimpleDraweeView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.my_chat;
      RelativeLayout myChat = ViewBindings.findChildViewById(rootView, id);
      if (myChat == null) {
        break missingId;
      }

      id = R.id.my_msg_content;
      TextView myMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (myMsgContent == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after the lookups.
      return new ItemChatVideoBinding((LinearLayout) rootView, myAvatar, myChat, myMsgContent,
          sendTime);
    }
    // For example, a layout lacking only send_time passes three lookups. id stays R.id.send_time,
    // and that id's full resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
