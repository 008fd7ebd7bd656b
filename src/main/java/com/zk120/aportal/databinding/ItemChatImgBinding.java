/*
 * Binds the item_chat_img layout, a LinearLayout root with nine required children covering both
 * chat sides, avatars, message images, send state and time. The inflate overloads create the view
 * tree and hand it to bind, which resolves each id in turn. If any id is absent, bind throws
 * before an instance exists, so every public field is always populated. Both message images and
 * both avatars are SimpleDraweeView instances.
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
 * Immutable holder. The constructor is private and bind is the only caller.
 */
public final class ItemChatImgBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, a type that the cast in bind enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView hisAvatar;

  @NonNull
  public final RelativeLayout hisChat;

  /**
   * A SimpleDraweeView, unlike the ImageView behind the same id in the emoji binding, so the two
   * layouts cannot share this binding.
   */
  @NonNull
  public final SimpleDraweeView hisMsgImg;

  @NonNull
  public final SimpleDraweeView myAvatar;

  @NonNull
  public final RelativeLayout myChat;

  @NonNull
  public final SimpleDraweeView myMsgImg;

  @NonNull
  public final ImageView sendStateFail;

  @NonNull
  public final ProgressBar sendStateLoading;

  @NonNull
  public final TextView sendTime;

  /**
   * Stores the references without checks, because bind has already confirmed each is non-null.
   */
  private ItemChatImgBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView hisAvatar,
      @NonNull RelativeLayout hisChat, @NonNull SimpleDraweeView hisMsgImg,
      @NonNull SimpleDraweeView myAvatar, @NonNull RelativeLayout myChat,
      @NonNull SimpleDraweeView myMsgImg, @NonNull ImageView sendStateFail,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. No layout params are taken from a container, and the
   * view is not attached.
   */
  @NonNull
  public static ItemChatImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only together with attachToParent false, since addView is called on
   * it otherwise.
   */
  @NonNull
  public static ItemChatImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent size the root while still returning the
    // root view, which bind needs. attachToParent then decides whether it is added.
    View root = inflater.inflate(R.layout.item_chat_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view. The order of lookups decides which id is reported when
   * several are missing.
   */
  @NonNull
  public static ItemChatImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.his_avatar;
      // A view of the wrong class under this id fails with ClassCastException at this assignment,
      // not with the missing-view error.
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
      SimpleDraweeView hisMsgImg = ViewBindings.findChildViewById(rootView, id);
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
      SimpleDraweeView myMsgImg = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached when all nine children were found. A root that is not a LinearLayout causes a
      // ClassCastException here.
      return new ItemChatImgBinding((LinearLayout) rootView, hisAvatar, hisChat, hisMsgImg, myAvatar,
          myChat, myMsgImg, sendStateFail, sendStateLoading, sendTime);
    }
    // id is the last one assigned before the break. For example, a layout lacking only send_time
    // reports R.id.send_time's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
