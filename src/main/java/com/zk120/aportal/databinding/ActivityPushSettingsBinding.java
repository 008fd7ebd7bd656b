/*
 * Binds the activity_push_settings layout: a LinearLayout root holding fourteen views. Twelve are
 * TextView views, one is a LinearLayout (gongzuoshi_2) and one is an ImageView (wx_template_btn).
 * Both inflate overloads feed the inflated root to bind, which checks all fourteen ids one after
 * another and calls the constructor only when none is missing. The checks run in the order the
 * fields are declared, so that order decides which id a failure reports.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityPushSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerBtn;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView dailyZyBtn;

  @NonNull
  public final TextView diagnoseOrderBtn;

  @NonNull
  public final TextView fansBtn;

  /**
   * gongzuoshi_1 and gongzuoshi_2 have different view types (TextView and LinearLayout), so
   * swapping their types in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView gongzuoshi1;

  @NonNull
  public final LinearLayout gongzuoshi2;

  @NonNull
  public final TextView likeBtn;

  @NonNull
  public final TextView patientNewsBtn;

  @NonNull
  public final TextView patientWxTemplate;

  @NonNull
  public final TextView pushNotificationBtn;

  @NonNull
  public final TextView systemNotificationBtn;

  @NonNull
  public final TextView wechatBindingBtn;

  /**
   * The only ImageView here; a view of another class under wx_template_btn fails the cast in bind.
   */
  @NonNull
  public final ImageView wxTemplateBtn;

  /**
   * bind passes the views in this same order. Twelve parameters share the TextView type, so the
   * compiler does not catch a reordering among them.
   */
  private ActivityPushSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView answerBtn,
      @NonNull TextView commentBtn, @NonNull TextView dailyZyBtn,
      @NonNull TextView diagnoseOrderBtn, @NonNull TextView fansBtn, @NonNull TextView gongzuoshi1,
      @NonNull LinearLayout gongzuoshi2, @NonNull TextView likeBtn,
      @NonNull TextView patientNewsBtn, @NonNull TextView patientWxTemplate,
      @NonNull TextView pushNotificationBtn, @NonNull TextView systemNotificationBtn,
      @NonNull TextView wechatBindingBtn, @NonNull ImageView wxTemplateBtn) {
    this.rootView = rootView;
    this.answerBtn = answerBtn;
    this.commentBtn = commentBtn;
    this.dailyZyBtn = dailyZyBtn;
    this.diagnoseOrderBtn = diagnoseOrderBtn;
    this.fansBtn = fansBtn;
    this.gongzuoshi1 = gongzuoshi1;
    this.gongzuoshi2 = gongzuoshi2;
    this.likeBtn = likeBtn;
    this.patientNewsBtn = patientNewsBtn;
    this.patientWxTemplate = patientWxTemplate;
    this.pushNotificationBtn = pushNotificationBtn;
    this.systemNotificationBtn = systemNotificationBtn;
    this.wechatBindingBtn = wechatBindingBtn;
    this.wxTemplateBtn = wxTemplateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and attaching, when requested,
    // happens once through addView. For that reason, parent may be null only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.activity_push_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    // The labelled block lets each null jump past the return to the throw below, with id left at
    // the failing lookup. For example, if fans_btn is absent, the five ids up to and including
    // fans_btn have been tried and the rest are never looked up.
    missingId: {
      id = R.id.answer_btn;
      TextView answerBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerBtn == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.daily_zy_btn;
      TextView dailyZyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyZyBtn == null) {
        break missingId;
      }

      id = R.id.diagnose_order_btn;
      TextView diagnoseOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (diagnoseOrderBtn == null) {
        break missingId;
      }

      id = R.id.fans_btn;
      TextView fansBtn = ViewBindings.findChildViewById(rootView, id);
      if (fansBtn == null) {
        break missingId;
      }

      id = R.id.gongzuoshi_1;
      TextView gongzuoshi1 = ViewBindings.findChildViewById(rootView, id);
      if (gongzuoshi1 == null) {
        break missingId;
      }

      id = R.id.gongzuoshi_2;
      LinearLayout gongzuoshi2 = ViewBindings.findChildViewById(rootView, id);
      if (gongzuoshi2 == null) {
        break missingId;
      }

      id = R.id.like_btn;
      TextView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.patient_news_btn;
      TextView patientNewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (patientNewsBtn == null) {
        break missingId;
      }

      id = R.id.patient_wx_template;
      TextView patientWxTemplate = ViewBindings.findChildViewById(rootView, id);
      if (patientWxTemplate == null) {
        break missingId;
      }

      id = R.id.push_notification_btn;
      TextView pushNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationBtn == null) {
        break missingId;
      }

      id = R.id.system_notification_btn;
      TextView systemNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationBtn == null) {
        break missingId;
      }

      id = R.id.wechat_binding_btn;
      TextView wechatBindingBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindingBtn == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all fourteen views were found.
      id = R.id.wx_template_btn;
      ImageView wxTemplateBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxTemplateBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type shows
      // up as ClassCastException only when every child view exists.
      return new ActivityPushSettingsBinding((LinearLayout) rootView, answerBtn, commentBtn,
          dailyZyBtn, diagnoseOrderBtn, fansBtn, gongzuoshi1, gongzuoshi2, likeBtn, patientNewsBtn,
          patientWxTemplate, pushNotificationBtn, systemNotificationBtn, wechatBindingBtn,
          wxTemplateBtn);
    }
    // The NullPointerException message carries the package:type/entry name of the failing id, such
    // as the one for fans_btn in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
