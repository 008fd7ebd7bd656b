/*
 * Binds the activity_account_log_off layout to its root LinearLayout, two TextViews, an ImageView
 * and an AppCompatTextView. The inflate overloads build the view tree and delegate to bind. bind
 * requires all four ids, in the order account, next_btn, selected, xieyi, before it calls the
 * private constructor. The first missing id stops the search and raises a NullPointerException
 * that names it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityAccountLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final AppCompatTextView xieyi;

  private ActivityAccountLogOffBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView nextBtn, @NonNull ImageView selected, @NonNull AppCompatTextView xieyi) {
    this.rootView = rootView;
    this.account = account;
    this.nextBtn = nextBtn;
    this.selected = selected;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done by the addView below, so the
    // inflate paths always hand bind the inflated root itself.
    View root = inflater.inflate(R.layout.activity_account_log_off, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent would fail on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.xieyi;
      // findChildViewById is generic, so the declared type AppCompatTextView decides the cast. A
      // view of another type under R.id.xieyi fails with ClassCastException rather than breaking
      // out.
      AppCompatTextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      return new ActivityAccountLogOffBinding((LinearLayout) rootView, account, nextBtn, selected,
          xieyi);
    }
    // If account and next_btn are found but selected is not, the lookups stop before xieyi and the
    // message names id/selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
