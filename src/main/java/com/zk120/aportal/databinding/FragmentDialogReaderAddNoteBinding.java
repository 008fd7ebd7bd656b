/*
 * Holds the views of the reader's add-note dialog layout under a RelativeLayout root: a note
 * EditText, a count label, a selected-text label, commit and dismiss controls, a title, circleLl
 * and a sync selector. inflate builds the tree, and bind resolves all eight views in order. It
 * returns them in final fields or throws for the first one missing.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class FragmentDialogReaderAddNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout circleLl;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView contentCount;

  @NonNull
  public final ImageView dismissBtn;

  /**
   * An EditText, so the layout must declare an EditText or subclass at note_content; a plain
   * TextView there makes bind fail with ClassCastException.
   */
  @NonNull
  public final EditText noteContent;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final ImageView syncCircleSelector;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only once all eight views have been found.
   */
  private FragmentDialogReaderAddNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout circleLl, @NonNull TextView commitBtn, @NonNull TextView contentCount,
      @NonNull ImageView dismissBtn, @NonNull EditText noteContent, @NonNull TextView selectText,
      @NonNull ImageView syncCircleSelector, @NonNull TextView title) {
    this.rootView = rootView;
    this.circleLl = circleLl;
    this.commitBtn = commitBtn;
    this.contentCount = contentCount;
    this.dismissBtn = dismissBtn;
    this.noteContent = noteContent;
    this.selectText = selectText;
    this.syncCircleSelector = syncCircleSelector;
    this.title = title;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogReaderAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, and its layout_ attributes yield no layout
    // parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogReaderAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters; attaching, if
    // requested, is done next with addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_reader_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogReaderAddNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup; if circle_ll, commit_btn and content_count are found
    // but dismiss_btn is not, the break leaves R.id.dismiss_btn in id and the message names
    // dismiss_btn.
    missingId: {
      id = R.id.circle_ll;
      LinearLayout circleLl = ViewBindings.findChildViewById(rootView, id);
      if (circleLl == null) {
        break missingId;
      }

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

      id = R.id.note_content;
      EditText noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.sync_circle_selector;
      ImageView syncCircleSelector = ViewBindings.findChildViewById(rootView, id);
      if (syncCircleSelector == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException.
      return new FragmentDialogReaderAddNoteBinding((RelativeLayout) rootView, circleLl, commitBtn,
          contentCount, dismissBtn, noteContent, selectText, syncCircleSelector, title);
    }
    // The resource name gives the readable form of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
