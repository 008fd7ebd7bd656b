/*
 * Gives typed access to the fragment_dialog_release_comment_edit layout: a LinearLayout root with
 * seven views, including the comment_et EditText, the limit_num TextView, the release_comment_btn
 * and reply_comment_btn TextViews, and the title_fl and footer_fl FrameLayouts. inflate loads the
 * layout and passes the root to bind. bind looks up the seven views by id in a fixed order and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first id it could not find, so no field of a returned instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class FragmentDialogReleaseCommentEditBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeCommentBtn;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final FrameLayout footerFl;

  @NonNull
  public final TextView limitNum;

  @NonNull
  public final TextView releaseCommentBtn;

  @NonNull
  public final TextView replyCommentBtn;

  @NonNull
  public final FrameLayout titleFl;

  /**
   * Private, so bind is the only way in, and it calls this only after all seven lookups have
   * succeeded.
   */
  private FragmentDialogReleaseCommentEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeCommentBtn, @NonNull EditText commentEt,
      @NonNull FrameLayout footerFl, @NonNull TextView limitNum,
      @NonNull TextView releaseCommentBtn, @NonNull TextView replyCommentBtn,
      @NonNull FrameLayout titleFl) {
    this.rootView = rootView;
    this.closeCommentBtn = closeCommentBtn;
    this.commentEt = commentEt;
    this.footerFl = footerFl;
    this.limitNum = limitNum;
    this.releaseCommentBtn = releaseCommentBtn;
    this.replyCommentBtn = replyCommentBtn;
    this.titleFl = titleFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogReleaseCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogReleaseCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here; the addView call below attaches it only when
    // attachToParent is true, while parent still guides the layout parameters.
    View root = inflater.inflate(R.layout.fragment_dialog_release_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogReleaseCommentEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go close_comment_btn, comment_et, footer_fl, limit_num, release_comment_btn,
    // reply_comment_btn, title_fl. The first null leaves id at that view's id and jumps past the
    // return.
    missingId: {
      id = R.id.close_comment_btn;
      ImageView closeCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeCommentBtn == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.footer_fl;
      FrameLayout footerFl = ViewBindings.findChildViewById(rootView, id);
      if (footerFl == null) {
        break missingId;
      }

      id = R.id.limit_num;
      TextView limitNum = ViewBindings.findChildViewById(rootView, id);
      if (limitNum == null) {
        break missingId;
      }

      id = R.id.release_comment_btn;
      TextView releaseCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (releaseCommentBtn == null) {
        break missingId;
      }

      id = R.id.reply_comment_btn;
      TextView replyCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentBtn == null) {
        break missingId;
      }

      id = R.id.title_fl;
      FrameLayout titleFl = ViewBindings.findChildViewById(rootView, id);
      if (titleFl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDialogReleaseCommentEditBinding((LinearLayout) rootView, closeCommentBtn,
          commentEt, footerFl, limitNum, releaseCommentBtn, replyCommentBtn, titleFl);
    }
    // Converts the saved id to its resource name, so a missing reply_comment_btn is reported by
    // that name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
