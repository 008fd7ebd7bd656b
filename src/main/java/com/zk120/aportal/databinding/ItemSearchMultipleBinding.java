/*
 * Binds the row layout R.layout.item_search_multiple to typed references for its child views, so
 * callers can fill the row without looking views up again. Both inflate overloads build the view
 * tree and then hand it to bind. bind finds every required view under the root in a fixed order
 * and passes them all to the private constructor, which only stores them in final fields. If the
 * layout lacks any listed id, bind throws instead of returning a partial binding, so every field
 * of an existing instance points at a view that was present when bind ran.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

/**
 * Implements ViewBinding so that generic code can reach the row's root through getRoot. Instances
 * come only from the static inflate and bind methods, because the constructor is private.
 */
public final class ItemSearchMultipleBinding implements ViewBinding {
  /**
   * The root the binding was built from. It is private and exposed through getRoot, which returns
   * it already typed as FrameLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of the views with an_ ids. bind looks this group up before any other, so when a layout
   * lacks several ids the error names an an_ id first. Like every public field here, it is final,
   * set once in the constructor and non-null for any instance that bind returns.
   */
  @NonNull
  public final TextView anExtend;

  @NonNull
  public final TextView anFooterMore;

  @NonNull
  public final TextView anHeaderTitle;

  /**
   * anInfo and anLl are LinearLayout containers rather than text views. The local variable type in
   * bind fixes this, so the view carrying each id must be a LinearLayout, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout anInfo;

  @NonNull
  public final LinearLayout anLl;

  @NonNull
  public final TextView anName;

  @NonNull
  public final TextView anSource;

  @NonNull
  public final TextView anZhenghou;

  /**
   * Views with baike_ ids. This group has a description view but no extend or source view, so it
   * has six members where the an_ group has eight.
   */
  @NonNull
  public final TextView baikeDes;

  @NonNull
  public final TextView baikeFooterMore;

  @NonNull
  public final TextView baikeHeaderTitle;

  @NonNull
  public final LinearLayout baikeInfo;

  @NonNull
  public final LinearLayout baikeLl;

  @NonNull
  public final TextView baikeName;

  /**
   * Views with bencao_ ids. This group has seven members: des, extend, footer_more, header_title,
   * info, ll and name, the same set the jingxue_ group uses.
   */
  @NonNull
  public final TextView bencaoDes;

  @NonNull
  public final TextView bencaoExtend;

  @NonNull
  public final TextView bencaoFooterMore;

  @NonNull
  public final TextView bencaoHeaderTitle;

  @NonNull
  public final LinearLayout bencaoInfo;

  @NonNull
  public final LinearLayout bencaoLl;

  @NonNull
  public final TextView bencaoName;

  /**
   * Views with book_ ids. Unlike the header and footer groups above, this group includes an image,
   * a RelativeLayout info block and a LinearLayout named root of its own. All of them are still
   * found by searching under the binding's FrameLayout root.
   */
  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookContent;

  @NonNull
  public final LinearLayout bookContentLl;

  @NonNull
  public final TextView bookDes;

  @NonNull
  public final TextView bookExtend;

  /**
   * Typed as Fresco's SimpleDraweeView, so the view with id book_image must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView bookImage;

  @NonNull
  public final RelativeLayout bookInfo;

  @NonNull
  public final TextView bookName;

  /**
   * A LinearLayout separate from the binding's own rootView; getRoot never returns this view.
   */
  @NonNull
  public final LinearLayout bookRoot;

  @NonNull
  public final TextView bookTag;

  @NonNull
  public final TextView bookType;

  /**
   * Views with fang_ ids. Besides the usual header, footer, containers, name and extend views,
   * this group has two extra text views, fangSource and fangZhuzhi.
   */
  @NonNull
  public final TextView fangExtend;

  @NonNull
  public final TextView fangFooterMore;

  @NonNull
  public final TextView fangHeaderTitle;

  @NonNull
  public final LinearLayout fangInfo;

  @NonNull
  public final LinearLayout fangLl;

  @NonNull
  public final TextView fangName;

  @NonNull
  public final TextView fangSource;

  @NonNull
  public final TextView fangZhuzhi;

  /**
   * The guji_ group holds only three views, a header title, a footer and a LinearLayout container.
   * It has no name or info view, unlike the other prefix groups.
   */
  @NonNull
  public final TextView gujiFooterMore;

  @NonNull
  public final TextView gujiHeaderTitle;

  @NonNull
  public final LinearLayout gujiLl;

  /**
   * Views with jingxue_ ids, in the same seven-view shape as the bencao_ group.
   */
  @NonNull
  public final TextView jingxueDes;

  @NonNull
  public final TextView jingxueExtend;

  @NonNull
  public final TextView jingxueFooterMore;

  @NonNull
  public final TextView jingxueHeaderTitle;

  @NonNull
  public final LinearLayout jingxueInfo;

  @NonNull
  public final LinearLayout jingxueLl;

  @NonNull
  public final TextView jingxueName;

  /**
   * Views with mingyi_ ids, in the same six-view shape as the baike_ group.
   */
  @NonNull
  public final TextView mingyiDes;

  @NonNull
  public final TextView mingyiFooterMore;

  @NonNull
  public final TextView mingyiHeaderTitle;

  @NonNull
  public final LinearLayout mingyiInfo;

  @NonNull
  public final LinearLayout mingyiLl;

  @NonNull
  public final TextView mingyiName;

  /**
   * Container and contents of the search_card_guji views. bind checks this group after all the
   * shorter-prefixed groups above.
   */
  @NonNull
  public final LinearLayout searchCardGuji;

  @NonNull
  public final TextView searchCardGujiAuthor;

  /**
   * Although their names end in Btn, both searchCardGujiCollectBtn and searchCardGujiReadBtn are
   * typed TextView. Only TextView members are reachable through these fields without a further
   * cast.
   */
  @NonNull
  public final TextView searchCardGujiCollectBtn;

  @NonNull
  public final TextView searchCardGujiContent;

  @NonNull
  public final RelativeLayout searchCardGujiContentRl;

  @NonNull
  public final TextView searchCardGujiDes;

  @NonNull
  public final TextView searchCardGujiExpand;

  /**
   * A FrameLayout kept separate from the searchCardGujiExpand TextView above, so each can be
   * handled on its own.
   */
  @NonNull
  public final FrameLayout searchCardGujiExpandBtn;

  @NonNull
  public final SimpleDraweeView searchCardGujiImage;

  @NonNull
  public final RelativeLayout searchCardGujiInfo;

  @NonNull
  public final TextView searchCardGujiName;

  @NonNull
  public final TextView searchCardGujiReadBtn;

  @NonNull
  public final TextView searchCardGujiSource;

  /**
   * An ImageView, while the similarly named bookTag is a TextView. The two tag views need
   * different calls to change what they show.
   */
  @NonNull
  public final ImageView searchCardGujiTag;

  /**
   * The search_card_other card shares the content, content_rl, expand, expand_btn, source and tag
   * views with the guji card and adds a title. It lacks the author, collect, des, info, name and
   * read views, and its image field is named searchCardOtherImg rather than Image.
   */
  @NonNull
  public final LinearLayout searchCardOther;

  @NonNull
  public final TextView searchCardOtherContent;

  @NonNull
  public final RelativeLayout searchCardOtherContentRl;

  @NonNull
  public final TextView searchCardOtherExpand;

  @NonNull
  public final FrameLayout searchCardOtherExpandBtn;

  @NonNull
  public final SimpleDraweeView searchCardOtherImg;

  @NonNull
  public final TextView searchCardOtherSource;

  @NonNull
  public final ImageView searchCardOtherTag;

  @NonNull
  public final TextView searchCardOtherTitle;

  private ItemSearchMultipleBinding(@NonNull FrameLayout rootView, @NonNull TextView anExtend,
      @NonNull TextView anFooterMore, @NonNull TextView anHeaderTitle,
      @NonNull LinearLayout anInfo, @NonNull LinearLayout anLl, @NonNull TextView anName,
      @NonNull TextView anSource, @NonNull TextView anZhenghou, @NonNull TextView baikeDes,
      @NonNull TextView baikeFooterMore, @NonNull TextView baikeHeaderTitle,
      @NonNull LinearLayout baikeInfo, @NonNull LinearLayout baikeLl, @NonNull TextView baikeName,
      @NonNull TextView bencaoDes, @NonNull TextView bencaoExtend,
      @NonNull TextView bencaoFooterMore, @NonNull TextView bencaoHeaderTitle,
      @NonNull LinearLayout bencaoInfo, @NonNull LinearLayout bencaoLl,
      @NonNull TextView bencaoName, @NonNull TextView bookAuthor, @NonNull TextView bookContent,
      @NonNull LinearLayout bookContentLl, @NonNull TextView bookDes,
      @NonNull TextView bookExtend, @NonNull SimpleDraweeView bookImage,
      @NonNull RelativeLayout bookInfo, @NonNull TextView bookName, @NonNull LinearLayout bookRoot,
      @NonNull TextView bookTag, @NonNull TextView bookType, @NonNull TextView fangExtend,
      @NonNull TextView fangFooterMore, @NonNull TextView fangHeaderTitle,
      @NonNull LinearLayout fangInfo, @NonNull LinearLayout fangLl, @NonNull TextView fangName,
      @NonNull TextView fangSource, @NonNull TextView fangZhuzhi, @NonNull TextView gujiFooterMore,
      @NonNull TextView gujiHeaderTitle, @NonNull LinearLayout gujiLl,
      @NonNull TextView jingxueDes, @NonNull TextView jingxueExtend,
      @NonNull TextView jingxueFooterMore, @NonNull TextView jingxueHeaderTitle,
      @NonNull LinearLayout jingxueInfo, @NonNull LinearLayout jingxueLl,
      @NonNull TextView jingxueName, @NonNull TextView mingyiDes,
      @NonNull TextView mingyiFooterMore, @NonNull TextView mingyiHeaderTitle,
      @NonNull LinearLayout mingyiInfo, @NonNull LinearLayout mingyiLl,
      @NonNull TextView mingyiName, @NonNull LinearLayout searchCardGuji,
      @NonNull TextView searchCardGujiAuthor, @NonNull TextView searchCardGujiCollectBtn,
      @NonNull TextView searchCardGujiContent, @NonNull RelativeLayout searchCardGujiContentRl,
      @NonNull TextView searchCardGujiDes, @NonNull TextView searchCardGujiExpand,
      @NonNull FrameLayout searchCardGujiExpandBtn, @NonNull SimpleDraweeView searchCardGujiImage,
      @NonNull RelativeLayout searchCardGujiInfo, @NonNull TextView searchCardGujiName,
      @NonNull TextView searchCardGujiReadBtn, @NonNull TextView searchCardGujiSource,
      @NonNull ImageView searchCardGujiTag, @NonNull LinearLayout searchCardOther,
      @NonNull TextView searchCardOtherContent, @NonNull RelativeLayout searchCardOtherContentRl,
      @NonNull TextView searchCardOtherExpand, @NonNull FrameLayout searchCardOtherExpandBtn,
      @NonNull SimpleDraweeView searchCardOtherImg, @NonNull TextView searchCardOtherSource,
      @NonNull ImageView searchCardOtherTag, @NonNull TextView searchCardOtherTitle) {
    // Each parameter goes to the field of the same name. Most parameters share the type TextView,
    // so the argument order in bind's return must match this parameter list exactly. Swapping two
    // TextViews still compiles but binds views to the wrong fields.
    this.rootView = rootView;
    this.anExtend = anExtend;
    this.anFooterMore = anFooterMore;
    this.anHeaderTitle = anHeaderTitle;
    this.anInfo = anInfo;
    this.anLl = anLl;
    this.anName = anName;
    this.anSource = anSource;
    this.anZhenghou = anZhenghou;
    this.baikeDes = baikeDes;
    this.baikeFooterMore = baikeFooterMore;
    this.baikeHeaderTitle = baikeHeaderTitle;
    this.baikeInfo = baikeInfo;
    this.baikeLl = baikeLl;
    this.baikeName = baikeName;
    this.bencaoDes = bencaoDes;
    this.bencaoExtend = bencaoExtend;
    this.bencaoFooterMore = bencaoFooterMore;
    this.bencaoHeaderTitle = bencaoHeaderTitle;
    this.bencaoInfo = bencaoInfo;
    this.bencaoLl = bencaoLl;
    this.bencaoName = bencaoName;
    this.bookAuthor = bookAuthor;
    this.bookContent = bookContent;
    this.bookContentLl = bookContentLl;
    this.bookDes = bookDes;
    this.bookExtend = bookExtend;
    this.bookImage = bookImage;
    this.bookInfo = bookInfo;
    this.bookName = bookName;
    this.bookRoot = bookRoot;
    this.bookTag = bookTag;
    this.bookType = bookType;
    this.fangExtend = fangExtend;
    this.fangFooterMore = fangFooterMore;
    this.fangHeaderTitle = fangHeaderTitle;
    this.fangInfo = fangInfo;
    this.fangLl = fangLl;
    this.fangName = fangName;
    this.fangSource = fangSource;
    this.fangZhuzhi = fangZhuzhi;
    this.gujiFooterMore = gujiFooterMore;
    this.gujiHeaderTitle = gujiHeaderTitle;
    this.gujiLl = gujiLl;
    this.jingxueDes = jingxueDes;
    this.jingxueExtend = jingxueExtend;
    this.jingxueFooterMore = jingxueFooterMore;
    this.jingxueHeaderTitle = jingxueHeaderTitle;
    this.jingxueInfo = jingxueInfo;
    this.jingxueLl = jingxueLl;
    this.jingxueName = jingxueName;
    this.mingyiDes = mingyiDes;
    this.mingyiFooterMore = mingyiFooterMore;
    this.mingyiHeaderTitle = mingyiHeaderTitle;
    this.mingyiInfo = mingyiInfo;
    this.mingyiLl = mingyiLl;
    this.mingyiName = mingyiName;
    this.searchCardGuji = searchCardGuji;
    this.searchCardGujiAuthor = searchCardGujiAuthor;
    this.searchCardGujiCollectBtn = searchCardGujiCollectBtn;
    this.searchCardGujiContent = searchCardGujiContent;
    this.searchCardGujiContentRl = searchCardGujiContentRl;
    this.searchCardGujiDes = searchCardGujiDes;
    this.searchCardGujiExpand = searchCardGujiExpand;
    this.searchCardGujiExpandBtn = searchCardGujiExpandBtn;
    this.searchCardGujiImage = searchCardGujiImage;
    this.searchCardGujiInfo = searchCardGujiInfo;
    this.searchCardGujiName = searchCardGujiName;
    this.searchCardGujiReadBtn = searchCardGujiReadBtn;
    this.searchCardGujiSource = searchCardGujiSource;
    this.searchCardGujiTag = searchCardGujiTag;
    this.searchCardOther = searchCardOther;
    this.searchCardOtherContent = searchCardOtherContent;
    this.searchCardOtherContentRl = searchCardOtherContentRl;
    this.searchCardOtherExpand = searchCardOtherExpand;
    this.searchCardOtherExpandBtn = searchCardOtherExpandBtn;
    this.searchCardOtherImg = searchCardOtherImg;
    this.searchCardOtherSource = searchCardOtherSource;
    this.searchCardOtherTag = searchCardOtherTag;
    this.searchCardOtherTitle = searchCardOtherTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers get the
   * row root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object on every call; nothing here creates or re-inflates a view.
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, the inflater does not turn the root's layout_
   * attributes into layout params, so the view gets its params only once some container adds it.
   */
  @NonNull
  public static ItemSearchMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent keeps the three-argument overload from calling addView on
    // the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the new view is then added to
   * it with addView. A null parent together with true throws NullPointerException.
   */
  @NonNull
  public static ItemSearchMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent only
    // supplies layout params here, and attaching happens separately so that this method works with
    // the row's own root. If the inflater attached the view itself, it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_search_multiple, parent, false);
    if (attachToParent) {
      // addView without an index appends the row as the parent's last child.
      parent.addView(root);
    }
    // Binding runs after any attach. When attachToParent is true and a required id is missing, the
    // exception is thrown with the view already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from the inflate methods. rootView must
   * contain every required id below it and must itself be a FrameLayout, or bind throws.
   */
  @NonNull
  public static ItemSearchMultipleBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, the code below still sees the id
    // of the lookup that failed.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path. Only a run
    // that finds every view reaches the return at the block's end. Lookups stop at the first
    // missing id, so the later ones are never checked.
    missingId: {
      // Each lookup assigns id before searching, so id always holds the id being searched when a
      // break happens. findChildViewById returns null when no view with that id is found under
      // rootView.
      id = R.id.an_extend;
      // findChildViewById is generic, so the result's type comes from the local variable. A view
      // found with this id but of another class fails here with ClassCastException, not with the
      // missing-view error.
      TextView anExtend = ViewBindings.findChildViewById(rootView, id);
      if (anExtend == null) {
        break missingId;
      }

      id = R.id.an_footer_more;
      TextView anFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (anFooterMore == null) {
        break missingId;
      }

      id = R.id.an_header_title;
      TextView anHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (anHeaderTitle == null) {
        break missingId;
      }

      id = R.id.an_info;
      LinearLayout anInfo = ViewBindings.findChildViewById(rootView, id);
      if (anInfo == null) {
        break missingId;
      }

      // Container lookups follow the same null check as text views. A layout that has the view but
      // under a different id still counts as missing.
      id = R.id.an_ll;
      LinearLayout anLl = ViewBindings.findChildViewById(rootView, id);
      if (anLl == null) {
        break missingId;
      }

      id = R.id.an_name;
      TextView anName = ViewBindings.findChildViewById(rootView, id);
      if (anName == null) {
        break missingId;
      }

      id = R.id.an_source;
      TextView anSource = ViewBindings.findChildViewById(rootView, id);
      if (anSource == null) {
        break missingId;
      }

      id = R.id.an_zhenghou;
      TextView anZhenghou = ViewBindings.findChildViewById(rootView, id);
      if (anZhenghou == null) {
        break missingId;
      }

      id = R.id.baike_des;
      TextView baikeDes = ViewBindings.findChildViewById(rootView, id);
      if (baikeDes == null) {
        break missingId;
      }

      id = R.id.baike_footer_more;
      TextView baikeFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (baikeFooterMore == null) {
        break missingId;
      }

      id = R.id.baike_header_title;
      TextView baikeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (baikeHeaderTitle == null) {
        break missingId;
      }

      id = R.id.baike_info;
      LinearLayout baikeInfo = ViewBindings.findChildViewById(rootView, id);
      if (baikeInfo == null) {
        break missingId;
      }

      id = R.id.baike_ll;
      LinearLayout baikeLl = ViewBindings.findChildViewById(rootView, id);
      if (baikeLl == null) {
        break missingId;
      }

      id = R.id.baike_name;
      TextView baikeName = ViewBindings.findChildViewById(rootView, id);
      if (baikeName == null) {
        break missingId;
      }

      id = R.id.bencao_des;
      TextView bencaoDes = ViewBindings.findChildViewById(rootView, id);
      if (bencaoDes == null) {
        break missingId;
      }

      id = R.id.bencao_extend;
      TextView bencaoExtend = ViewBindings.findChildViewById(rootView, id);
      if (bencaoExtend == null) {
        break missingId;
      }

      id = R.id.bencao_footer_more;
      TextView bencaoFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (bencaoFooterMore == null) {
        break missingId;
      }

      id = R.id.bencao_header_title;
      TextView bencaoHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (bencaoHeaderTitle == null) {
        break missingId;
      }

      id = R.id.bencao_info;
      LinearLayout bencaoInfo = ViewBindings.findChildViewById(rootView, id);
      if (bencaoInfo == null) {
        break missingId;
      }

      id = R.id.bencao_ll;
      LinearLayout bencaoLl = ViewBindings.findChildViewById(rootView, id);
      if (bencaoLl == null) {
        break missingId;
      }

      id = R.id.bencao_name;
      TextView bencaoName = ViewBindings.findChildViewById(rootView, id);
      if (bencaoName == null) {
        break missingId;
      }

      // Lookups move group by group in the same order as the fields. If the book_ views are
      // absent, every an_, baike_ and bencao_ id has already been confirmed present before the
      // failure.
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

      id = R.id.book_content_ll;
      LinearLayout bookContentLl = ViewBindings.findChildViewById(rootView, id);
      if (bookContentLl == null) {
        break missingId;
      }

      id = R.id.book_des;
      TextView bookDes = ViewBindings.findChildViewById(rootView, id);
      if (bookDes == null) {
        break missingId;
      }

      id = R.id.book_extend;
      TextView bookExtend = ViewBindings.findChildViewById(rootView, id);
      if (bookExtend == null) {
        break missingId;
      }

      // The view with id book_image must be a SimpleDraweeView, so the Fresco view class must be
      // loadable when bind runs.
      id = R.id.book_image;
      SimpleDraweeView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      // The view with id book_info must be a RelativeLayout, a different container type from the
      // LinearLayout info views in the prefix groups above.
      id = R.id.book_info;
      RelativeLayout bookInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookInfo == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_root;
      LinearLayout bookRoot = ViewBindings.findChildViewById(rootView, id);
      if (bookRoot == null) {
        break missingId;
      }

      id = R.id.book_tag;
      TextView bookTag = ViewBindings.findChildViewById(rootView, id);
      if (bookTag == null) {
        break missingId;
      }

      id = R.id.book_type;
      TextView bookType = ViewBindings.findChildViewById(rootView, id);
      if (bookType == null) {
        break missingId;
      }

      id = R.id.fang_extend;
      TextView fangExtend = ViewBindings.findChildViewById(rootView, id);
      if (fangExtend == null) {
        break missingId;
      }

      id = R.id.fang_footer_more;
      TextView fangFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (fangFooterMore == null) {
        break missingId;
      }

      id = R.id.fang_header_title;
      TextView fangHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (fangHeaderTitle == null) {
        break missingId;
      }

      id = R.id.fang_info;
      LinearLayout fangInfo = ViewBindings.findChildViewById(rootView, id);
      if (fangInfo == null) {
        break missingId;
      }

      id = R.id.fang_ll;
      LinearLayout fangLl = ViewBindings.findChildViewById(rootView, id);
      if (fangLl == null) {
        break missingId;
      }

      id = R.id.fang_name;
      TextView fangName = ViewBindings.findChildViewById(rootView, id);
      if (fangName == null) {
        break missingId;
      }

      id = R.id.fang_source;
      TextView fangSource = ViewBindings.findChildViewById(rootView, id);
      if (fangSource == null) {
        break missingId;
      }

      id = R.id.fang_zhuzhi;
      TextView fangZhuzhi = ViewBindings.findChildViewById(rootView, id);
      if (fangZhuzhi == null) {
        break missingId;
      }

      // Only three lookups cover the guji_ group before the jingxue_ views.
      id = R.id.guji_footer_more;
      TextView gujiFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (gujiFooterMore == null) {
        break missingId;
      }

      id = R.id.guji_header_title;
      TextView gujiHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (gujiHeaderTitle == null) {
        break missingId;
      }

      id = R.id.guji_ll;
      LinearLayout gujiLl = ViewBindings.findChildViewById(rootView, id);
      if (gujiLl == null) {
        break missingId;
      }

      id = R.id.jingxue_des;
      TextView jingxueDes = ViewBindings.findChildViewById(rootView, id);
      if (jingxueDes == null) {
        break missingId;
      }

      id = R.id.jingxue_extend;
      TextView jingxueExtend = ViewBindings.findChildViewById(rootView, id);
      if (jingxueExtend == null) {
        break missingId;
      }

      id = R.id.jingxue_footer_more;
      TextView jingxueFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (jingxueFooterMore == null) {
        break missingId;
      }

      id = R.id.jingxue_header_title;
      TextView jingxueHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (jingxueHeaderTitle == null) {
        break missingId;
      }

      id = R.id.jingxue_info;
      LinearLayout jingxueInfo = ViewBindings.findChildViewById(rootView, id);
      if (jingxueInfo == null) {
        break missingId;
      }

      id = R.id.jingxue_ll;
      LinearLayout jingxueLl = ViewBindings.findChildViewById(rootView, id);
      if (jingxueLl == null) {
        break missingId;
      }

      id = R.id.jingxue_name;
      TextView jingxueName = ViewBindings.findChildViewById(rootView, id);
      if (jingxueName == null) {
        break missingId;
      }

      id = R.id.mingyi_des;
      TextView mingyiDes = ViewBindings.findChildViewById(rootView, id);
      if (mingyiDes == null) {
        break missingId;
      }

      id = R.id.mingyi_footer_more;
      TextView mingyiFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (mingyiFooterMore == null) {
        break missingId;
      }

      id = R.id.mingyi_header_title;
      TextView mingyiHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (mingyiHeaderTitle == null) {
        break missingId;
      }

      id = R.id.mingyi_info;
      LinearLayout mingyiInfo = ViewBindings.findChildViewById(rootView, id);
      if (mingyiInfo == null) {
        break missingId;
      }

      id = R.id.mingyi_ll;
      LinearLayout mingyiLl = ViewBindings.findChildViewById(rootView, id);
      if (mingyiLl == null) {
        break missingId;
      }

      id = R.id.mingyi_name;
      TextView mingyiName = ViewBindings.findChildViewById(rootView, id);
      if (mingyiName == null) {
        break missingId;
      }

      // The guji card container is looked up like any other view. Its children are then found by
      // separate searches from rootView, not from inside this container, so an id only needs to
      // appear somewhere under the root.
      id = R.id.search_card_guji;
      LinearLayout searchCardGuji = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGuji == null) {
        break missingId;
      }

      id = R.id.search_card_guji_author;
      TextView searchCardGujiAuthor = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGujiAuthor == null) {
        break missingId;
      }

      id = R.id.search_card_guji_collect_btn;
      TextView searchCardGujiCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGujiCollectBtn == null) {
        break missingId;
      }

      id = R.id.search_card_guji_content;
      TextView searchCardGujiContent = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGujiContent == null) {
        break missingId;
      }

      id = R.id.search_card_guji_content_rl;
      RelativeLayout searchCardGujiContentRl = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGujiContentRl == null) {
        break missingId;
      }

      id = R.id.search_card_guji_des;
      TextView searchCardGujiDes = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGujiDes == null) {
        break missingId;
      }

      id = R.id.search_card_guji_expand;
      TextView searchCardGujiExpand = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGujiExpand == null) {
        break missingId;
      }

      // The view with id search_card_guji_expand_btn must be a FrameLayout; the view with id
      // search_card_guji_expand was checked as a TextView just before.
      id = R.id.search_card_guji_expand_btn;
      FrameLayout searchCardGujiExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGujiExpandBtn == null) {
        break missingId;
      }

      id = R.id.search_card_guji_image;
      SimpleDraweeView searchCardGujiImage = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGujiImage == null) {
        break missingId;
      }

      id = R.id.search_card_guji_info;
      RelativeLayout searchCardGujiInfo = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGujiInfo == null) {
        break missingId;
      }

      id = R.id.search_card_guji_name;
      TextView searchCardGujiName = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGujiName == null) {
        break missingId;
      }

      id = R.id.search_card_guji_read_btn;
      TextView searchCardGujiReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGujiReadBtn == null) {
        break missingId;
      }

      id = R.id.search_card_guji_source;
      TextView searchCardGujiSource = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGujiSource == null) {
        break missingId;
      }

      // The view with id search_card_guji_tag must be an ImageView for this assignment to succeed.
      id = R.id.search_card_guji_tag;
      ImageView searchCardGujiTag = ViewBindings.findChildViewById(rootView, id);
      if (searchCardGujiTag == null) {
        break missingId;
      }

      id = R.id.search_card_other;
      LinearLayout searchCardOther = ViewBindings.findChildViewById(rootView, id);
      if (searchCardOther == null) {
        break missingId;
      }

      id = R.id.search_card_other_content;
      TextView searchCardOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (searchCardOtherContent == null) {
        break missingId;
      }

      id = R.id.search_card_other_content_rl;
      RelativeLayout searchCardOtherContentRl = ViewBindings.findChildViewById(rootView, id);
      if (searchCardOtherContentRl == null) {
        break missingId;
      }

      id = R.id.search_card_other_expand;
      TextView searchCardOtherExpand = ViewBindings.findChildViewById(rootView, id);
      if (searchCardOtherExpand == null) {
        break missingId;
      }

      id = R.id.search_card_other_expand_btn;
      FrameLayout searchCardOtherExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCardOtherExpandBtn == null) {
        break missingId;
      }

      id = R.id.search_card_other_img;
      SimpleDraweeView searchCardOtherImg = ViewBindings.findChildViewById(rootView, id);
      if (searchCardOtherImg == null) {
        break missingId;
      }

      id = R.id.search_card_other_source;
      TextView searchCardOtherSource = ViewBindings.findChildViewById(rootView, id);
      if (searchCardOtherSource == null) {
        break missingId;
      }

      // The view with id search_card_other_tag must also be an ImageView, matching the guji card's
      // tag.
      id = R.id.search_card_other_tag;
      ImageView searchCardOtherTag = ViewBindings.findChildViewById(rootView, id);
      if (searchCardOtherTag == null) {
        break missingId;
      }

      // The last required lookup. If it succeeds, every field's view has been found.
      id = R.id.search_card_other_title;
      TextView searchCardOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchCardOtherTitle == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after every lookup has succeeded. A
      // non-FrameLayout root that has all the ids fails with ClassCastException, while a root
      // missing an id fails first with the missing-view message.
      return new ItemSearchMultipleBinding((FrameLayout) rootView, anExtend, anFooterMore,
          anHeaderTitle, anInfo, anLl, anName, anSource, anZhenghou, baikeDes, baikeFooterMore,
          baikeHeaderTitle, baikeInfo, baikeLl, baikeName, bencaoDes, bencaoExtend, bencaoFooterMore,
          bencaoHeaderTitle, bencaoInfo, bencaoLl, bencaoName, bookAuthor, bookContent,
          bookContentLl, bookDes, bookExtend, bookImage, bookInfo, bookName, bookRoot, bookTag,
          bookType, fangExtend, fangFooterMore, fangHeaderTitle, fangInfo, fangLl, fangName,
          fangSource, fangZhuzhi, gujiFooterMore, gujiHeaderTitle, gujiLl, jingxueDes,
          jingxueExtend, jingxueFooterMore, jingxueHeaderTitle, jingxueInfo, jingxueLl, jingxueName,
          mingyiDes, mingyiFooterMore, mingyiHeaderTitle, mingyiInfo, mingyiLl, mingyiName,
          searchCardGuji, searchCardGujiAuthor, searchCardGujiCollectBtn, searchCardGujiContent,
          searchCardGujiContentRl, searchCardGujiDes, searchCardGujiExpand, searchCardGujiExpandBtn,
          searchCardGujiImage, searchCardGujiInfo, searchCardGujiName, searchCardGujiReadBtn,
          searchCardGujiSource, searchCardGujiTag, searchCardOther, searchCardOtherContent,
          searchCardOtherContentRl, searchCardOtherExpand, searchCardOtherExpandBtn,
          searchCardOtherImg, searchCardOtherSource, searchCardOtherTag, searchCardOtherTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name. For example, a layout without book_tag passes the an_, baike_ and
    // bencao_ lookups and book_author through book_root, then breaks with id set to R.id.book_tag,
    // and the message ends in id/book_tag.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with an absent view. The exception propagates out of bind and out of both inflate overloads
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
