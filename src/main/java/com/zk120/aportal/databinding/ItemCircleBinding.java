/*
 * Gives direct, typed access to the 35 views of the item_circle layout, which holds answer, book,
 * note and question sections plus four extra avatars. Callers get a binding either from an inflate
 * overload, which inflates the layout and then delegates to bind, or by passing an existing root
 * straight to bind. bind looks up every view by ID in a fixed order and builds the binding only if
 * all of them are found; the first missing one aborts the lookup and is named in a
 * NullPointerException. The root must be a LinearLayout, and every field is final and non-null
 * once constructed, so one binding always refers to one view tree.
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

public final class ItemCircleBinding implements ViewBinding {
  /**
   * The layout root, typed as LinearLayout because bind casts to it; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve answer views: SimpleDraweeViews for images, ImageViews for buttons and signs,
   * TextViews for text and counts, and answerLl as a LinearLayout container. R.id.answer_avatar
   * and R.id.answer_img are also looked up in the item_circle_skeleton layout, so these IDs are
   * not unique to this layout.
   */
  @NonNull
  public final SimpleDraweeView answerAvatar;

  @NonNull
  public final ImageView answerCommentBtn;

  @NonNull
  public final TextView answerCommentCount;

  @NonNull
  public final TextView answerCount;

  @NonNull
  public final TextView answerDa;

  @NonNull
  public final ImageView answerDoctorSign;

  @NonNull
  public final SimpleDraweeView answerImg;

  @NonNull
  public final ImageView answerLikeBtn;

  @NonNull
  public final TextView answerLikeCount;

  @NonNull
  public final LinearLayout answerLl;

  @NonNull
  public final TextView answerName;

  @NonNull
  public final TextView answerWen;

  /**
   * Four book views: three TextViews and a SimpleDraweeView, with no container field of their own,
   * unlike the answer, note and question groups.
   */
  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookContent;

  @NonNull
  public final SimpleDraweeView bookImage;

  @NonNull
  public final TextView bookName;

  /**
   * Nine note views, built the same way as the answer group but with no image or count fields
   * beyond comment and like counts; noteLl is the group's LinearLayout.
   */
  @NonNull
  public final SimpleDraweeView noteAvatar;

  @NonNull
  public final ImageView noteCommentBtn;

  @NonNull
  public final TextView noteCommentCount;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final ImageView noteDoctorSign;

  @NonNull
  public final ImageView noteLikeBtn;

  @NonNull
  public final TextView noteLikeCount;

  @NonNull
  public final LinearLayout noteLl;

  @NonNull
  public final TextView noteName;

  /**
   * Four separate SimpleDraweeView fields rather than an array, so code that fills them must
   * handle each by name.
   */
  @NonNull
  public final SimpleDraweeView otherAvatar1;

  @NonNull
  public final SimpleDraweeView otherAvatar2;

  @NonNull
  public final SimpleDraweeView otherAvatar3;

  @NonNull
  public final SimpleDraweeView otherAvatar4;

  /**
   * Six question views; questionAnswerBtn is a TextView, not an ImageView like the other button
   * fields, so click and text handling differ by type.
   */
  @NonNull
  public final TextView questionAnswerBtn;

  @NonNull
  public final SimpleDraweeView questionAvatar;

  @NonNull
  public final ImageView questionDoctorSign;

  @NonNull
  public final LinearLayout questionLl;

  @NonNull
  public final TextView questionName;

  @NonNull
  public final TextView questionWen;

  /**
   * The parameter order must match the call at the end of bind one for one; many neighbours share
   * a type, such as the consecutive TextViews answerCommentCount and answerCount, so a swap would
   * still compile yet bind the wrong view.
   */
  private ItemCircleBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView answerAvatar,
      @NonNull ImageView answerCommentBtn, @NonNull TextView answerCommentCount,
      @NonNull TextView answerCount, @NonNull TextView answerDa,
      @NonNull ImageView answerDoctorSign, @NonNull SimpleDraweeView answerImg,
      @NonNull ImageView answerLikeBtn, @NonNull TextView answerLikeCount,
      @NonNull LinearLayout answerLl, @NonNull TextView answerName, @NonNull TextView answerWen,
      @NonNull TextView bookAuthor, @NonNull TextView bookContent,
      @NonNull SimpleDraweeView bookImage, @NonNull TextView bookName,
      @NonNull SimpleDraweeView noteAvatar, @NonNull ImageView noteCommentBtn,
      @NonNull TextView noteCommentCount, @NonNull TextView noteContent,
      @NonNull ImageView noteDoctorSign, @NonNull ImageView noteLikeBtn,
      @NonNull TextView noteLikeCount, @NonNull LinearLayout noteLl, @NonNull TextView noteName,
      @NonNull SimpleDraweeView otherAvatar1, @NonNull SimpleDraweeView otherAvatar2,
      @NonNull SimpleDraweeView otherAvatar3, @NonNull SimpleDraweeView otherAvatar4,
      @NonNull TextView questionAnswerBtn, @NonNull SimpleDraweeView questionAvatar,
      @NonNull ImageView questionDoctorSign, @NonNull LinearLayout questionLl,
      @NonNull TextView questionName, @NonNull TextView questionWen) {
    this.rootView = rootView;
    this.answerAvatar = answerAvatar;
    this.answerCommentBtn = answerCommentBtn;
    this.answerCommentCount = answerCommentCount;
    this.answerCount = answerCount;
    this.answerDa = answerDa;
    this.answerDoctorSign = answerDoctorSign;
    this.answerImg = answerImg;
    this.answerLikeBtn = answerLikeBtn;
    this.answerLikeCount = answerLikeCount;
    this.answerLl = answerLl;
    this.answerName = answerName;
    this.answerWen = answerWen;
    this.bookAuthor = bookAuthor;
    this.bookContent = bookContent;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.noteAvatar = noteAvatar;
    this.noteCommentBtn = noteCommentBtn;
    this.noteCommentCount = noteCommentCount;
    this.noteContent = noteContent;
    this.noteDoctorSign = noteDoctorSign;
    this.noteLikeBtn = noteLikeBtn;
    this.noteLikeCount = noteLikeCount;
    this.noteLl = noteLl;
    this.noteName = noteName;
    this.otherAvatar1 = otherAvatar1;
    this.otherAvatar2 = otherAvatar2;
    this.otherAvatar3 = otherAvatar3;
    this.otherAvatar4 = otherAvatar4;
    this.questionAnswerBtn = questionAnswerBtn;
    this.questionAvatar = questionAvatar;
    this.questionDoctorSign = questionDoctorSign;
    this.questionLl = questionLl;
    this.questionName = questionName;
    this.questionWen = questionWen;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, false lets it supply layout params while attachment is done explicitly
    // below; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated item_circle root, for example one recycled from a list, as long
   * as all 35 IDs are somewhere beneath it.
   */
  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the ID that failed; the
    // labelled block avoids a separate flag or 35 separate throw sites.
    missingId: {
      id = R.id.answer_avatar;
      SimpleDraweeView answerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (answerAvatar == null) {
        break missingId;
      }

      id = R.id.answer_comment_btn;
      ImageView answerCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerCommentBtn == null) {
        break missingId;
      }

      id = R.id.answer_comment_count;
      TextView answerCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (answerCommentCount == null) {
        break missingId;
      }

      id = R.id.answer_count;
      TextView answerCount = ViewBindings.findChildViewById(rootView, id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.answer_da;
      TextView answerDa = ViewBindings.findChildViewById(rootView, id);
      if (answerDa == null) {
        break missingId;
      }

      id = R.id.answer_doctor_sign;
      ImageView answerDoctorSign = ViewBindings.findChildViewById(rootView, id);
      if (answerDoctorSign == null) {
        break missingId;
      }

      id = R.id.answer_img;
      SimpleDraweeView answerImg = ViewBindings.findChildViewById(rootView, id);
      if (answerImg == null) {
        break missingId;
      }

      id = R.id.answer_like_btn;
      ImageView answerLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerLikeBtn == null) {
        break missingId;
      }

      id = R.id.answer_like_count;
      TextView answerLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (answerLikeCount == null) {
        break missingId;
      }

      // Unlike most lookups here, this one returns a container, and the views inside it are still
      // found from rootView, so their lookups do not depend on this one.
      id = R.id.answer_ll;
      LinearLayout answerLl = ViewBindings.findChildViewById(rootView, id);
      if (answerLl == null) {
        break missingId;
      }

      id = R.id.answer_name;
      TextView answerName = ViewBindings.findChildViewById(rootView, id);
      if (answerName == null) {
        break missingId;
      }

      id = R.id.answer_wen;
      TextView answerWen = ViewBindings.findChildViewById(rootView, id);
      if (answerWen == null) {
        break missingId;
      }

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

      id = R.id.note_avatar;
      SimpleDraweeView noteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (noteAvatar == null) {
        break missingId;
      }

      id = R.id.note_comment_btn;
      ImageView noteCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (noteCommentBtn == null) {
        break missingId;
      }

      id = R.id.note_comment_count;
      TextView noteCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (noteCommentCount == null) {
        break missingId;
      }

      id = R.id.note_content;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.note_doctor_sign;
      ImageView noteDoctorSign = ViewBindings.findChildViewById(rootView, id);
      if (noteDoctorSign == null) {
        break missingId;
      }

      id = R.id.note_like_btn;
      ImageView noteLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noteLikeBtn == null) {
        break missingId;
      }

      id = R.id.note_like_count;
      TextView noteLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (noteLikeCount == null) {
        break missingId;
      }

      id = R.id.note_ll;
      LinearLayout noteLl = ViewBindings.findChildViewById(rootView, id);
      if (noteLl == null) {
        break missingId;
      }

      id = R.id.note_name;
      TextView noteName = ViewBindings.findChildViewById(rootView, id);
      if (noteName == null) {
        break missingId;
      }

      // The four other_avatar IDs are checked in numeric order, so if several are missing the
      // error names the lowest-numbered one.
      id = R.id.other_avatar1;
      SimpleDraweeView otherAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (otherAvatar1 == null) {
        break missingId;
      }

      id = R.id.other_avatar2;
      SimpleDraweeView otherAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (otherAvatar2 == null) {
        break missingId;
      }

      id = R.id.other_avatar3;
      SimpleDraweeView otherAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (otherAvatar3 == null) {
        break missingId;
      }

      id = R.id.other_avatar4;
      SimpleDraweeView otherAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (otherAvatar4 == null) {
        break missingId;
      }

      id = R.id.question_answer_btn;
      TextView questionAnswerBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerBtn == null) {
        break missingId;
      }

      id = R.id.question_avatar;
      SimpleDraweeView questionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (questionAvatar == null) {
        break missingId;
      }

      id = R.id.question_doctor_sign;
      ImageView questionDoctorSign = ViewBindings.findChildViewById(rootView, id);
      if (questionDoctorSign == null) {
        break missingId;
      }

      id = R.id.question_ll;
      LinearLayout questionLl = ViewBindings.findChildViewById(rootView, id);
      if (questionLl == null) {
        break missingId;
      }

      id = R.id.question_name;
      TextView questionName = ViewBindings.findChildViewById(rootView, id);
      if (questionName == null) {
        break missingId;
      }

      id = R.id.question_wen;
      TextView questionWen = ViewBindings.findChildViewById(rootView, id);
      if (questionWen == null) {
        break missingId;
      }

      // Reached only if every lookup above returned non-null; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ItemCircleBinding((LinearLayout) rootView, answerAvatar, answerCommentBtn,
          answerCommentCount, answerCount, answerDa, answerDoctorSign, answerImg, answerLikeBtn,
          answerLikeCount, answerLl, answerName, answerWen, bookAuthor, bookContent, bookImage,
          bookName, noteAvatar, noteCommentBtn, noteCommentCount, noteContent, noteDoctorSign,
          noteLikeBtn, noteLikeCount, noteLl, noteName, otherAvatar1, otherAvatar2, otherAvatar3,
          otherAvatar4, questionAnswerBtn, questionAvatar, questionDoctorSign, questionLl,
          questionName, questionWen);
    }
    // If every view exists except question_wen, the 34 earlier lookups succeed, id ends as
    // R.id.question_wen, and the message names that last ID as package:id/question_wen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
