/*
 * Binds an item_reader_note layout, a LinearLayout root, to typed fields for its note content,
 * time, edit and delete text views and a note_line view. Callers get an instance from inflate,
 * which inflates and then delegates to bind, or from bind called directly on an already inflated
 * view. Either way all five children are resolved once, up front.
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

public final class ItemReaderNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final TextView noteDelete;

  @NonNull
  public final TextView noteEdit;

  @NonNull
  public final View noteLine;

  @NonNull
  public final TextView noteTime;

  private ItemReaderNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView noteContent,
      @NonNull TextView noteDelete, @NonNull TextView noteEdit, @NonNull View noteLine,
      @NonNull TextView noteTime) {
    this.rootView = rootView;
    this.noteContent = noteContent;
    this.noteDelete = noteDelete;
    this.noteEdit = noteEdit;
    this.noteLine = noteLine;
    this.noteTime = noteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReaderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the item root. With attachToParent
    // true the parent is required, since addView is called on it without a null check.
    View root = inflater.inflate(R.layout.item_reader_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReaderNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so after a break id still names the view just
      // searched. For example, if note_content and note_delete exist but note_edit does not, the
      // message names note_edit, and note_line and note_time are never looked up.
      id = R.id.note_content;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.note_delete;
      TextView noteDelete = ViewBindings.findChildViewById(rootView, id);
      if (noteDelete == null) {
        break missingId;
      }

      id = R.id.note_edit;
      TextView noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.note_line;
      View noteLine = ViewBindings.findChildViewById(rootView, id);
      if (noteLine == null) {
        break missingId;
      }

      id = R.id.note_time;
      TextView noteTime = ViewBindings.findChildViewById(rootView, id);
      if (noteTime == null) {
        break missingId;
      }

      return new ItemReaderNoteBinding((LinearLayout) rootView, noteContent, noteDelete, noteEdit,
          noteLine, noteTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
