/*
 * Wraps one inflated chat-screen layout and holds typed references to 25 of its descendant views,
 * so callers reach them through fields instead of repeated id lookups. Control runs from either
 * inflate overload into bind, and bind calls the private constructor only after every lookup has
 * succeeded. Each instance owns one view tree, and its fields are fixed once it is built. bind
 * needs the layout's top view to be a LinearLayout and every listed id to be present beneath it;
 * otherwise it throws instead of returning a partly filled object.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.views.AudioRecorderButton;

public final class ActivityTreatmentChatBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out only through getRoot; it is the same object
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor. Because bind only
   * reaches the constructor when all lookups returned non-null, none of these fields is ever null.
   */
  @NonNull
  public final TextView chatComplaintBtn;

  @NonNull
  public final ImageView chatEmojiBtn;

  @NonNull
  public final FrameLayout chatEmojiGl;

  @NonNull
  public final EditText chatInputEt;

  @NonNull
  public final LinearLayout chatInputLl;

  @NonNull
  public final ImageView chatMoreBtn;

  @NonNull
  public final FrameLayout chatMoreGl;

  @NonNull
  public final TextView chatSendBtn;

  @NonNull
  public final TextView chatSendFollowUpBtn;

  @NonNull
  public final TextView chatSendImgBtn;

  @NonNull
  public final TextView chatSendPrescriptionBtn;

  @NonNull
  public final TextView chatSendQuickReplyBtn;

  @NonNull
  public final TextView chatSendRefundBtn;

  @NonNull
  public final TextView chatSendVideoBtn;

  @NonNull
  public final TextView chatSendVoiceBtn;

  @NonNull
  public final ImageView chatVoiceBtn;

  @NonNull
  public final RecyclerView emojiRecyclerView;

  @NonNull
  public final TextView menuClose;

  @NonNull
  public final TextView menuComplaint;

  @NonNull
  public final FrameLayout menuList;

  @NonNull
  public final TextView menuMedicalHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sendSurveyBtn;

  @NonNull
  public final AudioRecorderButton sendVoice;

  private ActivityTreatmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatComplaintBtn, @NonNull ImageView chatEmojiBtn,
      @NonNull FrameLayout chatEmojiGl, @NonNull EditText chatInputEt,
      @NonNull LinearLayout chatInputLl, @NonNull ImageView chatMoreBtn,
      @NonNull FrameLayout chatMoreGl, @NonNull TextView chatSendBtn,
      @NonNull TextView chatSendFollowUpBtn, @NonNull TextView chatSendImgBtn,
      @NonNull TextView chatSendPrescriptionBtn, @NonNull TextView chatSendQuickReplyBtn,
      @NonNull TextView chatSendRefundBtn, @NonNull TextView chatSendVideoBtn,
      @NonNull TextView chatSendVoiceBtn, @NonNull ImageView chatVoiceBtn,
      @NonNull RecyclerView emojiRecyclerView, @NonNull TextView menuClose,
      @NonNull TextView menuComplaint, @NonNull FrameLayout menuList,
      @NonNull TextView menuMedicalHistory, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView sendSurveyBtn,
      @NonNull AudioRecorderButton sendVoice) {
    this.rootView = rootView;
    this.chatComplaintBtn = chatComplaintBtn;
    this.chatEmojiBtn = chatEmojiBtn;
    this.chatEmojiGl = chatEmojiGl;
    this.chatInputEt = chatInputEt;
    this.chatInputLl = chatInputLl;
    this.chatMoreBtn = chatMoreBtn;
    this.chatMoreGl = chatMoreGl;
    this.chatSendBtn = chatSendBtn;
    this.chatSendFollowUpBtn = chatSendFollowUpBtn;
    this.chatSendImgBtn = chatSendImgBtn;
    this.chatSendPrescriptionBtn = chatSendPrescriptionBtn;
    this.chatSendQuickReplyBtn = chatSendQuickReplyBtn;
    this.chatSendRefundBtn = chatSendRefundBtn;
    this.chatSendVideoBtn = chatSendVideoBtn;
    this.chatSendVoiceBtn = chatSendVoiceBtn;
    this.chatVoiceBtn = chatVoiceBtn;
    this.emojiRecyclerView = emojiRecyclerView;
    this.menuClose = menuClose;
    this.menuComplaint = menuComplaint;
    this.menuList = menuList;
    this.menuMedicalHistory = menuMedicalHistory;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sendSurveyBtn = sendSurveyBtn;
    this.sendVoice = sendVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes have no parent to be resolved against,
    // and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, because LayoutInflater.inflate with attach true returns
    // the parent rather than the new tree, and bind needs the layout's own root. The parent, when
    // given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_treatment_chat, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id names the view that failed. The
    // return inside the block is reached only if all 25 lookups succeed.
    missingId: {
      id = R.id.chat_complaint_btn;
      // findChildViewById is generic and searches below rootView. If a view of a different class
      // carries this id, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      TextView chatComplaintBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatComplaintBtn == null) {
        break missingId;
      }

      id = R.id.chat_emoji_btn;
      ImageView chatEmojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiBtn == null) {
        break missingId;
      }

      id = R.id.chat_emoji_gl;
      FrameLayout chatEmojiGl = ViewBindings.findChildViewById(rootView, id);
      if (chatEmojiGl == null) {
        break missingId;
      }

      // The lookup uses the id exactly as it is spelled in the layout, so this camel-case id and
      // the snake-case ids around it must each match their layout entries.
      id = R.id.chatInputEt;
      EditText chatInputEt = ViewBindings.findChildViewById(rootView, id);
      if (chatInputEt == null) {
        break missingId;
      }

      id = R.id.chat_input_ll;
      LinearLayout chatInputLl = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLl == null) {
        break missingId;
      }

      id = R.id.chat_more_btn;
      ImageView chatMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreBtn == null) {
        break missingId;
      }

      id = R.id.chat_more_gl;
      FrameLayout chatMoreGl = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreGl == null) {
        break missingId;
      }

      id = R.id.chat_send_btn;
      TextView chatSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatSendBtn == null) {
        break missingId;
      }

      id = R.id.chat_send_follow_up_btn;
      TextView chatSendFollowUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatSendFollowUpBtn == null) {
        break missingId;
      }

      id = R.id.chat_send_img_btn;
      TextView chatSendImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatSendImgBtn == null) {
        break missingId;
      }

      id = R.id.chat_send_prescription_btn;
      TextView chatSendPrescriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatSendPrescriptionBtn == null) {
        break missingId;
      }

      id = R.id.chat_send_quick_reply_btn;
      TextView chatSendQuickReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatSendQuickReplyBtn == null) {
        break missingId;
      }

      id = R.id.chat_send_refund_btn;
      TextView chatSendRefundBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatSendRefundBtn == null) {
        break missingId;
      }

      id = R.id.chat_send_video_btn;
      TextView chatSendVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatSendVideoBtn == null) {
        break missingId;
      }

      id = R.id.chat_send_voice_btn;
      TextView chatSendVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatSendVoiceBtn == null) {
        break missingId;
      }

      id = R.id.chat_voice_btn;
      ImageView chatVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceBtn == null) {
        break missingId;
      }

      id = R.id.emojiRecyclerView;
      RecyclerView emojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu_close;
      TextView menuClose = ViewBindings.findChildViewById(rootView, id);
      if (menuClose == null) {
        break missingId;
      }

      id = R.id.menu_complaint;
      TextView menuComplaint = ViewBindings.findChildViewById(rootView, id);
      if (menuComplaint == null) {
        break missingId;
      }

      id = R.id.menu_list;
      FrameLayout menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.menu_medical_history;
      TextView menuMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuMedicalHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A library view is looked up the same way as the platform widgets; only its declared class
      // has to match.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.send_survey_btn;
      TextView sendSurveyBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendSurveyBtn == null) {
        break missingId;
      }

      id = R.id.send_voice;
      // Last of the 25 checks. Only after it passes are all locals known to be non-null.
      AudioRecorderButton sendVoice = ViewBindings.findChildViewById(rootView, id);
      if (sendVoice == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root throws
      // ClassCastException even when every child was found.
      return new ActivityTreatmentChatBinding((LinearLayout) rootView, chatComplaintBtn,
          chatEmojiBtn, chatEmojiGl, chatInputEt, chatInputLl, chatMoreBtn, chatMoreGl,
          chatSendBtn, chatSendFollowUpBtn, chatSendImgBtn, chatSendPrescriptionBtn,
          chatSendQuickReplyBtn, chatSendRefundBtn, chatSendVideoBtn, chatSendVoiceBtn,
          chatVoiceBtn, emojiRecyclerView, menuClose, menuComplaint, menuList, menuMedicalHistory,
          recyclerView, refreshLayout, sendSurveyBtn, sendVoice);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // com.zk120.aportal:id/chat_emoji_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in check order. If chat_emoji_btn and menu_close are both
    // absent, the message names chat_emoji_btn alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
