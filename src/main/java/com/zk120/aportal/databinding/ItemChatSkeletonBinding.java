/*
 * Binds the item_chat_skeleton layout's root and four child views to fields. inflate inflates the
 * layout and passes the root to bind. bind looks up his_avatar, his_chat_text, my_avatar and
 * my_chat_text in that order and stops at the first one that is absent. The two avatar fields are
 * typed only as View, so a view of any class carrying those ids satisfies the lookup.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemChatSkeletonBinding implements ViewBinding {
  /**
   * Exposed as a LinearLayout through getRoot. The bound children all sit beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View hisAvatar;

  @NonNull
  public final RelativeLayout hisChatText;

  @NonNull
  public final View myAvatar;

  @NonNull
  public final RelativeLayout myChatText;

  private ItemChatSkeletonBinding(@NonNull LinearLayout rootView, @NonNull View hisAvatar,
      @NonNull RelativeLayout hisChatText, @NonNull View myAvatar,
      @NonNull RelativeLayout myChatText) {
    this.rootView = rootView;
    this.hisAvatar = hisAvatar;
    this.hisChatText = hisChatText;
    this.myAvatar = myAvatar;
    this.myChatText = myChatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which is what
    // bind needs. Attaching happens just below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_chat_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.his_avatar;
      View hisAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hisAvatar == null) {
        break missingId;
      }

      id = R.id.his_chat_text;
      RelativeLayout hisChatText = ViewBindings.findChildViewById(rootView, id);
      if (hisChatText == null) {
        break missingId;
      }

      id = R.id.my_avatar;
      View myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.my_chat_text;
      RelativeLayout myChatText = ViewBindings.findChildViewById(rootView, id);
      if (myChatText == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though all
      // four lookups passed.
      return new ItemChatSkeletonBinding((LinearLayout) rootView, hisAvatar, hisChatText, myAvatar,
          myChatText);
    }
    // For example, with only my_chat_text missing, the first three lookups pass and id is left as
    // R.id.my_chat_text. Its full resource name then goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
