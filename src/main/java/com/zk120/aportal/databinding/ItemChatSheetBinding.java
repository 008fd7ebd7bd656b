/*
 * Binds the item_chat_sheet layout's root and eleven of its child views to typed fields, so
 * callers reach them without doing their own id lookups. Either inflate overload inflates the
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and passes
 * all of them, with the root, to the private constructor. bind can also be called on a root that
 * was inflated elsewhere. Each field is final and set once, and it refers to a view inside the
 * tree that getRoot returns.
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

public final class ItemChatSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than as a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView hisAvatar;

  @NonNull
  public final TextView hisBodyFeeling;

  @NonNull
  public final RelativeLayout hisChat;

  @NonNull
  public final TextView hisInfo;

  @NonNull
  public final LinearLayout hisSheetLl;

  @NonNull
  public final SimpleDraweeView myAvatar;

  @NonNull
  public final RelativeLayout myChat;

  @NonNull
  public final LinearLayout mySheetLl;

  @NonNull
  public final ImageView sendStateFail;

  @NonNull
  public final ProgressBar sendStateLoading;

  @NonNull
  public final TextView sendTime;

  private ItemChatSheetBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView hisAvatar, @NonNull TextView hisBodyFeeling,
      @NonNull RelativeLayout hisChat, @NonNull TextView hisInfo, @NonNull LinearLayout hisSheetLl,
      @NonNull SimpleDraweeView myAvatar, @NonNull RelativeLayout myChat,
      @NonNull LinearLayout mySheetLl, @NonNull ImageView sendStateFail,
      @NonNull ProgressBar sendStateLoading, @NonNull TextView sendTime) {
    this.rootView = rootView;
    this.hisAvatar = hisAvatar;
    this.hisBodyFeeling = hisBodyFeeling;
    this.hisChat = hisChat;
    this.hisInfo = hisInfo;
    this.hisSheetLl = hisSheetLl;
    this.myAvatar = myAvatar;
    this.myChat = myChat;
    this.mySheetLl = mySheetLl;
    this.sendStateFail = sendStateFail;
    this.sendStateLoading = sendStateLoading;
    this.sendTime = sendTime;
  }

  /**
   * Returns the same view bind received, so adding it to a hierarchy brings every bound child view
   * along with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is refused.
    // If the inflater attached the view, it would return the parent instead of the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_chat_sheet, parent, false);
    // The attach is done here by hand instead, so attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, and must be a LinearLayout for the cast at the end
   * to succeed. The lookups search the views beneath it.
   */
  @NonNull
  public static ItemChatSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.his_avatar;
      SimpleDraweeView hisAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hisAvatar == null) {
        break missingId;
      }

      id = R.id.his_body_feeling;
      TextView hisBodyFeeling = ViewBindings.findChildViewById(rootView, id);
      if (hisBodyFeeling == null) {
        break missingId;
      }

      id = R.id.his_chat;
      RelativeLayout hisChat = ViewBindings.findChildViewById(rootView, id);
      if (hisChat == null) {
        break missingId;
      }

      id = R.id.his_info;
      TextView hisInfo = ViewBindings.findChildViewById(rootView, id);
      if (hisInfo == null) {
        break missingId;
      }

      id = R.id.his_sheet_ll;
      LinearLayout hisSheetLl = ViewBindings.findChildViewById(rootView, id);
      if (hisSheetLl == null) {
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

      id = R.id.my_sheet_ll;
      LinearLayout mySheetLl = ViewBindings.findChildViewById(rootView, id);
      if (mySheetLl == null) {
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

      // Reached only when all eleven lookups found a view. If the layout root is not a
      // LinearLayout, this cast throws ClassCastException.
      return new ItemChatSheetBinding((LinearLayout) rootView, hisAvatar, hisBodyFeeling, hisChat,
          hisInfo, hisSheetLl, myAvatar, myChat, mySheetLl, sendStateFail, sendStateLoading,
          sendTime);
    }
    // Only the first missing id is reported. If both his_chat and send_time are absent, the block
    // is left at the his_chat check with id holding R.id.his_chat, and the message ends with that
    // id's full resource name, of the form package:id/his_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
