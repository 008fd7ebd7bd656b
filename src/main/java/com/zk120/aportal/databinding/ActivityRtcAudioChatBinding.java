/*
 * Binds the audio call screen's layout to typed fields: call control buttons, a chronometer, a
 * status text, a status bar placeholder view, and a user avatar and name. inflate passes the root
 * to bind. bind finds all ten required children by id and, if any is absent, throws with the
 * resource name of the first one missing. The LinearLayout root is returned by getRoot.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ActivityRtcAudioChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * A Chronometer widget, which shows elapsed time itself from its base once started. The binding
   * only holds the reference.
   */
  @NonNull
  public final Chronometer chatTime;

  @NonNull
  public final TextView handFree;

  @NonNull
  public final TextView hangUp;

  @NonNull
  public final TextView muteAudio;

  @NonNull
  public final ImageView rtcScaleBtn;

  @NonNull
  public final TextView stateDes;

  /**
   * Typed as a plain View, so whatever widget carries this id passes bind's check.
   */
  @NonNull
  public final View statusBar;

  /**
   * Image view from the Fresco drawee package. The binding holds the reference and loads no image
   * itself.
   */
  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Private, so the only source of instances is bind, after each of these views has been found.
   */
  private ActivityRtcAudioChatBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull Chronometer chatTime, @NonNull TextView handFree, @NonNull TextView hangUp,
      @NonNull TextView muteAudio, @NonNull ImageView rtcScaleBtn, @NonNull TextView stateDes,
      @NonNull View statusBar, @NonNull SimpleDraweeView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.chatTime = chatTime;
    this.handFree = handFree;
    this.hangUp = hangUp;
    this.muteAudio = muteAudio;
    this.rtcScaleBtn = rtcScaleBtn;
    this.stateDes = stateDes;
    this.statusBar = statusBar;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRtcAudioChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRtcAudioChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root for bind. A non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_rtc_audio_chat, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRtcAudioChatBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    // The lookups run in this order, so with cancel_btn and user_name both absent the exception
    // names cancel_btn.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chat_time;
      Chronometer chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.hand_free;
      TextView handFree = ViewBindings.findChildViewById(rootView, id);
      if (handFree == null) {
        break missingId;
      }

      id = R.id.hang_up;
      TextView hangUp = ViewBindings.findChildViewById(rootView, id);
      if (hangUp == null) {
        break missingId;
      }

      id = R.id.mute_audio;
      TextView muteAudio = ViewBindings.findChildViewById(rootView, id);
      if (muteAudio == null) {
        break missingId;
      }

      id = R.id.rtc_scale_btn;
      ImageView rtcScaleBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtcScaleBtn == null) {
        break missingId;
      }

      id = R.id.state_des;
      TextView stateDes = ViewBindings.findChildViewById(rootView, id);
      if (stateDes == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityRtcAudioChatBinding((LinearLayout) rootView, cancelBtn, chatTime, handFree,
          hangUp, muteAudio, rtcScaleBtn, stateDes, statusBar, userAvatar, userName);
    }
    // id is the value assigned just before the break, so the reported name belongs to the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
