/*
 * Wraps the list_item_book_section_audio layout, a LinearLayout row, giving typed access to a
 * playing indicator, the section name and progress texts, and two image views, vip and vipLock.
 * The inflate overloads create the row and hand its root to bind. bind resolves the five children
 * in a fixed order and builds the holder through the private constructor. A missing child stops
 * construction with a NullPointerException naming the first id not found.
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

public final class ListItemBookSectionAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class under audio_playing_img.
   */
  @NonNull
  public final View audioPlayingImg;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSectionProgress;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final ImageView vipLock;

  private ListItemBookSectionAudioBinding(@NonNull LinearLayout rootView,
      @NonNull View audioPlayingImg, @NonNull TextView tvSectionName,
      @NonNull TextView tvSectionProgress, @NonNull ImageView vip, @NonNull ImageView vipLock) {
    this.rootView = rootView;
    this.audioPlayingImg = audioPlayingImg;
    this.tvSectionName = tvSectionName;
    this.tvSectionProgress = tvSectionProgress;
    this.vip = vip;
    this.vipLock = vipLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBookSectionAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the new root is handed straight to
   * parent.addView.
   */
  @NonNull
  public static ListItemBookSectionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_book_section_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBookSectionAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.audio_playing_img;
      View audioPlayingImg = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayingImg == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tv_section_progress;
      TextView tvSectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionProgress == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_lock;
      ImageView vipLock = ViewBindings.findChildViewById(rootView, id);
      if (vipLock == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class fails here with a
      // ClassCastException.
      return new ListItemBookSectionAudioBinding((LinearLayout) rootView, audioPlayingImg,
          tvSectionName, tvSectionProgress, vip, vipLock);
    }
    // Reached only through a break, so id holds the first missing view: if audio_playing_img and
    // tv_section_name are found but tv_section_progress is not, id is R.id.tv_section_progress,
    // the message ends with its full resource name in the package:id/tv_section_progress form, and
    // vip and vip_lock are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
