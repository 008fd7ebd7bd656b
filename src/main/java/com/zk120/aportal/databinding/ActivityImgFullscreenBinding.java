/*
 * Binds the activity_img_fullscreen layout to a back button, a PhotoView and a RecyclerView. Its
 * FrameLayout root also serves as the photo_fullscreen field. inflate builds the tree and calls
 * bind, which looks up three child ids and takes the fourth view straight from the root. The
 * binding is returned only when all three lookups succeed.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.zk120.aportal.R;

public final class ActivityImgFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Holds a PhotoView from the PhotoView library, so the image_photoview view in the layout must
   * be of that type.
   */
  @NonNull
  public final PhotoView imagePhotoview;

  /**
   * Refers to the same FrameLayout object as rootView, which getRoot returns.
   */
  @NonNull
  public final FrameLayout photoFullscreen;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityImgFullscreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull PhotoView imagePhotoview, @NonNull FrameLayout photoFullscreen,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imagePhotoview = imagePhotoview;
    this.photoFullscreen = photoFullscreen;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_img_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgFullscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // findChildViewById searches only below rootView and cannot return rootView itself, which is
    // why photo_fullscreen is taken directly from the root further down.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.image_photoview;
      PhotoView imagePhotoview = ViewBindings.findChildViewById(rootView, id);
      if (imagePhotoview == null) {
        break missingId;
      }

      // The root layout itself is the photo_fullscreen view.
      FrameLayout photoFullscreen = (FrameLayout) rootView;

      // No lookup is done for photo_fullscreen, so id still holds image_photoview until this
      // assignment; a missing recyclerView is then reported under its own id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityImgFullscreenBinding((FrameLayout) rootView, backBtn, imagePhotoview,
          photoFullscreen, recyclerView);
    }
    // Only a break reaches this point, so id names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
