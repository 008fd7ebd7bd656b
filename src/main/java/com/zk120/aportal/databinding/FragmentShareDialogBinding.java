/*
 * Gives typed access to the root LinearLayout of R.layout.fragment_share_dialog and fourteen of
 * its descendants: eleven TextViews, among them a close button, a title and the share and action
 * entries, plus three plain Views. Both inflate overloads build the tree and pass it to bind. bind
 * looks up every id in a fixed order and only calls the private constructor once all fourteen are
 * found. As a result, each public field of an existing binding refers to a live view in the same
 * tree, and none is null.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class FragmentShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeDialogBtn;

  @NonNull
  public final TextView shareCopyLink;

  @NonNull
  public final TextView shareDelete;

  @NonNull
  public final TextView shareFeedback;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQqZone;

  @NonNull
  public final TextView shareReport;

  /**
   * Typed as plain View, so callers get only View methods such as setVisibility; the same holds
   * for shareTemp3 and shareTemp4.
   */
  @NonNull
  public final View shareTemp2;

  @NonNull
  public final View shareTemp3;

  @NonNull
  public final View shareTemp4;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWechatZone;

  @NonNull
  public final TextView shareWeibo;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes the arguments positionally. Most of them share the
   * TextView type, so two swapped arguments would still compile but would wire the wrong views.
   */
  private FragmentShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeDialogBtn, @NonNull TextView shareCopyLink,
      @NonNull TextView shareDelete, @NonNull TextView shareFeedback, @NonNull TextView shareQq,
      @NonNull TextView shareQqZone, @NonNull TextView shareReport, @NonNull View shareTemp2,
      @NonNull View shareTemp3, @NonNull View shareTemp4, @NonNull TextView shareWechat,
      @NonNull TextView shareWechatZone, @NonNull TextView shareWeibo, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.shareCopyLink = shareCopyLink;
    this.shareDelete = shareDelete;
    this.shareFeedback = shareFeedback;
    this.shareQq = shareQq;
    this.shareQqZone = shareQqZone;
    this.shareReport = shareReport;
    this.shareTemp2 = shareTemp2;
    this.shareTemp3 = shareTemp3;
    this.shareTemp4 = shareTemp4;
    this.shareWechat = shareWechat;
    this.shareWechatZone = shareWechatZone;
    this.shareWeibo = shareWeibo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here; attaching happens through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in declaration order, and id is updated before each one. If both
    // close_dialog_btn and title are absent, the loop breaks at close_dialog_btn, so only that id
    // is reported.
    missingId: {
      id = R.id.close_dialog_btn;
      // findChildViewById is generic, so assigning the result to a TextView casts it; a different
      // widget under this id fails with ClassCastException rather than returning null.
      TextView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.share_copy_link;
      TextView shareCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyLink == null) {
        break missingId;
      }

      id = R.id.share_delete;
      TextView shareDelete = ViewBindings.findChildViewById(rootView, id);
      if (shareDelete == null) {
        break missingId;
      }

      id = R.id.share_feedback;
      TextView shareFeedback = ViewBindings.findChildViewById(rootView, id);
      if (shareFeedback == null) {
        break missingId;
      }

      id = R.id.share_qq;
      TextView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_qq_zone;
      TextView shareQqZone = ViewBindings.findChildViewById(rootView, id);
      if (shareQqZone == null) {
        break missingId;
      }

      id = R.id.share_report;
      TextView shareReport = ViewBindings.findChildViewById(rootView, id);
      if (shareReport == null) {
        break missingId;
      }

      // These three lookups assign to View, so any widget type carrying these ids satisfies them.
      id = R.id.share_temp_2;
      View shareTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (shareTemp2 == null) {
        break missingId;
      }

      id = R.id.share_temp_3;
      View shareTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (shareTemp3 == null) {
        break missingId;
      }

      id = R.id.share_temp_4;
      View shareTemp4 = ViewBindings.findChildViewById(rootView, id);
      if (shareTemp4 == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechat_zone;
      TextView shareWechatZone = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatZone == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      TextView shareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentShareDialogBinding((LinearLayout) rootView, closeDialogBtn, shareCopyLink,
          shareDelete, shareFeedback, shareQq, shareQqZone, shareReport, shareTemp2, shareTemp3,
          shareTemp4, shareWechat, shareWechatZone, shareWeibo, title);
    }
    // Converts the id of the first failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
