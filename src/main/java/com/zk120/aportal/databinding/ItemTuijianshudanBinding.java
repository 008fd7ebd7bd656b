/*
 * Binds the item_tuijianshudan row: a LinearLayout root with a Fresco SimpleDraweeView for the
 * group image and a TextView for the group name. inflate creates the tree and passes its root to
 * bind. bind finds both children by id before constructing the binding, and throws naming the
 * first missing id if either is absent.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemTuijianshudanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView groupImage;

  @NonNull
  public final TextView groupName;

  private ItemTuijianshudanBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView groupImage, @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupImage = groupImage;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuijianshudanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuijianshudanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, so root stays the row itself. Attaching is
    // done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tuijianshudan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuijianshudanBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // group_image is checked first, so if both ids are missing, group_image is the one reported.
      id = R.id.group_image;
      SimpleDraweeView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemTuijianshudanBinding((LinearLayout) rootView, groupImage, groupName);
    }
    // id keeps the value from the lookup that broke out, which names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
