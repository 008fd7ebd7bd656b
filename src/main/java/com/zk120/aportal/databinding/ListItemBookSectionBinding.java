/*
 * Binds the list_item_book_section layout, a LinearLayout row exposing the section name and
 * progress texts plus the vip and vipLock images. inflate creates the row and passes its root to
 * bind. bind checks the four ids in declaration order and only then calls the private constructor,
 * so a holder never carries a null view field.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ListItemBookSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSectionProgress;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final ImageView vipLock;

  /**
   * Private, so bind is the one place instances come from, and every view has already been checked
   * for presence by then.
   */
  private ListItemBookSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSectionName, @NonNull TextView tvSectionProgress, @NonNull ImageView vip,
      @NonNull ImageView vipLock) {
    this.rootView = rootView;
    this.tvSectionName = tvSectionName;
    this.tvSectionProgress = tvSectionProgress;
    this.vip = vip;
    this.vipLock = vipLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBookSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBookSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attachment happens below, so the returned
    // binding wraps the row and not the parent.
    View root = inflater.inflate(R.layout.list_item_book_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBookSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tv_section_progress;
      TextView tvSectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionProgress == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_lock;
      ImageView vipLock = ViewBindings.findChildViewById(rootView, id);
      if (vipLock == null) {
        break missingId;
      }

      return new ListItemBookSectionBinding((LinearLayout) rootView, tvSectionName,
          tvSectionProgress, vip, vipLock);
    }
    // Reached only by a break, so id names the first absent view; getResourceName turns it into a
    // readable name, for example one ending in id/vip_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
