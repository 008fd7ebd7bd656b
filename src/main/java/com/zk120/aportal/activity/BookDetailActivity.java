/*
 * Shows one book's detail page: cover, price, metadata, volume and detail pickers, catalog,
 * recommended books and the newest comments, plus a footer of reading and buying actions. initView
 * reads the book type and id and starts three independent requests (detail, comments,
 * recommendations). Most of the UI is driven by the getBookDetail result. updateBookVolumeInfo
 * then fixes the current volume_id and detail_id and loads that volume's catalog into
 * mCatalogBeans. Dialog fragments and the volume popup call back into this activity through
 * ReleaseCommentListener and OnItemClickListener, so comment edits, likes and catalog or volume
 * picks all land in the shared lists and adapters held here.
 */
package com.zk120.aportal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.CommentAdapter;
import com.zk120.aportal.bean.BookDetailBean;
import com.zk120.aportal.bean.CommentBean;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.RecommendBookBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.dialog.BookVolumePopupWindow;
import com.zk120.aportal.dialog.CommentDetailFragment;
import com.zk120.aportal.dialog.CommentReportFragment;
import com.zk120.aportal.dialog.ReaderCatalogFragment;
import com.zk120.aportal.dialog.ReleaseCommentEditFragment;
import com.zk120.aportal.dialog.ShareNewFragment;
import com.zk120.aportal.dialog.VipBuyDialog;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.ReleaseCommentListener;
import com.zk120.aportal.reader.ReadActivity;
import com.zk120.aportal.reader.image.ImageReadActivity;
import com.zk120.aportal.service.MusicControl;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Serves as the click target for the catalog dialog's section adapter and the volume popup's two
 * adapters. Also serves as the comment listener for the edit, report and detail dialogs, so each
 * of them reports back here.
 */
public class BookDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ReleaseCommentListener {

    @BindView(R.id.book_image)
    SimpleDraweeView bookImage;
    @BindView(R.id.book_tag)
    ImageView bookTag;
    @BindView(R.id.book_name)
    TextView bookName;
    @BindView(R.id.book_price)
    TextView bookPrice;
    @BindView(R.id.book_original_price)
    TextView bookOriginalPrice;
    @BindView(R.id.book_author)
    TextView bookAuthor;
    @BindView(R.id.book_category)
    TextView bookCategory;
    @BindView(R.id.book_version)
    TextView bookVersion;
    @BindView(R.id.book_guancangdi)
    TextView bookGuancangdi;
    @BindView(R.id.book_shuping)
    TextView bookShuping;
    @BindView(R.id.book_series_name)
    TextView bookSeriesName;
    @BindView(R.id.book_volume)
    TextView bookVolume;
    @BindView(R.id.book_volume_num)
    TextView bookVolumeNum;
    @BindView(R.id.book_des)
    TextView bookDes;
    @BindView(R.id.book_des_expand)
    TextView bookDesExpand;
    @BindView(R.id.book_des_expand_btn)
    FrameLayout bookDesExpandBtn;
    @BindView(R.id.mRecommendRecyclerView)
    RecyclerView mRecommendRecyclerView;

    @BindView(R.id.book_guancangdi_ll)
    LinearLayout bookGuancangdiLl;
    @BindView(R.id.book_shuping_ll)
    LinearLayout bookShupingLl;
    @BindView(R.id.book_series_name_ll)
    LinearLayout bookSeriesNameLl;
    @BindView(R.id.book_volume_ll)
    LinearLayout bookVolumeLl;
    @BindView(R.id.book_volume_num_ll)
    LinearLayout bookVolumeNumLl;
    @BindView(R.id.book_publish_info_ll)
    LinearLayout bookPublishInfoLl;
    @BindView(R.id.book_category_ll)
    LinearLayout bookCategoryLl;
    @BindView(R.id.book_catalog_ll)
    LinearLayout bookCatalogLl;
    @BindView(R.id.book_des_ll)
    LinearLayout bookDesLl;

    @BindView(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.mCommentRecyclerView)
    RecyclerView mCommentRecyclerView;

    @BindView(R.id.footer_btn_ll)
    LinearLayout footerBtnLl;
    @BindView(R.id.baihuawen_btn)
    TextView baihuawenBtn;
    @BindView(R.id.bookshelf_join_btn)
    TextView bookshelfJoinBtn;
    @BindView(R.id.try_read_btn)
    TextView tryReadBtn;
    @BindView(R.id.buy_book_btn)
    TextView buyBookBtn;
    @BindView(R.id.read_btn)
    TextView readBtn;
    @BindView(R.id.audio_btn)
    ImageView audioBtn;

    /**
     * Every ButterKnife-bound button on the page is routed through this single handler.
     */
    @OnClick({R.id.share_btn, R.id.bookshelf_join_btn, R.id.try_read_btn, R.id.buy_book_btn, R.id.read_btn, R.id.baihuawen_btn, R.id.comment_btn, R.id.more_btn, R.id.book_recommend_refresh_btn, R.id.book_volume, R.id.book_category, R.id.search_btn, R.id.back_btn, R.id.book_des_expand_btn, R.id.audio_btn, R.id.book_catalog})
    public void onClick(View view) {
        // Every button does nothing until the first successful getBookDetail has stored the bean,
        // because most branches read from it.
        if (mBookDetailBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.audio_btn:
                // Opens the audio player only when it is not already started for this book and
                // volume. The author line falls back to "作者不详" when no author is given, and
                // otherwise is prefixed with the dynasty and "·" when a dynasty is known. The
                // price passed is whatever bookPrice currently shows, for example "¥12.5" or
                // "已购买".
                if (!MusicControl.getInstance().isStartAudioPlayerActivity(book_id, volume_id)) {
                    AudioPlayerActivity.startActivity(mContext, true, JSONObject.toJSONString(mCatalogBeans), 0,
                            type, book_id, volume_id,
                            mBookDetailBean.getTitle(type), mBookDetailBean.getCover(),
                            TextUtils.isEmpty(mBookDetailBean.getAuthor()) ? "作者不详" :
                                    (TextUtils.isEmpty(mBookDetailBean.getDynasty()) ? mBookDetailBean.getAuthor() : mBookDetailBean.getDynasty() + "·" + mBookDetailBean.getAuthor()),
                            mBookDetailBean.getCollect_id(),
                            bookPrice.getText().toString(),
                            TextUtils.equals("try", mBookDetailBean.getRead_type()));
                }
                break;

            case R.id.book_catalog:
                // The catalog fragment exists only after a non-empty catalog has been loaded by
                // updateBookCatalog. Until then this tap is ignored. The isAdded check avoids
                // showing the same fragment twice.
                if (mReaderCatalogFragment != null && !mReaderCatalogFragment.isAdded()) {
                    mReaderCatalogFragment.show(getSupportFragmentManager(), "目录Dialog");
                }
                break;
            case R.id.share_btn:
                // The share dialog and its arguments are built on the first tap only. Later taps
                // reuse that instance.
                if (shareNewFragment == null) {
                    shareNewFragment = new ShareNewFragment();

                    Bundle bundle = new Bundle();
                    bundle.putInt("id", book_id);
                    bundle.putString("volume_id", volume_id);
                    bundle.putString("detail_id", detail_id);
                    bundle.putInt("type", type);
                    bundle.putString("title", mBookDetailBean.getTitle(type));
                    // The share description falls back from the comment text to the summary and
                    // then to the version string, taking the first that is non-empty.
                    bundle.putString("des", !TextUtils.isEmpty(mBookDetailBean.getComment())
                            ? mBookDetailBean.getComment() :
                            (!TextUtils.isEmpty(mBookDetailBean.getSummary()) ? mBookDetailBean.getSummary() : mBookDetailBean.getVersion()));
                    bundle.putString("imageUrl", mBookDetailBean.getCover());
                    bundle.putString("url", mBookDetailBean.getShare_url());
                    bundle.putInt("is_delete", View.GONE);
                    bundle.putInt("is_report", View.GONE);
                    bundle.putInt("is_feedback", View.VISIBLE);

                    shareNewFragment.setArguments(bundle);
                }

                if (!shareNewFragment.isAdded()) {
                    shareNewFragment.show(getSupportFragmentManager(), "分享dialog");
                }
                break;
            case R.id.bookshelf_join_btn:
                // isLoginToLoginPage returns false when the user is not logged in, and its name
                // suggests it sends them to the login page, so the tap then ends here.
                if (!Utils.isLoginToLoginPage(mContext)) {
                    return;
                }

                // The button's selected state mirrors whether the book is already on the shelf. It
                // is kept in sync by getBookDetail, addCollect, cancelCollect and onMessageEvent.
                if (view.isSelected()) {
                    cancelCollect();
                } else {
                    addCollect();
                }
                break;
            case R.id.buy_book_btn:
                if (!Utils.isLoginToLoginPage(mContext)) {
                    return;
                }

                // Builds the order page URL with a JSON query parameter. For example, type 2, book
                // 15 and volume "v1" give "…/buyBook?data={"type":2,"id":15}&volumes_id=v1".
                CommonWebActivity.startActivity(mContext, "提交订单", Constants.webUrl2 + "/pages/ancientBooksLibrary/buyBook" +
                        "?data={\"type\":" + type + ",\"id\":" + book_id + "}" +
                        "&volumes_id=" + volume_id);
                break;
            case R.id.read_btn:
            case R.id.try_read_btn:
                // Reader type 1 opens the image reader, and types 2 and 3 open the text reader.
                // Any other value leaves the tap without effect.
                if (mBookDetailBean.getReader_type() == 1) {
                    ImageReadActivity.startActivity(mContext, book_id, volume_id, detail_id, type);
                } else if (mBookDetailBean.getReader_type() == 2 || mBookDetailBean.getReader_type() == 3) {
                    ReadActivity.startActivity(mContext, book_id, volume_id, detail_id, type);
                }
                break;
            case R.id.baihuawen_btn:
                CommonWebActivity.startActivity(mContext, mBookDetailBean.getTitle(type), mBookDetailBean.getWhite_book());
                break;
            case R.id.comment_btn:
                releaseComment(-1, -1, null);
                break;
            case R.id.more_btn:
                CommentActivity.startActivity(mContext, type, book_id);
                break;
            case R.id.book_recommend_refresh_btn:
                // Requests a random recommendation page from 1 to 20, because nextInt(20) yields 0
                // to 19.
                getRecommendBooks(new Random().nextInt(20) + 1);
                break;
            case R.id.book_volume:
                // The popup exists only after a detail response with at least one volume. Tapping
                // toggles it open or closed, anchored to the tapped view.
                if (mBookVolumePopupWindow != null) {
                    if (mBookVolumePopupWindow.isShowing()) {
                        mBookVolumePopupWindow.dismiss();
                    } else {
                        mBookVolumePopupWindow.show(view);
                    }
                }
                break;
            case R.id.book_category:
                BookCategoryListActivity.startActivity(mContext, type, mBookDetailBean.getCategory_id(type), 2, 1, mBookDetailBean.getTitle(type));
                break;
            case R.id.search_btn:
                SearchNormalActivity.startActivity(mContext);
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.book_des_expand_btn:
                // The selected state of the label records "expanded". When expanded, the text
                // collapses back to five lines and the label becomes "展开". Otherwise the limit is
                // lifted and the label becomes "收起".
                bookDes.setMaxLines(bookDesExpand.isSelected() ? 5 : Integer.MAX_VALUE);
                bookDesExpand.setText(bookDesExpand.isSelected() ? "展开" : "收起");
                bookDesExpand.setSelected(!bookDesExpand.isSelected());
                break;
        }
    }

    /**
     * Backing lists are handed to the adapters once in initView. They are refilled in place with
     * clear and addAll, so the adapters never need a new list.
     */
    private List<RecommendBookBean> mRecommendBookBeans = new ArrayList<>();
    /**
     * Holds the catalog of the current volume or detail. Click positions in onItemClick index into
     * it, and it is serialised to JSON for the audio player.
     */
    private List<BookDetailBean.CatalogBean> mCatalogBeans = new ArrayList<>();
    private List<CommentBean.CommentsBean> mCommentsBeans = new ArrayList<>();

    private RecommendBookAdapter mRecommendBookAdapter;
    private CommentAdapter mCommentAdapter;

    /**
     * Dialogs and the popup are created lazily and reused for the life of the activity. Each show
     * call is guarded by isAdded or isShowing.
     */
    private ReaderCatalogFragment mReaderCatalogFragment;
    private BookVolumePopupWindow mBookVolumePopupWindow;
    private ReleaseCommentEditFragment releaseCommentEditFragment;
    private CommentReportFragment mCommentReportFragment;
    private CommentDetailFragment mCommentDetailFragment;
    private ShareNewFragment shareNewFragment;

    /**
     * Stays null until the first detail response arrives. onClick and the collect callbacks depend
     * on it being set.
     */
    private BookDetailBean mBookDetailBean;
    /**
     * volume_id and detail_id identify the currently selected volume and detail.
     * updateBookVolumeInfo and the detail pick in onItemClick set them, and they are passed on to
     * readers, buying, sharing and catalog requests.
     */
    private String volume_id;
    private String detail_id;

    /**
     * type and book_id come from the intent extras, but a deep link URI can overwrite them in
     * initView.
     */
    private int type;
    private int book_id;
    /**
     * Holds the login state last used to fetch the detail. onResume uses it to refetch exactly
     * once after the user logs in.
     */
    private boolean isLogin;

    /**
     * Ignores rapid repeated taps through isFastDoubleClick, so double taps do not stack two
     * detail pages. Recommended-book taps reuse this same entry point.
     */
    public static void startActivity(Context context, int type, int book_id) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        context.startActivity(new Intent(context, BookDetailActivity.class)
                .putExtra("type", type)
                .putExtra("book_id", book_id)
        );
    }

    /**
     * Makes the status bar font dark unless night mode is on, with the R.id.status_bar view used
     * as the status bar spacer.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .init();
    }

    /**
     * Missing extras read as 0, because Bundle.getInt defaults to 0.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type");
        book_id = extras.getInt("book_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    /**
     * Wires both lists and their click handlers, then starts the detail, comment and
     * recommendation requests. The three requests do not wait on each other.
     */
    @Override
    public void initView() {

        // When launched from a link, the URI's book_type and book_id query values take the place
        // of the extras. A missing or non-numeric value throws NumberFormatException, which is
        // caught. In that case any assignment that already succeeded stays, for example the type
        // changes but book_id keeps the extra.
        Uri uri = getIntent().getData();
        if (uri != null) {
            try {
                type = Integer.parseInt(uri.getQueryParameter("book_type"));
                book_id = Integer.parseInt(uri.getQueryParameter("book_id"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Maps type 1 to 2, type 2 to 1 and leaves type 3 as 3. That number is suffixed to the
        // class name to form the preference key, and 9 is added to it for the default. So type 1
        // reads key "…BookDetailActivity_2" with default 11, and type 3 reads "…_3" with default
        // 12.
        int book_type = SpUtil.getInt(getApplicationContext(),
                getClass().getName() + "_" + (type == 3 ? type : 3 - type),
                type == 3 ? (type + 9) : (3 - type + 9));
        setPageId(book_type, 23, type == 3 ? type : 3 - type);

        // Recommendations show in a three-column grid.
        mRecommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecommendBookAdapter = new RecommendBookAdapter(mRecommendBookBeans);
        mRecommendRecyclerView.setAdapter(mRecommendBookAdapter);

        // Opening a recommended book starts another instance of this activity for that book's type
        // and id.
        mRecommendBookAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(mContext, mRecommendBookBeans.get(position).getType(), mRecommendBookBeans.get(position).getId());
        });

        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCommentAdapter = new CommentAdapter(mCommentsBeans, false);
        mCommentRecyclerView.setAdapter(mCommentAdapter);
        // Child clicks inside a comment row are dispatched by view id. The position indexes
        // mCommentsBeans, which is the adapter's own list.
        mCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentBean.CommentsBean commentsBean = mCommentsBeans.get(position);

            switch (view.getId()) {
                case R.id.user_avatar:
                    CommonWebActivity.startActivity(mContext, "个人主页", Constants.webUrl2 + "/pages/personalHomepage/personalHomepage?user_id=" + commentsBean.getUser_id());
                    break;
                case R.id.comment_more_btn:
                    if (!Utils.isLoginToLoginPage(mContext)) {
                        return;
                    }

                    // The report dialog gets fresh arguments on every tap: target type 1, the
                    // comment id, its author and its row position. The position is how
                    // deleteComment later removes the row.
                    if (mCommentReportFragment == null) {
                        mCommentReportFragment = new CommentReportFragment();
                        mCommentReportFragment.setReleaseCommentListener(this);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("target_type", 1);
                    bundle.putInt("target_id", commentsBean.getComment_id());
                    bundle.putInt("user_id", commentsBean.getUser_id());
                    bundle.putInt("position", position);

                    mCommentReportFragment.setArguments(bundle);
                    if (!mCommentReportFragment.isAdded()) {
                        mCommentReportFragment.show(getSupportFragmentManager(), "评论举报Dialog");
                    }
                    break;
                // Tapping a comment's text opens the editor as a reply to that comment, with no
                // reply id and the comment author's name.
                case R.id.comment_content:
                    releaseComment(commentsBean.getComment_id(), -1, commentsBean.getName());
                    break;
                case R.id.comment_star:
                    if (!Utils.isLoginToLoginPage(mContext)) {
                        return;
                    }
                    // The current star flag picks unlike or like. Type 2 and the "comment_id" key
                    // tell likeCircle and dislikeCircle that the target is a top-level comment.
                    if (commentsBean.isIs_star()) {
                        dislikeCircle(2, "comment_id", commentsBean.getComment_id(), commentsBean, view, position);
                    } else {
                        likeCircle(2, "comment_id", commentsBean.getComment_id(), commentsBean, view, position);
                    }
                    break;
                case R.id.comment_reply:
                    showCommentDetailFragment(commentsBean, false);
                    break;
            }
        });

        // Records the login state before the first fetch, so onResume can tell when the user
        // logged in after leaving this page.
        isLogin = Utils.isLogin();
        getBookDetail();
        getCommentData();
        getRecommendBooks(1);
    }

    /**
     * Refetches the detail when the user was logged out at the last fetch but is logged in now, so
     * that user-specific fields such as the collect state show. Setting the flag afterwards stops
     * further refetches on later resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isLogin && Utils.isLogin()) {
            getBookDetail();
            isLogin = true;
        }
    }

    /**
     * Besides closing this page, finishing also calls AppManager.startMainPage, and that includes
     * the back button path in onClick.
     */
    @Override
    public void finish() {
        super.finish();
        AppManager.getInstance().startMainPage(mContext);
    }

    /**
     * Loads the book detail and fills the header, metadata rows and footer. It then applies the
     * first volume, which fixes volume_id and detail_id and requests that volume's catalog. The
     * true flag on ProgressSubscriber differs from the false used by the other requests here.
     */
    private void getBookDetail() {
        MarkLoader.getInstance().getBookDetail(new ProgressSubscriber<BookDetailBean>(mContext, true) {
            @Override
            public void onSuccess(BookDetailBean bookDetailBean) {
                // A null bound view is taken to mean the page is no longer showing, so the result
                // is dropped. The same guard appears in the other callbacks.
                if (bookImage == null) {
                    return;
                }

                mBookDetailBean = bookDetailBean;

                audioBtn.setVisibility(mBookDetailBean.isAudio() ? View.VISIBLE : View.GONE);

                bookImage.setImageURI(bookDetailBean.getCover());

                // The tag badge shows only for the "discount" and "free" tags. The image chooses
                // the discount drawable for "discount" and the free drawable otherwise.
                bookTag.setVisibility((TextUtils.equals("discount", bookDetailBean.getTag())
                        || TextUtils.equals("free", bookDetailBean.getTag())) ? View.VISIBLE : View.GONE);
                bookTag.setImageResource(TextUtils.equals("discount", bookDetailBean.getTag()) ? R.drawable.book_tag_discount : R.drawable.book_tag_free);

                bookName.setText(mBookDetailBean.getTitle(type));
                bookPrice.setText(bookDetailBean.getPrice());
                // The struck-through original price shows only for discounted books the user has
                // not bought. updateBookVolumeInfo later repeats this from the selected volume's
                // own fields.
                bookOriginalPrice.setVisibility(bookDetailBean.isDiscount() && !bookDetailBean.isIs_buy() ? View.VISIBLE : View.GONE);
                bookOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                bookOriginalPrice.setText(bookDetailBean.getOriginal_price());
                bookAuthor.setText(bookDetailBean.getAuthor_str());
                bookCategory.setText(bookDetailBean.getCategory_name(type));
                bookCategoryLl.setVisibility(TextUtils.isEmpty(bookDetailBean.getCategory_name(type)) ? View.GONE : View.VISIBLE);
                bookVersion.setText(bookDetailBean.getVersion());

                // Each optional metadata row is hidden when its text is empty, so no label appears
                // beside a blank value.
                bookGuancangdiLl.setVisibility(TextUtils.isEmpty(bookDetailBean.getCollect()) ? View.GONE : View.VISIBLE);
                bookGuancangdi.setText(bookDetailBean.getCollect());
                bookShupingLl.setVisibility(TextUtils.isEmpty(bookDetailBean.getComment()) ? View.GONE : View.VISIBLE);
                bookShuping.setText(bookDetailBean.getComment());
                bookSeriesNameLl.setVisibility(TextUtils.isEmpty(bookDetailBean.getSeries_name()) ? View.GONE : View.VISIBLE);
                bookSeriesName.setText(bookDetailBean.getSeries_name());

                bookDesLl.setVisibility(TextUtils.isEmpty(bookDetailBean.getSummary()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(bookDetailBean.getSummary())) {
                    bookDes.setText(bookDetailBean.getSummary());
                    // Line counts are only known after layout, so the check is posted to the view.
                    // When the summary takes more than five lines, the expand button appears, a
                    // trailing newline is appended, and the text is limited to five lines until
                    // expanded.
                    bookDes.post(() -> {
                        bookDesExpandBtn.setVisibility(bookDes.getLineCount() > 5 ? View.VISIBLE : View.GONE);
                        if (bookDes.getLineCount() > 5) {
                            bookDes.setText(mBookDetailBean.getSummary() + "\n");
                            bookDes.setMaxLines(5);
                        }
                    });
                }

                if (!TextUtils.isEmpty(Constants.user_avatar)) {
                    userAvatar.setImageURI(Constants.user_avatar);
                }

                // Footer buttons depend on read_type. "full" shows only the read button. Any other
                // value, including null, shows the try-read and buy buttons instead. The
                // white_book button shows only when that value is non-empty.
                bookshelfJoinBtn.setSelected(mBookDetailBean.isIs_collect());
                bookshelfJoinBtn.setText(mBookDetailBean.isIs_collect() ? "已在书架" : "加入书架");
                baihuawenBtn.setVisibility(TextUtils.isEmpty(bookDetailBean.getWhite_book()) ? View.GONE : View.VISIBLE);
                tryReadBtn.setVisibility(TextUtils.equals(bookDetailBean.getRead_type(), "full") ? View.GONE : View.VISIBLE);
                buyBookBtn.setVisibility(TextUtils.equals(bookDetailBean.getRead_type(), "full") ? View.GONE : View.VISIBLE);
                readBtn.setVisibility(TextUtils.equals(bookDetailBean.getRead_type(), "full") ? View.VISIBLE : View.GONE);
                footerBtnLl.setVisibility(View.VISIBLE);

                // With volumes, the first one is applied and may override the price, discount and
                // read buttons set above. Without volumes, the volume row is hidden and the
                // publish-info block shows only if series name or volume count has text.
                if (bookDetailBean.getBook_volumes() != null && !bookDetailBean.getBook_volumes().isEmpty()) {
                    updateBookVolumeInfo(bookDetailBean, 0);
                } else {
                    bookVolumeLl.setVisibility(View.GONE);
                    bookPublishInfoLl.setVisibility(TextUtils.isEmpty((bookSeriesName.getText().toString() + bookVolumeNum.getText().toString())) ? View.GONE : View.VISIBLE);
                }

                // For type 2 the catalog bundled in the detail is shown at once. The request
                // started in updateBookVolumeInfo may later replace it, once its non-empty result
                // arrives.
                if (type == 2 && bookDetailBean.getCatalog() != null && !bookDetailBean.getCatalog().isEmpty()) {
                    updateBookCatalog(bookDetailBean.getCatalog());
                }
            }
        }, type, book_id);
    }

    /**
     * Fetches the catalog for one volume, with an optional detail id passed as null when the
     * volume has no details. An empty result leaves the current catalog in place.
     */
    private void getBookCatalog(String volumes_id, String detail_id) {
        MarkLoader.getInstance().getBookCatalog(new ProgressSubscriber<List<BookDetailBean.CatalogBean>>(mContext, false) {
            @Override
            public void onSuccess(List<BookDetailBean.CatalogBean> catalogBeans) {
                if (bookImage == null) {
                    return;
                }
                if (catalogBeans.isEmpty()) {
                    return;
                }

                updateBookCatalog(catalogBeans);
            }

        }, type, volumes_id, detail_id);
    }

    /**
     * Shows the catalog entry, refills the shared catalog list and hands it to the catalog dialog.
     * The dialog is created here on first use, which is what enables the catalog tap in onClick.
     */
    private void updateBookCatalog(List<BookDetailBean.CatalogBean> catalogBeans) {
        bookCatalogLl.setVisibility(View.VISIBLE);
        mCatalogBeans.clear();
        mCatalogBeans.addAll(catalogBeans);

        if (mReaderCatalogFragment == null) {
            mReaderCatalogFragment = new ReaderCatalogFragment();
        }
        mReaderCatalogFragment.updateData(mCatalogBeans);
    }

    /**
     * Adds the book to the shelf, sending "yw_book" for type 1, "zk_book" for type 2 and "wq_book"
     * for any other type. The returned collect_id is stored because cancelCollect needs it to
     * remove the entry.
     */
    private void addCollect() {
        MarkLoader.getInstance().addCollect(new ProgressSubscriber<SingleStringBean>(mContext, false) {
            @Override
            public void onSuccess(SingleStringBean singleStringBean) {
                mBookDetailBean.setIs_collect(true);
                mBookDetailBean.setCollect_id(singleStringBean.getCollect_id());
                bookshelfJoinBtn.setSelected(true);
                bookshelfJoinBtn.setText("已在书架");
            }
        }, book_id, type == 1 ? "yw_book" : (type == 2 ? "zk_book" : "wq_book"));
    }

    /**
     * Removes the shelf entry by the stored collect_id. The id is then reset to 0 and the button
     * returns to "加入书架".
     */
    private void cancelCollect() {
        MarkLoader.getInstance().cancelCollect(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object o) {
                mBookDetailBean.setIs_collect(false);
                mBookDetailBean.setCollect_id(0);
                bookshelfJoinBtn.setSelected(false);
                bookshelfJoinBtn.setText("加入书架");
            }

        }, mBookDetailBean.getCollect_id());
    }

    /**
     * Applies shelf changes made elsewhere in the app for this same book. The map carries book_id,
     * is_collect and, when collected, collect_id. Events for other books are ignored.
     */
    @Override
    public void onMessageEvent(EvenBusMessage message) {
        switch (message.getMsgCode()) {
            case bookshelfJoin:
                Map<String, Object> map = message.getMap();
                if ((int) map.get("book_id") != book_id) {
                    return;
                }
                if ((boolean) map.get("is_collect")) {
                    mBookDetailBean.setIs_collect(true);
                    mBookDetailBean.setCollect_id((int) map.get("collect_id"));
                    bookshelfJoinBtn.setSelected(true);
                    bookshelfJoinBtn.setText("已在书架");
                } else {
                    mBookDetailBean.setIs_collect(false);
                    mBookDetailBean.setCollect_id(0);
                    bookshelfJoinBtn.setSelected(false);
                    bookshelfJoinBtn.setText("加入书架");
                }
                break;
        }
    }

    /**
     * 获取推荐图书
     */
    private void getRecommendBooks(int page) {
        // Replaces the recommendation grid with the requested page. It is called with page 1 on
        // start and with a random page on refresh.
        MarkLoader.getInstance().getRecommendBooks(
                new ProgressSubscriber<List<RecommendBookBean>>(mContext, false) {
                    @Override
                    public void onSuccess(List<RecommendBookBean> recommendBookBeans) {
                        if (bookImage == null) {
                            return;
                        }
                        mRecommendBookBeans.clear();
                        mRecommendBookBeans.addAll(recommendBookBeans);
                        mRecommendBookAdapter.notifyDataSetChanged();
                    }
                }, 1, 3, page);
    }

    /**
     * Loads the first comments for the book with fixed paging arguments.
     */
    private void getCommentData() {
        MarkLoader.getInstance().getCommentData(new ProgressSubscriber<CommentBean>(mContext, false) {
            @Override
            public void onSuccess(CommentBean commentBean) {
                if (bookImage == null) {
                    return;
                }
                // An empty or missing comment list leaves the list unchanged and does not make it
                // visible.
                if (commentBean.getComments() == null || commentBean.getComments().isEmpty()) {
                    return;
                }
                mCommentsBeans.clear();
                mCommentsBeans.addAll(commentBean.getComments());
                mCommentRecyclerView.setVisibility(View.VISIBLE);
                mCommentAdapter.notifyDataSetChanged();
            }
        }, type, book_id, 1, 3, 1);
    }

    /**
     * Applies the volume at position: sets volume_id, and detail_id from the first detail if any.
     * It updates the picker label, price, discount, read buttons and popup, and requests that
     * volume's catalog. When the volume has no details, detail_id keeps its previous value while
     * the catalog is requested with null.
     */
    private void updateBookVolumeInfo(BookDetailBean bookDetailBean, int position) {
        BookDetailBean.BookVolumesBean bookVolumesBean = bookDetailBean.getBook_volumes().get(position);

        // The picker row is worth showing only when there is a choice, meaning more than one
        // volume or more than one detail in the selected volume.
        bookVolumeLl.setVisibility(bookDetailBean.getBook_volumes().size() > 1
                || (bookVolumesBean.getDetails() != null && bookVolumesBean.getDetails().size() > 1)
                ? View.VISIBLE : View.GONE);

        volume_id = bookVolumesBean.getVolume_id();
        bookVolume.setText(bookVolumesBean.getName());

        // The label gains the detail text, for example a volume named "卷一" with detail content "上"
        // reads "卷一  |  上".
        if (bookVolumesBean.getDetails() != null && !bookVolumesBean.getDetails().isEmpty()) {
            BookDetailBean.BookVolumesBean.DetailsBean detailBean = bookVolumesBean.getDetails().get(0);
            detail_id = detailBean.getDetail_id();

            if (!TextUtils.isEmpty(detailBean.getContent())) {
                bookVolume.setText(bookVolumesBean.getName() + "  |  " + detailBean.getContent());
            }
            getBookCatalog(bookVolumesBean.getVolume_id(), detail_id);
        } else {
            getBookCatalog(bookVolumesBean.getVolume_id(), null);
        }

        bookVolumeNumLl.setVisibility(TextUtils.isEmpty(bookVolumesBean.getNum_books()) ? View.GONE : View.VISIBLE);
        bookVolumeNum.setText(bookVolumesBean.getNum_books());

        // Price text comes from the volume. It reads "已购买" when bought, "¥0.00" when the book's
        // tag is "free", and otherwise "¥" plus the volume price, so a price of 12.5 becomes
        // "¥12.5".
        bookPrice.setText(bookVolumesBean.isIs_buy() ? "已购买" : (
                TextUtils.equals(mBookDetailBean.getTag(), "free") ? "¥0.00" : ("¥" + bookVolumesBean.getPrice())));
        bookOriginalPrice.setVisibility(bookVolumesBean.isDiscount() && !bookVolumesBean.isIs_buy() ? View.VISIBLE : View.GONE);
        bookOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        bookOriginalPrice.setText(bookVolumesBean.getOriginal_price());

        tryReadBtn.setVisibility(TextUtils.equals(bookVolumesBean.getRead_type(), "full") ? View.GONE : View.VISIBLE);
        buyBookBtn.setVisibility(TextUtils.equals(bookVolumesBean.getRead_type(), "full") ? View.GONE : View.VISIBLE);
        readBtn.setVisibility(TextUtils.equals(bookVolumesBean.getRead_type(), "full") ? View.VISIBLE : View.GONE);

        // The first call creates the popup with the full volume list. Later calls, coming from a
        // volume pick, move its selection. They close it only when the chosen volume has no
        // details to pick from next.
        if (mBookVolumePopupWindow == null) {
            mBookVolumePopupWindow = new BookVolumePopupWindow(mContext);
            mBookVolumePopupWindow.updateData(bookDetailBean.getBook_volumes());
        } else {
            mBookVolumePopupWindow.updateVolumeView(position);
            if (bookVolumesBean.getDetails() == null || bookVolumesBean.getDetails().isEmpty()) {
                mBookVolumePopupWindow.dismiss();
            }
        }

        // Rechecked here because the volume count text has just changed. The block hides only when
        // both series name and volume count are empty.
        bookPublishInfoLl.setVisibility(TextUtils.isEmpty((bookSeriesName.getText().toString() + bookVolumeNum.getText().toString())) ? View.GONE : View.VISIBLE);
    }

    /**
     * Called by the edit dialog for a new top-level comment. The server returns the new comment,
     * and content, name, user id and an empty reply list are filled in locally before it is
     * inserted at the top of the list.
     */
    @Override
    public void releaseComment(String content) {
        MarkLoader.getInstance().releaseComment(new ProgressSubscriber<CommentBean.CommentsBean>(mContext, true) {
            @Override
            public void onSuccess(CommentBean.CommentsBean commentsBean) {
                if (mCommentRecyclerView == null) {
                    return;
                }
                commentsBean.setContent(content);
                commentsBean.setName(Utils.getDoctorName(mContext));
                commentsBean.setUser_id((int) Utils.getUserId());
                commentsBean.setReply(new ArrayList<>());
                mCommentsBeans.add(0, commentsBean);
                mCommentRecyclerView.setVisibility(View.VISIBLE);
                mCommentAdapter.notifyItemInserted(0);
                showToast("发布评论成功");
            }
        }, book_id, type, content);
    }

    /**
     * A negative position means the caller did not know the row, so it is looked up from the
     * comment id through Utils.indexOfList before removing.
     */
    @Override
    public void deleteComment(int target_type, int target_id, int position) {
        if (position < 0) {
            position = Utils.indexOfList(mCommentsBeans, target_id);
        }
        mCommentsBeans.remove(position);
        mCommentAdapter.notifyItemRemoved(position);
    }

    /**
     * Posts a reply, then reopens the comment's detail dialog with isBottoming set. The comment is
     * found by id through Utils.itemOfList.
     */
    @Override
    public void replyComment(int comment_id, int reply_id, String content) {
        MarkLoader.getInstance().replyComment(new ProgressSubscriber<CommentBean.CommentsBean.ReplyBean>(mContext, true) {
            @Override
            public void onSuccess(CommentBean.CommentsBean.ReplyBean replyBean) {
                if (mCommentRecyclerView == null) {
                    return;
                }
                showToast("回复评论成功");
                showCommentDetailFragment(Utils.itemOfList(mCommentsBeans, comment_id), true);
            }
        }, comment_id, reply_id, content);
    }

    /**
     * The type parameter hides the page's type field. Here 2 means a comment bean and 3 a reply
     * bean, and only a matching bean gets its star flag set and count raised by one before the row
     * is redrawn.
     */
    private void likeCircle(int type, String id_key, int id, Object object, View view, int position) {
        MarkLoader.getInstance().likeCircle(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object o) {
                if (mCommentRecyclerView == null) {
                    return;
                }
                view.setSelected(true);
                if (type == 2 && object instanceof CommentBean.CommentsBean) {
                    ((CommentBean.CommentsBean) object).setIs_star(true);
                    ((CommentBean.CommentsBean) object).setStar_count(((CommentBean.CommentsBean) object).getStar_count() + 1);
                } else if (type == 3 && object instanceof CommentBean.CommentsBean.ReplyBean) {
                    ((CommentBean.CommentsBean.ReplyBean) object).setIs_star(true);
                    ((CommentBean.CommentsBean.ReplyBean) object).setStar_count(((CommentBean.CommentsBean.ReplyBean) object).getStar_count() + 1);
                }
                mCommentAdapter.notifyItemChanged(position);
            }

        }, type, id_key, id);
    }

    /**
     * Mirrors likeCircle. On success it clears the selected state and the star flag and lowers the
     * count by one for the matching bean type.
     */
    private void dislikeCircle(int type, String id_key, int id, Object object, View view, int position) {
        MarkLoader.getInstance().dislikeCircle(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object o) {
                if (mCommentRecyclerView == null) {
                    return;
                }
                view.setSelected(false);
                if (type == 2 && object instanceof CommentBean.CommentsBean) {
                    ((CommentBean.CommentsBean) object).setIs_star(false);
                    ((CommentBean.CommentsBean) object).setStar_count(((CommentBean.CommentsBean) object).getStar_count() - 1);
                } else if (type == 3 && object instanceof CommentBean.CommentsBean.ReplyBean) {
                    ((CommentBean.CommentsBean.ReplyBean) object).setIs_star(false);
                    ((CommentBean.CommentsBean.ReplyBean) object).setStar_count(((CommentBean.CommentsBean.ReplyBean) object).getStar_count() - 1);
                }
                mCommentAdapter.notifyItemChanged(position);
            }

        }, type, id_key, id);
    }

    /**
     * Opens the comment editor. Pass -1 for comment_id and reply_id for a new top-level comment,
     * or a comment id and author name to reply. Arguments are replaced on every call, and the
     * dialog is shown only when not already added.
     */
    public void releaseComment(int comment_id, int reply_id, String reply_name) {
        if (!Utils.isLoginToLoginPage(this)) {
            return;
        }

        if (releaseCommentEditFragment == null) {
            releaseCommentEditFragment = new ReleaseCommentEditFragment();
            releaseCommentEditFragment.setReleaseCommentListener(this);
        }

        // 设置参数
        Bundle bundle = new Bundle();
        // These arguments tell the editor which book and type the comment is for and which comment
        // it replies to.
        bundle.putInt("target_id", book_id);
        bundle.putInt("type", type);
        bundle.putInt("comment_id", comment_id);
        bundle.putInt("reply_id", reply_id);
        bundle.putString("replyUserName", reply_name);

        releaseCommentEditFragment.setArguments(bundle);
        if (!releaseCommentEditFragment.isAdded()) {
            releaseCommentEditFragment.show(getSupportFragmentManager(), "评论Dialog");
        }
    }

    /**
     * The comment is passed to the detail dialog as a JSON string under "commentBean". isBottoming
     * is false when opened from a row and true after a reply is posted.
     */
    private void showCommentDetailFragment(CommentBean.CommentsBean commentsBean, boolean isBottoming) {
        if (mCommentDetailFragment == null) {
            mCommentDetailFragment = new CommentDetailFragment();
            mCommentDetailFragment.setReleaseCommentListener(this);
        }

        Bundle bundle = new Bundle();
        bundle.putString("commentBean", JSONObject.toJSONString(commentsBean));
        bundle.putBoolean("isBottoming", isBottoming);

        mCommentDetailFragment.setArguments(bundle);
        if (!mCommentDetailFragment.isAdded()) {
            mCommentDetailFragment.show(getSupportFragmentManager(), "评论详情Dialog");
        }
    }

    /**
     * Receives clicks from three adapters and tells them apart by class: catalog sections, volumes
     * in the popup, and details in the popup.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ReaderCatalogFragment.BookSectionAdapter) {
            // A section that cannot be read opens the buy dialog with the price currently shown.
            // The catalog then closes without opening a reader.
            if (!mCatalogBeans.get(position).isCan_read()) {
                VipBuyDialog.showDialog(getSupportFragmentManager(), type, book_id, volume_id, bookPrice.getText().toString());
                mReaderCatalogFragment.dismiss();
                return;
            }

            // Opens the reader for the tapped section. The image reader gets the section's i value
            // and the text reader its o value, chosen by reader type as in onClick.
            if (mBookDetailBean.getReader_type() == 1) {
                ImageReadActivity.startActivityPage(mContext, book_id, volume_id, detail_id, type,
                        mCatalogBeans.get(position).getI());
            } else if (mBookDetailBean.getReader_type() == 2 || mBookDetailBean.getReader_type() == 3) {
                ReadActivity.startActivityIndex(mContext, book_id, volume_id, detail_id, type,
                        mCatalogBeans.get(position).getO());
            }

            mReaderCatalogFragment.dismiss();
        } else if (adapter instanceof BookVolumePopupWindow.BookVolumeAdapter) {
            // Picking a volume reruns updateBookVolumeInfo for that position.
            updateBookVolumeInfo(mBookDetailBean, position);
        } else if (adapter instanceof BookVolumePopupWindow.BookDetailAdapter) {
            // Picking a detail updates detail_id and the label, closes the popup and reloads the
            // catalog for the current volume and new detail.
            BookDetailBean.BookVolumesBean.DetailsBean detailBean = (BookDetailBean.BookVolumesBean.DetailsBean) adapter.getData().get(position);
            detail_id = detailBean.getDetail_id();
            mBookVolumePopupWindow.updateDetailView(position);
            if (!TextUtils.isEmpty(detailBean.getContent())) {
                bookVolume.setText(mBookVolumePopupWindow.getBookVolumesBean().getName() + "  |  " + detailBean.getContent());
            }
            mBookVolumePopupWindow.dismiss();
            getBookCatalog(volume_id, detail_id);
        }
    }

    /**
     * Fills each recommended-book cell with cover, title and tag badge, following the same
     * discount and free rule as the header badge.
     */
    private static class RecommendBookAdapter extends BaseQuickAdapter<RecommendBookBean, BaseViewHolder> {

        private RecommendBookAdapter(List<RecommendBookBean> data) {
            super(R.layout.item_book_hot, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecommendBookBean item) {
            SimpleDraweeView itemBookImage = helper.getView(R.id.book_image);
            itemBookImage.setImageURI(item.getCover());
            helper.setText(R.id.book_name, item.getTitle());
            // setGone shows the tag for the "discount" and "free" tags and hides it for any other
            // tag.
            helper.setGone(R.id.book_tag, TextUtils.equals("discount", item.getTag()) || TextUtils.equals("free", item.getTag()));
            helper.setImageResource(R.id.book_tag, TextUtils.equals("discount", item.getTag()) ? R.drawable.book_tag_discount : R.drawable.book_tag_free);
        }
    }
}
