/*
 * Holds typed references to one item layout that combines book views with feedback controls. The
 * book part has a SimpleDraweeView image, name, author, description and content text, and a
 * RelativeLayout. The feedback part has a label and two ImageView buttons each paired with a count
 * TextView. inflate inflates the layout and passes it to bind, which looks up the eleven children
 * in a fixed order and returns an instance only if every lookup finds a view; otherwise it throws.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemBinderHomeZhenyanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookContent;

  @NonNull
  public final TextView bookDes;

  @NonNull
  public final SimpleDraweeView bookImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final RelativeLayout bookRl;

  @NonNull
  public final ImageView favorBtn;

  @NonNull
  public final TextView favorCount;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final TextView likeCount;

  /**
   * Private, so instances come only from bind, after all eleven views have been checked for null.
   */
  private ItemBinderHomeZhenyanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookAuthor, @NonNull TextView bookContent, @NonNull TextView bookDes,
      @NonNull SimpleDraweeView bookImage, @NonNull TextView bookName,
      @NonNull RelativeLayout bookRl, @NonNull ImageView favorBtn, @NonNull TextView favorCount,
      @NonNull TextView label, @NonNull ImageView likeBtn, @NonNull TextView likeCount) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookContent = bookContent;
    this.bookDes = bookDes;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.bookRl = bookRl;
    this.favorBtn = favorBtn;
    this.favorCount = favorCount;
    this.label = label;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
  }

  /**
   * Returns the outer LinearLayout received by bind, not the bookRl child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderHomeZhenyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderHomeZhenyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item root is returned rather than parent, while parent
    // can still supply layout params. Attaching happens only through addView when asked, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_binder_home_zhenyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderHomeZhenyanBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so a break leaves it holding the id of the first child that
    // was not found.
    int id;
    // Each lookup that returns null leaves this block at once. The lines after it therefore run
    // only on a missing child and never see a partly filled set.
    missingId: {
      id = R.id.book_author;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_content;
      TextView bookContent = ViewBindings.findChildViewById(rootView, id);
      if (bookContent == null) {
        break missingId;
      }

      id = R.id.book_des;
      TextView bookDes = ViewBindings.findChildViewById(rootView, id);
      if (bookDes == null) {
        break missingId;
      }

      id = R.id.book_image;
      SimpleDraweeView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      // bookRl is found by its own id like the other views. bind does not check which container
      // any child sits in, only that the id exists somewhere under the root.
      id = R.id.book_rl;
      RelativeLayout bookRl = ViewBindings.findChildViewById(rootView, id);
      if (bookRl == null) {
        break missingId;
      }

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

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemBinderHomeZhenyanBinding((LinearLayout) rootView, bookAuthor, bookContent,
          bookDes, bookImage, bookName, bookRl, favorBtn, favorCount, label, likeBtn, likeCount);
    }
    // For example, a layout lacking favor_btn passes the six book lookups, leaves id at
    // R.id.favor_btn, and the message ends with a resource name in package:id/favor_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
