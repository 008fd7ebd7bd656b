/*
 * Binds the view_title layout, a RelativeLayout bar with left, center and right images and texts.
 * inflate creates the tree and passes it to bind. bind looks up the six children by ID, takes the
 * root itself as the title field, and then constructs the binding. Any missing child stops the
 * lookups and raises a NullPointerException naming its ID.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  /**
   * The same object as rootView, because bind assigns the root to both, so title and getRoot()
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  private ViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCenter,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull RelativeLayout title,
      @NonNull TextView titleCenter, @NonNull TextView titleLeft, @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.imageCenter = imageCenter;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.title = title;
    this.titleCenter = titleCenter;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the add is done by hand below rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the labeled block can name the
    // missing view. The order image_center, image_left, image_right, title_center, title_left,
    // title_right sets which one is reported first.
    int id;
    missingId: {
      id = R.id.image_center;
      ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // The title field is the root view itself, taken by cast because findChildViewById searches
      // only below the root. This step cannot break out, so the stale image_right value in id is
      // never reported for it. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout title = (RelativeLayout) rootView;

      id = R.id.title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already stored in title.
      return new ViewTitleBinding((RelativeLayout) rootView, imageCenter, imageLeft, imageRight,
          title, titleCenter, titleLeft, titleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
