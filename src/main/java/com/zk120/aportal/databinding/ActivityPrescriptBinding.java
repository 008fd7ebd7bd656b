/*
 * Gives typed access to the activity_prescript layout: two RelativeLayout views (ai_prescript_btn,
 * online_prescript_btn) and two ImageView views (image_1, image_2). inflate produces the tree and
 * hands its root to bind. bind looks up the four views in a fixed order and either returns a fully
 * filled binding or throws, naming the first absent id.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityPrescriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aiPrescriptBtn;

  @NonNull
  public final ImageView image1;

  /**
   * image_1 and image_2 are separate ids, each looked up on its own, and neither may be missing.
   */
  @NonNull
  public final ImageView image2;

  @NonNull
  public final RelativeLayout onlinePrescriptBtn;

  private ActivityPrescriptBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aiPrescriptBtn, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull RelativeLayout onlinePrescriptBtn) {
    this.rootView = rootView;
    this.aiPrescriptBtn = aiPrescriptBtn;
    this.image1 = image1;
    this.image2 = image2;
    this.onlinePrescriptBtn = onlinePrescriptBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams from a container; the
    // three-argument overload is the one to use when the view is headed into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescript, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so the root is attached once; bind then runs on
      // the same tree in either case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.ai_prescript_btn;
      RelativeLayout aiPrescriptBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiPrescriptBtn == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.online_prescript_btn;
      RelativeLayout onlinePrescriptBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlinePrescriptBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive the top view of this layout, not a
      // child or a view from another layout.
      return new ActivityPrescriptBinding((LinearLayout) rootView, aiPrescriptBtn, image1, image2,
          onlinePrescriptBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
