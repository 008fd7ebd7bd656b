/*
 * Binds the five child views of the dialog_vip_buy layout to public final fields under a
 * LinearLayout root: three LinearLayouts and two TextViews. Both inflate methods end in bind. bind
 * looks up each child by id in field order and constructs the instance only when every one is
 * found. At the first missing id it throws a NullPointerException naming it, so a returned
 * instance never holds a null view.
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

import com.zk120.aportal.R;

public final class DialogVipBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, the same class as three of the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyBookBtn;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final LinearLayout openVipBtn;

  @NonNull
  public final LinearLayout rlDialogContent;

  private DialogVipBuyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buyBookBtn,
      @NonNull TextView buyPrice, @NonNull TextView dialogCancel, @NonNull LinearLayout openVipBtn,
      @NonNull LinearLayout rlDialogContent) {
    this.rootView = rootView;
    this.buyBookBtn = buyBookBtn;
    this.buyPrice = buyPrice;
    this.dialogCancel = dialogCancel;
    this.openVipBtn = openVipBtn;
    this.rlDialogContent = rlDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_vip_buy, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id at the view that was missing. If
      // buy_book_btn is absent, the message names buy_book_btn regardless of the others.
      id = R.id.buy_book_btn;
      LinearLayout buyBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBookBtn == null) {
        break missingId;
      }

      id = R.id.buy_price;
      TextView buyPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.open_vip_btn;
      LinearLayout openVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (openVipBtn == null) {
        break missingId;
      }

      // Last lookup; the constructor runs only once this one also succeeds.
      id = R.id.rl_dialog_content;
      LinearLayout rlDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new DialogVipBuyBinding((LinearLayout) rootView, buyBookBtn, buyPrice, dialogCancel,
          openVipBtn, rlDialogContent);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
