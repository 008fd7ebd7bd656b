/*
 * Holds typed references to the six text items of the prescription menu popup, rooted in a
 * LinearLayout. A caller gets an instance from inflate, which builds the layout and delegates to
 * bind, or calls bind directly on a tree it already has. bind resolves the six items in
 * declaration order. It either returns a complete instance or throws naming the first id it could
 * not find, so no instance holds a null item.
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

public final class PopwindowPrescriptionMenuBinding implements ViewBinding {
  /**
   * This is the same object the caller gets from getRoot; it is private, so the root is reached
   * only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addUsedPrescription;

  @NonNull
  public final TextView changeCount;

  @NonNull
  public final TextView checkSurvey;

  @NonNull
  public final TextView clearDrug;

  @NonNull
  public final TextView goChat;

  @NonNull
  public final TextView loadUsedPrescription;

  private PopwindowPrescriptionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addUsedPrescription, @NonNull TextView changeCount,
      @NonNull TextView checkSurvey, @NonNull TextView clearDrug, @NonNull TextView goChat,
      @NonNull TextView loadUsedPrescription) {
    this.rootView = rootView;
    this.addUsedPrescription = addUsedPrescription;
    this.changeCount = changeCount;
    this.checkSurvey = checkSurvey;
    this.clearDrug = clearDrug;
    this.goChat = goChat;
    this.loadUsedPrescription = loadUsedPrescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowPrescriptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPrescriptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attachment happens in the next
    // step, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_prescription_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPrescriptionMenuBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both change_count and go_chat are absent, the exception
    // names change_count because it is checked earlier.
    missingId: {
      TextView addUsedPrescription = ViewBindings.findChildViewById(rootView, R.id.add_used_prescription);
      if (addUsedPrescription == null) {
        id = R.id.add_used_prescription;
        break missingId;
      }

      TextView changeCount = ViewBindings.findChildViewById(rootView, R.id.change_count);
      if (changeCount == null) {
        id = R.id.change_count;
        break missingId;
      }

      TextView checkSurvey = ViewBindings.findChildViewById(rootView, R.id.check_survey);
      if (checkSurvey == null) {
        id = R.id.check_survey;
        break missingId;
      }

      TextView clearDrug = ViewBindings.findChildViewById(rootView, R.id.clear_drug);
      if (clearDrug == null) {
        id = R.id.clear_drug;
        break missingId;
      }

      TextView goChat = ViewBindings.findChildViewById(rootView, R.id.go_chat);
      if (goChat == null) {
        id = R.id.go_chat;
        break missingId;
      }

      TextView loadUsedPrescription = ViewBindings.findChildViewById(rootView, R.id.load_used_prescription);
      if (loadUsedPrescription == null) {
        id = R.id.load_used_prescription;
        break missingId;
      }

      return new PopwindowPrescriptionMenuBinding((LinearLayout) rootView, addUsedPrescription,
          changeCount, checkSurvey, clearDrug, goChat, loadUsedPrescription);
    }
    // This line is reached only through a break, so id is always assigned before use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
