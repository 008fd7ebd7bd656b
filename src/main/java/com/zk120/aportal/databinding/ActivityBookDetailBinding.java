/*
 * Holds typed references to the views of the activity_book_detail layout, so callers reach them as
 * fields instead of looking up IDs again and again. An instance comes from inflate, which builds
 * the view tree from the layout and then calls bind, or from bind directly on a tree that already
 * exists. The private constructor is reached only from bind. bind looks up all 43 child views by
 * ID and, if any is absent, throws a NullPointerException naming the first one it could not find,
 * so a binding it returns never holds a null field. getRoot hands back the LinearLayout that all
 * of these views sit beneath.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ActivityBookDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private behind getRoot; every public field below refers to a
     * view somewhere beneath it.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field is final and assigned once in the constructor, so callers can read it at
     * any time after bind returns. Each refers to the child view with the matching ID looked up in
     * bind, for example audio_btn for audioBtn and mCommentRecyclerView for mCommentRecyclerView.
     */
    @NonNull
    public final ImageView audioBtn;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final TextView baihuawenBtn;
    @NonNull
    public final TextView bookAuthor;
    @NonNull
    public final TextView bookCatalog;
    @NonNull
    public final LinearLayout bookCatalogLl;
    @NonNull
    public final TextView bookCategory;
    @NonNull
    public final LinearLayout bookCategoryLl;
    @NonNull
    public final TextView bookDes;
    @NonNull
    public final TextView bookDesExpand;
    @NonNull
    public final FrameLayout bookDesExpandBtn;
    @NonNull
    public final LinearLayout bookDesLl;
    @NonNull
    public final TextView bookGuancangdi;
    @NonNull
    public final LinearLayout bookGuancangdiLl;
    /**
     * Typed as Fresco's SimpleDraweeView rather than ImageView, so callers can call its image-URI
     * setters without a cast; the book_image element in the layout must be of this class.
     */
    @NonNull
    public final SimpleDraweeView bookImage;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final TextView bookOriginalPrice;
    @NonNull
    public final TextView bookPrice;
    @NonNull
    public final LinearLayout bookPublishInfoLl;
    @NonNull
    public final TextView bookRecommendRefreshBtn;
    @NonNull
    public final TextView bookSeriesName;
    @NonNull
    public final LinearLayout bookSeriesNameLl;
    @NonNull
    public final TextView bookShuping;
    @NonNull
    public final LinearLayout bookShupingLl;
    @NonNull
    public final ImageView bookTag;
    @NonNull
    public final TextView bookVersion;
    @NonNull
    public final TextView bookVolume;
    @NonNull
    public final LinearLayout bookVolumeLl;
    @NonNull
    public final TextView bookVolumeNum;
    @NonNull
    public final LinearLayout bookVolumeNumLl;
    @NonNull
    public final TextView bookshelfJoinBtn;
    @NonNull
    public final TextView buyBookBtn;
    @NonNull
    public final TextView commentBtn;
    @NonNull
    public final LinearLayout footerBtnLl;
    /**
     * The binding sets no adapter or layout manager on either RecyclerView, and a RecyclerView
     * shows no items until the caller attaches both.
     */
    @NonNull
    public final RecyclerView mCommentRecyclerView;
    @NonNull
    public final RecyclerView mRecommendRecyclerView;
    @NonNull
    public final TextView moreBtn;
    @NonNull
    public final TextView readBtn;
    @NonNull
    public final ImageView searchBtn;
    @NonNull
    public final ImageView shareBtn;
    /**
     * Typed as a plain View because bind only needs the view to exist beneath the root, so any
     * View subclass with this ID is accepted.
     */
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView tryReadBtn;
    @NonNull
    public final SimpleDraweeView userAvatar;
    /**
     * Private, so instances exist only after bind has found every view. The parameter order must
     * match the argument order in bind's return statement: many neighbouring parameters share a
     * type, so swapping two of them would still compile but would bind the wrong views.
     */
    private ActivityBookDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioBtn,
            @NonNull ImageView backBtn, @NonNull TextView baihuawenBtn, @NonNull TextView bookAuthor,
            @NonNull TextView bookCatalog, @NonNull LinearLayout bookCatalogLl, @NonNull TextView bookCategory,
            @NonNull LinearLayout bookCategoryLl, @NonNull TextView bookDes, @NonNull TextView bookDesExpand,
            @NonNull FrameLayout bookDesExpandBtn, @NonNull LinearLayout bookDesLl, @NonNull TextView bookGuancangdi,
            @NonNull LinearLayout bookGuancangdiLl, @NonNull SimpleDraweeView bookImage, @NonNull TextView bookName,
            @NonNull TextView bookOriginalPrice, @NonNull TextView bookPrice, @NonNull LinearLayout bookPublishInfoLl,
            @NonNull TextView bookRecommendRefreshBtn, @NonNull TextView bookSeriesName,
            @NonNull LinearLayout bookSeriesNameLl, @NonNull TextView bookShuping,
            @NonNull LinearLayout bookShupingLl, @NonNull ImageView bookTag, @NonNull TextView bookVersion,
            @NonNull TextView bookVolume, @NonNull LinearLayout bookVolumeLl, @NonNull TextView bookVolumeNum,
            @NonNull LinearLayout bookVolumeNumLl, @NonNull TextView bookshelfJoinBtn,
            @NonNull TextView buyBookBtn, @NonNull TextView commentBtn, @NonNull LinearLayout footerBtnLl,
            @NonNull RecyclerView mCommentRecyclerView, @NonNull RecyclerView mRecommendRecyclerView,
            @NonNull TextView moreBtn, @NonNull TextView readBtn, @NonNull ImageView searchBtn,
            @NonNull ImageView shareBtn, @NonNull View statusBar, @NonNull TextView tryReadBtn,
            @NonNull SimpleDraweeView userAvatar) {
        this.rootView = rootView;
        this.audioBtn = audioBtn;
        this.backBtn = backBtn;
        this.baihuawenBtn = baihuawenBtn;
        this.bookAuthor = bookAuthor;
        this.bookCatalog = bookCatalog;
        this.bookCatalogLl = bookCatalogLl;
        this.bookCategory = bookCategory;
        this.bookCategoryLl = bookCategoryLl;
        this.bookDes = bookDes;
        this.bookDesExpand = bookDesExpand;
        this.bookDesExpandBtn = bookDesExpandBtn;
        this.bookDesLl = bookDesLl;
        this.bookGuancangdi = bookGuancangdi;
        this.bookGuancangdiLl = bookGuancangdiLl;
        this.bookImage = bookImage;
        this.bookName = bookName;
        this.bookOriginalPrice = bookOriginalPrice;
        this.bookPrice = bookPrice;
        this.bookPublishInfoLl = bookPublishInfoLl;
        this.bookRecommendRefreshBtn = bookRecommendRefreshBtn;
        this.bookSeriesName = bookSeriesName;
        this.bookSeriesNameLl = bookSeriesNameLl;
        this.bookShuping = bookShuping;
        this.bookShupingLl = bookShupingLl;
        this.bookTag = bookTag;
        this.bookVersion = bookVersion;
        this.bookVolume = bookVolume;
        this.bookVolumeLl = bookVolumeLl;
        this.bookVolumeNum = bookVolumeNum;
        this.bookVolumeNumLl = bookVolumeNumLl;
        this.bookshelfJoinBtn = bookshelfJoinBtn;
        this.buyBookBtn = buyBookBtn;
        this.commentBtn = commentBtn;
        this.footerBtnLl = footerBtnLl;
        this.mCommentRecyclerView = mCommentRecyclerView;
        this.mRecommendRecyclerView = mRecommendRecyclerView;
        this.moreBtn = moreBtn;
        this.readBtn = readBtn;
        this.searchBtn = searchBtn;
        this.shareBtn = shareBtn;
        this.statusBar = statusBar;
        this.tryReadBtn = tryReadBtn;
        this.userAvatar = userAvatar;
    }
    /**
     * Returns the same view that bind was given, narrowed from ViewBinding's View return type so
     * callers can use it as a LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    /**
     * Inflates with no parent and no attachment. With a null parent the inflater builds no
     * LayoutParams for the root, so the layout_width and layout_height attributes on the layout's
     * root element are ignored when the root is later added to a container.
     */
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. With true,
        // LayoutInflater would return parent instead of the new root, and bind would then search
        // the wrong tree. Here parent only supplies the root's LayoutParams, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView is called on null
        // and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if an ID is missing, the root is already inside parent
        // when the exception is thrown.
        return bind(root);
    }
    @NonNull
    public static ActivityBookDetailBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up. After a break out of the labelled
        // block it still names the view that was not found, and that is the view the error message
        // reports.
        int id;
        // The labelled block gives one exit for failure: any null lookup breaks out, skips the
        // constructor call and falls through to the throw after the block. Lookups run in the
        // order written, so when several IDs are missing only the first is reported. For example,
        // if book_des_expand and user_avatar are both absent, the nine lookups from audio_btn to
        // book_des succeed, book_des_expand returns null, and the message names book_des_expand.
        missingId: {
            id = R.id.audio_btn;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // this ID, which is the case every null check in this block handles.
            ImageView audioBtn = ViewBindings.findChildViewById(rootView, id);
            if (audioBtn == null) {
                break missingId;
            }
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.baihuawen_btn;
            TextView baihuawenBtn = ViewBindings.findChildViewById(rootView, id);
            if (baihuawenBtn == null) {
                break missingId;
            }
            id = R.id.book_author;
            TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
            if (bookAuthor == null) {
                break missingId;
            }
            id = R.id.book_catalog;
            TextView bookCatalog = ViewBindings.findChildViewById(rootView, id);
            if (bookCatalog == null) {
                break missingId;
            }
            id = R.id.book_catalog_ll;
            LinearLayout bookCatalogLl = ViewBindings.findChildViewById(rootView, id);
            if (bookCatalogLl == null) {
                break missingId;
            }
            id = R.id.book_category;
            TextView bookCategory = ViewBindings.findChildViewById(rootView, id);
            if (bookCategory == null) {
                break missingId;
            }
            id = R.id.book_category_ll;
            LinearLayout bookCategoryLl = ViewBindings.findChildViewById(rootView, id);
            if (bookCategoryLl == null) {
                break missingId;
            }
            id = R.id.book_des;
            TextView bookDes = ViewBindings.findChildViewById(rootView, id);
            if (bookDes == null) {
                break missingId;
            }
            id = R.id.book_des_expand;
            TextView bookDesExpand = ViewBindings.findChildViewById(rootView, id);
            if (bookDesExpand == null) {
                break missingId;
            }
            id = R.id.book_des_expand_btn;
            FrameLayout bookDesExpandBtn = ViewBindings.findChildViewById(rootView, id);
            if (bookDesExpandBtn == null) {
                break missingId;
            }
            id = R.id.book_des_ll;
            LinearLayout bookDesLl = ViewBindings.findChildViewById(rootView, id);
            if (bookDesLl == null) {
                break missingId;
            }
            id = R.id.book_guancangdi;
            TextView bookGuancangdi = ViewBindings.findChildViewById(rootView, id);
            if (bookGuancangdi == null) {
                break missingId;
            }
            id = R.id.book_guancangdi_ll;
            LinearLayout bookGuancangdiLl = ViewBindings.findChildViewById(rootView, id);
            if (bookGuancangdiLl == null) {
                break missingId;
            }
            id = R.id.book_image;
            // The result type is inferred from the variable. A view that has this ID but is not a
            // SimpleDraweeView throws a ClassCastException on this line, so it never reaches the
            // missing-ID path.
            SimpleDraweeView bookImage = ViewBindings.findChildViewById(rootView, id);
            if (bookImage == null) {
                break missingId;
            }
            id = R.id.book_name;
            TextView bookName = ViewBindings.findChildViewById(rootView, id);
            if (bookName == null) {
                break missingId;
            }
            id = R.id.book_original_price;
            TextView bookOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (bookOriginalPrice == null) {
                break missingId;
            }
            id = R.id.book_price;
            TextView bookPrice = ViewBindings.findChildViewById(rootView, id);
            if (bookPrice == null) {
                break missingId;
            }
            id = R.id.book_publish_info_ll;
            LinearLayout bookPublishInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (bookPublishInfoLl == null) {
                break missingId;
            }
            id = R.id.book_recommend_refresh_btn;
            TextView bookRecommendRefreshBtn = ViewBindings.findChildViewById(rootView, id);
            if (bookRecommendRefreshBtn == null) {
                break missingId;
            }
            id = R.id.book_series_name;
            TextView bookSeriesName = ViewBindings.findChildViewById(rootView, id);
            if (bookSeriesName == null) {
                break missingId;
            }
            id = R.id.book_series_name_ll;
            LinearLayout bookSeriesNameLl = ViewBindings.findChildViewById(rootView, id);
            if (bookSeriesNameLl == null) {
                break missingId;
            }
            id = R.id.book_shuping;
            TextView bookShuping = ViewBindings.findChildViewById(rootView, id);
            if (bookShuping == null) {
                break missingId;
            }
            id = R.id.book_shuping_ll;
            LinearLayout bookShupingLl = ViewBindings.findChildViewById(rootView, id);
            if (bookShupingLl == null) {
                break missingId;
            }
            id = R.id.book_tag;
            ImageView bookTag = ViewBindings.findChildViewById(rootView, id);
            if (bookTag == null) {
                break missingId;
            }
            id = R.id.book_version;
            TextView bookVersion = ViewBindings.findChildViewById(rootView, id);
            if (bookVersion == null) {
                break missingId;
            }
            id = R.id.book_volume;
            TextView bookVolume = ViewBindings.findChildViewById(rootView, id);
            if (bookVolume == null) {
                break missingId;
            }
            id = R.id.book_volume_ll;
            LinearLayout bookVolumeLl = ViewBindings.findChildViewById(rootView, id);
            if (bookVolumeLl == null) {
                break missingId;
            }
            id = R.id.book_volume_num;
            TextView bookVolumeNum = ViewBindings.findChildViewById(rootView, id);
            if (bookVolumeNum == null) {
                break missingId;
            }
            id = R.id.book_volume_num_ll;
            LinearLayout bookVolumeNumLl = ViewBindings.findChildViewById(rootView, id);
            if (bookVolumeNumLl == null) {
                break missingId;
            }
            id = R.id.bookshelf_join_btn;
            TextView bookshelfJoinBtn = ViewBindings.findChildViewById(rootView, id);
            if (bookshelfJoinBtn == null) {
                break missingId;
            }
            id = R.id.buy_book_btn;
            TextView buyBookBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyBookBtn == null) {
                break missingId;
            }
            id = R.id.comment_btn;
            TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
            if (commentBtn == null) {
                break missingId;
            }
            id = R.id.footer_btn_ll;
            LinearLayout footerBtnLl = ViewBindings.findChildViewById(rootView, id);
            if (footerBtnLl == null) {
                break missingId;
            }
            id = R.id.mCommentRecyclerView;
            RecyclerView mCommentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mCommentRecyclerView == null) {
                break missingId;
            }
            id = R.id.mRecommendRecyclerView;
            RecyclerView mRecommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecommendRecyclerView == null) {
                break missingId;
            }
            id = R.id.more_btn;
            TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }
            id = R.id.read_btn;
            TextView readBtn = ViewBindings.findChildViewById(rootView, id);
            if (readBtn == null) {
                break missingId;
            }
            id = R.id.search_btn;
            ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }
            id = R.id.share_btn;
            ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.try_read_btn;
            TextView tryReadBtn = ViewBindings.findChildViewById(rootView, id);
            if (tryReadBtn == null) {
                break missingId;
            }
            // Last lookup; once it passes, all 43 views are known to be non-null and the
            // constructor can safely be called.
            id = R.id.user_avatar;
            SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }
            // The cast to LinearLayout happens only here, after every lookup. A root of another
            // type would pass all 43 lookups and then fail with a ClassCastException.
            return new ActivityBookDetailBinding((LinearLayout) rootView, audioBtn, backBtn, baihuawenBtn,
                    bookAuthor, bookCatalog, bookCatalogLl, bookCategory, bookCategoryLl, bookDes,
                    bookDesExpand, bookDesExpandBtn, bookDesLl, bookGuancangdi, bookGuancangdiLl,
                    bookImage, bookName, bookOriginalPrice, bookPrice, bookPublishInfoLl, bookRecommendRefreshBtn,
                    bookSeriesName, bookSeriesNameLl, bookShuping, bookShupingLl, bookTag, bookVersion,
                    bookVolume, bookVolumeLl, bookVolumeNum, bookVolumeNumLl, bookshelfJoinBtn, buyBookBtn,
                    commentBtn, footerBtnLl, mCommentRecyclerView, mRecommendRecyclerView, moreBtn, readBtn,
                    searchBtn, shareBtn, statusBar, tryReadBtn, userAvatar);
        }
        // Reached only through a break from the block above. getResourceName turns the numeric ID
        // into its full name in the form package:id/entry, for example ending in
        // id/book_des_expand, so the message names the layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so neither inflate nor bind ever hands back a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
