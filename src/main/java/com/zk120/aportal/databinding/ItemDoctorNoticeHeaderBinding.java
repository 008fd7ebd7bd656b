/*
 * Binds the five child views of the item_doctor_notice_header layout: one EditText and four text
 * views, including gujikuHeader and root2. Callers inflate through either overload or bind an
 * already inflated view; bind resolves the children in the fixed order edit_content,
 * gujiku_header, notice_remains_count, remains_text, root2 and builds the holder only when all
 * five exist.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemDoctorNoticeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView gujikuHeader;

  @NonNull
  public final TextView noticeRemainsCount;

  @NonNull
  public final TextView remainsText;

  @NonNull
  public final TextView root2;

  private ItemDoctorNoticeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull TextView gujikuHeader,
      @NonNull TextView noticeRemainsCount, @NonNull TextView remainsText,
      @NonNull TextView root2) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.gujikuHeader = gujikuHeader;
    this.noticeRemainsCount = noticeRemainsCount;
    this.remainsText = remainsText;
    this.root2 = root2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done separately so bind always
    // receives the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.item_doctor_notice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorNoticeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so on a break it names exactly the view that was
    // missing; for example, if remains_text is absent, the first three lookups succeed and the
    // error names remains_text.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.gujiku_header;
      TextView gujikuHeader = ViewBindings.findChildViewById(rootView, id);
      if (gujikuHeader == null) {
        break missingId;
      }

      id = R.id.notice_remains_count;
      TextView noticeRemainsCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeRemainsCount == null) {
        break missingId;
      }

      id = R.id.remains_text;
      TextView remainsText = ViewBindings.findChildViewById(rootView, id);
      if (remainsText == null) {
        break missingId;
      }

      id = R.id.root2;
      TextView root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      return new ItemDoctorNoticeHeaderBinding((LinearLayout) rootView, editContent, gujikuHeader,
          noticeRemainsCount, remainsText, root2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, which keeps
    // the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
