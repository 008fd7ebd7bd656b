/*
 * Binds the theme layout to typed views for two choices, daylight and night, each a FrameLayout
 * button paired with an ImageView selection mark. inflate builds the tree and hands the root to
 * bind, which requires all four views by ID. The private constructor then stores them in final
 * fields, so every instance holds the full set from one tree.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout daylightBtn;

  @NonNull
  public final ImageView daylightSelected;

  @NonNull
  public final FrameLayout nightBtn;

  @NonNull
  public final ImageView nightSelected;

  private ActivityThemeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout daylightBtn,
      @NonNull ImageView daylightSelected, @NonNull FrameLayout nightBtn,
      @NonNull ImageView nightSelected) {
    this.rootView = rootView;
    this.daylightBtn = daylightBtn;
    this.daylightSelected = daylightSelected;
    this.nightBtn = nightBtn;
    this.nightSelected = nightSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires. If
    // attaching was requested, the parent gets the root through addView afterwards.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a null breaks out of the block the exception
    // below names that view and not an earlier one.
    missingId: {
      id = R.id.daylight_btn;
      FrameLayout daylightBtn = ViewBindings.findChildViewById(rootView, id);
      if (daylightBtn == null) {
        break missingId;
      }

      id = R.id.daylight_selected;
      ImageView daylightSelected = ViewBindings.findChildViewById(rootView, id);
      if (daylightSelected == null) {
        break missingId;
      }

      id = R.id.night_btn;
      FrameLayout nightBtn = ViewBindings.findChildViewById(rootView, id);
      if (nightBtn == null) {
        break missingId;
      }

      id = R.id.night_selected;
      ImageView nightSelected = ViewBindings.findChildViewById(rootView, id);
      if (nightSelected == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root in the layout.
      return new ActivityThemeBinding((LinearLayout) rootView, daylightBtn, daylightSelected,
          nightBtn, nightSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is signalled with NullPointerException rather than by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
