/*
 * Holds typed references to every control in the dialog_bottom_sheet_read_setting layout: two
 * lightness ImageViews and a SeekBar, a set of ShapeView theme choices, page-turn TextViews, and
 * font and font-size TextViews. Callers get an instance from inflate, which inflates
 * R.layout.dialog_bottom_sheet_read_setting and passes the root to bind, or they call bind
 * directly on a view tree they already hold. bind looks up each child once, by id, in a fixed
 * order and throws if any is absent, so every public field is non-null for the life of the
 * instance. The root must be a LinearLayout, because bind casts it both for getRoot and for
 * readSettingContainer.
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
import com.zk120.aportal.reader.ShapeView;

/**
 * All fields are final and set only by the private constructor, which only bind calls, so an
 * instance never changes after it is built.
 */
public final class DialogBottomSheetReadSettingBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; it is the same object as readSettingContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView readIvLightnessMinus;

  @NonNull
  public final ImageView readIvLightnessPlus;

  @NonNull
  public final SeekBar readSbLightnessProgress;

  /**
   * Not looked up by id: bind assigns it the root view itself, so this field and getRoot() refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout readSettingContainer;

  @NonNull
  public final TextView readTheme;

  @NonNull
  public final ShapeView readThemeBlack;

  @NonNull
  public final ShapeView readThemeBlue;

  @NonNull
  public final ShapeView readThemeBrown;

  @NonNull
  public final ShapeView readThemeDefault;

  @NonNull
  public final ShapeView readThemeGreen;

  @NonNull
  public final TextView readTvFlipOver;

  @NonNull
  public final TextView readTvFlipOverCover;

  @NonNull
  public final TextView readTvFlipOverScroll;

  @NonNull
  public final TextView readTvFlipOverSimulation;

  @NonNull
  public final TextView readTvFlipOverSlide;

  @NonNull
  public final TextView readTvFont;

  @NonNull
  public final TextView readTvFontSetting;

  @NonNull
  public final TextView readTvFontSize;

  @NonNull
  public final TextView readTvFontSizeDefault;

  @NonNull
  public final TextView readTvFontSizeMinus;

  @NonNull
  public final TextView readTvFontSizePlus;

  @NonNull
  public final TextView readTvLightness;

  @NonNull
  public final TextView readTvLightnessSystem;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; each argument
   * is stored unchanged in the field of the same name.
   */
  private DialogBottomSheetReadSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView readIvLightnessMinus, @NonNull ImageView readIvLightnessPlus,
      @NonNull SeekBar readSbLightnessProgress, @NonNull LinearLayout readSettingContainer,
      @NonNull TextView readTheme, @NonNull ShapeView readThemeBlack,
      @NonNull ShapeView readThemeBlue, @NonNull ShapeView readThemeBrown,
      @NonNull ShapeView readThemeDefault, @NonNull ShapeView readThemeGreen,
      @NonNull TextView readTvFlipOver, @NonNull TextView readTvFlipOverCover,
      @NonNull TextView readTvFlipOverScroll, @NonNull TextView readTvFlipOverSimulation,
      @NonNull TextView readTvFlipOverSlide, @NonNull TextView readTvFont,
      @NonNull TextView readTvFontSetting, @NonNull TextView readTvFontSize,
      @NonNull TextView readTvFontSizeDefault, @NonNull TextView readTvFontSizeMinus,
      @NonNull TextView readTvFontSizePlus, @NonNull TextView readTvLightness,
      @NonNull TextView readTvLightnessSystem) {
    this.rootView = rootView;
    this.readIvLightnessMinus = readIvLightnessMinus;
    this.readIvLightnessPlus = readIvLightnessPlus;
    this.readSbLightnessProgress = readSbLightnessProgress;
    this.readSettingContainer = readSettingContainer;
    this.readTheme = readTheme;
    this.readThemeBlack = readThemeBlack;
    this.readThemeBlue = readThemeBlue;
    this.readThemeBrown = readThemeBrown;
    this.readThemeDefault = readThemeDefault;
    this.readThemeGreen = readThemeGreen;
    this.readTvFlipOver = readTvFlipOver;
    this.readTvFlipOverCover = readTvFlipOverCover;
    this.readTvFlipOverScroll = readTvFlipOverScroll;
    this.readTvFlipOverSimulation = readTvFlipOverSimulation;
    this.readTvFlipOverSlide = readTvFlipOverSlide;
    this.readTvFont = readTvFont;
    this.readTvFontSetting = readTvFontSetting;
    this.readTvFontSize = readTvFontSize;
    this.readTvFontSizeDefault = readTvFontSizeDefault;
    this.readTvFontSizeMinus = readTvFontSizeMinus;
    this.readTvFontSizePlus = readTvFontSizePlus;
    this.readTvLightness = readTvLightness;
    this.readTvLightnessSystem = readTvLightnessSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated without a parent's layout params and is not
   * attached, so the caller must add getRoot() to a container or dialog itself.
   */
  @NonNull
  public static DialogBottomSheetReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because the inflater
    // would otherwise return parent instead of the layout root that bind needs; parent still
    // supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_read_setting, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView and returns a binding only when all of them are
   * found; otherwise it throws NullPointerException naming the first absent id. Example: if
   * read_theme_blue is absent, the lookups for the three lightness views, read_theme and
   * read_theme_black succeed, id holds R.id.read_theme_blue at the break, and the message ends
   * with that id's resource name. Later ids are never checked, so adding one missing view can
   * expose the next.
   */
  @NonNull
  public static DialogBottomSheetReadSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup rather than after it, so that on a break it already
      // holds the id that failed.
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
      SeekBar readSbLightnessProgress = ViewBindings.findChildViewById(rootView, id);
      if (readSbLightnessProgress == null) {
        break missingId;
      }

      // A cast, not a lookup, because the container is the root itself; a root of any other type
      // throws ClassCastException here, before the remaining lookups run.
      LinearLayout readSettingContainer = (LinearLayout) rootView;

      id = R.id.read_theme;
      TextView readTheme = ViewBindings.findChildViewById(rootView, id);
      if (readTheme == null) {
        break missingId;
      }

      id = R.id.read_theme_black;
      ShapeView readThemeBlack = ViewBindings.findChildViewById(rootView, id);
      if (readThemeBlack == null) {
        break missingId;
      }

      id = R.id.read_theme_blue;
      ShapeView readThemeBlue = ViewBindings.findChildViewById(rootView, id);
      if (readThemeBlue == null) {
        break missingId;
      }

      id = R.id.read_theme_brown;
      ShapeView readThemeBrown = ViewBindings.findChildViewById(rootView, id);
      if (readThemeBrown == null) {
        break missingId;
      }

      id = R.id.read_theme_default;
      ShapeView readThemeDefault = ViewBindings.findChildViewById(rootView, id);
      if (readThemeDefault == null) {
        break missingId;
      }

      id = R.id.read_theme_green;
      ShapeView readThemeGreen = ViewBindings.findChildViewById(rootView, id);
      if (readThemeGreen == null) {
        break missingId;
      }

      id = R.id.read_tv_flip_over;
      TextView readTvFlipOver = ViewBindings.findChildViewById(rootView, id);
      if (readTvFlipOver == null) {
        break missingId;
      }

      id = R.id.read_tv_flip_over_cover;
      TextView readTvFlipOverCover = ViewBindings.findChildViewById(rootView, id);
      if (readTvFlipOverCover == null) {
        break missingId;
      }

      id = R.id.read_tv_flip_over_scroll;
      TextView readTvFlipOverScroll = ViewBindings.findChildViewById(rootView, id);
      if (readTvFlipOverScroll == null) {
        break missingId;
      }

      id = R.id.read_tv_flip_over_simulation;
      TextView readTvFlipOverSimulation = ViewBindings.findChildViewById(rootView, id);
      if (readTvFlipOverSimulation == null) {
        break missingId;
      }

      id = R.id.read_tv_flip_over_slide;
      TextView readTvFlipOverSlide = ViewBindings.findChildViewById(rootView, id);
      if (readTvFlipOverSlide == null) {
        break missingId;
      }

      id = R.id.read_tv_font;
      TextView readTvFont = ViewBindings.findChildViewById(rootView, id);
      if (readTvFont == null) {
        break missingId;
      }

      id = R.id.read_tv_font_setting;
      TextView readTvFontSetting = ViewBindings.findChildViewById(rootView, id);
      if (readTvFontSetting == null) {
        break missingId;
      }

      id = R.id.read_tv_font_size;
      TextView readTvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (readTvFontSize == null) {
        break missingId;
      }

      id = R.id.read_tv_font_size_default;
      TextView readTvFontSizeDefault = ViewBindings.findChildViewById(rootView, id);
      if (readTvFontSizeDefault == null) {
        break missingId;
      }

      id = R.id.read_tv_font_size_minus;
      TextView readTvFontSizeMinus = ViewBindings.findChildViewById(rootView, id);
      if (readTvFontSizeMinus == null) {
        break missingId;
      }

      id = R.id.read_tv_font_size_plus;
      TextView readTvFontSizePlus = ViewBindings.findChildViewById(rootView, id);
      if (readTvFontSizePlus == null) {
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

      // Reached only when every lookup above returned non-null, which is what keeps the @NonNull
      // fields true.
      return new DialogBottomSheetReadSettingBinding((LinearLayout) rootView, readIvLightnessMinus,
          readIvLightnessPlus, readSbLightnessProgress, readSettingContainer, readTheme,
          readThemeBlack, readThemeBlue, readThemeBrown, readThemeDefault, readThemeGreen,
          readTvFlipOver, readTvFlipOverCover, readTvFlipOverScroll, readTvFlipOverSimulation,
          readTvFlipOverSlide, readTvFont, readTvFontSetting, readTvFontSize, readTvFontSizeDefault,
          readTvFontSizeMinus, readTvFontSizePlus, readTvLightness, readTvLightnessSystem);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
