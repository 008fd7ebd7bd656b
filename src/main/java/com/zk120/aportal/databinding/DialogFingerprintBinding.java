/*
 * Binds the dialog_fingerprint layout, whose root must be a RelativeLayout, to four child views:
 * the TextViews cancelBtn and fingerDes, the ImageView fingerImg and the LinearLayout
 * rlDialogContent. inflate builds the tree detached, optionally adds it to parent, then hands the
 * root to bind; bind can also be called on an existing view. All four lookups must succeed or bind
 * throws, so the public fields are never null.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class DialogFingerprintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView fingerDes;

  @NonNull
  public final ImageView fingerImg;

  /**
   * Found by id under the root, unlike the root itself; it is a LinearLayout, while the root is a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlDialogContent;

  private DialogFingerprintBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView fingerDes, @NonNull ImageView fingerImg,
      @NonNull LinearLayout rlDialogContent) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.fingerDes = fingerDes;
    this.fingerImg = fingerImg;
    this.rlDialogContent = rlDialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not parent, is what bind receives;
    // attaching is done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Looks up cancel_btn, finger_des, finger_img and rl_dialog_content in that order, and the
    // exception message names only the first one that is absent.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.finger_des;
      TextView fingerDes = ViewBindings.findChildViewById(rootView, id);
      if (fingerDes == null) {
        break missingId;
      }

      id = R.id.finger_img;
      ImageView fingerImg = ViewBindings.findChildViewById(rootView, id);
      if (fingerImg == null) {
        break missingId;
      }

      id = R.id.rl_dialog_content;
      LinearLayout rlDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogFingerprintBinding((RelativeLayout) rootView, cancelBtn, fingerDes, fingerImg,
          rlDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
