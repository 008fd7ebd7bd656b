/*
 * Binds the tips_dialog layout. inflate builds it from the layout resource and hands the root to
 * bind, which finds four required TextViews by ID and passes them with the FrameLayout root to the
 * private constructor. The dialog_ok, dialog_cancel and title IDs also appear in other dialog
 * layouts in this package. Each lookup is scoped to the given root, so a binding only sees views
 * under its own root.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class TipsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView title;

  private TipsDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView contentText,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so with attachToParent true the parent must be
    // non-null or addView below throws.
    View root = inflater.inflate(R.layout.tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order content_text, dialog_cancel, dialog_ok, title decides which ID is reported
    // when more than one is missing. The first failed lookup breaks out with id still set to its
    // ID.
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TipsDialogBinding((FrameLayout) rootView, contentText, dialogCancel, dialogOk,
          title);
    }
    // Reached only by a break, so id holds the failed lookup's ID, which is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
