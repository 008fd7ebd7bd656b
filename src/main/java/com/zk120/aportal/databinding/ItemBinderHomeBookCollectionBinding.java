/*
 * Wraps the views of the item_binder_home_book_collection layout as typed fields so callers need
 * no repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves every required child id in a fixed order and either returns an instance holding
 * all of them or throws, naming the first id it could not find. Callers that already hold an
 * inflated root can call bind directly. All fields are final and set once in the private
 * constructor, so an instance keeps the same views for its whole life.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemBinderHomeBookCollectionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. getRoot narrows the ViewBinding return type to
   * LinearLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields ending in 1, 2 and 3 form three parallel slots. Each slot index has its own author,
   * des, image, name, Rl container, type and bookshelfJoinBtn view, so code filling slot 2 must
   * touch only the fields ending in 2.
   */
  @NonNull
  public final TextView bookAuthor1;

  @NonNull
  public final TextView bookAuthor2;

  @NonNull
  public final TextView bookAuthor3;

  @NonNull
  public final TextView bookDes1;

  @NonNull
  public final TextView bookDes2;

  @NonNull
  public final TextView bookDes3;

  /**
   * These three are Fresco drawee views rather than plain ImageView, so images for the slots are
   * set through the drawee API such as setImageURI.
   */
  @NonNull
  public final SimpleDraweeView bookImage1;

  @NonNull
  public final SimpleDraweeView bookImage2;

  @NonNull
  public final SimpleDraweeView bookImage3;

  @NonNull
  public final TextView bookListName;

  @NonNull
  public final TextView bookName1;

  @NonNull
  public final TextView bookName2;

  @NonNull
  public final TextView bookName3;

  /**
   * Unlike the other slot fields, these are RelativeLayout containers, one per slot. They are
   * looked up by ids with an underscore before the digit, such as book_rl_1, while the other slot
   * ids have none.
   */
  @NonNull
  public final RelativeLayout bookRl1;

  @NonNull
  public final RelativeLayout bookRl2;

  @NonNull
  public final RelativeLayout bookRl3;

  @NonNull
  public final TextView bookType1;

  @NonNull
  public final TextView bookType2;

  @NonNull
  public final TextView bookType3;

  @NonNull
  public final TextView bookshelfJoinBtn1;

  @NonNull
  public final TextView bookshelfJoinBtn2;

  @NonNull
  public final TextView bookshelfJoinBtn3;

  /**
   * label and more_btn are id names that the other home item bindings in this package also look
   * up. Each binding resolves them only inside its own root, so the same name yields different
   * views per binding.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView moreBtn;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private ItemBinderHomeBookCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookAuthor1, @NonNull TextView bookAuthor2, @NonNull TextView bookAuthor3,
      @NonNull TextView bookDes1, @NonNull TextView bookDes2, @NonNull TextView bookDes3,
      @NonNull SimpleDraweeView bookImage1, @NonNull SimpleDraweeView bookImage2,
      @NonNull SimpleDraweeView bookImage3, @NonNull TextView bookListName,
      @NonNull TextView bookName1, @NonNull TextView bookName2, @NonNull TextView bookName3,
      @NonNull RelativeLayout bookRl1, @NonNull RelativeLayout bookRl2,
      @NonNull RelativeLayout bookRl3, @NonNull TextView bookType1, @NonNull TextView bookType2,
      @NonNull TextView bookType3, @NonNull TextView bookshelfJoinBtn1,
      @NonNull TextView bookshelfJoinBtn2, @NonNull TextView bookshelfJoinBtn3,
      @NonNull TextView label, @NonNull TextView moreBtn) {
    this.rootView = rootView;
    this.bookAuthor1 = bookAuthor1;
    this.bookAuthor2 = bookAuthor2;
    this.bookAuthor3 = bookAuthor3;
    this.bookDes1 = bookDes1;
    this.bookDes2 = bookDes2;
    this.bookDes3 = bookDes3;
    this.bookImage1 = bookImage1;
    this.bookImage2 = bookImage2;
    this.bookImage3 = bookImage3;
    this.bookListName = bookListName;
    this.bookName1 = bookName1;
    this.bookName2 = bookName2;
    this.bookName3 = bookName3;
    this.bookRl1 = bookRl1;
    this.bookRl2 = bookRl2;
    this.bookRl3 = bookRl3;
    this.bookType1 = bookType1;
    this.bookType2 = bookType2;
    this.bookType3 = bookType3;
    this.bookshelfJoinBtn1 = bookshelfJoinBtn1;
    this.bookshelfJoinBtn2 = bookshelfJoinBtn2;
    this.bookshelfJoinBtn3 = bookshelfJoinBtn3;
    this.label = label;
    this.moreBtn = moreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderHomeBookCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderHomeBookCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand afterwards lets parent supply layout params
    // during inflation while the inflated root itself is returned. With true, LayoutInflater would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_binder_home_book_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 24 required ids in the order below. If several are missing, the message names
   * only the earliest one in that order.
   */
  @NonNull
  public static ItemBinderHomeBookCollectionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById returns null when no view under rootView carries the id, which takes the
      // break path. A view of a different class under that id instead fails with
      // ClassCastException at the assignment.
      id = R.id.book_author1;
      TextView bookAuthor1 = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor1 == null) {
        break missingId;
      }

      id = R.id.book_author2;
      TextView bookAuthor2 = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor2 == null) {
        break missingId;
      }

      id = R.id.book_author3;
      TextView bookAuthor3 = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor3 == null) {
        break missingId;
      }

      id = R.id.book_des1;
      TextView bookDes1 = ViewBindings.findChildViewById(rootView, id);
      if (bookDes1 == null) {
        break missingId;
      }

      id = R.id.book_des2;
      TextView bookDes2 = ViewBindings.findChildViewById(rootView, id);
      if (bookDes2 == null) {
        break missingId;
      }

      id = R.id.book_des3;
      TextView bookDes3 = ViewBindings.findChildViewById(rootView, id);
      if (bookDes3 == null) {
        break missingId;
      }

      id = R.id.book_image1;
      SimpleDraweeView bookImage1 = ViewBindings.findChildViewById(rootView, id);
      if (bookImage1 == null) {
        break missingId;
      }

      id = R.id.book_image2;
      SimpleDraweeView bookImage2 = ViewBindings.findChildViewById(rootView, id);
      if (bookImage2 == null) {
        break missingId;
      }

      id = R.id.book_image3;
      SimpleDraweeView bookImage3 = ViewBindings.findChildViewById(rootView, id);
      if (bookImage3 == null) {
        break missingId;
      }

      id = R.id.book_list_name;
      TextView bookListName = ViewBindings.findChildViewById(rootView, id);
      if (bookListName == null) {
        break missingId;
      }

      id = R.id.book_name1;
      TextView bookName1 = ViewBindings.findChildViewById(rootView, id);
      if (bookName1 == null) {
        break missingId;
      }

      id = R.id.book_name2;
      TextView bookName2 = ViewBindings.findChildViewById(rootView, id);
      if (bookName2 == null) {
        break missingId;
      }

      id = R.id.book_name3;
      TextView bookName3 = ViewBindings.findChildViewById(rootView, id);
      if (bookName3 == null) {
        break missingId;
      }

      id = R.id.book_rl_1;
      RelativeLayout bookRl1 = ViewBindings.findChildViewById(rootView, id);
      if (bookRl1 == null) {
        break missingId;
      }

      id = R.id.book_rl_2;
      RelativeLayout bookRl2 = ViewBindings.findChildViewById(rootView, id);
      if (bookRl2 == null) {
        break missingId;
      }

      id = R.id.book_rl_3;
      RelativeLayout bookRl3 = ViewBindings.findChildViewById(rootView, id);
      if (bookRl3 == null) {
        break missingId;
      }

      id = R.id.book_type1;
      TextView bookType1 = ViewBindings.findChildViewById(rootView, id);
      if (bookType1 == null) {
        break missingId;
      }

      id = R.id.book_type2;
      TextView bookType2 = ViewBindings.findChildViewById(rootView, id);
      if (bookType2 == null) {
        break missingId;
      }

      id = R.id.book_type3;
      TextView bookType3 = ViewBindings.findChildViewById(rootView, id);
      if (bookType3 == null) {
        break missingId;
      }

      id = R.id.bookshelf_join_btn1;
      TextView bookshelfJoinBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfJoinBtn1 == null) {
        break missingId;
      }

      id = R.id.bookshelf_join_btn2;
      TextView bookshelfJoinBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfJoinBtn2 == null) {
        break missingId;
      }

      id = R.id.bookshelf_join_btn3;
      TextView bookshelfJoinBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfJoinBtn3 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A different root class makes
      // this throw ClassCastException even after every child was found.
      return new ItemBinderHomeBookCollectionBinding((LinearLayout) rootView, bookAuthor1,
          bookAuthor2, bookAuthor3, bookDes1, bookDes2, bookDes3, bookImage1, bookImage2, bookImage3,
          bookListName, bookName1, bookName2, bookName3, bookRl1, bookRl2, bookRl3, bookType1,
          bookType2, bookType3, bookshelfJoinBtn1, bookshelfJoinBtn2, bookshelfJoinBtn3, label,
          moreBtn);
    }
    // Worked example: if only book_type2 is absent, the first 17 lookups succeed and id still
    // holds R.id.book_type2 at the break. getResourceName then turns it into a name such as
    // com.zk120.aportal:id/book_type2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding, so callers need no null
    // checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
