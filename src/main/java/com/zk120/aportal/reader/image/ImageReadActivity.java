/*
 * Shows a book as a scrolling list of page images and runs the reader's menus, bookmarks, notes,
 * bookshelf collection and try-read pay prompt around it. getBundleExtras reads the ids and the
 * locally saved state, initView wires up the touch zones and brightness and calls getGuJiBookData,
 * and that call's success callback maps images to catalog sections, builds the pager and jumps to
 * a start page. Taps, volume keys, the seek bar, the catalog, bookmarks and notes all move through
 * doLoadData, which clamps the index, scrolls, refreshes the header and footer through
 * setPageDisplay and stores page_index. onPause writes page_index back to preferences and to the
 * server read record. Bookmark and note lists grow from server responses, and each change is
 * pushed into the matching dialog fragment.
 */
package com.zk120.aportal.reader.image;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.BaseActivity;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.dialog.TipsDialog;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.reader.BookReaderBean;
import com.zk120.aportal.reader.BookSectionBean;
import com.zk120.aportal.reader.BookTb;
import com.zk120.aportal.reader.BrightnessUtils;
import com.zk120.aportal.reader.DisplayUtil;
import com.zk120.aportal.reader.ReaderAddNoteFragment;
import com.zk120.aportal.reader.ReaderCatalogFragment;
import com.zk120.aportal.reader.ReaderFeedbackFragment;
import com.zk120.aportal.reader.ReaderNoteFragment;
import com.zk120.aportal.reader.SystemBarUtils;
import com.zk120.aportal.reader.ToolbarHelper;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.reader.bean.BookNoteBean;
import com.zk120.reader.bean.BookmarkBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the item click and long click listener for the page adapter and for the catalog,
 * bookmark and note adapters; both handlers tell the sources apart by the adapter's runtime type.
 */
public class ImageReadActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemLongClickListener{

    /**
     * Touch layer whose listener (set in initView) turns center, previous and next taps into menu
     * toggling or paging.
     */
    @BindView(R.id.content_view)
    ImageReaderEventView mContentView;
    @BindView(R.id.appbar)
    AppBarLayout appBar;
    @BindView(R.id.read_bottom)
    View readBottom;
    @BindView(R.id.ll_section_progress)
    View readSectionProgress;
    @BindView(R.id.read_tv_catalog)
    TextView readTvCategory;
    @BindView(R.id.read_tv_bookmark)
    TextView readTvBookmark;
    @BindView(R.id.read_tv_note)
    TextView readTvNote;
    @BindView(R.id.read_tv_setting)
    TextView readTvSetting;
    @BindView(R.id.read_tv_pre_chapter)
    TextView readTvPreChapter;
    @BindView(R.id.read_tv_next_chapter)
    TextView readTvNextChapter;
    @BindView(R.id.read_sb_chapter_progress)
    SeekBar readSbChapterProgress;
    @BindView(R.id.tv_section_progress)
    TextView readTvSectionProgress;
    @BindView(R.id.tv_section_name)
    TextView tvSectionName;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.operate_tips)
    LinearLayout operateTipsView;

    /**
     * Try-read pay prompt. It is shown at the end of the pages or on locked sections, and hidden
     * by the next touch, a toolbar action, a purchase button or the back key.
     */
    @BindView(R.id.pay_view)
    FrameLayout pay_Fl;
    @BindView(R.id.try_read_over)
    TextView tryReadOver;
    @BindView(R.id.buy_book_btn)
    TextView buyBookBtn;

    /**
     * When true, showSystemBar and hideSystemBar also show or hide the navigation bar, not just
     * the status bar.
     */
    private boolean isFullScreen=false;

    private Toolbar mToolbar;
    private ImageLongClickPopupWindow mImageLongClickPopupWindow;

    private MenuItem menuBookmark;
    private MenuItem menuBookshelf;
    /**
     * Reader state saved locally for this book, volume and detail. It is loaded from preferences
     * in getBundleExtras and written back by saveDate, and it holds the last page index and the
     * title used by the collection dialog.
     */
    private BookTb mBookTb;
    private ReaderCatalogFragment readerCatalogFragment;
    private ImageReaderBookmarkFragment readerBookmarkFragment;
    private ReaderNoteFragment readerNoteFragment;
    private ReaderFeedbackFragment mReaderFeedbackFragment;
    private ReaderAddNoteFragment mReaderAddNoteFragment;
    private ImageReaderSettingDialog mReadSettingDialog;
    private ImageReaderAdapter mReadAdapter;

    /**
     * True once the book is known to be collected or the add-to-bookshelf dialog has been offered;
     * onBackPressed offers the dialog only while this is false.
     */
    private boolean isShowCollectionDialog = false;
    private BookReaderBean mBookReaderBean;
    /**
     * Taken from mBookReaderBean.getImages() on load; page_index, seek bar progress and adapter
     * positions all index into this list.
     */
    private List<BookReaderBean.ImageBean> mBookImageBeans;
    private List<BookSectionBean> mBookSectionBeans;
    /**
     * Both lists start empty and grow by appending server results and newly saved entries. Only
     * entries with read_type 1 are added, and saves set that value themselves.
     */
    private List<BookmarkBean.BookMarksBean> mBookMarkBeans = new ArrayList<>();
    private List<BookNoteBean.BookTagsBean> mBookNotesBeans = new ArrayList<>();
    /**
     * Index of the current image in mBookImageBeans. doLoadData updates it, as do the scroll
     * listener when a scroll settles and toggleMenu when the menu opens.
     */
    private int page_index = 0;
    /**
     * The 48 and 68 defaults are replaced by the sums of all image widths and heights in
     * getBookmarks. The pair goes to the bookmark fragment with every update.
     */
    private int image_total_width = 48;
    private int image_total_height = 68;
    /**
     * Becomes true once bookmarks and notes have been requested, so onResume doesn't append them
     * to the lists a second time.
     */
    private boolean isLoadData = false;

    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    private Animation mTopInAnim;
    private Animation mTopOutAnim;

    private PagerSnapHelper mPagerSnapHelper;

    private int book_id;
    private String volume_id;
    private String detail_id;
    private int book_type;
    private int image_id;

    /**
     * Opens the reader with book_type 2.
     */
    public static void startActivity(Context context, int book_id, String volume_id, String detail_id) {
        startActivity(context, book_id, volume_id, detail_id, 2);
    }

    public static void startActivity(Context context, int book_id, String volume_id, String detail_id, int book_type) {
        context.startActivity(new Intent(context, ImageReadActivity.class)
                .putExtra("book_id", book_id)
                .putExtra("volume_id", volume_id)
                .putExtra("detail_id", detail_id)
                .putExtra("book_type", book_type)
        );
    }

    /**
     * Like startActivity, but adds image_id. getGuJiBookData opens at that image when the value is
     * greater than 0.
     */
    public static void startActivityPage(Context context, int book_id, String volume_id, String detail_id, int book_type, int image_id) {
        context.startActivity(new Intent(context, ImageReadActivity.class)
                .putExtra("book_id", book_id)
                .putExtra("volume_id", volume_id)
                .putExtra("detail_id", detail_id)
                .putExtra("book_type", book_type)
                .putExtra("image_id", image_id)
        );
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras fall back to the Bundle defaults; image_id uses -1 so that the start-page
        // logic sees no requested image.
        book_id = extras.getInt("book_id");
        volume_id = extras.getString("volume_id");
        detail_id = extras.getString("detail_id");
        book_type = extras.getInt("book_type");
        image_id = extras.getInt("image_id",-1);

        // The preferences key joins the three ids, so book 12, volume "3" and detail "5" read
        // reader_guji_image_12_3_5; saveDate writes under the same key. A missing entry parses
        // "{}" into a BookTb with its default field values.
        mBookTb = JSONObject.parseObject(SpUtil.getString(getApplicationContext(), "reader_guji_image_" + book_id + "_" + volume_id + "_" + detail_id, "{}"), BookTb.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_image;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
        // The settings manager must be initialised before the brightness check below and before
        // setPageAdapter reads the page mode from it.
        ImageReaderSettingManager.init(this);
        mToolbar = ToolbarHelper.initToolbar(this, R.id.toolbar,true, "");
        // Pads the app bar by the status bar height so the toolbar sits below the transparent
        // status bar.
        appBar.setPadding(0, DisplayUtil.getStateBarHeight(this), 0, 0);

        SystemBarUtils.transparentStatusBar(this);
        // Posting queues the hide until after this setup pass, rather than running it while the
        // views are still being prepared.
        appBar.post(()->{
            hideSystemBar();
        });

        // Follows the system brightness when the setting is automatic; otherwise it applies the
        // stored manual level.
        if (ImageReaderSettingManager.getInstance().isBrightnessAuto()) {
            BrightnessUtils.setUseSystemBrightness(this);
        } else {
            BrightnessUtils.setBrightness(this, ImageReaderSettingManager.getInstance().getBrightness());
        }

        // In page mode 0 (horizontal) the side taps turn pages. In any other mode, including -1
        // before the layout manager exists, all three tap zones toggle the menu.
        mContentView.setTouchListener(new ImageReaderEventView.TouchListener() {
            @Override
            public void centerClick() {
                toggleMenu(true);
            }

            @Override
            public void preClick() {
                if (getPageMode()==0) {
                    prevPage();
                } else {
                    toggleMenu(true);
                }
            }

            @Override
            public void nextClick() {
                if (getPageMode()==0){
                    nextPage();
                } else {
                    toggleMenu(true);
                }
            }

            @Override
            public boolean onIntercept(MotionEvent event) {
                // Checks run in order and stop at the first match: a visible pay view is hidden,
                // an open long-press popup blocks the touch, and a visible menu is closed. The
                // method returns false only when none of these apply.
                if (pay_Fl.getVisibility() == View.VISIBLE) {
                    pay_Fl.setVisibility(View.GONE);
                    return true;
                }
                if (mImageLongClickPopupWindow != null && mImageLongClickPopupWindow.isShowing()) {
                    return true;
                }
                if (appBar.getVisibility() == View.VISIBLE) {
                    hideReadMenu();
                    return true;
                }
                return false;
            }
        });

        // Stays disabled until settingChapterProgress runs with loaded data, because dragging
        // needs mBookReaderBean.
        readSbChapterProgress.setEnabled(false);
        getGuJiBookData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search entry is hidden. The two menu items are kept for later icon updates, and
        // setPageDisplay relies on menuBookmark being set by this point.
        getMenuInflater().inflate(R.menu.reader_actionbar_menu, menu);
        menu.findItem(R.id.search_btn).setVisible(false);
        menuBookshelf = menu.findItem(R.id.bookshelf_btn);
        menuBookmark = menu.findItem(R.id.bookmark_btn);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any toolbar action hides the pay view first.
        pay_Fl.setVisibility(View.GONE);
        switch (menuItem.getItemId()) {
            case R.id.bookshelf_btn:
                // Both actions do nothing until book data has loaded.
                if (mBookReaderBean == null) {
                    return true;
                }
                if (mBookReaderBean.isIs_collect()) {
                    cancelCollect();
                } else {
                    addCollect(false);
                }
                return true;
            case R.id.bookmark_btn:
                if (mBookImageBeans == null) {
                    return true;
                }
                // The toggle follows the current image's be_marked flag: a marked page deletes its
                // stored mark_id, and an unmarked page saves a new bookmark.
                if (mBookImageBeans.get(page_index).isBe_marked()) {
                    deleteBookmarks(mBookImageBeans.get(page_index), mBookImageBeans.get(page_index).getMark_id());
                } else {
                    saveBookmark(page_index);
                }
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The max is size minus one, so progress maps one to one onto image indexes; with 20 images
     * the bar runs from 0 to 19.
     */
    private void settingChapterProgress() {
        readSbChapterProgress.setEnabled(true);
        readSbChapterProgress.setMax(mBookReaderBean.getImages().size() - 1);
        readSbChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress < 0) {
                    progress = 0;
                }
                // Only user drags jump. The setProgress call in setPageDisplay arrives with
                // fromUser false, so it does not loop back into doLoadData.
                if (fromUser) {
                    doLoadData(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Shows the section name and n/total box while the thumb is being dragged.
                readSectionProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Jumps once more to the released position. This settles the page even if the last
                // onProgressChanged step was skipped.
                int progress = seekBar.getProgress();
                if (progress < 0) {
                    progress = 0;
                }
                if (progress < mBookReaderBean.getImages().size()) {
                    doLoadData(progress);
                } else {
                    if ("try".equals(mBookReaderBean.getRead_type())) {
                        showToast("后续章节属示例书馆付费内容，查看完整版请购买此书或开通VIP");
                        pay_Fl.setVisibility(View.VISIBLE);
                    }
                    doLoadData(mBookReaderBean.getImages().size() - 1);
                }
            }
        });
    }

    private void doLoadData(int progress) {
        doLoadData(progress,false);
    }

    /**
     * Clamps progress into the range 0 to size minus one, and shows the pay view when a try book
     * is asked for a page past the end. With 20 images, 25 becomes 19 and -3 becomes 0. The scroll
     * happens first, then the display refreshes, and page_index is stored last.
     */
    private void doLoadData(int progress, boolean isSmoothScroll) {
        if (progress >= mBookReaderBean.getImages().size()) {
            if (TextUtils.equals(mBookReaderBean.getRead_type(), "try")) {
                pay_Fl.setVisibility(View.VISIBLE);
            }
            progress = mBookReaderBean.getImages().size() - 1;
        } else if (progress < 0) {
            progress = 0;
        }

        // Smooth scrolling is used for single-page steps from prevPage and nextPage; larger jumps
        // snap straight to the position.
        if (isSmoothScroll){
            mRecyclerView.smoothScrollToPosition(progress);
        }else {
            mRecyclerView.scrollToPosition(progress);
        }
        setPageDisplay(progress);
        page_index = progress;
    }

    /**
     * Loads the book with a progress indicator, then builds the chapter mapping, the pager, the
     * seek bar and the catalog. It picks a start page and, when the user is logged in, fetches
     * bookmarks and notes.
     */
    private void getGuJiBookData() {
        MarkLoader.getInstance().getGuJiBookData(new ProgressSubscriber<BookReaderBean>(mContext, true) {
            @Override
            public void onSuccess(BookReaderBean mBookReaderBean) {
                // Stops if the bound RecyclerView has been cleared, since everything below touches
                // the views.
                if (mRecyclerView == null) {
                    return;
                }
                // The operate tips stay visible until the user dismisses them once; the choice is
                // stored under reader_operate_tips_visible.
                operateTipsView.setVisibility(SpUtil.getBoolean(mContext, "reader_operate_tips_visible", true) ? View.VISIBLE : View.GONE);
                ImageReadActivity.this.mBookReaderBean = mBookReaderBean;
                mBookImageBeans = mBookReaderBean.getImages();
                // The adapter is created only on the first load and is bound to this image list.
                if (mReadAdapter == null) {
                    mReadAdapter = new ImageReaderAdapter(mBookImageBeans);
                }
                mBookSectionBeans = mBookReaderBean.getCatalog().getChildren();

                // A book without a catalog gets one made-up section titled with the book name,
                // starting at image 0 with no 0. Every image whose no is 0 or more then falls into
                // chapter 0 below.
                if (mBookSectionBeans.size() <= 0) {
                    BookSectionBean mBookSectionBean = new BookSectionBean();
                    mBookSectionBean.setSectionName(ImageReadActivity.this.mBookReaderBean.getTitle());
                    mBookSectionBean.setCan_read(true);
                    mBookSectionBean.setClick(true);
                    mBookSectionBean.setStart_index(0);
                    mBookSectionBean.setImage_index(0);
                    mBookSectionBean.setNo(0);
                    mBookSectionBean.setP(0);
                    mBookSectionBean.setL(1);
                    mBookSectionBeans.add(mBookSectionBean);
                }
                // Assigns each image a chapter index and name, and gives each section the index of
                // the image whose no matches. The break relies on images being ordered by no.
                // Example: sections with no 3 and 7, images with no 1, 3, 5, 7, 9. Image no 1 gets
                // chapter -1 and the book title; nos 3 and 5 get chapter 0 and stop at 7; nos 7
                // and 9 get chapter 1. Section image_index values become 1 and 3.
                for (int i = 0; i < mBookSectionBeans.size(); i++) {
                    for (int j = 0; j < mBookImageBeans.size(); j++) {
                        // Images before the first section are marked -1, so nextSection goes to
                        // section 0 and prevSection goes to image 0 from them.
                        if (i == 0 && mBookImageBeans.get(j).getNo() < mBookSectionBeans.get(0).getNo()) {
                            mBookImageBeans.get(j).setChapter_index(-1);
                            mBookImageBeans.get(j).setChapter_name(ImageReadActivity.this.mBookReaderBean.getTitle());
                        }
                        if (mBookImageBeans.get(j).getNo() == mBookSectionBeans.get(i).getNo()) {
                            mBookSectionBeans.get(i).setImage_index(j);
                        }
                        if (mBookImageBeans.get(j).getNo() >= mBookSectionBeans.get(i).getNo()) {
                            // 图片已属于下一章节时结束本章节的查找
                            if (i + 1 < mBookSectionBeans.size() && mBookImageBeans.get(j).getNo() >= mBookSectionBeans.get(i + 1).getNo()) {
                                break;
                            }
                            mBookImageBeans.get(j).setChapter_index(i);
                            mBookImageBeans.get(j).setChapter_name(mBookSectionBeans.get(i).getSectionName());
                        }
                    }
                }
                buyBookBtn.setText("立即购买此书 ¥" + ImageReadActivity.this.mBookReaderBean.getPrice());
                // Needs mReadAdapter from above; it sets the layout manager and snap helper that
                // getPageMode and the scroll listener depend on.
                setPageAdapter();
                // Books that are already collected never get the add-to-bookshelf dialog on exit.
                isShowCollectionDialog = mBookReaderBean.isIs_collect();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getResources().getDrawable(R.drawable.reader_icon_bookshelf, null).setTintList(getColorStateList(R.color.read_menu_black_text));
                    getResources().getDrawable(R.drawable.reader_icon_bookmark, null).setTintList(getColorStateList(R.color.read_menu_black_text));
                }
                menuBookshelf.setIcon(mBookReaderBean.isIs_collect() ? R.drawable.reader_icon_bookshelf_selected : R.drawable.reader_icon_bookshelf);

                mBookTb.setName(mBookReaderBean.getTitle());
                // The catalog fragment has to exist before doLoadData, because setPageDisplay
                // calls its setSelectedSection.
                settingChapterProgress();
                if (readerCatalogFragment == null) {
                    readerCatalogFragment = new ReaderCatalogFragment();
                }
                readerCatalogFragment.updateData(mBookSectionBeans);

                // The start position is chosen in priority order: an explicit image_id from the
                // intent, then the server's read record, then the page left here (the first image
                // of a new book). doLoadData clamps whatever index comes back into range.
                if (image_id>0){
                    doLoadData(Utils.indexOfList(mBookImageBeans,image_id));
                }else {
                    if (mBookReaderBean.getReacord_image() != null && mBookReaderBean.getReacord_image().getImage_id() > 0) {
                        doLoadData(Utils.indexOfList(mBookImageBeans, mBookReaderBean.getReacord_image().getImage_id()));
                    } else {
                        doLoadData(mBookTb.getLatestReadPage());
                    }
                }
                // Logged-out users skip this step; onResume fetches the lists later if they log in
                // while the reader is open.
                if (Utils.isLogin()) {
                    getBookmarks();
                    getBookNotes();
                    isLoadData = true;
                }
            }
        }, book_type, book_id, volume_id, detail_id);
    }

    /**
     * Sends the current image id and a whole-number read percent of (page_index + 1) * 100 / size:
     * page 4 of 10 gives 50, and page 0 of 3 gives 33. It is skipped when logged out or when the
     * index is outside the list.
     */
    private void saveReadRecord(final int page_index) {
        if (!Utils.isLogin()) {
            return;
        }
        if (mBookImageBeans != null && mBookImageBeans.size() > page_index) {
            MarkLoader.getInstance().saveReadRecord(new ProgressSubscriber<Object>(mContext, false) {
                @Override
                public void onSuccess(Object o) {
                    if (mRecyclerView == null) {
                        return;
                    }
                }
            }, book_id, volume_id, detail_id,null, book_type, Integer.toString(mBookImageBeans.get(page_index).getId()), (page_index + 1) * 100 / mBookImageBeans.size());
        }
    }

    /**
     * Sends the image id, chapter name and the same read percent as saveReadRecord. The page_index
     * parameter is fixed when the request is made, so the result attaches to that page even if the
     * reader has moved on.
     */
    private void saveBookmark(final int page_index) {
        if (!Utils.isLoginToLoginPage(mContext)) {
            return;
        }
        MarkLoader.getInstance().saveBookmark(new ProgressSubscriber<BookmarkBean>(mContext, false) {
            @Override
            public void onSuccess(BookmarkBean mBookmarkBean) {
                // Both checks guard against the response arriving after the views or lists are
                // gone.
                if (mRecyclerView == null) {
                    return;
                }
                if (mBookMarkBeans==null){
                    return;
                }

                // Builds the local list entry from the server's mark record plus the page's url
                // and no. read_type 1 matches the filter used in getBookmarks.
                BookmarkBean.BookMarksBean mBookMarksBean = new BookmarkBean.BookMarksBean();
                mBookMarksBean.setMark_id(mBookmarkBean.getMark_id().getId());
                mBookMarksBean.setTitle(mBookmarkBean.getMark_id().getTitle());
                mBookMarksBean.setImg_id(mBookmarkBean.getMark_id().getImage_id());
                mBookMarksBean.setUrl(mBookImageBeans.get(page_index).getUrl());
                mBookMarksBean.setAdd_time(mBookmarkBean.getMark_id().getCreate_time());
                mBookMarksBean.setNo(mBookImageBeans.get(page_index).getNo());
                mBookMarksBean.setRead_type(1);

                mBookMarkBeans.add(mBookMarksBean);
                if (readerBookmarkFragment == null) {
                    readerBookmarkFragment = new ImageReaderBookmarkFragment();
                }
                readerBookmarkFragment.updateData(mBookMarkBeans, image_total_width, image_total_height);
                // Marks the image so that the toolbar toggle and setPageDisplay show it as
                // bookmarked and can later delete it by mark_id.
                mBookImageBeans.get(page_index).setBe_marked(true);
                mBookImageBeans.get(page_index).setMark_id(mBookmarkBean.getMark_id().getId());
                menuBookmark.setIcon(R.drawable.reader_icon_bookmark_selected);
                showToast("书签添加成功");
            }
        }, book_type, book_id, volume_id, detail_id,-1, mBookImageBeans.get(page_index).getId(), mBookImageBeans.get(page_index).getChapter_name(),null, (page_index + 1) * 100 / mBookImageBeans.size());
    }

    /**
     * Recomputes the total image size before the request; with an empty image list the 48 and 68
     * defaults are left as they are.
     */
    private void getBookmarks() {
        if (mBookImageBeans.size() > 0) {
            image_total_width = 0;
            image_total_height = 0;
            for (BookReaderBean.ImageBean mImageBean : mBookImageBeans) {
                image_total_width += mImageBean.getWidth();
                image_total_height += mImageBean.getHeight();
            }
        }
        MarkLoader.getInstance().getBookmarks(new ProgressSubscriber<BookmarkBean>(mContext, false) {
            @Override
            public void onSuccess(BookmarkBean mBookmarkBean) {
                if (mRecyclerView == null) {
                    return;
                }
                // Appends to the existing list rather than replacing it, which is why isLoadData
                // limits this to one call.
                for (BookmarkBean.BookMarksBean mBookMarksBean : mBookmarkBean.getBook_marks()) {
                    if (mBookMarksBean.getRead_type()==1) {
                        mBookMarkBeans.add(mBookMarksBean);
                    }
                }
                if (readerBookmarkFragment == null) {
                    readerBookmarkFragment = new ImageReaderBookmarkFragment();
                }
                readerBookmarkFragment.updateData(mBookMarkBeans, image_total_width, image_total_height);
            }
        }, book_type, book_id, volume_id, detail_id,1, 1000);
    }

    /**
     * imageBean is the page whose flag and icon should be reset. It is null when the removed mark
     * is not on the current page, and in that case only the list entry is removed.
     */
    private void deleteBookmarks(final BookReaderBean.ImageBean imageBean, final String mark_ids) {
        if (!Utils.isLoginToLoginPage(mContext)) {
            return;
        }
        MarkLoader.getInstance().deleteBookmarks(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object o) {
                showToast("书签删除成功");
                if (imageBean != null) {
                    imageBean.setBe_marked(false);
                    imageBean.setMark_id(null);
                    menuBookmark.setIcon(R.drawable.reader_icon_bookmark);
                }

                if (mBookMarkBeans == null || mBookMarkBeans.isEmpty()) {
                    return;
                }
                // Removes the first entry whose mark_id matches. If nothing matches, the list and
                // the fragment are left untouched.
                BookmarkBean.BookMarksBean deleteBookMarksBean = null;
                for (BookmarkBean.BookMarksBean mBookMarksBean : mBookMarkBeans) {
                    if (TextUtils.equals(mBookMarksBean.getMark_id(), mark_ids)) {
                        deleteBookMarksBean = mBookMarksBean;
                        break;
                    }
                }
                if (deleteBookMarksBean == null) {
                    return;
                }
                mBookMarkBeans.remove(deleteBookMarksBean);
                if (readerBookmarkFragment == null) {
                    readerBookmarkFragment = new ImageReaderBookmarkFragment();
                }
                readerBookmarkFragment.updateData(mBookMarkBeans, image_total_width, image_total_height);
            }
        }, mark_ids);
    }

    /**
     * Called by the add-note fragment's listener. On success the returned entry is completed with
     * the image, text and read_type 1, and appended to the note list.
     */
    private void saveBookNote(final int image_id, final String image_url, final String note_content, int page_progress) {
        if (!Utils.isLoginToLoginPage(mContext)) {
            return;
        }
        MarkLoader.getInstance().saveBookNote(new ProgressSubscriber<BookNoteBean.BookTagsBean>(mContext, true) {
            @Override
            public void onSuccess(BookNoteBean.BookTagsBean mBookTagsBean) {
                if (mRecyclerView == null) {
                    return;
                }
                if (mBookNotesBeans == null) {
                    return;
                }
                mBookTagsBean.setImage_id(image_id);
                mBookTagsBean.setUrl(image_url);
                mBookTagsBean.setContent(note_content);
                // The timestamp comes from the device clock when the response arrives, formatted
                // with a fixed pattern and locale.
                mBookTagsBean.setAdd_time(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA).format(new Date()));
                mBookTagsBean.setRead_type(1);
                mBookNotesBeans.add(mBookTagsBean);
                if (readerNoteFragment == null) {
                    readerNoteFragment = new ReaderNoteFragment();
                }
                readerNoteFragment.updateData(mBookNotesBeans);
                showToast("笔记添加成功");
            }
        }, book_type, book_id, volume_id, detail_id,-1, null, image_id, note_content, page_progress);
    }

    /**
     * Like getBookmarks, this appends only read_type 1 entries to the existing list and then
     * refreshes the note fragment.
     */
    private void getBookNotes() {
        MarkLoader.getInstance().getBookNotes(new ProgressSubscriber<BookNoteBean>(mContext, false) {
            @Override
            public void onSuccess(BookNoteBean mBookNoteBean) {
                if (mRecyclerView == null) {
                    return;
                }
                for (BookNoteBean.BookTagsBean mBookTagsBean : mBookNoteBean.getBook_tags()) {
                    if (mBookTagsBean.getRead_type()==1) {
                        mBookNotesBeans.add(mBookTagsBean);
                    }
                }
                if (readerNoteFragment == null) {
                    readerNoteFragment = new ReaderNoteFragment();
                }
                readerNoteFragment.updateData(mBookNotesBeans);
            }
        }, book_type, book_id, volume_id, detail_id,1, 1000);
    }

    /**
     * page_index here is a position in mBookNotesBeans, not an image index. The tag id is read
     * when the request is built, and the entry at that same position is removed on success.
     */
    private void deleteBookNotes(final int page_index) {
        if (!Utils.isLoginToLoginPage(mContext)) {
            return;
        }
        MarkLoader.getInstance().deleteBookNotes(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object o) {
                showToast("笔记删除成功");
                if (mBookNotesBeans == null || mBookNotesBeans.isEmpty()) {
                    return;
                }
                mBookNotesBeans.remove(page_index);
                if (readerNoteFragment == null) {
                    readerNoteFragment = new ReaderNoteFragment();
                }
                readerNoteFragment.updateData(mBookNotesBeans);
            }
        }, mBookNotesBeans.get(page_index).getTag_id());
    }

    /**
     * isBackPress is true only when called from the exit dialog, so a successful add then closes
     * the reader. book_type 1, 2 and any other value map to three different collection type
     * strings.
     */
    private void addCollect(final boolean isBackPress) {
        if (!Utils.isLoginToLoginPage(mContext)) {
            return;
        }
        MarkLoader.getInstance().addCollect(new ProgressSubscriber<SingleStringBean>(mContext, false) {
            @Override
            public void onSuccess(SingleStringBean singleStringBean) {
                // Saving the collect id lets cancelCollect remove this entry later; setting the
                // flag prevents the exit dialog from showing.
                mBookReaderBean.setIs_collect(true);
                mBookReaderBean.setCollect_id(singleStringBean.getCollect_id());
                menuBookshelf.setIcon(R.drawable.reader_icon_bookshelf_selected);
                showToast("成功加入书架");
                isShowCollectionDialog = true;
                if (isBackPress) {
                    finish();
                }
            }
        }, book_id, book_type == 1 ? "yw_book" : ((book_type == 2) ? "zk_book" : "wq_book"));
    }

    /**
     * Removes the collection by the stored collect id, then resets the id to 0 and the flag to
     * false.
     */
    private void cancelCollect() {
        if (!Utils.isLoginToLoginPage(mContext)) {
            return;
        }
        MarkLoader.getInstance().cancelCollect(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object o) {
                mBookReaderBean.setIs_collect(false);
                mBookReaderBean.setCollect_id(0);
                menuBookshelf.setIcon(R.drawable.reader_icon_bookshelf);
                showToast("从书架中移除成功");
            }
        }, mBookReaderBean.getCollect_id());
    }

    /**
     * Fetches bookmarks and notes once after a login that happened after the book loaded: only
     * when the adapter exists and they weren't fetched before. The single & evaluates both
     * operands, which gives the same result here because both are plain booleans.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!Utils.isLogin()) {
            return;
        }
        if (!isLoadData&mReadAdapter!=null) {
            getBookmarks();
            getBookNotes();
            isLoadData = true;
        }
    }

    /**
     * Order matters: page_index goes into mBookTb, saveDate persists it, and then the server read
     * record is sent.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mBookImageBeans != null) {
            // Only stored once images have loaded, so an early pause keeps the previously saved
            // page.
            mBookTb.setLatestReadPage(page_index);
        }
        saveDate();
        saveReadRecord(page_index);
    }

    public Toolbar getToolBar() {
        return mToolbar;
    }

    /**
     * Builds the pager from the stored page mode. LinearLayoutManager orientation 0 is horizontal
     * and 1 is vertical, and the adapter is told the same orientation.
     */
    public void setPageAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,ImageReaderSettingManager.getInstance().getPageMode(),false));
        mReadAdapter.setOrientation(ImageReaderSettingManager.getInstance().getPageMode(),false);
        mPagerSnapHelper = new PagerSnapHelper();

        // Snapping is attached only in horizontal mode, so each swipe lands on one image there;
        // vertical mode scrolls freely with no snap helper attached.
        mPagerSnapHelper.attachToRecyclerView(ImageReaderSettingManager.getInstance().getPageMode()==0 ? mRecyclerView : null);
        mRecyclerView.setAdapter(mReadAdapter);
        // When scrolling settles, page_index is reread from the snapped view and the display is
        // refreshed. Anything thrown while resolving or showing the page is caught, so the
        // listener keeps running.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("ImageReadActivity", "onScrollStateChanged: " + newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getChildCount() > 0) {
                        try {
                            page_index = recyclerView.getChildAdapterPosition(mPagerSnapHelper.findSnapView(recyclerView.getLayoutManager()));
                            setPageDisplay(page_index);
                            // Reaching the last image with it fully visible opens the pay view;
                            // this path does not check the read type.
                            if (page_index == mBookImageBeans.size() - 1) {
                                if (((LinearLayoutManager)recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition()==page_index){
                                    pay_Fl.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception ex) {

                        }
                    }
                }
            }
        });

        if (mReadSettingDialog == null) {
            mReadSettingDialog = new ImageReaderSettingDialog(this);
        }
    }

    /**
     * Persists mBookTb as JSON under the same key that getBundleExtras reads.
     */
    public void saveDate() {
        SpUtil.saveString(getApplicationContext(), "reader_guji_image_" + book_id + "_" + volume_id + "_" + detail_id, JSONObject.toJSONString(mBookTb));
    }

    /**
     * Refreshes the bookmark icon, the seek bar, the catalog selection, the section name and the
     * page counter for an image index; index 4 of 20 shows "5/20". It needs menuBookmark and
     * readerCatalogFragment to be set already.
     */
    public void setPageDisplay(int progress) {
        menuBookmark.setIcon(mBookImageBeans.get(progress).isBe_marked() ? R.drawable.reader_icon_bookmark_selected : R.drawable.reader_icon_bookmark);
        readSbChapterProgress.setProgress(progress);
        readerCatalogFragment.setSelectedSection(mBookReaderBean.getImages().get(progress).getChapter_index());
        tvSectionName.setText(mBookReaderBean.getImages().get(progress).getChapter_name());
        readTvSectionProgress.setText((progress + 1) + "/" + mBookReaderBean.getImages().size());
    }

    //设置菜单的文字颜色和背景
    public void setDialogTheme(int textColor, int backgroundColor) {
        // textColor and backgroundColor are resource ids. Compound drawable tinting applies only
        // from API 23 (M) onward.
        appBar.setBackgroundResource(backgroundColor);
        readBottom.setBackgroundResource(backgroundColor);
        readTvCategory.setTextColor(getResources().getColor(textColor));
        readTvBookmark.setTextColor(getResources().getColor(textColor));
        readTvNote.setTextColor(getResources().getColor(textColor));
        readTvSetting.setTextColor(getResources().getColor(textColor));
        readTvPreChapter.setTextColor(getResources().getColor(textColor));
        readTvNextChapter.setTextColor(getResources().getColor(textColor));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            readTvCategory.setCompoundDrawableTintList(getColorStateList(textColor));
            readTvBookmark.setCompoundDrawableTintList(getColorStateList(textColor));
            readTvNote.setCompoundDrawableTintList(getColorStateList(textColor));
            readTvSetting.setCompoundDrawableTintList(getColorStateList(textColor));
        }
    }

    /**
     * 显示与影藏菜单
     */
    private void toggleMenu(boolean hideStatusBar) {
        // Animations load once on first use. Opening the menu shows the bars and fades in the
        // section box; closing it slides them out and hides the system bars if asked.
        initMenuAnim();

        if (appBar.getVisibility() == View.VISIBLE) {
            //关闭
            appBar.startAnimation(mTopOutAnim);
            readBottom.startAnimation(mBottomOutAnim);

            appBar.setVisibility(View.GONE);
            readBottom.setVisibility(View.GONE);
            // Resets alpha to 0 at once so that the next opening fades in from transparent.
            readSectionProgress.animate().alpha(0f).setDuration(1).start();
            readSectionProgress.setVisibility(View.GONE);

            if (hideStatusBar) {
                hideSystemBar();
            }
        } else {
            appBar.setVisibility(View.VISIBLE);
            readBottom.setVisibility(View.VISIBLE);
            appBar.startAnimation(mTopInAnim);
            readBottom.startAnimation(mBottomInAnim);
            readSectionProgress.setVisibility(View.VISIBLE);
            readSectionProgress.animate().alpha(1f).setDuration(500).start();
            showSystemBar();

            // Resyncs page_index with the snapped view before showing the page details, because
            // free scrolling may have moved past the stored index.
            if (mPagerSnapHelper != null) {
                page_index = mRecyclerView.getChildAdapterPosition(mPagerSnapHelper.findSnapView(mRecyclerView.getLayoutManager()));
                setPageDisplay(page_index);
            }
        }
    }

    /**
     * Always hides the system bars; it returns true only when the menu was open and has been
     * closed.
     */
    private boolean hideReadMenu() {
        hideSystemBar();
        if (appBar.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return true;
        }
        return false;
    }

    private void initMenuAnim() {
        // mTopInAnim doubles as the loaded flag, since all four animations are set together.
        if (mTopInAnim != null) {
            return;
        }
        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
    }

    /**
     * Shows the status bar, and the navigation bar too when isFullScreen is set.
     */
    private void showSystemBar() {
        //显示
        SystemBarUtils.showUnStableStatusBar(this);
        if (isFullScreen) {
            SystemBarUtils.showUnStableNavBar(this);
        }
    }

    /**
     * Hides the status bar, and the navigation bar too when isFullScreen is set.
     */
    private void hideSystemBar() {
        //隐藏
        SystemBarUtils.hideStableStatusBar(this);
        if (isFullScreen) {
            SystemBarUtils.hideStableNavBar(this);
        }
    }

    /**
     * Catalog, bookmark and note dialogs are created on first use and shown only if not already
     * added, then the menu closes. Bookmark, note and the purchase buttons require login first and
     * return early otherwise.
     */
    @OnClick({R.id.read_tv_catalog, R.id.read_tv_next_chapter, R.id.read_tv_bookmark, R.id.read_tv_setting, R.id.read_tv_pre_chapter, R.id.read_tv_note, R.id.operate_tips, R.id.open_vip_btn, R.id.buy_book_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.read_tv_catalog:
                if (readerCatalogFragment == null) {
                    readerCatalogFragment = new ReaderCatalogFragment();
                }
                if (!readerCatalogFragment.isAdded()) {
                    readerCatalogFragment.show(getSupportFragmentManager(), "目录Dialog");
                }
                toggleMenu(true);
                break;
            case R.id.read_tv_next_chapter:
                nextSection();
                break;
            case R.id.read_tv_bookmark:
                if (!Utils.isLoginToLoginPage(mContext)) {
                    return;
                }
                if (readerBookmarkFragment == null) {
                    readerBookmarkFragment = new ImageReaderBookmarkFragment();
                }
                if (!readerBookmarkFragment.isAdded()) {
                    readerBookmarkFragment.show(getSupportFragmentManager(), "书签Dialog");
                }
                toggleMenu(true);
                break;
            case R.id.read_tv_setting:
                toggleMenu(true);
                openReadSetting(this);
                break;
            case R.id.read_tv_note:
                if (!Utils.isLoginToLoginPage(mContext)) {
                    return;
                }
                if (readerNoteFragment == null) {
                    readerNoteFragment = new ReaderNoteFragment();
                }
                if (!readerNoteFragment.isAdded()) {
                    readerNoteFragment.show(getSupportFragmentManager(), "笔记Dialog");
                }
                toggleMenu(true);
                break;
            case R.id.read_tv_pre_chapter:
                if (mBookImageBeans == null) {
                    break;
                }
                // Passes the current image's chapter index, so prevSection goes to the start of
                // the previous chapter.
                prevSection(mBookImageBeans.get(page_index).getChapter_index());
                break;
            case R.id.open_vip_btn:
                if (!Utils.isLoginToLoginPage(mContext)) {
                    return;
                }
                CommonWebActivity.startActivity(mContext, "会员中心", Constants.webUrl2+"/pages/vip/vip");
                pay_Fl.setVisibility(View.GONE);
                break;
            case R.id.buy_book_btn:
                if (!Utils.isLoginToLoginPage(mContext)) {
                    return;
                }
                // The order page URL carries book_type, book_id and volume_id so the web page can
                // tell which book and volume to sell.
                CommonWebActivity.startActivity(mContext, "提交订单", Constants.webUrl2+"/pages/ancientBooksLibrary/buyBook?data={\"type\":" + book_type + ",\"id\":" + book_id + "}&volumes_id=" + volume_id);
                pay_Fl.setVisibility(View.GONE);
                break;
            case R.id.operate_tips:
                operateTipsView.setVisibility(View.GONE);
                // Saving false keeps the tips hidden for later books too, since getGuJiBookData
                // reads this flag.
                SpUtil.saveBoolean(mContext, "reader_operate_tips_visible", false);
                break;
        }
    }

    /**
     * Volume keys turn pages only in page mode 0. In other modes the switch falls through: volume
     * up runs the volume down check and then the back handling, so a volume key closes an open
     * menu or else gets default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (getPageMode()==0){
                    prevPage();
                    return true;
                }
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (getPageMode()==0) {
                    nextPage();
                    return true;
                }
            case KeyEvent.KEYCODE_BACK:
                if (appBar.getVisibility() == View.VISIBLE) {
                    toggleMenu(true);
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Catalog clicks jump to the section's first image, or show the pay view for a locked section.
     * Bookmark and note clicks jump to their image by id. Each branch then dismisses its dialog.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ReaderCatalogFragment.BookSectionAdapter) {
            if (mBookSectionBeans.get(position).isCan_read()) {
                doLoadData(mBookSectionBeans.get(position).getImage_index());
            } else {
                showToast("此章节属示例书馆付费内容，查看完整版请购买此书或开通VIP");
                pay_Fl.setVisibility(View.VISIBLE);
            }
            if (readerCatalogFragment != null) {
                readerCatalogFragment.dismiss();
            }
        } else if (adapter instanceof ImageReaderBookmarkFragment.BookmarkAdapter) {
            int index = Utils.indexOfList(mBookImageBeans,mBookMarkBeans.get(position).getImg_id());
            // A found index (0 or more) jumps. A negative result goes to the checks below.
            if (index>=0){
                doLoadData(index);
            }else {
                // For a try book, a stored image id at or beyond the image count is treated as a
                // paid page and opens the pay view; any other miss shows a data-problem toast.
                if (TextUtils.equals(mBookReaderBean.getRead_type(), "try")&&mBookMarkBeans.get(position).getImg_id()>=mBookImageBeans.size()) {
                    pay_Fl.setVisibility(View.VISIBLE);
                } else {
                    showToast("书签数据可能存在问题");
                }
            }
            if (readerBookmarkFragment != null) {
                readerBookmarkFragment.dismiss();
            }
        } else if (adapter instanceof ReaderNoteFragment.BookNoteAdapter) {
            int index = Utils.indexOfList(mBookImageBeans,mBookNotesBeans.get(position).getImage_id());
            if (index>=0){
                doLoadData(index);
            }else {
                if (TextUtils.equals(mBookReaderBean.getRead_type(), "try")&&mBookNotesBeans.get(position).getImage_id()>=mBookImageBeans.size()) {
                    pay_Fl.setVisibility(View.VISIBLE);
                } else {
                    showToast("笔记数据可能存在问题");
                }
            }
            if (readerNoteFragment != null) {
                readerNoteFragment.dismiss();
            }
        }
    }

    /**
     * A long press on a page opens a popup whose note and feedback actions act on the pressed
     * position. Long presses on bookmark or note entries ask for confirmation before deleting.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ImageReaderAdapter) {
            if (mImageLongClickPopupWindow == null) {
                mImageLongClickPopupWindow = new ImageLongClickPopupWindow(mContext, new ImageLongClickPopupWindow.LongClickPopupWindowListener() {
                    @Override
                    public void note(final int pageIndex) {
                        if (!Utils.isLoginToLoginPage(mContext)) {
                            return;
                        }
                        if (mReaderAddNoteFragment == null) {
                            mReaderAddNoteFragment = new ReaderAddNoteFragment();
                            // The save listener is set only when the fragment is first created;
                            // later notes reuse it with new arguments.
                            mReaderAddNoteFragment.setOnImageAddNoteListener((image_id, image_url, note_content, page_progress) -> saveBookNote(image_id, image_url, note_content, page_progress));
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("image_id", mBookImageBeans.get(pageIndex).getId());
                        bundle.putString("image_url", mBookImageBeans.get(pageIndex).getUrl());
                        bundle.putBoolean("isUpdate", false);
                        bundle.putBoolean("is_text_reader", false);
                        mReaderAddNoteFragment.setArguments(bundle);
                        if (!mReaderAddNoteFragment.isAdded()) {
                            mReaderAddNoteFragment.show(getSupportFragmentManager(), "笔记Dialog");
                        }
                    }

                    @Override
                    public void feedback(int pageIndex) {
                        if (!Utils.isLoginToLoginPage(mContext)) {
                            return;
                        }
                        if (mReaderFeedbackFragment == null) {
                            mReaderFeedbackFragment = new ReaderFeedbackFragment();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("book_id", book_id);
                        bundle.putString("volume_id", volume_id);
                        bundle.putString("detail_id", detail_id);
                        bundle.putInt("book_type", book_type);
                        // The feedback fragment receives the pressed image's id wrapped in a JSON
                        // object under select_text.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("image_id", mBookImageBeans.get(pageIndex).getId());
                        bundle.putString("select_text", jsonObject.toJSONString());
                        bundle.putBoolean("is_text_reader", false);
                        mReaderFeedbackFragment.setArguments(bundle);
                        if (!mReaderFeedbackFragment.isAdded()) {
                            mReaderFeedbackFragment.show(getSupportFragmentManager(), "反馈Dialog");
                        }
                    }
                });
            }
            // The popup is tied to the adapter position that was long-pressed.
            mImageLongClickPopupWindow.show(view, position);
            return true;
        } else if (adapter instanceof ImageReaderBookmarkFragment.BookmarkAdapter) {
            new TipsDialog(mContext)
                    .setTitle("确认删除书签?")
                    .setSureClickListener(view1 -> deleteBookmarks(TextUtils.equals(mBookMarkBeans.get(position).getMark_id(), mBookImageBeans.get(page_index).getMark_id()) ? mBookImageBeans.get(page_index) : null, mBookMarkBeans.get(position).getMark_id())
                    ).show();
            return true;
        } else if (adapter instanceof ReaderNoteFragment.BookNoteAdapter) {
            // The confirmation captures the list position, which deleteBookNotes then uses both to
            // build the request and to remove the entry.
            new TipsDialog(mContext)
                    .setTitle("确认删除笔记?")
                    .setSureClickListener(view12 -> deleteBookNotes(position))
                    .show();
            return true;
        }
        return false;
    }

    /**
     * Moves to the first image of the chapter after the current one when it is readable. Example:
     * in chapter 2 of 5, it goes to section 3's image_index; from chapter -1 it goes to section 0.
     */
    public void nextSection() {
        if (mBookImageBeans == null) {
            return;
        }
        readSectionProgress.setVisibility(View.VISIBLE);
        if (mBookImageBeans.get(page_index).getChapter_index() + 1 < mBookSectionBeans.size()) {
            if (mBookSectionBeans.get(mBookImageBeans.get(page_index).getChapter_index() + 1).isCan_read()) {
                doLoadData(mBookSectionBeans.get(mBookImageBeans.get(page_index).getChapter_index() + 1).getImage_index());
            } else {
                showToast("后续章节属示例书馆付费内容，查看完整版请购买此书或开通VIP");
                pay_Fl.setVisibility(View.VISIBLE);
            }
        } else {
            showToast("已经到最后一章了");
        }
    }

    /**
     * Goes to the start of chapter cur_chapter_index - 1. Example: page 30 in chapter 3 jumps to
     * chapter 2's first image. From chapter 0 or -1, it goes to image 0 unless the reader is
     * already there.
     */
    public void prevSection(int cur_chapter_index) {
        readSectionProgress.setVisibility(View.VISIBLE);
        if (cur_chapter_index - 1 >= 0) {
            int image_index = mBookSectionBeans.get(cur_chapter_index - 1).getImage_index();
            if (page_index == image_index) {//已在上一章的起始页时继续向前查找
                prevSection(cur_chapter_index - 1);
            } else {
                doLoadData(image_index);
            }
        } else if(page_index>0) {
            doLoadData(0);
        } else {
            showToast("已经是第一章了");
        }
    }

    /**
     * Steps back one image with smooth scrolling, or shows a toast on the first page.
     */
    public void prevPage() {
        if (page_index - 1 >= 0) {
            doLoadData(page_index - 1,true);
        } else {
            showToast("已经是第一页了");
        }
    }

    /**
     * Steps forward one image with smooth scrolling. On the last image, a try book shows the pay
     * view and other books show a toast.
     */
    public void nextPage() {
        if (page_index + 1 < mBookImageBeans.size()) {
            doLoadData(page_index + 1,true);
        } else {
            if ("try".equals(mBookReaderBean.getRead_type())) {
                showToast("后续章节属示例书馆付费内容，查看完整版请购买此书或开通VIP");
                pay_Fl.setVisibility(View.VISIBLE);
            } else {
                showToast("已经是最后一页了");
            }
        }
    }

    /**
     * Creates the settings dialog if setPageAdapter hasn't already, then shows it.
     */
    private void openReadSetting(ImageReadActivity activity) {
        if (mReadSettingDialog == null) {
            mReadSettingDialog = new ImageReaderSettingDialog(activity);
        }
        mReadSettingDialog.show();
    }

    /**
     * Back first closes the pay view. Logged-in users who haven't collected the book and have been
     * in the reader for 10 minutes (1000 * 60 * 10 = 600000 ms since startTime) get the
     * add-to-bookshelf dialog instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (pay_Fl.getVisibility() == View.VISIBLE) {
            pay_Fl.setVisibility(View.GONE);
            return;
        }
        if (!Utils.isLogin()) {
            super.onBackPressed();
            return;
        }
        if (!isShowCollectionDialog && System.currentTimeMillis() - startTime >= (1000 * 60 * 10)) {
            showCollectionDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Both buttons end in leaving: "add" goes through addCollect(true), which finishes on success,
     * and cancel finishes at once. The flag is set so the dialog appears only once.
     */
    private void showCollectionDialog() {
        new TipsDialog(mContext)
                .setTitle("加入书架")
                .setContentText("是否将《" + mBookTb.getName() + "》加入书架")
                .setOkText("加入")
                .setSureClickListener(view -> addCollect(true))
                .setCancelClickListener(view -> finish()
                ).show();
        isShowCollectionDialog = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the layout manager's orientation (0 horizontal, 1 vertical), or -1 before
     * setPageAdapter has installed one.
     */
    public int getPageMode() {
        return mRecyclerView.getLayoutManager() != null ? ((LinearLayoutManager)mRecyclerView.getLayoutManager()).getOrientation() :-1;
    }

    /**
     * Switches orientation on the existing layout manager and attaches snapping only for mode 0,
     * like setPageAdapter. It needs the layout manager, snap helper and adapter to exist already.
     */
    public void setPageMode(int mode) {
        ((LinearLayoutManager)mRecyclerView.getLayoutManager()).setOrientation(mode);
        mPagerSnapHelper.attachToRecyclerView(mode==0 ? mRecyclerView : null);
        mReadAdapter.setOrientation(mode,true);
    }
}
