/*
 * Wraps a bottom bar layout holding a SeekBar for chapter progress and six TextViews, exposing
 * each as a typed field. inflate builds the tree and delegates to bind, which resolves the
 * children in a fixed order and constructs the object only when all are present. The root
 * LinearLayout is exposed twice, as getRoot and as readBottom, because the layout's root view
 * carries its own id.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class LayoutReadBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of searching, so it can never
   * be the missing view.
   */
  @NonNull
  public final LinearLayout readBottom;

  /**
   * The chapter progress bar; its range and listeners are left to the caller.
   */
  @NonNull
  public final SeekBar readSbChapterProgress;

  @NonNull
  public final TextView readTvBookmark;

  @NonNull
  public final TextView readTvCatalog;

  @NonNull
  public final TextView readTvNextChapter;

  @NonNull
  public final TextView readTvNote;

  @NonNull
  public final TextView readTvPreChapter;

  @NonNull
  public final TextView readTvSetting;

  private LayoutReadBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout readBottom, @NonNull SeekBar readSbChapterProgress,
      @NonNull TextView readTvBookmark, @NonNull TextView readTvCatalog,
      @NonNull TextView readTvNextChapter, @NonNull TextView readTvNote,
      @NonNull TextView readTvPreChapter, @NonNull TextView readTvSetting) {
    this.rootView = rootView;
    this.readBottom = readBottom;
    this.readSbChapterProgress = readSbChapterProgress;
    this.readTvBookmark = readTvBookmark;
    this.readTvCatalog = readTvCatalog;
    this.readTvNextChapter = readTvNextChapter;
    this.readTvNote = readTvNote;
    this.readTvPreChapter = readTvPreChapter;
    this.readTvSetting = readTvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, since the parent is not null-checked.
   */
  @NonNull
  public static LayoutReadBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create matching layout params, while attachment
    // is left to the addView call below.
    View root = inflater.inflate(R.layout.layout_read_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in this order: progress bar, bookmark, catalog, next chapter, note, previous
    // chapter, setting; the first one not found decides the id in the exception.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported.
      LinearLayout readBottom = (LinearLayout) rootView;
      id = R.id.read_sb_chapter_progress;
      SeekBar readSbChapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (readSbChapterProgress == null) {
        break missingId;
      }

      id = R.id.read_tv_bookmark;
      TextView readTvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (readTvBookmark == null) {
        break missingId;
      }

      id = R.id.read_tv_catalog;
      TextView readTvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (readTvCatalog == null) {
        break missingId;
      }

      id = R.id.read_tv_next_chapter;
      TextView readTvNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (readTvNextChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_note;
      TextView readTvNote = ViewBindings.findChildViewById(rootView, id);
      if (readTvNote == null) {
        break missingId;
      }

      id = R.id.read_tv_pre_chapter;
      TextView readTvPreChapter = ViewBindings.findChildViewById(rootView, id);
      if (readTvPreChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_setting;
      TextView readTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (readTvSetting == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both fields end up referring to one view.
      return new LayoutReadBottomBinding((LinearLayout) rootView, readBottom,
          readSbChapterProgress, readTvBookmark, readTvCatalog, readTvNextChapter, readTvNote,
          readTvPreChapter, readTvSetting);
    }
    // Reached only through a break, so id always holds the last id tried, which is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
