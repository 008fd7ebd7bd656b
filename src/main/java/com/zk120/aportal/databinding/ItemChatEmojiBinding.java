/*
 * Wraps the item_chat_emoji layout, whose root is a LinearLayout, and holds typed references to
 * nine of its child views. Callers get an instance either from one of the two inflate methods,
 * which both end in bind, or by passing an inflated view straight to bind. bind looks up every
 * child by id in a fixed order and throws as soon as one is absent, so an instance is only built
 * when all fields can be filled. Each public field is final and non-null after construction.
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

/**
 * All fields are final and are set once by the private constructor, so bind is the only way an
 * instance comes into being.
 */
public final class ItemChatEmojiBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView hisAvatar;

  @NonNull
  public final RelativeLayout hisChat;

  /**
   * A plain ImageView here, while the image-message binding uses a SimpleDraweeView under the same
   * id.
   */
  @NonNull
  public final ImageView hisMsgImg;

  @NonNull
  public final SimpleDraweeView myAvatar;

  @NonNull
  public final RelativeLayout myChat;

  @NonNull
  public final ImageView myMsgImg;

  @NonNull
  public final ImageView sendStateFail;

  @NonNull
  public final ProgressBar sendStateLoading;

  @NonNull
  public final TextView sendTime;

  /**
   * Does no checking itself; it relies on bind having already found every view.
   */
  private ItemChatEmojiBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView hisAvatar,
      @NonNull RelativeLayout hisChat, @NonNull ImageView hisMsgImg,
      @NonNull SimpleDraweeView myAvatar, @NonNull RelativeLayout myChat,
      @NonNull ImageView myMsgImg, @NonNull ImageView sendStateFail,
      @NonNull ProgressBar sendStateLoading, @NonNull TextView sendTime) {
    this.rootView = rootView;
    this.hisAvatar = hisAvatar;
    this.hisChat = hisChat;
    this.hisMsgImg = hisMsgImg;
    this.myAvatar = myAvatar;
    this.myChat = myChat;
    this.myMsgImg = myMsgImg;
    this.sendStateFail = sendStateFail;
    this.sendStateLoading = sendStateLoading;
    this.sendTime = sendTime;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, which the cast in bind
   * guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is left
   * detached.
   */
  @NonNull
  public static ItemChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ItemChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // while parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_chat_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, such as a recycled list item. Lookups stop at
   * the first id that is missing.
   */
  @NonNull
  public static ItemChatEmojiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.his_avatar;
      // The result is assigned to a typed local, so an id that points to a view of another class
      // throws ClassCastException here rather than returning null.
      SimpleDraweeView hisAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hisAvatar == null) {
        break missingId;
      }

      id = R.id.his_chat;
      RelativeLayout hisChat = ViewBindings.findChildViewById(rootView, id);
      if (hisChat == null) {
        break missingId;
      }

      id = R.id.his_msg_img;
      ImageView hisMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (hisMsgImg == null) {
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

      id = R.id.my_msg_img;
      ImageView myMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (myMsgImg == null) {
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

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemChatEmojiBinding((LinearLayout) rootView, hisAvatar, hisChat, hisMsgImg,
          myAvatar, myChat, myMsgImg, sendStateFail, sendStateLoading, sendTime);
    }
    // id still holds the failed lookup. For example, if his_avatar and his_chat are found but
    // his_msg_img is not, id is R.id.his_msg_img and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
