/*
 * Binds the four text views of the activity_net_diagno layout to final fields of a binding whose
 * root is a LinearLayout. Both inflate paths go through bind. bind looks up each view by id and
 * throws an exception naming the first one missing.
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

public final class ActivityNetDiagnoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view given to bind after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diagnoCopyBtn;

  @NonNull
  public final TextView diagnoResult;

  @NonNull
  public final TextView diagnoStartBtn;

  @NonNull
  public final TextView diagnoUploadBtn;

  /**
   * Private; only bind constructs instances, once all four views have been found.
   */
  private ActivityNetDiagnoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diagnoCopyBtn, @NonNull TextView diagnoResult,
      @NonNull TextView diagnoStartBtn, @NonNull TextView diagnoUploadBtn) {
    this.rootView = rootView;
    this.diagnoCopyBtn = diagnoCopyBtn;
    this.diagnoResult = diagnoResult;
    this.diagnoStartBtn = diagnoStartBtn;
    this.diagnoUploadBtn = diagnoUploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetDiagnoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is built without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetDiagnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, so bind receives the layout's own top
    // view rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_net_diagno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetDiagnoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: the first absent
      // one in this sequence.
      id = R.id.diagno_copy_btn;
      TextView diagnoCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (diagnoCopyBtn == null) {
        break missingId;
      }

      id = R.id.diagno_result;
      TextView diagnoResult = ViewBindings.findChildViewById(rootView, id);
      if (diagnoResult == null) {
        break missingId;
      }

      id = R.id.diagno_start_btn;
      TextView diagnoStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (diagnoStartBtn == null) {
        break missingId;
      }

      id = R.id.diagno_upload_btn;
      TextView diagnoUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (diagnoUploadBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ActivityNetDiagnoBinding((LinearLayout) rootView, diagnoCopyBtn, diagnoResult,
          diagnoStartBtn, diagnoUploadBtn);
    }
    // getResourceName turns the id left by the failed step into its package:type/entry form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
