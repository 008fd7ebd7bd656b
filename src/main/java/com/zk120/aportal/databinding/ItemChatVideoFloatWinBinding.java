/*
 * Binds the item_chat_video_float_win layout's root, a FrameLayout, and three children to fields:
 * a Chronometer, a FrameLayout and a TextView. inflate builds the layout and passes its root to
 * bind. bind looks up chat_time, local_video_fl and video_state in that order and throws on the
 * first one that is absent.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemChatVideoFloatWinBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other chat item bindings. getRoot
   * returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chronometer chatTime;

  @NonNull
  public final FrameLayout localVideoFl;

  @NonNull
  public final TextView videoState;

  private ItemChatVideoFloatWinBinding(@NonNull FrameLayout rootView,
      @NonNull Chronometer chatTime, @NonNull FrameLayout localVideoFl,
      @NonNull TextView videoState) {
    this.rootView = rootView;
    this.chatTime = chatTime;
    this.localVideoFl = localVideoFl;
    this.videoState = videoState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVideoFloatWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVideoFloatWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not the parent. A true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_chat_video_float_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVideoFloatWinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.chat_time;
      Chronometer chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.local_video_fl;
      FrameLayout localVideoFl = ViewBindings.findChildViewById(rootView, id);
      if (localVideoFl == null) {
        break missingId;
      }

      id = R.id.video_state;
      TextView videoState = ViewBindings.findChildViewById(rootView, id);
      if (videoState == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new ItemChatVideoFloatWinBinding((FrameLayout) rootView, chatTime, localVideoFl,
          videoState);
    }
    // If local_video_fl is missing, chat_time passes and id is left as R.id.local_video_fl. That
    // id's full resource name ends the message, and video_state is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
