/*
 * Looks up every view the book detail screen needs inside a layout root, stores each one into a
 * field of the given BookDetailActivity, and attaches a click listener to sixteen of those views,
 * all of which call the activity's single onClick(View). Each clickable view is also kept in a
 * private field here, so unbind() can later remove its listener and then null out both the
 * activity's view fields and these references. Construction must come after the activity's layout
 * is inflated, and unbind() may run only once per binding.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind() when
 * its views should be released.
 */
public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, and that is how a second
   * unbind() call is detected.
   */
  private BookDetailActivity target;

  /**
   * Each of the View fields from here down keeps a clickable view only so that unbind() can call
   * setOnClickListener(null) on it; none of them is read anywhere else.
   */
  private View audioBtnView;

  private View bookCategoryView;

  private View bookVolumeView;

  private View bookDesExpandBtnView;

  private View bookshelfJoinBtnView;

  private View baihuawenBtnView;

  private View tryReadBtnView;

  private View readBtnView;

  private View buyBookBtnView;

  /**
   * The seven views from backBtnView on have no matching field in the activity; they are bound
   * only for their click listener, so this reference is the only one held to them.
   */
  private View backBtnView;

  private View searchBtnView;

  private View shareBtnView;

  private View bookCatalogView;

  private View moreBtnView;

  private View commentBtnView;

  private View bookRecommendRefreshBtnView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run, or
   * the required lookups below fail.
   */
  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups run in the constructor, one after another, so a single missing or mistyped id
   * stops the constructor part way, with only the earlier fields set.
   */
  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when no view with this id exists under source;
    // the description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.audio_btn, "field 'audioBtn' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws IllegalStateException with
    // the field name if it is not, rather than failing later with a ClassCastException.
    target.audioBtn = Utils.castView(view, R.id.audio_btn, "field 'audioBtn'", ImageView.class);
    audioBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread handles its re-enable
    // post, so a quick double tap reaches target.onClick only once; target is captured here, which
    // is why unbind() must remove these listeners to release the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view sends the same onClick(View), so the activity must tell the sources
        // apart by the view it gets, for example by v.getId().
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check of the two calls above; it is
    // used for the views that need a field but no listener.
    target.bookImage = Utils.findRequiredViewAsType(source, R.id.book_image, "field 'bookImage'", SimpleDraweeView.class);
    target.bookTag = Utils.findRequiredViewAsType(source, R.id.book_tag, "field 'bookTag'", ImageView.class);
    target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.bookPrice = Utils.findRequiredViewAsType(source, R.id.book_price, "field 'bookPrice'", TextView.class);
    target.bookOriginalPrice = Utils.findRequiredViewAsType(source, R.id.book_original_price, "field 'bookOriginalPrice'", TextView.class);
    target.bookAuthor = Utils.findRequiredViewAsType(source, R.id.book_author, "field 'bookAuthor'", TextView.class);
    target.bookCategoryLl = Utils.findRequiredViewAsType(source, R.id.book_category_ll, "field 'bookCategoryLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.book_category, "field 'bookCategory' and method 'onClick'");
    target.bookCategory = Utils.castView(view, R.id.book_category, "field 'bookCategory'", TextView.class);
    bookCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bookVersion = Utils.findRequiredViewAsType(source, R.id.book_version, "field 'bookVersion'", TextView.class);
    target.bookGuancangdi = Utils.findRequiredViewAsType(source, R.id.book_guancangdi, "field 'bookGuancangdi'", TextView.class);
    target.bookGuancangdiLl = Utils.findRequiredViewAsType(source, R.id.book_guancangdi_ll, "field 'bookGuancangdiLl'", LinearLayout.class);
    target.bookShuping = Utils.findRequiredViewAsType(source, R.id.book_shuping, "field 'bookShuping'", TextView.class);
    target.bookShupingLl = Utils.findRequiredViewAsType(source, R.id.book_shuping_ll, "field 'bookShupingLl'", LinearLayout.class);
    target.bookVolumeLl = Utils.findRequiredViewAsType(source, R.id.book_volume_ll, "field 'bookVolumeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.book_volume, "field 'bookVolume' and method 'onClick'");
    target.bookVolume = Utils.castView(view, R.id.book_volume, "field 'bookVolume'", TextView.class);
    bookVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bookPublishInfoLl = Utils.findRequiredViewAsType(source, R.id.book_publish_info_ll, "field 'bookPublishInfoLl'", LinearLayout.class);
    target.bookSeriesName = Utils.findRequiredViewAsType(source, R.id.book_series_name, "field 'bookSeriesName'", TextView.class);
    target.bookSeriesNameLl = Utils.findRequiredViewAsType(source, R.id.book_series_name_ll, "field 'bookSeriesNameLl'", LinearLayout.class);
    target.bookVolumeNum = Utils.findRequiredViewAsType(source, R.id.book_volume_num, "field 'bookVolumeNum'", TextView.class);
    target.bookVolumeNumLl = Utils.findRequiredViewAsType(source, R.id.book_volume_num_ll, "field 'bookVolumeNumLl'", LinearLayout.class);
    target.bookCatalogLl = Utils.findRequiredViewAsType(source, R.id.book_catalog_ll, "field 'bookCatalogLl'", LinearLayout.class);
    target.bookDes = Utils.findRequiredViewAsType(source, R.id.book_des, "field 'bookDes'", TextView.class);
    target.bookDesExpand = Utils.findRequiredViewAsType(source, R.id.book_des_expand, "field 'bookDesExpand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.book_des_expand_btn, "field 'bookDesExpandBtn' and method 'onClick'");
    target.bookDesExpandBtn = Utils.castView(view, R.id.book_des_expand_btn, "field 'bookDesExpandBtn'", FrameLayout.class);
    bookDesExpandBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bookDesLl = Utils.findRequiredViewAsType(source, R.id.book_des_ll, "field 'bookDesLl'", LinearLayout.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", SimpleDraweeView.class);
    // Both RecyclerViews are only looked up here; their adapters and layout managers must be set
    // by the activity after binding.
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.mCommentRecyclerView, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.mRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecommendRecyclerView, "field 'mRecommendRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bookshelf_join_btn, "field 'bookshelfJoinBtn' and method 'onClick'");
    target.bookshelfJoinBtn = Utils.castView(view, R.id.bookshelf_join_btn, "field 'bookshelfJoinBtn'", TextView.class);
    bookshelfJoinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.footerBtnLl = Utils.findRequiredViewAsType(source, R.id.footer_btn_ll, "field 'footerBtnLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.baihuawen_btn, "field 'baihuawenBtn' and method 'onClick'");
    target.baihuawenBtn = Utils.castView(view, R.id.baihuawen_btn, "field 'baihuawenBtn'", TextView.class);
    baihuawenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.try_read_btn, "field 'tryReadBtn' and method 'onClick'");
    target.tryReadBtn = Utils.castView(view, R.id.try_read_btn, "field 'tryReadBtn'", TextView.class);
    tryReadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_btn, "field 'readBtn' and method 'onClick'");
    target.readBtn = Utils.castView(view, R.id.read_btn, "field 'readBtn'", TextView.class);
    readBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_book_btn, "field 'buyBookBtn' and method 'onClick'");
    target.buyBookBtn = Utils.castView(view, R.id.buy_book_btn, "field 'buyBookBtn'", TextView.class);
    buyBookBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // With no field to fill, the error description names only the onClick method; a missing
    // back_btn still throws.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onClick'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_catalog, "method 'onClick'");
    bookCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_btn, "method 'onClick'");
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_btn, "method 'onClick'");
    commentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last binding; any new clickable view added to this constructor also needs a private field
    // and a matching pair of lines at the end of unbind(), or its listener keeps the activity
    // reachable.
    view = Utils.findRequiredView(source, R.id.book_recommend_refresh_btn, "method 'onClick'");
    bookRecommendRefreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Call once, when the activity's views are no longer used; after this, reading any bound field
   * of the activity gives null.
   */
  @Override
  public void unbind() {
    BookDetailActivity target = this.target;
    // A second call, or a call after a failed clear, throws here instead of touching already
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so even if a later line throws, the binding counts as
    // released and will not be cleared twice.
    this.target = null;

    // Nulls each view field the constructor assigned in the activity, in the same order, so the
    // activity no longer holds views of the old hierarchy; the seven listener-only views have no
    // field to clear.
    target.audioBtn = null;
    target.bookImage = null;
    target.bookTag = null;
    target.bookName = null;
    target.bookPrice = null;
    target.bookOriginalPrice = null;
    target.bookAuthor = null;
    target.bookCategoryLl = null;
    target.bookCategory = null;
    target.bookVersion = null;
    target.bookGuancangdi = null;
    target.bookGuancangdiLl = null;
    target.bookShuping = null;
    target.bookShupingLl = null;
    target.bookVolumeLl = null;
    target.bookVolume = null;
    target.bookPublishInfoLl = null;
    target.bookSeriesName = null;
    target.bookSeriesNameLl = null;
    target.bookVolumeNum = null;
    target.bookVolumeNumLl = null;
    target.bookCatalogLl = null;
    target.bookDes = null;
    target.bookDesExpand = null;
    target.bookDesExpandBtn = null;
    target.bookDesLl = null;
    target.userAvatar = null;
    target.mCommentRecyclerView = null;
    target.mRecommendRecyclerView = null;
    target.bookshelfJoinBtn = null;
    target.footerBtnLl = null;
    target.baihuawenBtn = null;
    target.tryReadBtn = null;
    target.readBtn = null;
    target.buyBookBtn = null;

    // Removing each listener drops the anonymous listener and with it the captured activity; the
    // private reference is then cleared too, so this object keeps no view.
    audioBtnView.setOnClickListener(null);
    audioBtnView = null;
    bookCategoryView.setOnClickListener(null);
    bookCategoryView = null;
    bookVolumeView.setOnClickListener(null);
    bookVolumeView = null;
    bookDesExpandBtnView.setOnClickListener(null);
    bookDesExpandBtnView = null;
    bookshelfJoinBtnView.setOnClickListener(null);
    bookshelfJoinBtnView = null;
    baihuawenBtnView.setOnClickListener(null);
    baihuawenBtnView = null;
    tryReadBtnView.setOnClickListener(null);
    tryReadBtnView = null;
    readBtnView.setOnClickListener(null);
    readBtnView = null;
    buyBookBtnView.setOnClickListener(null);
    buyBookBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    bookCatalogView.setOnClickListener(null);
    bookCatalogView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
    commentBtnView.setOnClickListener(null);
    commentBtnView = null;
    bookRecommendRefreshBtnView.setOnClickListener(null);
    bookRecommendRefreshBtnView = null;
  }
}
