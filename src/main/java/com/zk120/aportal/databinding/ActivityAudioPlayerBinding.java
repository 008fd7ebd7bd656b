/*
 * Binds the activity_audio_player layout to typed references for its root LinearLayout and
 * eighteen child views: seven ImageViews, eight TextViews, a SeekBar, a SimpleDraweeView and a
 * plain View. The inflate overloads build the tree and delegate to bind. bind checks all eighteen
 * ids in a fixed order and only then calls the private constructor. The first id not found stops
 * the lookups and is turned into a NullPointerException naming its resource, so a binding never
 * exists with an empty field.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ActivityAudioPlayerBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioPlayerBackward;

  @NonNull
  public final TextView audioPlayerCatalog;

  @NonNull
  public final ImageView audioPlayerChapterNext;

  @NonNull
  public final ImageView audioPlayerChapterPre;

  @NonNull
  public final TextView audioPlayerExit;

  @NonNull
  public final ImageView audioPlayerForward;

  @NonNull
  public final ImageView audioPlayerPlay;

  /**
   * The only SeekBar here, so bind requires the view under audio_player_progress to be one.
   */
  @NonNull
  public final SeekBar audioPlayerProgress;

  /**
   * audioPlayerTime, audioPlayerTimer and audioPlayerTotalTime are three separate TextViews bound
   * from three distinct ids.
   */
  @NonNull
  public final TextView audioPlayerTime;

  @NonNull
  public final TextView audioPlayerTimer;

  @NonNull
  public final TextView audioPlayerTotalTime;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView bookAuthor;

  /**
   * SimpleDraweeView comes from the imported com.facebook.drawee.view package, so that library
   * must be on the classpath for this class to load.
   */
  @NonNull
  public final SimpleDraweeView bookImage;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView bookshelfJoin;

  /**
   * Declared as a plain View, so any view type under R.id.status_bar satisfies the lookup and only
   * its presence is checked.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView vipTryListening;

  /**
   * Private, so bind is the only caller; it passes the eighteen views in the same order as these
   * parameters.
   */
  private ActivityAudioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView audioPlayerBackward, @NonNull TextView audioPlayerCatalog,
      @NonNull ImageView audioPlayerChapterNext, @NonNull ImageView audioPlayerChapterPre,
      @NonNull TextView audioPlayerExit, @NonNull ImageView audioPlayerForward,
      @NonNull ImageView audioPlayerPlay, @NonNull SeekBar audioPlayerProgress,
      @NonNull TextView audioPlayerTime, @NonNull TextView audioPlayerTimer,
      @NonNull TextView audioPlayerTotalTime, @NonNull ImageView backBtn,
      @NonNull TextView bookAuthor, @NonNull SimpleDraweeView bookImage,
      @NonNull TextView bookTitle, @NonNull TextView bookshelfJoin, @NonNull View statusBar,
      @NonNull ImageView vipTryListening) {
    this.rootView = rootView;
    this.audioPlayerBackward = audioPlayerBackward;
    this.audioPlayerCatalog = audioPlayerCatalog;
    this.audioPlayerChapterNext = audioPlayerChapterNext;
    this.audioPlayerChapterPre = audioPlayerChapterPre;
    this.audioPlayerExit = audioPlayerExit;
    this.audioPlayerForward = audioPlayerForward;
    this.audioPlayerPlay = audioPlayerPlay;
    this.audioPlayerProgress = audioPlayerProgress;
    this.audioPlayerTime = audioPlayerTime;
    this.audioPlayerTimer = audioPlayerTimer;
    this.audioPlayerTotalTime = audioPlayerTotalTime;
    this.backBtn = backBtn;
    this.bookAuthor = bookAuthor;
    this.bookImage = bookImage;
    this.bookTitle = bookTitle;
    this.bookshelfJoin = bookshelfJoin;
    this.statusBar = statusBar;
    this.vipTryListening = vipTryListening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches; the addView below does, so the inflate paths always give bind
    // the inflated root. parent, when present, lends only layout parameters.
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // In this file the lookups follow the field names in sorted order, and that order fixes
      // which id is reported when several are missing.
      id = R.id.audio_player_backward;
      ImageView audioPlayerBackward = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerBackward == null) {
        break missingId;
      }

      id = R.id.audio_player_catalog;
      TextView audioPlayerCatalog = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerCatalog == null) {
        break missingId;
      }

      id = R.id.audio_player_chapter_next;
      ImageView audioPlayerChapterNext = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerChapterNext == null) {
        break missingId;
      }

      id = R.id.audio_player_chapter_pre;
      ImageView audioPlayerChapterPre = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerChapterPre == null) {
        break missingId;
      }

      id = R.id.audio_player_exit;
      TextView audioPlayerExit = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerExit == null) {
        break missingId;
      }

      id = R.id.audio_player_forward;
      ImageView audioPlayerForward = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerForward == null) {
        break missingId;
      }

      id = R.id.audio_player_play;
      ImageView audioPlayerPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerPlay == null) {
        break missingId;
      }

      id = R.id.audio_player_progress;
      SeekBar audioPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerProgress == null) {
        break missingId;
      }

      id = R.id.audio_player_time;
      TextView audioPlayerTime = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerTime == null) {
        break missingId;
      }

      id = R.id.audio_player_timer;
      TextView audioPlayerTimer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerTimer == null) {
        break missingId;
      }

      // audio_player_total_time is checked after audio_player_timer, in keeping with the sorted
      // field order.
      id = R.id.audio_player_total_time;
      TextView audioPlayerTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerTotalTime == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.book_author;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_image;
      // A view of a different type under book_image fails the cast on assignment rather than
      // breaking out of the block.
      SimpleDraweeView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_title;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.bookshelf_join;
      TextView bookshelfJoin = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfJoin == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Because the variable is a View, this lookup cannot fail a cast; only an absent id breaks
      // out.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.vip_try_listening;
      // This is the eighteenth and last lookup, so reaching the return below means every field has
      // a view.
      ImageView vipTryListening = ViewBindings.findChildViewById(rootView, id);
      if (vipTryListening == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, so a different root type throws ClassCastException
      // even after all children are found.
      return new ActivityAudioPlayerBinding((LinearLayout) rootView, audioPlayerBackward,
          audioPlayerCatalog, audioPlayerChapterNext, audioPlayerChapterPre, audioPlayerExit,
          audioPlayerForward, audioPlayerPlay, audioPlayerProgress, audioPlayerTime,
          audioPlayerTimer, audioPlayerTotalTime, backBtn, bookAuthor, bookImage, bookTitle,
          bookshelfJoin, statusBar, vipTryListening);
    }
    // Example: if audio_player_play is absent, the lookups stop at the seventh id and the message
    // ends in id/audio_player_play, even when later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
