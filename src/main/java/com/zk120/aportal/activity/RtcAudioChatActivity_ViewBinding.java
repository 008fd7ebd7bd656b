/*
 * Connects RtcAudioChatActivity's annotated fields to views in the layout by id, and routes clicks
 * on five buttons to onViewClicked. The constructor must run after the layout is set, because each
 * required lookup fails when an id is missing. unbind clears the fields and detaches every
 * listener, and allows only one call.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public class RtcAudioChatActivity_ViewBinding implements Unbinder {
  private RtcAudioChatActivity target;

  /**
   * These view references are kept only so that unbind can detach their listeners.
   */
  private View muteAudioView;
  private View hangUpView;
  private View handFreeView;
  private View cancelBtnView;
  private View rtcScaleBtnView;

  public RtcAudioChatActivity_ViewBinding(RtcAudioChatActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RtcAudioChatActivity_ViewBinding(final RtcAudioChatActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type; the quoted description is used in that
    // error message.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.stateDes = Utils.findRequiredViewAsType(source, R.id.state_des, "field 'stateDes'", TextView.class);
    target.chatTime = Utils.findRequiredViewAsType(source, R.id.chat_time, "field 'chatTime'", Chronometer.class);
    view = Utils.findRequiredView(source, R.id.mute_audio, "field 'muteAudio' and method 'onViewClicked'");
    target.muteAudio = Utils.castView(view, R.id.mute_audio, "field 'muteAudio'", TextView.class);
    muteAudioView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hang_up, "field 'hangUp' and method 'onViewClicked'");
    target.hangUp = Utils.castView(view, R.id.hang_up, "field 'hangUp'", TextView.class);
    hangUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hand_free, "field 'handFree' and method 'onViewClicked'");
    target.handFree = Utils.castView(view, R.id.hand_free, "field 'handFree'", TextView.class);
    handFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rtc_scale_btn has a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.rtc_scale_btn, "method 'onViewClicked'");
    rtcScaleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RtcAudioChatActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userName = null;
    target.stateDes = null;
    target.chatTime = null;
    target.muteAudio = null;
    target.hangUp = null;
    target.handFree = null;
    target.cancelBtn = null;

    // Removing the listeners drops the views' references back to the activity through the click
    // closures.
    muteAudioView.setOnClickListener(null);
    muteAudioView = null;
    hangUpView.setOnClickListener(null);
    hangUpView = null;
    handFreeView.setOnClickListener(null);
    handFreeView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    rtcScaleBtnView.setOnClickListener(null);
    rtcScaleBtnView = null;
  }
}
