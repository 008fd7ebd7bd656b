/*
 * Holds typed references to the seven required children of the change_count_dialog layout: two
 * ImageViews and five TextViews. Both inflate overloads create the tree and pass it to bind. bind
 * resolves each id in turn and builds the binding only when none is absent. The root must be a
 * FrameLayout, and getRoot returns that same view.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ChangeCountDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addTimesBtn;

  @NonNull
  public final TextView changeCount;

  @NonNull
  public final TextView currentCount;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final ImageView subtractTimesBtn;

  @NonNull
  public final TextView times;

  private ChangeCountDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addTimesBtn, @NonNull TextView changeCount,
      @NonNull TextView currentCount, @NonNull TextView dialogCancel, @NonNull TextView dialogOk,
      @NonNull ImageView subtractTimesBtn, @NonNull TextView times) {
    this.rootView = rootView;
    this.addTimesBtn = addTimesBtn;
    this.changeCount = changeCount;
    this.currentCount = currentCount;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.subtractTimesBtn = subtractTimesBtn;
    this.times = times;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no layout params from its layout_ attributes
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeCountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params, and addView is called by hand when
    // attachToParent is set. That path needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.change_count_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeCountDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The block exits at the first miss, so only one id is ever reported. With both
      // current_count and times absent, the error names current_count because it is checked first.
      id = R.id.add_times_btn;
      ImageView addTimesBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTimesBtn == null) {
        break missingId;
      }

      id = R.id.change_count;
      TextView changeCount = ViewBindings.findChildViewById(rootView, id);
      if (changeCount == null) {
        break missingId;
      }

      id = R.id.current_count;
      TextView currentCount = ViewBindings.findChildViewById(rootView, id);
      if (currentCount == null) {
        break missingId;
      }

      // dialog_cancel is typed as a TextView here. findChildViewById returns whatever view carries
      // the id, so a different widget at that id fails at this assignment with ClassCastException.
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.subtract_times_btn;
      ImageView subtractTimesBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtractTimesBtn == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all seven lookups, so a wrong root type surfaces only
      // once every child is present.
      return new ChangeCountDialogBinding((FrameLayout) rootView, addTimesBtn, changeCount,
          currentCount, dialogCancel, dialogOk, subtractTimesBtn, times);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
