/*
 * Binds item_audio_player_win: a FrameLayout root holding close and play ImageViews, a
 * CircleProgressBar and a SimpleDraweeView. The inflate overloads build the tree, add it to the
 * parent if asked, and then call bind. bind resolves the four children in the order close, play,
 * progress, book_img, and constructs the binding only after all are found. The first absent child
 * ends the search, and its resource name goes into the exception.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.views.CircleProgressBar;

public final class ItemAudioPlayerWinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView audioPlayerClose;

  @NonNull
  public final ImageView audioPlayerPlay;

  /**
   * This is the project's own CircleProgressBar class; its type is enforced by the cast when bind
   * assigns it.
   */
  @NonNull
  public final CircleProgressBar audioPlayerProgress;

  @NonNull
  public final SimpleDraweeView bookImg;

  private ItemAudioPlayerWinBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView audioPlayerClose, @NonNull ImageView audioPlayerPlay,
      @NonNull CircleProgressBar audioPlayerProgress, @NonNull SimpleDraweeView bookImg) {
    this.rootView = rootView;
    this.audioPlayerClose = audioPlayerClose;
    this.audioPlayerPlay = audioPlayerPlay;
    this.audioPlayerProgress = audioPlayerProgress;
    this.bookImg = bookImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPlayerWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPlayerWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_player_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPlayerWinBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if close and play resolve but the progress
      // view does not, the message names audio_player_progress and book_img is never looked up.
      id = R.id.audio_player_close;
      ImageView audioPlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerClose == null) {
        break missingId;
      }

      id = R.id.audio_player_play;
      ImageView audioPlayerPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerPlay == null) {
        break missingId;
      }

      id = R.id.audio_player_progress;
      // A view with this ID of a different type fails with ClassCastException at this assignment
      // rather than producing null.
      CircleProgressBar audioPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerProgress == null) {
        break missingId;
      }

      id = R.id.book_img;
      SimpleDraweeView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemAudioPlayerWinBinding((FrameLayout) rootView, audioPlayerClose, audioPlayerPlay,
          audioPlayerProgress, bookImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
