/*
 * Wraps a note list item layout with a LinearLayout root containing text for the book excerpt, an
 * image inside a FrameLayout, and text for the note and its time. inflate produces the tree and
 * hands it to bind, which looks up the five children in order and builds the object only when
 * every one is present. A missing child stops binding with an exception that names its resource
 * id.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ListItemBookNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text for the book excerpt; it is a separate view from noteContent, which holds the note's own
   * text.
   */
  @NonNull
  public final TextView bookContent;

  /**
   * The image view; bookImageFl is looked up separately after it, so both must carry their own
   * ids.
   */
  @NonNull
  public final ImageView bookImage;

  /**
   * FrameLayout around the image, kept as a field so callers can act on the container apart from
   * the ImageView.
   */
  @NonNull
  public final FrameLayout bookImageFl;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final TextView noteTime;

  private ListItemBookNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView bookContent,
      @NonNull ImageView bookImage, @NonNull FrameLayout bookImageFl,
      @NonNull TextView noteContent, @NonNull TextView noteTime) {
    this.rootView = rootView;
    this.bookContent = bookContent;
    this.bookImage = bookImage;
    this.bookImageFl = bookImageFl;
    this.noteContent = noteContent;
    this.noteTime = noteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBookNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBookNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment follows through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_book_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBookNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is book_content, book_image, book_image_fl, note_content, note_time; if only note_time
    // is missing, all four earlier lookups pass and the message names note_time.
    missingId: {
      id = R.id.book_content;
      TextView bookContent = ViewBindings.findChildViewById(rootView, id);
      if (bookContent == null) {
        break missingId;
      }

      id = R.id.book_image;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_image_fl;
      FrameLayout bookImageFl = ViewBindings.findChildViewById(rootView, id);
      if (bookImageFl == null) {
        break missingId;
      }

      id = R.id.note_content;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.note_time;
      TextView noteTime = ViewBindings.findChildViewById(rootView, id);
      if (noteTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups have passed.
      return new ListItemBookNoteBinding((LinearLayout) rootView, bookContent, bookImage,
          bookImageFl, noteContent, noteTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
