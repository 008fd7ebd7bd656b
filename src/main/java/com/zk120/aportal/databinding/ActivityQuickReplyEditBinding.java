/*
 * Binds the activity_quick_reply_edit layout: a LinearLayout root with an EditText content, a
 * RelativeLayout type_btn and a TextView typeView. inflate creates the tree, and bind resolves the
 * three ids in that order. The binding is built only when all three are found; otherwise bind
 * throws with the missing id's resource name.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityQuickReplyEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the app's R.id.content, not the platform's android.R.id.content, because R here is
   * com.zk120.aportal.R.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final RelativeLayout typeBtn;

  /**
   * typeView is a separate id from type_btn, and both must be present even though their names are
   * alike.
   */
  @NonNull
  public final TextView typeView;

  private ActivityQuickReplyEditBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull RelativeLayout typeBtn, @NonNull TextView typeView) {
    this.rootView = rootView;
    this.content = content;
    this.typeBtn = typeBtn;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReplyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_reply_edit, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReplyEditBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.type_btn;
      RelativeLayout typeBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeBtn == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the three lookups, so a missing view is reported
      // before a wrong root type.
      return new ActivityQuickReplyEditBinding((LinearLayout) rootView, content, typeBtn, typeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
