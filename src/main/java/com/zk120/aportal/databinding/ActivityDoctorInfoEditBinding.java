/*
 * Binds the two views of the activity_doctor_info_edit layout, an EditText and a TextView, under a
 * FrameLayout root; inflate creates the tree and passes it to bind, which looks both up by id
 * before calling the private constructor.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityDoctorInfoEditBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final EditText editContent;

  public final TextView remainsText;

  private ActivityDoctorInfoEditBinding(FrameLayout rootView, EditText editContent,
      TextView remainsText) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.remainsText = remainsText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the layout's own FrameLayout; attaching, which
    // needs a non-null parent, is done separately below.
    View root = inflater.inflate(R.layout.activity_doctor_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorInfoEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // edit_content is checked before remains_text, so if both are absent the error names
    // edit_content.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.remains_text;
      TextView remainsText = ViewBindings.findChildViewById(rootView, id);
      if (remainsText == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if rootView is some other view class.
      return new ActivityDoctorInfoEditBinding((FrameLayout) rootView, editContent, remainsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
