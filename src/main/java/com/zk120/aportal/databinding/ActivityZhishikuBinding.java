/*
 * Gives typed access to the views of the activity_zhishiku layout, whose root is a RelativeLayout.
 * inflate builds the tree from R.layout.activity_zhishiku and passes its root to bind; bind can
 * also be called on an already inflated tree. bind resolves all thirty-three required IDs under
 * the root, in the order the fields are declared, and constructs the binding only when none is
 * missing; otherwise it throws, naming the first absent ID. Most fields come in sets of five that
 * share a naming pattern and differ by An, Bencao, Fang, Jingxue or Mingyi; the binding keeps
 * these as separate fields and does nothing to link them.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ActivityZhishikuBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts the passed view to
   * RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of five RecyclerView fields, one each for An, Bencao, Fang, Jingxue and Mingyi; the
   * binding only holds them, so the caller must attach adapters and layout managers.
   */
  @NonNull
  public final RecyclerView anRecyclerView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView bencaoRecyclerView;

  @NonNull
  public final RecyclerView fangRecyclerView;

  @NonNull
  public final TextView gujikuTitle;

  @NonNull
  public final RecyclerView jingxueRecyclerView;

  @NonNull
  public final RecyclerView mingyiRecyclerView;

  @NonNull
  public final TextView myHeader;

  /**
   * Typed as the androidx.core NestedScrollView, so a plain ScrollView under R.id.scrollView would
   * fail the typed assignment in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView searchid;

  /**
   * Declared as plain View, so any view type under R.id.status_bar satisfies bind; callers that
   * need a specific subtype must cast it themselves.
   */
  @NonNull
  public final View statusBar;

  /**
   * R.id.title is also looked up by AddPrescriptionNameDialogBinding; IDs are shared across the
   * app, and each binding searches only under its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final TextView title;

  /**
   * Start of five TextViews with the topDay prefix, each ending in one of the same five suffixes
   * as the RecyclerViews; the topWeek, zhishiku…Btn and zhishikuTagHeader… groups below repeat
   * that pattern.
   */
  @NonNull
  public final TextView topDayAn;

  @NonNull
  public final TextView topDayBencao;

  @NonNull
  public final TextView topDayFang;

  @NonNull
  public final TextView topDayJingxue;

  @NonNull
  public final TextView topDayMingyi;

  @NonNull
  public final TextView topWeekAn;

  @NonNull
  public final TextView topWeekBencao;

  @NonNull
  public final TextView topWeekFang;

  @NonNull
  public final TextView topWeekJingxue;

  @NonNull
  public final TextView topWeekMingyi;

  @NonNull
  public final TextView zhishikuAnBtn;

  @NonNull
  public final TextView zhishikuBencaoBtn;

  @NonNull
  public final TextView zhishikuFangBtn;

  @NonNull
  public final TextView zhishikuJingxueBtn;

  @NonNull
  public final TextView zhishikuMingyiBtn;

  /**
   * The five tag header fields are the only FrameLayout fields here, so a different container type
   * under any of these IDs fails the typed assignment in bind.
   */
  @NonNull
  public final FrameLayout zhishikuTagHeaderAn;

  @NonNull
  public final FrameLayout zhishikuTagHeaderBencao;

  @NonNull
  public final FrameLayout zhishikuTagHeaderFang;

  @NonNull
  public final FrameLayout zhishikuTagHeaderJingxue;

  @NonNull
  public final FrameLayout zhishikuTagHeaderMingyi;

  /**
   * Private; takes thirty-four arguments, the root followed by the thirty-three views in field
   * order, all supplied by bind after its null checks.
   */
  private ActivityZhishikuBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView anRecyclerView, @NonNull ImageView backBtn,
      @NonNull RecyclerView bencaoRecyclerView, @NonNull RecyclerView fangRecyclerView,
      @NonNull TextView gujikuTitle, @NonNull RecyclerView jingxueRecyclerView,
      @NonNull RecyclerView mingyiRecyclerView, @NonNull TextView myHeader,
      @NonNull NestedScrollView scrollView, @NonNull ImageView searchBtn,
      @NonNull TextView searchid, @NonNull View statusBar, @NonNull TextView title,
      @NonNull TextView topDayAn, @NonNull TextView topDayBencao, @NonNull TextView topDayFang,
      @NonNull TextView topDayJingxue, @NonNull TextView topDayMingyi,
      @NonNull TextView topWeekAn, @NonNull TextView topWeekBencao, @NonNull TextView topWeekFang,
      @NonNull TextView topWeekJingxue, @NonNull TextView topWeekMingyi,
      @NonNull TextView zhishikuAnBtn, @NonNull TextView zhishikuBencaoBtn,
      @NonNull TextView zhishikuFangBtn, @NonNull TextView zhishikuJingxueBtn,
      @NonNull TextView zhishikuMingyiBtn, @NonNull FrameLayout zhishikuTagHeaderAn,
      @NonNull FrameLayout zhishikuTagHeaderBencao, @NonNull FrameLayout zhishikuTagHeaderFang,
      @NonNull FrameLayout zhishikuTagHeaderJingxue,
      @NonNull FrameLayout zhishikuTagHeaderMingyi) {
    this.rootView = rootView;
    this.anRecyclerView = anRecyclerView;
    this.backBtn = backBtn;
    this.bencaoRecyclerView = bencaoRecyclerView;
    this.fangRecyclerView = fangRecyclerView;
    this.gujikuTitle = gujikuTitle;
    this.jingxueRecyclerView = jingxueRecyclerView;
    this.mingyiRecyclerView = mingyiRecyclerView;
    this.myHeader = myHeader;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.searchid = searchid;
    this.statusBar = statusBar;
    this.title = title;
    this.topDayAn = topDayAn;
    this.topDayBencao = topDayBencao;
    this.topDayFang = topDayFang;
    this.topDayJingxue = topDayJingxue;
    this.topDayMingyi = topDayMingyi;
    this.topWeekAn = topWeekAn;
    this.topWeekBencao = topWeekBencao;
    this.topWeekFang = topWeekFang;
    this.topWeekJingxue = topWeekJingxue;
    this.topWeekMingyi = topWeekMingyi;
    this.zhishikuAnBtn = zhishikuAnBtn;
    this.zhishikuBencaoBtn = zhishikuBencaoBtn;
    this.zhishikuFangBtn = zhishikuFangBtn;
    this.zhishikuJingxueBtn = zhishikuJingxueBtn;
    this.zhishikuMingyiBtn = zhishikuMingyiBtn;
    this.zhishikuTagHeaderAn = zhishikuTagHeaderAn;
    this.zhishikuTagHeaderBencao = zhishikuTagHeaderBencao;
    this.zhishikuTagHeaderFang = zhishikuTagHeaderFang;
    this.zhishikuTagHeaderJingxue = zhishikuTagHeaderJingxue;
    this.zhishikuTagHeaderMingyi = zhishikuTagHeaderMingyi;
  }

  /**
   * Returns the RelativeLayout root, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root has no parent for its layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityZhishikuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so the layout root itself comes back rather
   * than parent; if attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityZhishikuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zhishiku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhishikuBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because each step sets it before searching, a break
    // leaves it on the failing ID.
    int id;
    missingId: {
      // Any null lookup breaks out of the labelled block, skipping every later lookup and the
      // constructor, so only the first missing ID in this sequence is ever reported.
      id = R.id.anRecyclerView;
      RecyclerView anRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (anRecyclerView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bencaoRecyclerView;
      RecyclerView bencaoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bencaoRecyclerView == null) {
        break missingId;
      }

      id = R.id.fangRecyclerView;
      RecyclerView fangRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fangRecyclerView == null) {
        break missingId;
      }

      id = R.id.gujiku_title;
      TextView gujikuTitle = ViewBindings.findChildViewById(rootView, id);
      if (gujikuTitle == null) {
        break missingId;
      }

      id = R.id.jingxueRecyclerView;
      RecyclerView jingxueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jingxueRecyclerView == null) {
        break missingId;
      }

      id = R.id.mingyiRecyclerView;
      RecyclerView mingyiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mingyiRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_header;
      TextView myHeader = ViewBindings.findChildViewById(rootView, id);
      if (myHeader == null) {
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

      // The target type is only View, so this lookup fails only when the ID is absent, never
      // because of the view's class.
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

      id = R.id.top_day_an;
      TextView topDayAn = ViewBindings.findChildViewById(rootView, id);
      if (topDayAn == null) {
        break missingId;
      }

      id = R.id.top_day_bencao;
      TextView topDayBencao = ViewBindings.findChildViewById(rootView, id);
      if (topDayBencao == null) {
        break missingId;
      }

      id = R.id.top_day_fang;
      TextView topDayFang = ViewBindings.findChildViewById(rootView, id);
      if (topDayFang == null) {
        break missingId;
      }

      id = R.id.top_day_jingxue;
      TextView topDayJingxue = ViewBindings.findChildViewById(rootView, id);
      if (topDayJingxue == null) {
        break missingId;
      }

      id = R.id.top_day_mingyi;
      TextView topDayMingyi = ViewBindings.findChildViewById(rootView, id);
      if (topDayMingyi == null) {
        break missingId;
      }

      id = R.id.top_week_an;
      TextView topWeekAn = ViewBindings.findChildViewById(rootView, id);
      if (topWeekAn == null) {
        break missingId;
      }

      id = R.id.top_week_bencao;
      TextView topWeekBencao = ViewBindings.findChildViewById(rootView, id);
      if (topWeekBencao == null) {
        break missingId;
      }

      id = R.id.top_week_fang;
      TextView topWeekFang = ViewBindings.findChildViewById(rootView, id);
      if (topWeekFang == null) {
        break missingId;
      }

      id = R.id.top_week_jingxue;
      TextView topWeekJingxue = ViewBindings.findChildViewById(rootView, id);
      if (topWeekJingxue == null) {
        break missingId;
      }

      id = R.id.top_week_mingyi;
      TextView topWeekMingyi = ViewBindings.findChildViewById(rootView, id);
      if (topWeekMingyi == null) {
        break missingId;
      }

      id = R.id.zhishiku_an_btn;
      TextView zhishikuAnBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhishikuAnBtn == null) {
        break missingId;
      }

      id = R.id.zhishiku_bencao_btn;
      TextView zhishikuBencaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhishikuBencaoBtn == null) {
        break missingId;
      }

      id = R.id.zhishiku_fang_btn;
      TextView zhishikuFangBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhishikuFangBtn == null) {
        break missingId;
      }

      id = R.id.zhishiku_jingxue_btn;
      TextView zhishikuJingxueBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhishikuJingxueBtn == null) {
        break missingId;
      }

      id = R.id.zhishiku_mingyi_btn;
      TextView zhishikuMingyiBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhishikuMingyiBtn == null) {
        break missingId;
      }

      id = R.id.zhishiku_tag_header_an;
      FrameLayout zhishikuTagHeaderAn = ViewBindings.findChildViewById(rootView, id);
      if (zhishikuTagHeaderAn == null) {
        break missingId;
      }

      id = R.id.zhishiku_tag_header_bencao;
      FrameLayout zhishikuTagHeaderBencao = ViewBindings.findChildViewById(rootView, id);
      if (zhishikuTagHeaderBencao == null) {
        break missingId;
      }

      id = R.id.zhishiku_tag_header_fang;
      FrameLayout zhishikuTagHeaderFang = ViewBindings.findChildViewById(rootView, id);
      if (zhishikuTagHeaderFang == null) {
        break missingId;
      }

      id = R.id.zhishiku_tag_header_jingxue;
      FrameLayout zhishikuTagHeaderJingxue = ViewBindings.findChildViewById(rootView, id);
      if (zhishikuTagHeaderJingxue == null) {
        break missingId;
      }

      id = R.id.zhishiku_tag_header_mingyi;
      FrameLayout zhishikuTagHeaderMingyi = ViewBindings.findChildViewById(rootView, id);
      if (zhishikuTagHeaderMingyi == null) {
        break missingId;
      }

      // Reached only when all thirty-three views are found; the RelativeLayout cast throws
      // ClassCastException if bind was handed a root of another type.
      return new ActivityZhishikuBinding((RelativeLayout) rootView, anRecyclerView, backBtn,
          bencaoRecyclerView, fangRecyclerView, gujikuTitle, jingxueRecyclerView, mingyiRecyclerView,
          myHeader, scrollView, searchBtn, searchid, statusBar, title, topDayAn, topDayBencao,
          topDayFang, topDayJingxue, topDayMingyi, topWeekAn, topWeekBencao, topWeekFang,
          topWeekJingxue, topWeekMingyi, zhishikuAnBtn, zhishikuBencaoBtn, zhishikuFangBtn,
          zhishikuJingxueBtn, zhishikuMingyiBtn, zhishikuTagHeaderAn, zhishikuTagHeaderBencao,
          zhishikuTagHeaderFang, zhishikuTagHeaderJingxue, zhishikuTagHeaderMingyi);
    }
    // Converts the saved numeric ID to its package:id/entry name, e.g. one ending in
    // id/top_week_fang when that is the first missing view, so the message points to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
