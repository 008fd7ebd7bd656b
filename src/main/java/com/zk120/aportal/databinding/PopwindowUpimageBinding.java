/*
 * Binds the photo-upload popup, a LinearLayout holding three text buttons. inflate produces the
 * tree, and bind locates btnCancle, btnChooseFromAlbum and btnTakePhoto in that order. It returns
 * an instance only when all three exist.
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

public final class PopwindowUpimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnChooseFromAlbum;

  @NonNull
  public final TextView btnTakePhoto;

  private PopwindowUpimageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnChooseFromAlbum, @NonNull TextView btnTakePhoto) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnChooseFromAlbum = btnChooseFromAlbum;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowUpimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUpimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned root is the popup layout
    // itself. When attachToParent is true, the code adds the root to parent, which then must not
    // be null.
    View root = inflater.inflate(R.layout.popwindow_upimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUpimageBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup sets id and leaves this block early. For example, a layout lacking
    // only btnTakePhoto passes two checks and fails on the third.
    missingId: {
      TextView btnCancle = ViewBindings.findChildViewById(rootView, R.id.btnCancle);
      if (btnCancle == null) {
        id = R.id.btnCancle;
        break missingId;
      }

      TextView btnChooseFromAlbum = ViewBindings.findChildViewById(rootView, R.id.btnChooseFromAlbum);
      if (btnChooseFromAlbum == null) {
        id = R.id.btnChooseFromAlbum;
        break missingId;
      }

      TextView btnTakePhoto = ViewBindings.findChildViewById(rootView, R.id.btnTakePhoto);
      if (btnTakePhoto == null) {
        id = R.id.btnTakePhoto;
        break missingId;
      }

      return new PopwindowUpimageBinding((LinearLayout) rootView, btnCancle, btnChooseFromAlbum,
          btnTakePhoto);
    }
    // Converts the integer id into its resource name, then raises a NullPointerException with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
