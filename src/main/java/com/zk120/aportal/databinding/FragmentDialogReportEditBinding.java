/*
 * Gives typed access to the fragment_dialog_report_edit layout: a LinearLayout root with four
 * views, close_comment_btn, comment_et, limit_num and release_comment_btn. These are the same id
 * names the release-comment binding looks up, but only these four. inflate loads the layout and
 * hands the root to bind. bind resolves the four views by id before calling the private
 * constructor, or throws a NullPointerException naming the first one missing.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class FragmentDialogReportEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeCommentBtn;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final TextView limitNum;

  @NonNull
  public final TextView releaseCommentBtn;

  /**
   * Reached only from bind after every lookup returned a view, so all four fields are non-null.
   */
  private FragmentDialogReportEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeCommentBtn, @NonNull EditText commentEt, @NonNull TextView limitNum,
      @NonNull TextView releaseCommentBtn) {
    this.rootView = rootView;
    this.closeCommentBtn = closeCommentBtn;
    this.commentEt = commentEt;
    this.limitNum = limitNum;
    this.releaseCommentBtn = releaseCommentBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogReportEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView call below does, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_report_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogReportEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order close_comment_btn, comment_et, limit_num, release_comment_btn.
    // If comment_et is missing, id stays R.id.comment_et and limit_num is never looked up.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDialogReportEditBinding((LinearLayout) rootView, closeCommentBtn,
          commentEt, limitNum, releaseCommentBtn);
    }
    // Turns the saved id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
