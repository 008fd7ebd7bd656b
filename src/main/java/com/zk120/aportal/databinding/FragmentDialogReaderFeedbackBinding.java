/*
 * Gives typed access to six views of the fragment_dialog_reader_feedback layout, among them the
 * feedback_content EditText and the commit_btn and content_count TextViews. Both inflate methods
 * end in bind, which looks up each view by id under a RelativeLayout root. bind constructs the
 * binding only after every lookup succeeds, so all public fields are non-null for the life of an
 * instance. A failed lookup ends in a NullPointerException that names the missing resource, rather
 * than in a null field.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class FragmentDialogReaderFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView contentCount;

  @NonNull
  public final ImageView dismissBtn;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView title;

  private FragmentDialogReaderFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commitBtn, @NonNull TextView contentCount, @NonNull ImageView dismissBtn,
      @NonNull EditText feedbackContent, @NonNull TextView selectText, @NonNull TextView title) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.contentCount = contentCount;
    this.dismissBtn = dismissBtn;
    this.feedbackContent = feedbackContent;
    this.selectText = selectText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogReaderFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogReaderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent shape the layout
    // parameters. The addView call below does the attaching when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_dialog_reader_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogReaderFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from commit_btn to title in this order. If, say, commit_btn is found but
    // content_count is not, id holds R.id.content_count when the break fires and the later ids are
    // never checked.
    missingId: {
      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.content_count;
      TextView contentCount = ViewBindings.findChildViewById(rootView, id);
      if (contentCount == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      ImageView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentDialogReaderFeedbackBinding((RelativeLayout) rootView, commitBtn,
          contentCount, dismissBtn, feedbackContent, selectText, title);
    }
    // getResourceName turns the saved numeric id into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
