/*
 * Binds the fragment_prescription_share layout, a LinearLayout root holding four TextViews, so
 * callers can reach them as fields. Both inflate methods end in bind, which checks
 * close_dialog_btn, share_patient, share_short_msg and share_wechat in that order. It throws a
 * NullPointerException naming the first missing one; otherwise it returns a binding whose fields
 * are all non-null.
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

public final class FragmentPrescriptionShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeDialogBtn;

  @NonNull
  public final TextView sharePatient;

  @NonNull
  public final TextView shareShortMsg;

  @NonNull
  public final TextView shareWechat;

  /**
   * All four child parameters share the type TextView, so the compiler cannot catch a swapped
   * argument; the call in bind must keep the same order as this list.
   */
  private FragmentPrescriptionShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeDialogBtn, @NonNull TextView sharePatient,
      @NonNull TextView shareShortMsg, @NonNull TextView shareWechat) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.sharePatient = sharePatient;
    this.shareShortMsg = shareShortMsg;
    this.shareWechat = shareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout parameters for the root, with attachment
    // left to addView below. With attachToParent true, a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_prescription_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionShareBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.close_dialog_btn;
      TextView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.share_patient;
      TextView sharePatient = ViewBindings.findChildViewById(rootView, id);
      if (sharePatient == null) {
        break missingId;
      }

      id = R.id.share_short_msg;
      TextView shareShortMsg = ViewBindings.findChildViewById(rootView, id);
      if (shareShortMsg == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; a root that is not a LinearLayout
      // fails at this cast with ClassCastException rather than with the missing-view error.
      return new FragmentPrescriptionShareBinding((LinearLayout) rootView, closeDialogBtn,
          sharePatient, shareShortMsg, shareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
