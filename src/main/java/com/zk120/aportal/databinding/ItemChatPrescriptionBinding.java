/*
 * Binds the item_chat_prescription layout, whose LinearLayout root holds only "my" side views:
 * avatar, chat container, three text views, a nested LinearLayout, and send-state and time views.
 * The inflate overloads inflate the layout and delegate to bind. bind finds nine children by id in
 * a fixed order and throws on the first one that is missing. As a result, every public field of a
 * returned instance is non-null.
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
 * Immutable binding. Instances come only from bind through the private constructor.
 */
public final class ItemChatPrescriptionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView myAvatar;

  @NonNull
  public final RelativeLayout myChat;

  @NonNull
  public final TextView myContent;

  @NonNull
  public final TextView myDiseases;

  @NonNull
  public final TextView myInfo;

  /**
   * A LinearLayout nested under the root and found by id. It is not the root itself.
   */
  @NonNull
  public final LinearLayout myPrescriptionLl;

  @NonNull
  public final ImageView sendStateFail;

  @NonNull
  public final ProgressBar sendStateLoading;

  @NonNull
  public final TextView sendTime;

  /**
   * Takes the views as found by bind and performs no checks of its own.
   */
  private ItemChatPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView myAvatar, @NonNull RelativeLayout myChat,
      @NonNull TextView myContent, @NonNull TextView myDiseases, @NonNull TextView myInfo,
      @NonNull LinearLayout myPrescriptionLl, @NonNull ImageView sendStateFail,
      @NonNull ProgressBar sendStateLoading, @NonNull TextView sendTime) {
    this.rootView = rootView;
    this.myAvatar = myAvatar;
    this.myChat = myChat;
    this.myContent = myContent;
    this.myDiseases = myDiseases;
    this.myInfo = myInfo;
    this.myPrescriptionLl = myPrescriptionLl;
    this.sendStateFail = sendStateFail;
    this.sendStateLoading = sendStateLoading;
    this.sendTime = sendTime;
  }

  /**
   * Covariant override that returns the root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so no parent-derived layout params are applied.
   */
  @NonNull
  public static ItemChatPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ItemChatPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. Attaching is done
    // separately so bind still receives the root.
    View root = inflater.inflate(R.layout.item_chat_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first id that cannot be found ends the search.
   */
  @NonNull
  public static ItemChatPrescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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

      id = R.id.my_content;
      // A view of a different class under this id throws ClassCastException on assignment rather
      // than breaking out.
      TextView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.my_diseases;
      TextView myDiseases = ViewBindings.findChildViewById(rootView, id);
      if (myDiseases == null) {
        break missingId;
      }

      id = R.id.my_info;
      TextView myInfo = ViewBindings.findChildViewById(rootView, id);
      if (myInfo == null) {
        break missingId;
      }

      id = R.id.my_prescription_ll;
      LinearLayout myPrescriptionLl = ViewBindings.findChildViewById(rootView, id);
      if (myPrescriptionLl == null) {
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

      // Reached only after nine successful lookups. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemChatPrescriptionBinding((LinearLayout) rootView, myAvatar, myChat, myContent,
          myDiseases, myInfo, myPrescriptionLl, sendStateFail, sendStateLoading, sendTime);
    }
    // id holds the id of the failed lookup. For example, if my_diseases is absent, the lookups for
    // my_avatar, my_chat and my_content pass, and the message names my_diseases.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
