/*
 * Holds the two text views of the item_doctor_notice layout, release content and release time,
 * under a LinearLayout root. Inflation always produces the view detached, optionally adds it to
 * parent, then passes it to bind, which looks up release_content before release_time and stops at
 * the first one missing.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemDoctorNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView releaseContent;

  @NonNull
  public final TextView releaseTime;

  private ItemDoctorNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView releaseContent, @NonNull TextView releaseTime) {
    this.rootView = rootView;
    this.releaseContent = releaseContent;
    this.releaseTime = releaseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false keeps the view unattached until
    // addView, which runs only when asked.
    View root = inflater.inflate(R.layout.item_doctor_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.release_content;
      TextView releaseContent = ViewBindings.findChildViewById(rootView, id);
      if (releaseContent == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = ViewBindings.findChildViewById(rootView, id);
      if (releaseTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDoctorNoticeBinding((LinearLayout) rootView, releaseContent, releaseTime);
    }
    // Reached only after a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
