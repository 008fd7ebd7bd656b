/*
 * Holds typed references to one list-item layout: a SimpleDraweeView image, name, description and
 * label text views, and two ImageView buttons each paired with a count TextView. inflate inflates
 * the layout and passes the result to bind. bind looks up all eight children in a fixed order and
 * builds the object only when every one exists; otherwise it throws, naming the first id it could
 * not find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemBinderHomeJingxueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favorBtn;

  @NonNull
  public final TextView favorCount;

  @NonNull
  public final TextView jingxueDes;

  @NonNull
  public final SimpleDraweeView jingxueImg;

  @NonNull
  public final TextView jingxueName;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final TextView likeCount;

  /**
   * Private, so every instance comes from bind with eight views that have already been checked for
   * null.
   */
  private ItemBinderHomeJingxueBinding(@NonNull LinearLayout rootView, @NonNull ImageView favorBtn,
      @NonNull TextView favorCount, @NonNull TextView jingxueDes,
      @NonNull SimpleDraweeView jingxueImg, @NonNull TextView jingxueName, @NonNull TextView label,
      @NonNull ImageView likeBtn, @NonNull TextView likeCount) {
    this.rootView = rootView;
    this.favorBtn = favorBtn;
    this.favorCount = favorCount;
    this.jingxueDes = jingxueDes;
    this.jingxueImg = jingxueImg;
    this.jingxueName = jingxueName;
    this.label = label;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
  }

  /**
   * Returns the outer LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderHomeJingxueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderHomeJingxueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout params while the
    // returned view stays the item root. addView attaches it only on request, and a request needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_binder_home_jingxue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderHomeJingxueBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still identifies the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.favor_btn;
      ImageView favorBtn = ViewBindings.findChildViewById(rootView, id);
      if (favorBtn == null) {
        break missingId;
      }

      id = R.id.favor_count;
      TextView favorCount = ViewBindings.findChildViewById(rootView, id);
      if (favorCount == null) {
        break missingId;
      }

      id = R.id.jingxue_des;
      TextView jingxueDes = ViewBindings.findChildViewById(rootView, id);
      if (jingxueDes == null) {
        break missingId;
      }

      id = R.id.jingxue_img;
      SimpleDraweeView jingxueImg = ViewBindings.findChildViewById(rootView, id);
      if (jingxueImg == null) {
        break missingId;
      }

      id = R.id.jingxue_name;
      TextView jingxueName = ViewBindings.findChildViewById(rootView, id);
      if (jingxueName == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.like_btn;
      ImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      // like_count is looked up last, so it is reported missing only when the seven earlier views
      // are all present.
      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root view must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemBinderHomeJingxueBinding((LinearLayout) rootView, favorBtn, favorCount,
          jingxueDes, jingxueImg, jingxueName, label, likeBtn, likeCount);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message reads,
    // for example, "Missing required view with ID: " followed by a name ending in id/favor_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
