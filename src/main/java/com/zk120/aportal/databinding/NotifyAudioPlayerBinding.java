/*
 * Binds the notify_audio_player layout: a LinearLayout with the book image, the book and chapter
 * name texts, and four image controls for close, next, play and previous. Either inflate overload
 * creates the layout and passes its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind resolves the seven children one by one in declaration order, keeping the current
 * id so the failure message can name the first one missing. Only a complete set reaches the
 * private constructor, and getRoot returns the same LinearLayout the holder was built on.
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

public final class NotifyAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notifyAudioPlayerBookImg;

  @NonNull
  public final TextView notifyAudioPlayerBookName;

  @NonNull
  public final TextView notifyAudioPlayerChapterName;

  @NonNull
  public final ImageView notifyAudioPlayerClose;

  @NonNull
  public final ImageView notifyAudioPlayerNext;

  @NonNull
  public final ImageView notifyAudioPlayerPlay;

  @NonNull
  public final ImageView notifyAudioPlayerPre;

  /**
   * Stores the views bind found; all fields are final, so a holder keeps pointing at the same
   * views for its whole lifetime.
   */
  private NotifyAudioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notifyAudioPlayerBookImg, @NonNull TextView notifyAudioPlayerBookName,
      @NonNull TextView notifyAudioPlayerChapterName, @NonNull ImageView notifyAudioPlayerClose,
      @NonNull ImageView notifyAudioPlayerNext, @NonNull ImageView notifyAudioPlayerPlay,
      @NonNull ImageView notifyAudioPlayerPre) {
    this.rootView = rootView;
    this.notifyAudioPlayerBookImg = notifyAudioPlayerBookImg;
    this.notifyAudioPlayerBookName = notifyAudioPlayerBookName;
    this.notifyAudioPlayerChapterName = notifyAudioPlayerChapterName;
    this.notifyAudioPlayerClose = notifyAudioPlayerClose;
    this.notifyAudioPlayerNext = notifyAudioPlayerNext;
    this.notifyAudioPlayerPlay = notifyAudioPlayerPlay;
    this.notifyAudioPlayerPre = notifyAudioPlayerPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater take layout params from the
    // parent and still return the inflated root itself.
    View root = inflater.inflate(R.layout.notify_audio_player, parent, false);
    // Attaching requires a non-null parent, as the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyAudioPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.notify_audio_player_book_img;
      ImageView notifyAudioPlayerBookImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyAudioPlayerBookImg == null) {
        break missingId;
      }

      id = R.id.notify_audio_player_book_name;
      TextView notifyAudioPlayerBookName = ViewBindings.findChildViewById(rootView, id);
      if (notifyAudioPlayerBookName == null) {
        break missingId;
      }

      id = R.id.notify_audio_player_chapter_name;
      TextView notifyAudioPlayerChapterName = ViewBindings.findChildViewById(rootView, id);
      if (notifyAudioPlayerChapterName == null) {
        break missingId;
      }

      id = R.id.notify_audio_player_close;
      ImageView notifyAudioPlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (notifyAudioPlayerClose == null) {
        break missingId;
      }

      id = R.id.notify_audio_player_next;
      ImageView notifyAudioPlayerNext = ViewBindings.findChildViewById(rootView, id);
      if (notifyAudioPlayerNext == null) {
        break missingId;
      }

      id = R.id.notify_audio_player_play;
      ImageView notifyAudioPlayerPlay = ViewBindings.findChildViewById(rootView, id);
      if (notifyAudioPlayerPlay == null) {
        break missingId;
      }

      id = R.id.notify_audio_player_pre;
      ImageView notifyAudioPlayerPre = ViewBindings.findChildViewById(rootView, id);
      if (notifyAudioPlayerPre == null) {
        break missingId;
      }

      return new NotifyAudioPlayerBinding((LinearLayout) rootView, notifyAudioPlayerBookImg,
          notifyAudioPlayerBookName, notifyAudioPlayerChapterName, notifyAudioPlayerClose,
          notifyAudioPlayerNext, notifyAudioPlayerPlay, notifyAudioPlayerPre);
    }
    // Worked case: with book_img, book_name and chapter_name present but notify_audio_player_close
    // absent, the block breaks while id is R.id.notify_audio_player_close. That name follows the
    // message prefix, and the next, play and pre controls are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
