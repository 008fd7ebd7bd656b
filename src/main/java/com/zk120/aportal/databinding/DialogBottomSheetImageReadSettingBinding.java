/*
 * Holds typed references into the dialog_bottom_sheet_image_read_setting layout, whose root is a
 * LinearLayout. The references cover two ImageViews, a SeekBar and five TextViews, plus the root
 * itself again as readSettingContainer. Both inflate overloads create the tree and pass it to
 * bind. bind resolves the eight child ids in order, stops at the first that is absent, and reports
 * it in a NullPointerException. Because readSettingContainer is the root, getRoot and that field
 * return the same object.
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

import com.zk120.aportal.R;

public final class DialogBottomSheetImageReadSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView readIvLightnessMinus;

  @NonNull
  public final ImageView readIvLightnessPlus;

  @NonNull
  public final SeekBar readSbLightnessProgress;

  /**
   * Not found by id: bind assigns the root view here, so this field and rootView are one object.
   */
  @NonNull
  public final LinearLayout readSettingContainer;

  @NonNull
  public final TextView readTvFlipOver;

  @NonNull
  public final TextView readTvFlipOverScroll;

  @NonNull
  public final TextView readTvFlipOverSlide;

  @NonNull
  public final TextView readTvLightness;

  @NonNull
  public final TextView readTvLightnessSystem;

  /**
   * Private, so instances come only from bind, which passes the same root for both rootView and
   * readSettingContainer.
   */
  private DialogBottomSheetImageReadSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView readIvLightnessMinus, @NonNull ImageView readIvLightnessPlus,
      @NonNull SeekBar readSbLightnessProgress, @NonNull LinearLayout readSettingContainer,
      @NonNull TextView readTvFlipOver, @NonNull TextView readTvFlipOverScroll,
      @NonNull TextView readTvFlipOverSlide, @NonNull TextView readTvLightness,
      @NonNull TextView readTvLightnessSystem) {
    this.rootView = rootView;
    this.readIvLightnessMinus = readIvLightnessMinus;
    this.readIvLightnessPlus = readIvLightnessPlus;
    this.readSbLightnessProgress = readSbLightnessProgress;
    this.readSettingContainer = readSettingContainer;
    this.readTvFlipOver = readTvFlipOver;
    this.readTvFlipOverScroll = readTvFlipOverScroll;
    this.readTvFlipOverSlide = readTvFlipOverSlide;
    this.readTvLightness = readTvLightness;
    this.readTvLightnessSystem = readTvLightnessSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetImageReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetImageReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to the branch below. That
    // branch throws at addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_image_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetImageReadSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and the block exits at the first miss. If both
      // read_tv_flip_over and read_tv_lightness are absent, only read_tv_flip_over is reported.
      id = R.id.read_iv_lightness_minus;
      ImageView readIvLightnessMinus = ViewBindings.findChildViewById(rootView, id);
      if (readIvLightnessMinus == null) {
        break missingId;
      }

      id = R.id.read_iv_lightness_plus;
      ImageView readIvLightnessPlus = ViewBindings.findChildViewById(rootView, id);
      if (readIvLightnessPlus == null) {
        break missingId;
      }

      id = R.id.read_sb_lightness_progress;
      // findChildViewById returns the match unchecked, so a view at this id that is not a SeekBar
      // fails here with ClassCastException.
      SeekBar readSbLightnessProgress = ViewBindings.findChildViewById(rootView, id);
      if (readSbLightnessProgress == null) {
        break missingId;
      }

      // findChildViewById skips the view it starts from, so the container cannot be looked up and
      // is taken by casting the root directly. This cast runs before the five TextView lookups. A
      // root that is not a LinearLayout therefore throws ClassCastException here, even when text
      // views are also missing.
      LinearLayout readSettingContainer = (LinearLayout) rootView;

      id = R.id.read_tv_flip_over;
      TextView readTvFlipOver = ViewBindings.findChildViewById(rootView, id);
      if (readTvFlipOver == null) {
        break missingId;
      }

      id = R.id.read_tv_flip_over_scroll;
      TextView readTvFlipOverScroll = ViewBindings.findChildViewById(rootView, id);
      if (readTvFlipOverScroll == null) {
        break missingId;
      }

      id = R.id.read_tv_flip_over_slide;
      TextView readTvFlipOverSlide = ViewBindings.findChildViewById(rootView, id);
      if (readTvFlipOverSlide == null) {
        break missingId;
      }

      id = R.id.read_tv_lightness;
      TextView readTvLightness = ViewBindings.findChildViewById(rootView, id);
      if (readTvLightness == null) {
        break missingId;
      }

      id = R.id.read_tv_lightness_system;
      TextView readTvLightnessSystem = ViewBindings.findChildViewById(rootView, id);
      if (readTvLightnessSystem == null) {
        break missingId;
      }

      // The root is cast again here. The earlier cast has already guaranteed it is a LinearLayout,
      // so this one cannot fail.
      return new DialogBottomSheetImageReadSettingBinding((LinearLayout) rootView,
          readIvLightnessMinus, readIvLightnessPlus, readSbLightnessProgress, readSettingContainer,
          readTvFlipOver, readTvFlipOverScroll, readTvFlipOverSlide, readTvLightness,
          readTvLightnessSystem);
    }
    // id still holds the lookup that failed. For example, with read_tv_lightness_system absent,
    // the message ends with its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
