/*
 * Holds typed references to the twenty child views of one header layout: a Banner, a
 * TextBannerView inside a FrameLayout, a nested RecyclerView, a RelativeLayout with two text
 * views, a search LinearLayout, several TextView buttons and labels, and two plain views. Callers
 * either call inflate, which inflates the layout and hands the new view to bind, or call bind
 * directly on a view they already hold. bind finds every child before it builds the object, so an
 * instance exists only when all twenty were found; otherwise it throws and no object is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.zk120.aportal.R;

public final class ItemBinderHomeHeaderBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of the layout, returned by getRoot. It is a different view from the
   * public field root, which is a child found by the id root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView gujikuBtn;

  @NonNull
  public final TextView lunarCalendar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView menuBtn1;

  @NonNull
  public final TextView menuBtn2;

  @NonNull
  public final TextView menuBtn3;

  @NonNull
  public final TextView menuBtn4;

  @NonNull
  public final TextView menuBtn5;

  @NonNull
  public final RelativeLayout regimen;

  @NonNull
  public final TextView regimenDes;

  @NonNull
  public final TextView regimenTime;

  /**
   * A child looked up by the id root, not the outer view that getRoot returns. Its type is plain
   * View, so bind accepts any view class carrying that id.
   */
  @NonNull
  public final View root;

  @NonNull
  public final View root2;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextBannerView textBanner;

  @NonNull
  public final FrameLayout textBannerFl;

  @NonNull
  public final TextView zhikuxueyuanBtn;

  @NonNull
  public final TextView zhishikuBtn;

  /**
   * Private, so instances come only from bind, which has already checked each view for null; the
   * constructor stores them without further checks.
   */
  private ItemBinderHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView date, @NonNull TextView gujikuBtn, @NonNull TextView lunarCalendar,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView menuBtn1, @NonNull TextView menuBtn2,
      @NonNull TextView menuBtn3, @NonNull TextView menuBtn4, @NonNull TextView menuBtn5,
      @NonNull RelativeLayout regimen, @NonNull TextView regimenDes, @NonNull TextView regimenTime,
      @NonNull View root, @NonNull View root2, @NonNull LinearLayout searchLl,
      @NonNull TextBannerView textBanner, @NonNull FrameLayout textBannerFl,
      @NonNull TextView zhikuxueyuanBtn, @NonNull TextView zhishikuBtn) {
    this.rootView = rootView;
    this.banner = banner;
    this.date = date;
    this.gujikuBtn = gujikuBtn;
    this.lunarCalendar = lunarCalendar;
    this.mRecyclerView = mRecyclerView;
    this.menuBtn1 = menuBtn1;
    this.menuBtn2 = menuBtn2;
    this.menuBtn3 = menuBtn3;
    this.menuBtn4 = menuBtn4;
    this.menuBtn5 = menuBtn5;
    this.regimen = regimen;
    this.regimenDes = regimenDes;
    this.regimenTime = regimenTime;
    this.root = root;
    this.root2 = root2;
    this.searchLl = searchLl;
    this.textBanner = textBanner;
    this.textBannerFl = textBannerFl;
    this.zhikuxueyuanBtn = zhikuxueyuanBtn;
    this.zhishikuBtn = zhishikuBtn;
  }

  /**
   * Returns the same outer LinearLayout on every call. This is the view a caller must add to its
   * hierarchy after inflating without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params, so the root's
   * layout_ attributes are ignored.
   */
  @NonNull
  public static ItemBinderHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false so that inflate returns the new root instead of the parent; any attaching is done
    // by addView just below.
    View root = inflater.inflate(R.layout.item_binder_home_header, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderHomeHeaderBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and the block is left, id still
    // holds the id of the view that was not found.
    int id;
    // A break on the first null lookup leaves this labeled block early. Code after the block
    // therefore runs only when some child is missing, and only a complete set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views beneath rootView, so rootView itself never matches an
      // id here.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.gujiku_btn;
      TextView gujikuBtn = ViewBindings.findChildViewById(rootView, id);
      if (gujikuBtn == null) {
        break missingId;
      }

      id = R.id.lunar_calendar;
      TextView lunarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (lunarCalendar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu_btn1;
      TextView menuBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn1 == null) {
        break missingId;
      }

      id = R.id.menu_btn2;
      TextView menuBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn2 == null) {
        break missingId;
      }

      id = R.id.menu_btn3;
      TextView menuBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn3 == null) {
        break missingId;
      }

      id = R.id.menu_btn4;
      TextView menuBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn4 == null) {
        break missingId;
      }

      id = R.id.menu_btn5;
      TextView menuBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn5 == null) {
        break missingId;
      }

      id = R.id.regimen;
      RelativeLayout regimen = ViewBindings.findChildViewById(rootView, id);
      if (regimen == null) {
        break missingId;
      }

      id = R.id.regimen_des;
      TextView regimenDes = ViewBindings.findChildViewById(rootView, id);
      if (regimenDes == null) {
        break missingId;
      }

      id = R.id.regimen_time;
      TextView regimenTime = ViewBindings.findChildViewById(rootView, id);
      if (regimenTime == null) {
        break missingId;
      }

      id = R.id.root;
      View root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.root2;
      View root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.textBanner;
      TextBannerView textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      id = R.id.textBanner_fl;
      FrameLayout textBannerFl = ViewBindings.findChildViewById(rootView, id);
      if (textBannerFl == null) {
        break missingId;
      }

      id = R.id.zhikuxueyuan_btn;
      TextView zhikuxueyuanBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhikuxueyuanBtn == null) {
        break missingId;
      }

      id = R.id.zhishiku_btn;
      TextView zhishikuBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhishikuBtn == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. A view of another class that holds
      // all twenty ids still fails here with a ClassCastException.
      return new ItemBinderHomeHeaderBinding((LinearLayout) rootView, banner, date, gujikuBtn,
          lunarCalendar, mRecyclerView, menuBtn1, menuBtn2, menuBtn3, menuBtn4, menuBtn5, regimen,
          regimenDes, regimenTime, root, root2, searchLl, textBanner, textBannerFl,
          zhikuxueyuanBtn, zhishikuBtn);
    }
    // For example, if the layout lacks menu_btn3, the lookups from banner through menu_btn2
    // succeed and id is left at R.id.menu_btn3. getResourceName then gives the full name in
    // package:type/entry form, ending in id/menu_btn3, and that name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
