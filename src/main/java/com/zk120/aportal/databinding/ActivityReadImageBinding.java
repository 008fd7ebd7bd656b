/*
 * Binds the image reader screen's layout to typed references: an event-handling content view, a
 * recycler view subclass, section labels, tips and a purchase overlay. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up every required child by id in a
 * fixed order and constructs the binding only if all of them are present; otherwise it throws,
 * naming the first missing id. The root itself is exposed only through getRoot.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;
import com.zk120.aportal.reader.image.ImageReaderEventView;
import com.zk120.aportal.reader.image.ImageReaderRecyclerView;

public final class ActivityReadImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyBookBtn;

  /**
   * Unlike contentView in ActivityReadBinding, this is a separate child found under the
   * content_view id, not the root.
   */
  @NonNull
  public final ImageReaderEventView contentView;

  @NonNull
  public final LinearLayout llSectionProgress;

  @NonNull
  public final TextView openVipBtn;

  @NonNull
  public final LinearLayout operateTips;

  @NonNull
  public final FrameLayout payView;

  @NonNull
  public final ImageReaderRecyclerView recyclerView;

  @NonNull
  public final LinearLayout thirdLl1;

  @NonNull
  public final TextView tryReadOver;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSectionProgress;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked each
   * argument against null.
   */
  private ActivityReadImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyBookBtn,
      @NonNull ImageReaderEventView contentView, @NonNull LinearLayout llSectionProgress,
      @NonNull TextView openVipBtn, @NonNull LinearLayout operateTips,
      @NonNull FrameLayout payView, @NonNull ImageReaderRecyclerView recyclerView,
      @NonNull LinearLayout thirdLl1, @NonNull TextView tryReadOver,
      @NonNull TextView tvSectionName, @NonNull TextView tvSectionProgress) {
    this.rootView = rootView;
    this.buyBookBtn = buyBookBtn;
    this.contentView = contentView;
    this.llSectionProgress = llSectionProgress;
    this.openVipBtn = openVipBtn;
    this.operateTips = operateTips;
    this.payView = payView;
    this.recyclerView = recyclerView;
    this.thirdLl1 = thirdLl1;
    this.tryReadOver = tryReadOver;
    this.tvSectionName = tvSectionName;
    this.tvSectionProgress = tvSectionProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, and a non-null parent still
    // provides layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_read_image, parent, false);
    // A null parent combined with attachToParent true makes this addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadImageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    // If several views are absent, the one earliest in this sequence is reported. For example, a
    // layout missing both buy_book_btn and content_view yields buy_book_btn.
    missingId: {
      id = R.id.buy_book_btn;
      TextView buyBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBookBtn == null) {
        break missingId;
      }

      id = R.id.content_view;
      ImageReaderEventView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ll_section_progress;
      LinearLayout llSectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (llSectionProgress == null) {
        break missingId;
      }

      id = R.id.open_vip_btn;
      TextView openVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (openVipBtn == null) {
        break missingId;
      }

      id = R.id.operate_tips;
      LinearLayout operateTips = ViewBindings.findChildViewById(rootView, id);
      if (operateTips == null) {
        break missingId;
      }

      id = R.id.pay_view;
      FrameLayout payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ImageReaderRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.third_ll1;
      LinearLayout thirdLl1 = ViewBindings.findChildViewById(rootView, id);
      if (thirdLl1 == null) {
        break missingId;
      }

      id = R.id.try_read_over;
      TextView tryReadOver = ViewBindings.findChildViewById(rootView, id);
      if (tryReadOver == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tv_section_progress;
      TextView tvSectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionProgress == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityReadImageBinding((RelativeLayout) rootView, buyBookBtn, contentView,
          llSectionProgress, openVipBtn, operateTips, payView, recyclerView, thirdLl1, tryReadOver,
          tvSectionName, tvSectionProgress);
    }
    // id is the last id tried before the break, so getResourceName turns that failing view's id
    // into its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
