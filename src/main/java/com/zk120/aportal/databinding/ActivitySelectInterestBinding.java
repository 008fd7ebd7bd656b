/*
 * Binds the select-interest layout to typed fields for its back, clear, ok and skip buttons, its
 * RecyclerView and its status bar. Both inflate overloads end in bind, which looks each view up by
 * ID beneath the root. The private constructor stores the six views only after every lookup has
 * succeeded, so a returned binding holds the views of one tree, none of them null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivitySelectInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final View statusBar;

  private ActivitySelectInterestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView clearBtn,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView okBtn, @NonNull TextView skipBtn,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearBtn = clearBtn;
    this.mRecyclerView = mRecyclerView;
    this.okBtn = okBtn;
    this.skipBtn = skipBtn;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached, with no container to supply
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent shape the root's layout params while
    // still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_select_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectInterestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failure: any null lookup breaks out with id
    // still set to the ID that was not found.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySelectInterestBinding((LinearLayout) rootView, backBtn, clearBtn,
          mRecyclerView, okBtn, skipBtn, statusBar);
    }
    // Maps the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
