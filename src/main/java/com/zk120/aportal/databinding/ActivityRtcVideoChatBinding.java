/*
 * Binds the views of the activity_rtc_video_chat layout to typed final fields, so callers reach
 * each child without their own lookups. Either inflate builds the view tree from that layout and
 * hands its root to bind, or bind is given a root that is already inflated. bind looks up fifteen
 * child views by id in a fixed order and calls the private constructor only when every one is
 * found, so a binding never holds a null field. The root must be a LinearLayout, because bind
 * casts it to one and getRoot returns it.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.views.DragFrameLayoutView2;

import org.webrtc.sdk.SophonSurfaceView;

public final class ActivityRtcVideoChatBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; every public field is a descendant of
   * it, found by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView changeCamera;

  @NonNull
  public final Chronometer chatTime;

  @NonNull
  public final TextView handFree;

  @NonNull
  public final TextView hangUp;

  @NonNull
  public final ImageView rtcScaleBtn;

  /**
   * sfLocalView and sfRemoteView have the same type, so only their ids, sf_local_view and
   * sf_remote_view, keep them apart in bind.
   */
  @NonNull
  public final SophonSurfaceView sfLocalView;

  @NonNull
  public final FrameLayout sfLocalViewFl;

  @NonNull
  public final SophonSurfaceView sfRemoteView;

  @NonNull
  public final DragFrameLayoutView2 sfRemoteViewFl;

  @NonNull
  public final View shadow;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind after all fifteen views have been found; each field
   * is final and is set once here.
   */
  private ActivityRtcVideoChatBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView changeCamera, @NonNull Chronometer chatTime, @NonNull TextView handFree,
      @NonNull TextView hangUp, @NonNull ImageView rtcScaleBtn,
      @NonNull SophonSurfaceView sfLocalView, @NonNull FrameLayout sfLocalViewFl,
      @NonNull SophonSurfaceView sfRemoteView, @NonNull DragFrameLayoutView2 sfRemoteViewFl,
      @NonNull View shadow, @NonNull View statusBar, @NonNull SimpleDraweeView userAvatar,
      @NonNull LinearLayout userInfoLl, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.changeCamera = changeCamera;
    this.chatTime = chatTime;
    this.handFree = handFree;
    this.hangUp = hangUp;
    this.rtcScaleBtn = rtcScaleBtn;
    this.sfLocalView = sfLocalView;
    this.sfLocalViewFl = sfLocalViewFl;
    this.sfRemoteView = sfRemoteView;
    this.sfRemoteViewFl = sfRemoteViewFl;
    this.shadow = shadow;
    this.statusBar = statusBar;
    this.userAvatar = userAvatar;
    this.userInfoLl = userInfoLl;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRtcVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRtcVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching would make inflate return parent instead of the layout root that bind needs;
    // parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_rtc_video_chat, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRtcVideoChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was not found; lookups run in field order, so with both change_camera and hang_up absent the
    // error names change_camera.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.change_camera;
      TextView changeCamera = ViewBindings.findChildViewById(rootView, id);
      if (changeCamera == null) {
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

      id = R.id.rtc_scale_btn;
      ImageView rtcScaleBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtcScaleBtn == null) {
        break missingId;
      }

      id = R.id.sf_local_view;
      SophonSurfaceView sfLocalView = ViewBindings.findChildViewById(rootView, id);
      if (sfLocalView == null) {
        break missingId;
      }

      id = R.id.sf_local_view_fl;
      FrameLayout sfLocalViewFl = ViewBindings.findChildViewById(rootView, id);
      if (sfLocalViewFl == null) {
        break missingId;
      }

      id = R.id.sf_remote_view;
      SophonSurfaceView sfRemoteView = ViewBindings.findChildViewById(rootView, id);
      if (sfRemoteView == null) {
        break missingId;
      }

      id = R.id.sf_remote_view_fl;
      DragFrameLayoutView2 sfRemoteViewFl = ViewBindings.findChildViewById(rootView, id);
      if (sfRemoteViewFl == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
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

      id = R.id.user_info_ll;
      LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityRtcVideoChatBinding((LinearLayout) rootView, cancelBtn, changeCamera,
          chatTime, handFree, hangUp, rtcScaleBtn, sfLocalView, sfLocalViewFl, sfRemoteView,
          sfRemoteViewFl, shadow, statusBar, userAvatar, userInfoLl, userName);
    }
    // getResourceName turns the integer id into its full package:type/entry form, so the message
    // ends in something like id/cancel_btn rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a binding
    // with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
