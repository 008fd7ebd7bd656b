/*
 * Binds the item_chat_text layout's root and nine child views to typed fields. inflate builds the
 * view tree from the layout and passes its root to bind. bind finds each child by id, in the same
 * order as the fields, before calling the private constructor. A failed lookup ends bind with an
 * exception, so a returned instance has every field set.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemChatTextBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. The nine public fields are views inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView hisAvatar;

  @NonNull
  public final RelativeLayout hisChat;

  @NonNull
  public final TextView hisMsgContent;

  @NonNull
  public final SimpleDraweeView myAvatar;

  @NonNull
  public final RelativeLayout myChat;

  @NonNull
  public final TextView myMsgContent;

  @NonNull
  public final ImageView sendStateFail;

  @NonNull
  public final ProgressBar sendStateLoading;

  @NonNull
  public final TextView sendTime;

  private ItemChatTextBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView hisAvatar,
      @NonNull RelativeLayout hisChat, @NonNull TextView hisMsgContent,
      @NonNull SimpleDraweeView myAvatar, @NonNull RelativeLayout myChat,
      @NonNull TextView myMsgContent, @NonNull ImageView sendStateFail,
      @NonNull ProgressBar sendStateLoading, @NonNull TextView sendTime) {
    this.rootView = rootView;
    this.hisAvatar = hisAvatar;
    this.hisChat = hisChat;
    this.hisMsgContent = hisMsgContent;
    this.myAvatar = myAvatar;
    this.myChat = myChat;
    this.myMsgContent = myMsgContent;
    this.sendStateFail = sendStateFail;
    this.sendStateLoading = sendStateLoading;
    this.sendTime = sendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no attaching, for callers that add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused so the call returns the layout root, not the parent. That root is what
    // bind searches and casts.
    View root = inflater.inflate(R.layout.item_chat_text, parent, false);
    // The manual attach dereferences parent, so parent may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be this layout's root, and a LinearLayout. Child lookups run beneath it.
   */
  @NonNull
  public static ItemChatTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.his_avatar;
      SimpleDraweeView hisAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hisAvatar == null) {
        break missingId;
      }

      id = R.id.his_chat;
      RelativeLayout hisChat = ViewBindings.findChildViewById(rootView, id);
      if (hisChat == null) {
        break missingId;
      }

      id = R.id.his_msg_content;
      TextView hisMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (hisMsgContent == null) {
        break missingId;
      }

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

      id = R.id.send_state_fail;
      ImageView sendStateFail = ViewBindings.findChildViewById(rootView, id);
      if (sendStateFail == null) {
        break missingId;
      }

      id = R.id.send_state_loading;
      ProgressBar sendStateLoading = ViewBindings.findChildViewById(rootView, id);
      if (sendStateLoading == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      // Every lookup succeeded. A root that is not a LinearLayout throws ClassCastException at
      // this cast.
      return new ItemChatTextBinding((LinearLayout) rootView, hisAvatar, hisChat, hisMsgContent,
          myAvatar, myChat, myMsgContent, sendStateFail, sendStateLoading, sendTime);
    }
    // With his_msg_content and my_msg_content both absent, the block is left at the third check,
    // so only his_msg_content's full resource name reaches the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
