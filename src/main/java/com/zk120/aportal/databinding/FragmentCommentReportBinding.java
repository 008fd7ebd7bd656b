/*
 * Wraps the comment report layout, a LinearLayout root with three text views. The inflate
 * overloads build the view tree and hand its root to bind, which finds each required view once and
 * keeps it with the root in final fields. Callers then use the fields and getRoot instead of
 * repeating lookups.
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

public final class FragmentCommentReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeDialogBtn;

  @NonNull
  public final TextView commentDelete;

  @NonNull
  public final TextView commentReport;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentCommentReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeDialogBtn, @NonNull TextView commentDelete,
      @NonNull TextView commentReport) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.commentDelete = commentDelete;
    this.commentReport = commentReport;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes the root's layout parameters; attaching
    // happens in the next step, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order for the exception text below.
    missingId: {
      id = R.id.close_dialog_btn;
      TextView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.comment_delete;
      TextView commentDelete = ViewBindings.findChildViewById(rootView, id);
      if (commentDelete == null) {
        break missingId;
      }

      id = R.id.comment_report;
      TextView commentReport = ViewBindings.findChildViewById(rootView, id);
      if (commentReport == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentCommentReportBinding((LinearLayout) rootView, closeDialogBtn,
          commentDelete, commentReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
