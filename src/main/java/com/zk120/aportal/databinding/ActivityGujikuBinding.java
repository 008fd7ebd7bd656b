/*
 * Binds the activity_gujiku layout to typed fields, so callers reach its seventeen children
 * without doing their own lookups. Control runs from either inflate overload to bind. inflate
 * builds the view tree from the layout resource and optionally attaches it. bind then walks the
 * tree once and resolves every required id before the private constructor stores the results. The
 * object holds only final references, all tied to the tree that getRoot returns, and a layout
 * missing any listed id never yields a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityGujikuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to RelativeLayout,
   * so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout gujikuGbBtn;

  @NonNull
  public final LinearLayout gujikuHeader;

  @NonNull
  public final LinearLayout gujikuJbBtn;

  @NonNull
  public final LinearLayout gujikuYwBtn;

  @NonNull
  public final TextView jingdianbiduMoreBtn;

  @NonNull
  public final RecyclerView jingdianbiduRecyclerView;

  @NonNull
  public final TextView myHeader;

  @NonNull
  public final TextView redugujiMoreBtn;

  @NonNull
  public final RecyclerView redugujiRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView searchid;

  /**
   * Declared as plain View, so the status_bar lookup in bind accepts whatever view class the
   * layout uses for that id.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tuijianshudanMoreBtn;

  @NonNull
  public final RecyclerView tuijianshudanRecyclerView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * and belongs to the same tree as rootView.
   */
  private ActivityGujikuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout gujikuGbBtn, @NonNull LinearLayout gujikuHeader,
      @NonNull LinearLayout gujikuJbBtn, @NonNull LinearLayout gujikuYwBtn,
      @NonNull TextView jingdianbiduMoreBtn, @NonNull RecyclerView jingdianbiduRecyclerView,
      @NonNull TextView myHeader, @NonNull TextView redugujiMoreBtn,
      @NonNull RecyclerView redugujiRecyclerView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView searchBtn, @NonNull TextView searchid, @NonNull View statusBar,
      @NonNull TextView title, @NonNull TextView tuijianshudanMoreBtn,
      @NonNull RecyclerView tuijianshudanRecyclerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.gujikuGbBtn = gujikuGbBtn;
    this.gujikuHeader = gujikuHeader;
    this.gujikuJbBtn = gujikuJbBtn;
    this.gujikuYwBtn = gujikuYwBtn;
    this.jingdianbiduMoreBtn = jingdianbiduMoreBtn;
    this.jingdianbiduRecyclerView = jingdianbiduRecyclerView;
    this.myHeader = myHeader;
    this.redugujiMoreBtn = redugujiMoreBtn;
    this.redugujiRecyclerView = redugujiRecyclerView;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.searchid = searchid;
    this.statusBar = statusBar;
    this.title = title;
    this.tuijianshudanMoreBtn = tuijianshudanMoreBtn;
    this.tuijianshudanRecyclerView = tuijianshudanRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the root's own layout
   * attributes against and drops them.
   */
  @NonNull
  public static ActivityGujikuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGujikuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies the layout
    // parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_gujiku, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGujikuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives every failed lookup one shared error path, and id always holds the
    // last id tried. For example, if search_btn is absent, the eleven earlier lookups succeed, id
    // is left at R.id.search_btn, and the exception below names that entry.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.gujiku_gb_btn;
      LinearLayout gujikuGbBtn = ViewBindings.findChildViewById(rootView, id);
      if (gujikuGbBtn == null) {
        break missingId;
      }

      id = R.id.gujiku_header;
      LinearLayout gujikuHeader = ViewBindings.findChildViewById(rootView, id);
      if (gujikuHeader == null) {
        break missingId;
      }

      id = R.id.gujiku_jb_btn;
      LinearLayout gujikuJbBtn = ViewBindings.findChildViewById(rootView, id);
      if (gujikuJbBtn == null) {
        break missingId;
      }

      id = R.id.gujiku_yw_btn;
      LinearLayout gujikuYwBtn = ViewBindings.findChildViewById(rootView, id);
      if (gujikuYwBtn == null) {
        break missingId;
      }

      id = R.id.jingdianbidu_more_btn;
      TextView jingdianbiduMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (jingdianbiduMoreBtn == null) {
        break missingId;
      }

      id = R.id.jingdianbiduRecyclerView;
      RecyclerView jingdianbiduRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jingdianbiduRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_header;
      TextView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
        break missingId;
      }

      id = R.id.reduguji_more_btn;
      TextView redugujiMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (redugujiMoreBtn == null) {
        break missingId;
      }

      id = R.id.redugujiRecyclerView;
      RecyclerView redugujiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (redugujiRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchid;
      TextView searchid = ViewBindings.findChildViewById(rootView, id);
      if (searchid == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tuijianshudan_more_btn;
      TextView tuijianshudanMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (tuijianshudanMoreBtn == null) {
        break missingId;
      }

      id = R.id.tuijianshudanRecyclerView;
      RecyclerView tuijianshudanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tuijianshudanRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view, so the constructor never receives
      // null.
      return new ActivityGujikuBinding((RelativeLayout) rootView, backBtn, gujikuGbBtn,
          gujikuHeader, gujikuJbBtn, gujikuYwBtn, jingdianbiduMoreBtn, jingdianbiduRecyclerView,
          myHeader, redugujiMoreBtn, redugujiRecyclerView, scrollView, searchBtn, searchid,
          statusBar, title, tuijianshudanMoreBtn, tuijianshudanRecyclerView);
    }
    // Turns the integer id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, and no binding object exists for the caller in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
