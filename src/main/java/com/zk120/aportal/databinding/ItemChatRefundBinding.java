/*
 * Binds the item_chat_refund layout, a LinearLayout root holding the "my" side avatar and chat
 * container, a nested LinearLayout with price and reason texts, and send-state and time views.
 * Both inflate methods load the layout and end in bind. bind resolves eight child ids in order and
 * throws on the first miss. A constructed instance therefore always has all eight children plus
 * the root.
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
 * The private constructor leaves bind as the sole source of instances, and the fields never change
 * afterwards.
 */
public final class ItemChatRefundBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, a type that the cast in bind enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView myAvatar;

  @NonNull
  public final RelativeLayout myChat;

  /**
   * An inner LinearLayout found by id, separate from the root.
   */
  @NonNull
  public final LinearLayout myRefundLl;

  @NonNull
  public final TextView myRefundPrice;

  @NonNull
  public final TextView myRefundReason;

  @NonNull
  public final ImageView sendStateFail;

  @NonNull
  public final ProgressBar sendStateLoading;

  @NonNull
  public final TextView sendTime;

  /**
   * Assigns the eight children and the root. Non-null is guaranteed by bind, not checked here.
   */
  private ItemChatRefundBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView myAvatar,
      @NonNull RelativeLayout myChat, @NonNull LinearLayout myRefundLl,
      @NonNull TextView myRefundPrice, @NonNull TextView myRefundReason,
      @NonNull ImageView sendStateFail, @NonNull ProgressBar sendStateLoading,
      @NonNull TextView sendTime) {
    this.rootView = rootView;
    this.myAvatar = myAvatar;
    this.myChat = myChat;
    this.myRefundLl = myRefundLl;
    this.myRefundPrice = myRefundPrice;
    this.myRefundReason = myRefundReason;
    this.sendStateFail = sendStateFail;
    this.sendStateLoading = sendStateLoading;
    this.sendTime = sendTime;
  }

  /**
   * Returns the root with its concrete LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless, detached inflation, so the root receives no layout params from a container.
   */
  @NonNull
  public static ItemChatRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is invoked on it.
   */
  @NonNull
  public static ItemChatRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout root, which bind needs, while a given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_chat_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given view's subtree for each id in turn, and stops at the first one not found.
   */
  @NonNull
  public static ItemChatRefundBinding bind(@NonNull View rootView) {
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

      id = R.id.my_refund_ll;
      LinearLayout myRefundLl = ViewBindings.findChildViewById(rootView, id);
      if (myRefundLl == null) {
        break missingId;
      }

      id = R.id.my_refund_price;
      // A wrong view class under this id surfaces as ClassCastException at this assignment.
      TextView myRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (myRefundPrice == null) {
        break missingId;
      }

      id = R.id.my_refund_reason;
      TextView myRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (myRefundReason == null) {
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

      // Runs only once all eight lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemChatRefundBinding((LinearLayout) rootView, myAvatar, myChat, myRefundLl,
          myRefundPrice, myRefundReason, sendStateFail, sendStateLoading, sendTime);
    }
    // Example: a layout missing only send_state_loading passes the first six lookups, breaks at
    // the seventh, and reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
