/*
 * Binds the item_chat_survey layout's root and eleven of its child views to typed fields. The
 * inflate overloads turn the layout into a view tree and hand its root to bind. bind checks each
 * id in declaration order and builds the instance only once every view has been found. bind also
 * accepts a root inflated by other code, provided that root comes from this layout. All fields are
 * final and point into the tree returned by getRoot.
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

public final class ItemChatSurveyBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView hisAvatar;

  @NonNull
  public final RelativeLayout hisChat;

  @NonNull
  public final TextView hisDiseaseDes;

  @NonNull
  public final TextView hisInfo;

  @NonNull
  public final LinearLayout hisSurveyLl;

  @NonNull
  public final SimpleDraweeView myAvatar;

  @NonNull
  public final RelativeLayout myChat;

  @NonNull
  public final LinearLayout mySurveyLl;

  @NonNull
  public final ImageView sendStateFail;

  @NonNull
  public final ProgressBar sendStateLoading;

  @NonNull
  public final TextView sendTime;

  private ItemChatSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView hisAvatar, @NonNull RelativeLayout hisChat,
      @NonNull TextView hisDiseaseDes, @NonNull TextView hisInfo, @NonNull LinearLayout hisSurveyLl,
      @NonNull SimpleDraweeView myAvatar, @NonNull RelativeLayout myChat,
      @NonNull LinearLayout mySurveyLl, @NonNull ImageView sendStateFail,
      @NonNull ProgressBar sendStateLoading, @NonNull TextView sendTime) {
    this.rootView = rootView;
    this.hisAvatar = hisAvatar;
    this.hisChat = hisChat;
    this.hisDiseaseDes = hisDiseaseDes;
    this.hisInfo = hisInfo;
    this.hisSurveyLl = hisSurveyLl;
    this.myAvatar = myAvatar;
    this.myChat = myChat;
    this.mySurveyLl = mySurveyLl;
    this.sendStateFail = sendStateFail;
    this.sendStateLoading = sendStateLoading;
    this.sendTime = sendTime;
  }

  /**
   * Callers add this view to their hierarchy; the public fields point at views inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent, so false is passed here. The
    // parent still supplies the layout params the root is given.
    View root = inflater.inflate(R.layout.item_chat_survey, parent, false);
    // A true flag with a null parent fails on the addView call, so callers must pass a parent
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eleven views beneath rootView. If one is absent, it throws NullPointerException
   * naming that id rather than returning a partly filled binding.
   */
  @NonNull
  public static ItemChatSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.his_avatar;
      SimpleDraweeView hisAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hisAvatar == null) {
        break missingId;
      }

      id = R.id.his_chat;
      RelativeLayout hisChat = ViewBindings.findChildViewById(rootView, id);
      if (hisChat == null) {
        break missingId;
      }

      id = R.id.his_disease_des;
      TextView hisDiseaseDes = ViewBindings.findChildViewById(rootView, id);
      if (hisDiseaseDes == null) {
        break missingId;
      }

      id = R.id.his_info;
      TextView hisInfo = ViewBindings.findChildViewById(rootView, id);
      if (hisInfo == null) {
        break missingId;
      }

      id = R.id.his_survey_ll;
      LinearLayout hisSurveyLl = ViewBindings.findChildViewById(rootView, id);
      if (hisSurveyLl == null) {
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

      id = R.id.my_survey_ll;
      LinearLayout mySurveyLl = ViewBindings.findChildViewById(rootView, id);
      if (mySurveyLl == null) {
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

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemChatSurveyBinding((LinearLayout) rootView, hisAvatar, hisChat, hisDiseaseDes,
          hisInfo, hisSurveyLl, myAvatar, myChat, mySurveyLl, sendStateFail, sendStateLoading,
          sendTime);
    }
    // id still holds the id whose lookup failed. For example, if his_survey_ll is missing, the
    // four earlier lookups pass and the message names his_survey_ll's full resource name. Any
    // later ids that are also missing are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
