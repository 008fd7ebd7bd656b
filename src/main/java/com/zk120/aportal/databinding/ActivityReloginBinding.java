/*
 * Binds the relogin screen's layout, a LinearLayout root holding two text buttons, to typed
 * fields. inflate passes the root to bind. bind fetches both buttons by id and throws with the
 * resource name of the first one it cannot find.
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

public final class ActivityReloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gohomeBtn;

  @NonNull
  public final TextView reloginBtn;

  private ActivityReloginBinding(@NonNull LinearLayout rootView, @NonNull TextView gohomeBtn,
      @NonNull TextView reloginBtn) {
    this.rootView = rootView;
    this.gohomeBtn = gohomeBtn;
    this.reloginBtn = reloginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. Attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_relogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    // gohome_btn is checked first, so if both buttons are missing the exception names gohome_btn.
    missingId: {
      id = R.id.gohome_btn;
      TextView gohomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (gohomeBtn == null) {
        break missingId;
      }

      id = R.id.relogin_btn;
      TextView reloginBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloginBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityReloginBinding((LinearLayout) rootView, gohomeBtn, reloginBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
