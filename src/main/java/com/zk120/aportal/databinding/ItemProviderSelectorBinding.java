/*
 * Gives typed access to the views of the item_provider_selector layout: two text views, an image
 * view from the Fresco library and a tag flow container. inflate builds the tree and passes it to
 * bind. bind finds the four children in order and returns the holder, or throws naming the first
 * id it cannot find.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zk120.aportal.R;

public final class ItemProviderSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final SimpleDraweeView providerAvatar;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TagFlowLayout providerTags;

  private ItemProviderSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageTime, @NonNull SimpleDraweeView providerAvatar,
      @NonNull TextView providerName, @NonNull TagFlowLayout providerTags) {
    this.rootView = rootView;
    this.messageTime = messageTime;
    this.providerAvatar = providerAvatar;
    this.providerName = providerName;
    this.providerTags = providerTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_provider_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is message_time, provider_avatar, provider_name, provider_tags. If both the avatar and
   * the tags are absent, the message names provider_avatar, because the search stops there.
   */
  @NonNull
  public static ItemProviderSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.provider_avatar;
      // The inferred type casts the result at this assignment, so an avatar view that is not a
      // SimpleDraweeView throws ClassCastException.
      SimpleDraweeView providerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (providerAvatar == null) {
        break missingId;
      }

      id = R.id.provider_name;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.provider_tags;
      // Same for the tag container: a view with this id must be a TagFlowLayout.
      TagFlowLayout providerTags = ViewBindings.findChildViewById(rootView, id);
      if (providerTags == null) {
        break missingId;
      }

      return new ItemProviderSelectorBinding((RelativeLayout) rootView, messageTime, providerAvatar,
          providerName, providerTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
