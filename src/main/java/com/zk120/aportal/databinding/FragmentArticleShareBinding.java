/*
 * Binds the seven child views of the fragment_article_share layout under a RelativeLayout root: an
 * ImageView close button, five share TextViews and a title TextView. Either inflate method leads
 * into bind. bind looks each child up by id in field order. It constructs the instance only when
 * all seven exist, and otherwise throws a NullPointerException naming the first id it cannot find.
 * As a result every public field of a returned binding is non-null and fixed for its lifetime.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class FragmentArticleShareBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQqZone;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWechatZone;

  @NonNull
  public final TextView shareWeibo;

  @NonNull
  public final TextView title;

  private FragmentArticleShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialogBtn, @NonNull TextView shareQq, @NonNull TextView shareQqZone,
      @NonNull TextView shareWechat, @NonNull TextView shareWechatZone,
      @NonNull TextView shareWeibo, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.shareQq = shareQq;
    this.shareQqZone = shareQqZone;
    this.shareWechat = shareWechat;
    this.shareWechatZone = shareWechatZone;
    this.shareWeibo = shareWeibo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach false makes inflate return the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_article_share, parent, false);
    if (attachToParent) {
      // Adds the view manually, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing each id before its lookup means a break leaves id at the missing view; for example
      // an absent close_dialog_btn is what the message names.
      id = R.id.close_dialog_btn;
      ImageView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      // Lookups follow field order: with close_dialog_btn present and share_qq missing, share_qq
      // is reported and the remaining share views are never searched.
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

      // title is checked last, so a layout with every share view but no title still fails here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has passed.
      return new FragmentArticleShareBinding((RelativeLayout) rootView, closeDialogBtn, shareQq,
          shareQqZone, shareWechat, shareWechatZone, shareWeibo, title);
    }
    // getResourceName gives the id's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
