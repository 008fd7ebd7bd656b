/*
 * Binds thirteen fields of the video-chat activity. It gives six views a debounced click listener
 * that calls onViewClicked with the view clicked. Five of those six are also assigned to fields;
 * rtc_scale_btn is clickable only. Each clickable view is kept in its own field here so that
 * unbind can detach it. unbind may run once and throws on a second call.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

import org.webrtc.sdk.SophonSurfaceView;

/**
 * Binds the activity's views and routes their clicks to onViewClicked.
 */
public class RtcVideoChatActivity_ViewBinding implements Unbinder {
  private RtcVideoChatActivity target;

  private View sfRemoteViewFlView;
  private View handFreeView;
  private View changeCameraView;
  private View hangUpView;
  private View cancelBtnView;
  private View rtcScaleBtnView;

  /**
   * The window's decor view is the lookup root, so the activity's content must already be set when
   * this runs.
   */
  public RtcVideoChatActivity_ViewBinding(RtcVideoChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RtcVideoChatActivity_ViewBinding(final RtcVideoChatActivity target, View source) {
    this.target = target;

    // view is reused as scratch for each view that needs both a field and a listener.
    View view;
    target.sfLocalViewFl = Utils.findRequiredViewAsType(source, R.id.sf_local_view_fl, "field 'sfLocalViewFl'", FrameLayout.class);
    // A view that is both a field and a click target is fetched untyped first, so the listener can
    // be attached to it. castView then checks its type for the field and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.sf_remote_view_fl, "field 'sfRemoteViewFl' and method 'onViewClicked'");
    target.sfRemoteViewFl = Utils.castView(view, R.id.sf_remote_view_fl, "field 'sfRemoteViewFl'", FrameLayout.class);
    sfRemoteViewFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two SophonSurfaceView fields are looked up by type directly, since they take no
    // clicks.
    target.mLocalView = Utils.findRequiredViewAsType(source, R.id.sf_local_view, "field 'mLocalView'", SophonSurfaceView.class);
    target.sfRemoteView = Utils.findRequiredViewAsType(source, R.id.sf_remote_view, "field 'sfRemoteView'", SophonSurfaceView.class);
    target.userInfoLl = Utils.findRequiredViewAsType(source, R.id.user_info_ll, "field 'userInfoLl'", LinearLayout.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hand_free, "field 'handFree' and method 'onViewClicked'");
    target.handFree = Utils.castView(view, R.id.hand_free, "field 'handFree'", TextView.class);
    handFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_camera, "field 'changeCamera' and method 'onViewClicked'");
    target.changeCamera = Utils.castView(view, R.id.change_camera, "field 'changeCamera'", TextView.class);
    changeCameraView = view;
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
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chatTime = Utils.findRequiredViewAsType(source, R.id.chat_time, "field 'chatTime'", Chronometer.class);
    target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", View.class);
    // rtc_scale_btn gets a listener but no activity field; only the local rtcScaleBtnView keeps
    // it.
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
    RtcVideoChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the listeners, and target was already nulled above,
    // so a repeat call fails at the check.
    target.sfLocalViewFl = null;
    target.sfRemoteViewFl = null;
    target.mLocalView = null;
    target.sfRemoteView = null;
    target.userInfoLl = null;
    target.userAvatar = null;
    target.userName = null;
    target.handFree = null;
    target.changeCamera = null;
    target.hangUp = null;
    target.cancelBtn = null;
    target.chatTime = null;
    target.shadow = null;

    // Each of the six click views was set in the constructor, so each is detached and dropped
    // here.
    sfRemoteViewFlView.setOnClickListener(null);
    sfRemoteViewFlView = null;
    handFreeView.setOnClickListener(null);
    handFreeView = null;
    changeCameraView.setOnClickListener(null);
    changeCameraView = null;
    hangUpView.setOnClickListener(null);
    hangUpView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    rtcScaleBtnView.setOnClickListener(null);
    rtcScaleBtnView = null;
  }
}
