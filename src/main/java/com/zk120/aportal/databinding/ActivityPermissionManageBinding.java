/*
 * Gives typed, non-null access to the views of the activity_permission_manage layout: four
 * LinearLayout views and four TextView views for camera, location, record and storage. Both
 * inflate overloads build the tree from that layout and pass its root to bind. bind finds all
 * eight views by id before the private constructor runs, so an instance exists only when every
 * field can be filled. The fields are final, so one binding always belongs to the one tree it was
 * built from.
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

public final class ActivityPermissionManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cameraBtn;

  @NonNull
  public final TextView cameraPermission;

  @NonNull
  public final LinearLayout locationBtn;

  @NonNull
  public final TextView locationPermission;

  @NonNull
  public final LinearLayout recordBtn;

  @NonNull
  public final TextView recordPermission;

  @NonNull
  public final LinearLayout storageBtn;

  @NonNull
  public final TextView storagePermission;

  private ActivityPermissionManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraBtn, @NonNull TextView cameraPermission,
      @NonNull LinearLayout locationBtn, @NonNull TextView locationPermission,
      @NonNull LinearLayout recordBtn, @NonNull TextView recordPermission,
      @NonNull LinearLayout storageBtn, @NonNull TextView storagePermission) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cameraPermission = cameraPermission;
    this.locationBtn = locationBtn;
    this.locationPermission = locationPermission;
    this.recordBtn = recordBtn;
    this.recordPermission = recordPermission;
    this.storageBtn = storageBtn;
    this.storagePermission = storagePermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams for the root.
    // Attaching is done by the explicit addView, and a true attachToParent with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    // Each lookup leaves this block at its first null, so the code after the block runs only for a
    // missing view. With several views missing, the one named is the earliest in this order: if
    // camera_btn and storage_btn are both absent, the message reports camera_btn.
    missingId: {
      id = R.id.camera_btn;
      // The found view is cast to the declared type on assignment, so a view of a different class
      // under camera_btn throws ClassCastException instead of the missing-view error.
      LinearLayout cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.camera_permission;
      TextView cameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermission == null) {
        break missingId;
      }

      id = R.id.location_btn;
      LinearLayout locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.location_permission;
      TextView locationPermission = ViewBindings.findChildViewById(rootView, id);
      if (locationPermission == null) {
        break missingId;
      }

      id = R.id.record_btn;
      LinearLayout recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.record_permission;
      TextView recordPermission = ViewBindings.findChildViewById(rootView, id);
      if (recordPermission == null) {
        break missingId;
      }

      id = R.id.storage_btn;
      LinearLayout storageBtn = ViewBindings.findChildViewById(rootView, id);
      if (storageBtn == null) {
        break missingId;
      }

      id = R.id.storage_permission;
      TextView storagePermission = ViewBindings.findChildViewById(rootView, id);
      if (storagePermission == null) {
        break missingId;
      }

      return new ActivityPermissionManageBinding((LinearLayout) rootView, cameraBtn,
          cameraPermission, locationBtn, locationPermission, recordBtn, recordPermission, storageBtn,
          storagePermission);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
