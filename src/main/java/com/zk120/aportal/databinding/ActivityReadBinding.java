/*
 * Binds the text reading screen's inflated layout to typed, final view references, so callers
 * reach its page view, section labels, search controls, tips and purchase overlay without repeated
 * lookups. Both inflate overloads end in bind, and callers that already hold an inflated root can
 * call bind directly. bind resolves each required child by id in a fixed order and builds the
 * binding only when every one is found. The first absent view stops the search with an exception
 * that names its resource, so a binding is never returned half-filled.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;
import com.zk120.reader.PageView;

/**
 * Every view field is final and is set once by the private constructor, so instances come only
 * from bind or from the inflate methods that call it.
 */
public final class ActivityReadBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. contentView below refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyBookBtn;

  /**
   * Not looked up by id. bind assigns it the root itself, so contentView and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView listenBtn;

  @NonNull
  public final LinearLayout llSectionProgress;

  @NonNull
  public final TextView openVipBtn;

  @NonNull
  public final LinearLayout operateTips;

  @NonNull
  public final FrameLayout payView;

  @NonNull
  public final PageView pvRead;

  @NonNull
  public final ImageView searchBtn2;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final ImageView searchNextBtn;

  @NonNull
  public final ImageView searchPreBtn;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final LinearLayout thirdLl1;

  @NonNull
  public final TextView tryReadOver;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSectionProgress;

  /**
   * Private, so every argument has already passed bind's null checks before it reaches a field.
   */
  private ActivityReadBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyBookBtn,
      @NonNull RelativeLayout contentView, @NonNull ImageView listenBtn,
      @NonNull LinearLayout llSectionProgress, @NonNull TextView openVipBtn,
      @NonNull LinearLayout operateTips, @NonNull FrameLayout payView, @NonNull PageView pvRead,
      @NonNull ImageView searchBtn2, @NonNull LinearLayout searchLl,
      @NonNull ImageView searchNextBtn, @NonNull ImageView searchPreBtn,
      @NonNull ImageView switchBtn, @NonNull LinearLayout thirdLl1, @NonNull TextView tryReadOver,
      @NonNull TextView tvSectionName, @NonNull TextView tvSectionProgress) {
    this.rootView = rootView;
    this.buyBookBtn = buyBookBtn;
    this.contentView = contentView;
    this.listenBtn = listenBtn;
    this.llSectionProgress = llSectionProgress;
    this.openVipBtn = openVipBtn;
    this.operateTips = operateTips;
    this.payView = payView;
    this.pvRead = pvRead;
    this.searchBtn2 = searchBtn2;
    this.searchLl = searchLl;
    this.searchNextBtn = searchNextBtn;
    this.searchPreBtn = searchPreBtn;
    this.switchBtn = switchBtn;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. A non-null parent still supplies the
    // root's layout params, and the manual addView below attaches it, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its id is reported.
    int id;
    // The lookups run in the order below, so when several views are missing only the earliest is
    // reported. For example, if both listenBtn and pvRead are absent, the message names listenBtn.
    missingId: {
      id = R.id.buy_book_btn;
      TextView buyBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBookBtn == null) {
        break missingId;
      }

      // The root is cast, not searched for. If the layout's root is not a RelativeLayout this
      // throws ClassCastException instead of the missing-view exception.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.listenBtn;
      ImageView listenBtn = ViewBindings.findChildViewById(rootView, id);
      if (listenBtn == null) {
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

      id = R.id.pv_read;
      PageView pvRead = ViewBindings.findChildViewById(rootView, id);
      if (pvRead == null) {
        break missingId;
      }

      id = R.id.search_btn2;
      ImageView searchBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn2 == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.search_next_btn;
      ImageView searchNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchNextBtn == null) {
        break missingId;
      }

      id = R.id.search_pre_btn;
      ImageView searchPreBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchPreBtn == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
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

      // Reached only when all sixteen lookups succeeded. The root is passed twice: once as
      // rootView and once as contentView.
      return new ActivityReadBinding((RelativeLayout) rootView, buyBookBtn, contentView, listenBtn,
          llSectionProgress, openVipBtn, operateTips, payView, pvRead, searchBtn2, searchLl,
          searchNextBtn, searchPreBtn, switchBtn, thirdLl1, tryReadOver, tvSectionName,
          tvSectionProgress);
    }
    // id still holds the value assigned just before the break, so this resolves the name of
    // exactly the view that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a plain NullPointerException that carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
