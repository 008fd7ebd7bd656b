/*
 * Gives direct, typed access to the views of the item_chat_voice layout so callers avoid repeated
 * lookups. Callers either inflate the layout through an inflate overload, which passes the new
 * root on to bind, or hand an already inflated root straight to bind. bind resolves all ten
 * required child views by ID and builds the binding only when every one is found; otherwise it
 * throws, naming the first missing ID. The root must be a LinearLayout, and all fields are final,
 * so a binding stays tied to one view tree.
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

public final class ItemChatVoiceBinding implements ViewBinding {
  /**
   * The root of the layout, typed as LinearLayout because bind casts to that type; it is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView hisAvatar;

  @NonNull
  public final RelativeLayout hisChat;

  @NonNull
  public final TextView hisMsgVoice;

  /**
   * Typed only as View, so view-specific methods need a cast by the caller.
   */
  @NonNull
  public final View hisUnread;

  @NonNull
  public final SimpleDraweeView myAvatar;

  @NonNull
  public final RelativeLayout myChat;

  @NonNull
  public final TextView myMsgVoice;

  @NonNull
  public final ImageView sendStateFail;

  @NonNull
  public final ProgressBar sendStateLoading;

  @NonNull
  public final TextView sendTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemChatVoiceBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView hisAvatar,
      @NonNull RelativeLayout hisChat, @NonNull TextView hisMsgVoice, @NonNull View hisUnread,
      @NonNull SimpleDraweeView myAvatar, @NonNull RelativeLayout myChat,
      @NonNull TextView myMsgVoice, @NonNull ImageView sendStateFail,
      @NonNull ProgressBar sendStateLoading, @NonNull TextView sendTime) {
    this.rootView = rootView;
    this.hisAvatar = hisAvatar;
    this.hisChat = hisChat;
    this.hisMsgVoice = hisMsgVoice;
    this.hisUnread = hisUnread;
    this.myAvatar = myAvatar;
    this.myChat = myChat;
    this.myMsgVoice = myMsgVoice;
    this.sendStateFail = sendStateFail;
    this.sendStateLoading = sendStateLoading;
    this.sendTime = sendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ItemChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params while attaching is left to the
    // addView below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out on the first null leaves id
    // naming exactly that view, and later views go unchecked.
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

      id = R.id.his_msg_voice;
      TextView hisMsgVoice = ViewBindings.findChildViewById(rootView, id);
      if (hisMsgVoice == null) {
        break missingId;
      }

      id = R.id.his_unread;
      View hisUnread = ViewBindings.findChildViewById(rootView, id);
      if (hisUnread == null) {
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

      id = R.id.my_msg_voice;
      TextView myMsgVoice = ViewBindings.findChildViewById(rootView, id);
      if (myMsgVoice == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemChatVoiceBinding((LinearLayout) rootView, hisAvatar, hisChat, hisMsgVoice,
          hisUnread, myAvatar, myChat, myMsgVoice, sendStateFail, sendStateLoading, sendTime);
    }
    // If his_chat is absent, id still holds R.id.his_chat, and the message ends with that ID's
    // full resource name in package:id/his_chat form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
