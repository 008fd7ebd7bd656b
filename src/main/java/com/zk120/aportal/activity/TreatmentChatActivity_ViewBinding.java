/*
 * Binds a TreatmentChatActivity's chat list, refresh layout, input box, emoji and "more" panels
 * and buttons to its fields. It also sends clicks from thirteen views to the activity's single
 * onViewClicked(View) handler. The constructor must run after the activity's layout exists,
 * because every lookup is required. unbind must be called at most once; it clears the eleven
 * activity fields, detaches every listener and drops the binding's own references.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zk120.aportal.R;
import com.zk120.aportal.views.AudioRecorderButton;

public class TreatmentChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null, and unbind uses that null to
   * detect a second call.
   */
  private TreatmentChatActivity target;

  /**
   * Each of these fields keeps one view that got a click listener, so unbind can detach it later.
   * For nine of them, such as the survey and refund buttons, this is the only reference kept,
   * since the activity has no field for them.
   */
  private View view2131230826;

  private View view2131230827;

  private View view2131230828;

  private View view2131230830;

  private View view2131231815;

  private View view2131231697;

  private View view2131231703;

  private View view2131231701;

  private View view2131231702;

  private View view2131231700;

  private View view2131231705;

  private View view2131231704;

  private View view2131231698;

  public TreatmentChatActivity_ViewBinding(TreatmentChatActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if a layout lacks any id, or holds the wrong widget type,
   * ButterKnife throws during construction. Fields assigned before that point stay set.
   */
  public TreatmentChatActivity_ViewBinding(final TreatmentChatActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The view is looked up once, then cast for the field and reused for the listener, so the
    // field and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.chat_voice_btn, "field 'chatVoiceBtn' and method 'onViewClicked'");
    target.chatVoiceBtn = Utils.castView(view, R.id.chat_voice_btn, "field 'chatVoiceBtn'", ImageView.class);
    view2131230826 = view;
    // All listeners forward the clicked view to the same onViewClicked, which must tell the
    // buttons apart by id. The debouncing base class ignores extra clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chatInputEt = Utils.findRequiredViewAsType(source, R.id.chatInputEt, "field 'chatInputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chat_emoji_btn, "field 'chatEmojiBtn' and method 'onViewClicked'");
    target.chatEmojiBtn = Utils.castView(view, R.id.chat_emoji_btn, "field 'chatEmojiBtn'", ImageView.class);
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_more_btn, "field 'chatMoreBtn' and method 'onViewClicked'");
    target.chatMoreBtn = Utils.castView(view, R.id.chat_more_btn, "field 'chatMoreBtn'", ImageView.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recorder button is bound only as a field; it gets no click listener here.
    target.sendVoice = Utils.findRequiredViewAsType(source, R.id.send_voice, "field 'sendVoice'", AudioRecorderButton.class);
    view = Utils.findRequiredView(source, R.id.chat_send_btn, "field 'chatSendBtn' and method 'onViewClicked'");
    target.chatSendBtn = Utils.castView(view, R.id.chat_send_btn, "field 'chatSendBtn'", TextView.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chatMoreGl = Utils.findRequiredViewAsType(source, R.id.chat_more_gl, "field 'chatMoreGl'", FrameLayout.class);
    target.chatEmojiGl = Utils.findRequiredViewAsType(source, R.id.chat_emoji_gl, "field 'chatEmojiGl'", FrameLayout.class);
    target.emojiRecyclerView = Utils.findRequiredViewAsType(source, R.id.emojiRecyclerView, "field 'emojiRecyclerView'", RecyclerView.class);
    // From here on, views are bound only for their clicks and get no activity field.
    view = Utils.findRequiredView(source, R.id.send_survey_btn, "method 'onViewClicked'");
    view2131231815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_send_img_btn, "method 'onViewClicked'");
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_send_quick_reply_btn, "method 'onViewClicked'");
    view2131231703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_send_prescription_btn, "method 'onViewClicked'");
    view2131231701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_send_follow_up_btn, "method 'onViewClicked'");
    view2131231702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_send_voice_btn, "method 'onViewClicked'");
    view2131231700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_send_video_btn, "method 'onViewClicked'");
    view2131231705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_send_refund_btn, "method 'onViewClicked'");
    view2131231704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_complaint_btn, "method 'onViewClicked'");
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field, so a second unbind finds null and
    // throws instead of clearing twice.
    TreatmentChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that runs late, such as network callbacks, sees null fields and
    // must check for them.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.chatVoiceBtn = null;
    target.chatInputEt = null;
    target.chatEmojiBtn = null;
    target.chatMoreBtn = null;
    target.sendVoice = null;
    target.chatSendBtn = null;
    target.chatMoreGl = null;
    target.chatEmojiGl = null;
    target.emojiRecyclerView = null;

    // Each listener is detached before the reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131231815.setOnClickListener(null);
    view2131231815 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231703.setOnClickListener(null);
    view2131231703 = null;
    view2131231701.setOnClickListener(null);
    view2131231701 = null;
    view2131231702.setOnClickListener(null);
    view2131231702 = null;
    view2131231700.setOnClickListener(null);
    view2131231700 = null;
    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131231704.setOnClickListener(null);
    view2131231704 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
  }
}
