/*
 * Shows one book as paged text and keeps the reading position, bookmarks, notes and shelf status
 * in step with the server. On start it reads the launch extras and the locally stored progress
 * record, then requests the book. It cuts the single content string into per-section entries for
 * ReadAdapter at each section's start_index, hands the adapter to PageView and opens a starting
 * position. Every jump (seek bar, previous/next section, catalog, bookmark, note or search lists)
 * goes through the two doLoadData overloads, which keep mSectionIndex and the section display
 * matched to the page view. Bookmarks and notes are fetched once a user is logged in, held in two
 * in-memory lists, and matched to the visible page by absolute character offset. Progress is
 * written to preferences on every page or chapter change and sent to the server on pause.
 */
package com.zk120.aportal.reader;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.AudioPlayerActivity;
import com.zk120.aportal.activity.BaseActivity;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.bean.BookDetailBean;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.dialog.TipsDialog;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.reader.image.ImageReadActivity;
import com.zk120.aportal.service.MusicControl;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.reader.OnLongClickPopWindowListener;
import com.zk120.reader.OnPageChangeListener;
import com.zk120.reader.PageLoaderAdapter;
import com.zk120.reader.PageView;
import com.zk120.reader.anim.ScrollPageAnim;
import com.zk120.reader.bean.BookNoteBean;
import com.zk120.reader.bean.BookSearchBean;
import com.zk120.reader.bean.BookmarkBean;
import com.zk120.reader.bean.CharBean;
import com.zk120.reader.bean.LineBean;
import com.zk120.reader.bean.PageBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Receives item clicks and long clicks from the catalog, bookmark, note and search fragments'
 * adapters and tells them apart with instanceof checks on the adapter. All positions that travel
 * between these handlers are either section indexes into mBookSectionBeans or absolute character
 * offsets into the content string returned by getContent().
 */
public class ReadActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.pv_read)
    PageView mPageView;
    @BindView(R.id.appbar)
    AppBarLayout appBar;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.read_bottom)
    View readBottom;
    @BindView(R.id.read_sb_chapter_progress)
    SeekBar readSbChapterProgress;
    @BindView(R.id.read_tv_pre_chapter)
    TextView readTvPreChapter;
    @BindView(R.id.read_tv_next_chapter)
    TextView readTvNextChapter;
    @BindView(R.id.read_tv_catalog)
    TextView readTvCategory;
    @BindView(R.id.read_tv_bookmark)
    TextView readTvBookmark;
    @BindView(R.id.read_tv_note)
    TextView readTvNote;
    @BindView(R.id.read_tv_setting)
    TextView readTvSetting;
    @BindView(R.id.listenBtn)
    ImageView listenBtn;
    @BindView(R.id.switchBtn)
    ImageView switchBtn;
    @BindView(R.id.tv_section_name)
    TextView tvSectionName;//章节名称
    @BindView(R.id.ll_section_progress)
    View readSectionProgress;
    @BindView(R.id.tv_section_progress)
    TextView readTvSectionProgress;//章节进度：80%
    @BindView(R.id.content_view)
    RelativeLayout mContentView;
    @BindView(R.id.pay_view)
    FrameLayout pay_Fl;
    @BindView(R.id.buy_book_btn)
    TextView buyBookBtn;
    @BindView(R.id.try_read_over)
    TextView tryReadOver;
    @BindView(R.id.operate_tips)
    LinearLayout operateTipsView;
    //顶部Menu
    private MenuItem menuSearch;
    private MenuItem menuBookshelf;
    private MenuItem menuBookmark;

    /**
     * Set once the book request succeeds. Most handlers read it without a null check, so they
     * depend on the load having finished.
     */
    private BookReaderBean mBookReaderBean;//解析过的书籍数据
    /**
     * Catalog sections in reading order. Each start_index is an absolute offset into
     * mBookReaderBean's content, and getP() is the percentage shown beside the section name. When
     * the server sends no sections, the loader adds one section that covers the whole book.
     */
    private List<BookSectionBean> mBookSectionBeans;
    /**
     * Launch extras passed back to every server request so that it targets the same book, volume
     * and detail.
     */
    private int book_id;
    private String volume_id;
    private String detail_id;
    private int book_type;
    /**
     * Absolute character offset to open at. A missing extra reads as 0, and the loader only uses
     * this value when it is above 0.
     */
    private int read_index;
    /**
     * When not empty, the search dialog opens with this keyword as soon as the book has loaded.
     */
    private String search_keyword;
    /**
     * Index into mBookSectionBeans of the section being shown. onPageChange, refreshMark,
     * refreshNoteUnderline and the bookmark menu action all read page data through it, so it has
     * to be updated before pages of a new section are reported.
     */
    private int mSectionIndex;//当前章节的Index

    /**
     * Holds only sections whose start lies inside the content, so getSectionCount() can be smaller
     * than mBookSectionBeans.size(). Next-section and seek-bar limits are checked against this
     * count.
     */
    private ReadAdapter mReadAdapter;

    /**
     * When true, showSystemBar and hideSystemBar also show and hide the navigation bar, not just
     * the status bar.
     */
    private boolean isFullScreen = false;
    /**
     * Stops the add-to-shelf prompt on back. It becomes true when the book is already collected,
     * when it is added to the shelf, or as soon as the prompt has been shown once.
     */
    private boolean isShowCollectionDialog = false;
    //标签-书签（最新读取到标签章节列表，需要判断当前阅读是否是标签章节）
    private List<BookmarkBean.BookMarksBean> mBookMarkBeans = new ArrayList<>();
    //标签-笔记划线（最新读取到标签章节列表，需要判断当前阅读是否是标签章节）
    private List<BookNoteBean.BookTagsBean> mBookNotesBeans = new ArrayList<>();

    private ReaderCatalogFragment readerCatalogFragment;//目录
    private ReaderBookmarkFragment readerBookmarkFragment;//书签
    private ReaderSearchFragment readerSearchFragment;//搜索
    private ReaderNoteFragment readerNoteFragment;//笔记列表
    /**
     * Index into the search fragment's result list. It is set from a tapped result, then moved by
     * the previous/next buttons within 0 and size - 1.
     */
    private int mSearchPosition; //搜索结果当前条目位置
    private BottomSheetDialog mReadSettingDialog;
    private ReaderQueryFragment mReaderQueryFragment;//查询
    private ReaderFeedbackFragment mReaderFeedbackFragment;//反馈
    private ReaderAddNoteFragment mReaderAddNoteFragment;//笔记划线
    private ReaderNotePopupWindow mReaderNotePopupWindow;//点击笔记划线展示列表
    private LongClickPopupWindow mLongClickPopupWindow;//长按展示工具条
    /**
     * Loaded lazily by initMenuAnim the first time the menu is toggled.
     */
    private Animation mTopInAnim, mTopOutAnim;
    private Animation mBottomInAnim, mBottomOutAnim;

    /**
     * Opens the book with no volume or detail id and book_type 2.
     */
    public static void startActivity(Context context, int book_id) {
        startActivity(context, book_id, null, null, 2);
    }

    public static void startActivity(Context context, int book_id, String volume_id, String detail_id, int book_type) {
        Intent intent = new Intent(context, ReadActivity.class)
                .putExtra("book_id", book_id)
                .putExtra("volume_id", volume_id)
                .putExtra("detail_id", detail_id)
                .putExtra("book_type", book_type);
        context.startActivity(intent);
    }

    /**
     * index becomes read_index, an absolute character offset the reader opens at once loading is
     * done.
     */
    public static void startActivityIndex(Context context, int book_id, String volume_id, String detail_id, int book_type, int index) {
        Intent intent = new Intent(context, ReadActivity.class)
                .putExtra("book_id", book_id)
                .putExtra("volume_id", volume_id)
                .putExtra("detail_id", detail_id)
                .putExtra("book_type", book_type)
                .putExtra("read_index", index);
        context.startActivity(intent);
    }

    /**
     * keyword becomes search_keyword, which pre-fills the search dialog after loading.
     */
    public static void startActivitySearch(Context context, int book_id, String volume_id, String detail_id, int book_type, String keyword) {
        Intent intent = new Intent(context, ReadActivity.class)
                .putExtra("book_id", book_id)
                .putExtra("volume_id", volume_id)
                .putExtra("detail_id", detail_id)
                .putExtra("book_type", book_type)
                .putExtra("search_keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt returns 0 for a missing key, so book_type and read_index are 0 when the
        // caller did not pass them.
        book_id = extras.getInt("book_id");
        volume_id = extras.getString("volume_id");
        detail_id = extras.getString("detail_id");
        book_type = extras.getInt("book_type");
        read_index = extras.getInt("read_index");
        search_keyword = extras.getString("search_keyword");
        // Local progress record for this book, stored as JSON under "reader_guji_" + book_id, the
        // same key saveDate writes. With no stored value the default "{}" parses to a BookTb with
        // default fields, so mBookTb is not null afterwards.
        mBookTb = JSONObject.parseObject(SpUtil.getString(getApplicationContext(), "reader_guji_" + book_id, "{}"), BookTb.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read;
    }

    /**
     * Keeps the latest section, the latest page within it and the book name. Page lookups such as
     * the bookmark menu action pair getLatestReadPage() with mSectionIndex.
     */
    private BookTb mBookTb;
    /**
     * The first onChapterChange callback is skipped for the display update, because the initial
     * open through doLoadData already called setSectionDisplay.
     */
    private boolean isFirstChapterChange = true;

    /**
     * getBookmarks and getBookNotes append to their lists without clearing them, so this flag
     * keeps each fetch to one run: after loading if logged in, otherwise on a later onResume once
     * the user has logged in.
     */
    private boolean isLoadData = false;

    @Override
    public void initView() {
        // Has to run before any ReaderSettingManager.getInstance() call below, since brightness,
        // text size and colours are all read from it.
        ReaderSettingManager.init(this);//一次加载，贯穿全程
        //mAppbar上的标题
        mToolbar = ToolbarHelper.initToolbar(this, R.id.toolbar, true, "");
        //状态栏透明和间距处理
        appBar.setPadding(0, DisplayUtil.getStateBarHeight(this), 0, 0);
        // The status bar is drawn over the content, so the app bar above is padded down by the
        // status bar height to keep its items visible.
        SystemBarUtils.transparentStatusBar(this);
        // Posted so that the bars are hidden after the first layout pass instead of during
        // creation.
        appBar.post(() -> hideSystemBar());
        // 初始化屏幕亮度
        if (ReaderSettingManager.getInstance().isBrightnessAuto())
            BrightnessUtils.setUseSystemBrightness(this);
        else
            BrightnessUtils.setBrightness(this, ReaderSettingManager.getInstance().getBrightness());
        // The theme callback is left empty; menu colours are applied through setDialogTheme
        // instead.
        mPageView.setOnThemeChangeListener((textColor, pageBackground, textSelectBgColor) -> {
        });
        mPageView.setTextSize(ReaderSettingManager.getInstance().getTextSize());
        // In system night mode the night page background and text colour replace the stored ones
        // in the settings, before setPageAdapter reads them.
        if (Utils.isNightMode(mContext)) {
            ReaderSettingManager.getInstance().setPageBackground(ReadTheme.NIGHT.getPageBackground());
            ReaderSettingManager.getInstance().setTextColor(ReadTheme.NIGHT.getTextColor());
        }
        //点击笔记划线时弹出笔记列表
        mPageView.setTouchListener(new PageView.TouchListener() {
            @Override
            public void center() {
                // A tap in the centre of the page opens or closes the menu, and hides the system
                // bars when it closes the menu.
                toggleMenu(true);
            }

            @Override
            public void cancel(String select) {
            }

            @Override
            public void clickNote(List<BookNoteBean.BookTagsBean> bookTagsBeans, int x, int y, int width, int height) {
                // A single popup is reused. The item listener is set again on each tap so that
                // position refers to the bookTagsBeans of this tap.
                if (mReaderNotePopupWindow == null)
                    mReaderNotePopupWindow = new ReaderNotePopupWindow(mContext);
                mReaderNotePopupWindow.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.note_edit:
                            // The add-note fragment is created once and its listener attached
                            // once; later edits only replace its arguments.
                            if (mReaderAddNoteFragment == null) {
                                mReaderAddNoteFragment = new ReaderAddNoteFragment();
                                mReaderAddNoteFragment.setOnAddNoteListener(new ReaderAddNoteFragment.OnAddNoteListener() {
                                    @Override
                                    public void addNote(int char_index, String select_text, String note_content, int extra) {
                                        saveBookNote(char_index, select_text, note_content, extra);
                                    }

                                    @Override
                                    public void updateNote(String tag_id, String note_content, int index) {
                                        updateBookNote(tag_id, note_content);
                                        // index is the "position" argument put in the bundle
                                        // below, an index into mBookNotesBeans, so the local copy
                                        // gets the new text at once while updateBookNote sends it
                                        // to the server.
                                        mBookNotesBeans.get(index).setContent(note_content);
                                        mReaderNotePopupWindow.upDateData();
                                    }
                                });
                            }
                            mReaderNotePopupWindow.dismiss();
                            Bundle bundle = new Bundle();
                            // read_count is the note's absolute start offset in the content.
                            bundle.putInt("char_index", bookTagsBeans.get(position).getRead_count());
                            bundle.putString("select_text", bookTagsBeans.get(position).getNodes());
                            bundle.putBoolean("isUpdate", true);
                            bundle.putBoolean("is_text_reader", true);
                            bundle.putString("tag_id", bookTagsBeans.get(position).getTag_id());
                            bundle.putString("note_content", bookTagsBeans.get(position).getContent());
                            // The fragment needs the note's place in the full note list, not in
                            // the popup's smaller list; indexOf returns -1 when the note is not in
                            // mBookNotesBeans.
                            bundle.putInt("position", mBookNotesBeans.indexOf(bookTagsBeans.get(position)));
                            mReaderAddNoteFragment.setArguments(bundle);
                            if (!mReaderAddNoteFragment.isAdded())
                                mReaderAddNoteFragment.show(getSupportFragmentManager(), "笔记Dialog");
                            break;
                        case R.id.note_delete:
                            new TipsDialog(mContext)
                                    .setTitle("确认删除笔记?")
                                    .setSureClickListener(view1 -> {
                                        // deleteBookNotes takes an index into mBookNotesBeans, so
                                        // the popup entry is first mapped to that list.
                                        deleteBookNotes(mBookNotesBeans.indexOf(bookTagsBeans.get(position)));
                                        // The popup is updated right away and not after the server
                                        // answers: with one entry left it closes, otherwise the
                                        // entry is removed from the popup's list and the list is
                                        // redrawn.
                                        if (bookTagsBeans.size() <= 1)
                                            mReaderNotePopupWindow.dismiss();
                                        else {
                                            bookTagsBeans.remove(bookTagsBeans.get(position));
                                            mReaderNotePopupWindow.upDateData(bookTagsBeans);
                                        }
                                    })
                                    .show();
                            break;
                        default:
                    }
                });
                mReaderNotePopupWindow.show(mPageView, x, y, width, height, bookTagsBeans);
            }
        });
        //弹窗或菜单显示时的点击处理
        mPageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //如果付款弹窗是显示的
                if (pay_Fl.getVisibility() == View.VISIBLE) {
                    mPageView.setCanTouch(false);
                    //ACTION_DOWN
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        pay_Fl.setVisibility(View.GONE);
                    }
                }
                if (searchLl.getVisibility() == View.VISIBLE) {
                    mPageView.setCanTouch(false);
                    //ACTION_DOWN
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        searchLl.setVisibility(View.GONE);
                        mPageView.setBookSearchBean(null);
                        mPageView.refreshPageAfterLongClick();
                    }
                }
                //如果Menu是显示的
                if (appBar.getVisibility() == View.VISIBLE) {
                    //隐藏Menu
                    hideReadMenu();
                    // Returning true consumes the touch, so a tap while the menu is open only
                    // closes the menu and does not turn the page.
                    return true;
                }
                return false;
            }
        });
        // 章节进度
        readSbChapterProgress.setEnabled(false);
        //请求数据
        getGuJiBookData();
    }

    /**
     * Makes the chapter seek bar usable once the sections are known. Its max is size - 1, so each
     * progress value is a section index: with 10 sections the range is 0 to 9.
     */
    private void settingChapterProgress() {
        readSbChapterProgress.setEnabled(true);
        readSbChapterProgress.setMax(mBookSectionBeans.size() - 1);
        readSbChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dragging only previews the section name and its percentage; the section is
                // loaded when the touch ends.
                progress = seekBar.getProgress();
                if (progress < 0) progress = 0;
                tvSectionName.setText(mBookSectionBeans.get(progress).getSectionName());
                readTvSectionProgress.setText(mBookSectionBeans.get(progress).getP() + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While dragging, the progress label takes the place of the switch and listen
                // buttons.
                readSectionProgress.setVisibility(View.VISIBLE);
                switchBtn.setVisibility(View.GONE);
                listenBtn.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (progress < 0) progress = 0;
                // Sections at or past the adapter's count have no content. Example: 10 sections of
                // which 7 have content gives a count of 7, so dropping on 8 shows the pay panel
                // for a "try" read and loads section 6; setSectionDisplay then moves the bar back
                // to 6.
                if (progress < mReadAdapter.getSectionCount()) {
                    doLoadData(progress, 0);
                } else {
                    if ("try".equals(mBookReaderBean.getRead_type())) {
                        showToast("后续章节属中医智库付费内容，查看完整版请购买此书或开通VIP");
                        pay_Fl.setVisibility(View.VISIBLE);
                    }
                    seekBar.setProgress(mReadAdapter.getSectionCount());
                    doLoadData(mReadAdapter.getSectionCount() - 1, 0);
                }
            }
        });
    }


    /**
     * Opens the page holding an absolute character offset and reports whether a section was found.
     * The sections are scanned from the last one back to the first, and the first one that starts
     * at or before the offset wins. Example: sections starting at 0, 500 and 1200 with offset 800
     * give section 1 and an offset of 300 inside it. An offset past the content is moved to the
     * last character (showing the pay panel for a "try" read). It returns false only when the
     * offset comes before the first section's start.
     */
    private boolean doLoadData(int startIndex) {
        if (startIndex >= mBookReaderBean.getContent().length()) {//超出正文长度时定位到最后一个字符
            if (TextUtils.equals(mBookReaderBean.getRead_type(), "try")) {
                pay_Fl.setVisibility(View.VISIBLE);
            }
            return doLoadData(mBookReaderBean.getContent().length() - 1);
        }
        for (int i = mBookSectionBeans.size() - 1; i >= 0; i--) {
            if (startIndex >= mBookSectionBeans.get(i).getStart_index()) {
                mSectionIndex = i;
                mPageView.openSectionIndex(i, startIndex - mBookSectionBeans.get(i).getStart_index());
                setSectionDisplay(mBookSectionBeans.get(mSectionIndex).getSectionName(), mSectionIndex);
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the section index even when the adapter is not yet set, but opens the page and
     * updates the display only once it exists.
     */
    private void doLoadData(int sectionIndex, int pageIndex) {
        this.mSectionIndex = sectionIndex;
        if (mReadAdapter != null) {
            openSection(sectionIndex, pageIndex);
            setSectionDisplay(mBookSectionBeans.get(sectionIndex).getSectionName(), sectionIndex);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The three items are kept so their icons can be changed later for shelf, bookmark and
        // theme state.
        getMenuInflater().inflate(R.menu.reader_actionbar_menu, menu);
        menuSearch = menu.findItem(R.id.search_btn);
        menuBookshelf = menu.findItem(R.id.bookshelf_btn);
        menuBookmark = menu.findItem(R.id.bookmark_btn);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Item点击隐藏全部功能键
        pay_Fl.setVisibility(View.GONE);
        // Any toolbar action first closes the pay panel and the search bar and removes the search
        // highlight.
        searchLl.setVisibility(View.GONE);
        mPageView.setBookSearchBean(null);
        switch (item.getItemId()) {
            case R.id.search_btn:
                showSearchDialog(null);
                toggleMenu(true);
                return true;
            case R.id.bookshelf_btn:
                if (mBookReaderBean.isIs_collect())
                    cancelCollect();
                else
                    addCollect(false);
                return true;
            case R.id.bookmark_btn:
                // The visible page is looked up from the current section and the last page stored
                // by onPageChange. Its mark flag, set by refreshMark, decides whether the tap
                // removes or adds a bookmark.
                PageBean pageBean = mReadAdapter.getSectionData(mSectionIndex).get(mBookTb.getLatestReadPage());
                if (pageBean.isMark())
                    deleteBookmarks(pageBean, pageBean.getMark_id());
                else {
                    // Absolute offset of the page start: section start plus the page's start
                    // inside the section.
                    int startIndex = mBookSectionBeans.get(mSectionIndex).getStart_index() + pageBean.getStart_index();

                    // The bookmark text is at most 100 characters from the page start, cut at the
                    // end of the content: a start of 950 in 1000 characters gives substring(950,
                    // 1000).
                    saveBookmark(pageBean, startIndex, mBookReaderBean.getContent().substring(startIndex, Math.min((startIndex + 100), mBookReaderBean.getContent().length())));
                }
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 打开章节
     */
    public void openSection(int sectionIndex, int pageIndex) {
        mPageView.openSection(sectionIndex, pageIndex);
    }

    /**
     * 设置菜单和付费弹窗的主题颜色
     */
    public void setDialogTheme(int textColor, int bgRes, int payBgRes) {
        appBar.setBackgroundResource(bgRes);
        readBottom.setBackgroundResource(bgRes);
        readTvCategory.setTextColor(getResources().getColor(textColor));
        readTvBookmark.setTextColor(getResources().getColor(textColor));
        readTvNote.setTextColor(getResources().getColor(textColor));
        readTvSetting.setTextColor(getResources().getColor(textColor));
        readTvPreChapter.setTextColor(getResources().getColor(textColor));
        readTvNextChapter.setTextColor(getResources().getColor(textColor));
        pay_Fl.setBackgroundResource(payBgRes);
        tryReadOver.setTextColor(getResources().getColor(textColor));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            readTvCategory.setCompoundDrawableTintList(getColorStateList(textColor));
            readTvBookmark.setCompoundDrawableTintList(getColorStateList(textColor));
            readTvNote.setCompoundDrawableTintList(getColorStateList(textColor));
            readTvSetting.setCompoundDrawableTintList(getColorStateList(textColor));
            // The toolbar icons get the black menu text tint only when that colour is chosen;
            // every other theme uses the default menu text colour.
            if (textColor == R.color.read_menu_black_text) {
                getResources().getDrawable(R.drawable.reader_icon_search, null).setTintList(getColorStateList(R.color.read_menu_black_text));
                getResources().getDrawable(R.drawable.reader_icon_bookshelf, null).setTintList(getColorStateList(R.color.read_menu_black_text));
                getResources().getDrawable(R.drawable.reader_icon_bookmark, null).setTintList(getColorStateList(R.color.read_menu_black_text));
            } else {
                getResources().getDrawable(R.drawable.reader_icon_search, null).setTintList(getColorStateList(R.color.read_default_menu_text));
                getResources().getDrawable(R.drawable.reader_icon_bookshelf, null).setTintList(getColorStateList(R.color.read_default_menu_text));
                getResources().getDrawable(R.drawable.reader_icon_bookmark, null).setTintList(getColorStateList(R.color.read_default_menu_text));
            }
            // The icons are set again after tinting; the shelf icon follows the current collect
            // state.
            menuSearch.setIcon(R.drawable.reader_icon_search);
            menuBookshelf.setIcon(mBookReaderBean.isIs_collect() ? R.drawable.reader_icon_bookshelf_selected : R.drawable.reader_icon_bookshelf);
            menuBookmark.setIcon(R.drawable.reader_icon_bookmark);
        }
    }

    /**
     * 显示/隐藏Menu
     */
    private void toggleMenu(boolean hideSystemBar) {
        initMenuAnim();
        if (appBar.getVisibility() == View.VISIBLE) {
            appBar.startAnimation(mTopOutAnim);
            readBottom.startAnimation(mBottomOutAnim);
            appBar.setVisibility(View.GONE);
            readBottom.setVisibility(View.GONE);
            readSectionProgress.setVisibility(View.GONE);
            listenBtn.setVisibility(View.GONE);
            switchBtn.setVisibility(View.GONE);
            // The audio player's floating window appears only while the menu is open.
            MusicControl.getInstance().detachAudioPlayerFloatWindow();
            if (hideSystemBar) hideSystemBar();
        } else {
            appBar.setVisibility(View.VISIBLE);
            readBottom.setVisibility(View.VISIBLE);
            MusicControl.getInstance().showAudioPlayerFloatWindow(getActivityRoot(this));
            // The listen button appears only for books with audio, and only when the player has no
            // book loaded.
            listenBtn.setVisibility(mBookReaderBean.isAudio() && MusicControl.getInstance().getBookInfo() == null ? View.VISIBLE : View.GONE);
            // The button for the image reader appears only when the book has page images.
            if (mBookReaderBean != null && mBookReaderBean.getImages() != null && mBookReaderBean.getImages().size() > 0)
                switchBtn.setVisibility(View.VISIBLE);
            appBar.startAnimation(mTopInAnim);
            readBottom.startAnimation(mBottomInAnim);

            ReadTheme.getReadTheme(mPageView.getPageBackground(), mPageView.getTextColor());
            showSystemBar();
        }
    }

    /**
     * Always hides the system bars, and closes the menu when it is open. Returns whether the menu
     * had been open.
     */
    private boolean hideReadMenu() {
        hideSystemBar();
        if (appBar.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads the four menu animations on first use only; mTopInAnim is the marker for whether they
     * exist.
     */
    private void initMenuAnim() {
        if (mTopInAnim != null) return;
        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Page touches are turned off as the menu slides in, so the page does not react
                // while the menu is open.
                mPageView.setCanTouch(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        mBottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // The slide-out animations are set to 200 ms.
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
    }

    /**
     * 显示系统栏
     */
    private void showSystemBar() {
        // The navigation bar is shown together with the status bar only in full-screen mode.
        SystemBarUtils.showUnStableStatusBar(this);
        if (isFullScreen){
            SystemBarUtils.showUnStableNavBar(this);
        }

    }

    /**
     * 隐藏系统栏
     */
    private void hideSystemBar() {

        SystemBarUtils.hideStableStatusBar(this);
        if (isFullScreen) {
            SystemBarUtils.hideStableNavBar(this);
        }

    }

    /**
     * One handler for the search bar, the bottom menu, the pay panel buttons and the tips banner.
     * Actions that need an account return early when Utils.isLoginToLoginPage is false, which
     * leaves the menu open.
     */
    @OnClick({R.id.search_pre_btn, R.id.search_next_btn, R.id.read_tv_pre_chapter, R.id.read_tv_next_chapter, R.id.read_tv_catalog, R.id.read_tv_bookmark,
            R.id.read_tv_note, R.id.read_tv_setting, R.id.search_btn2, R.id.switchBtn, R.id.listenBtn, R.id.open_vip_btn, R.id.buy_book_btn, R.id.operate_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_pre_btn:
                if (readerSearchFragment != null) {
                    // Previous and next stay within the search fragment's result list and show a
                    // message at either end; each move sets the highlighted result and then jumps
                    // to its absolute offset.
                    if (mSearchPosition - 1 < 0) {
                        showToast("已经是第一个了");
                        return;
                    }
                    mSearchPosition--;
                    mPageView.setBookSearchBean(readerSearchFragment.getBookSearchBeans().get(mSearchPosition));
                    doLoadData(readerSearchFragment.getBookSearchBeans().get(mSearchPosition).getStart_index());
                }
                break;
            case R.id.search_next_btn:
                if (readerSearchFragment != null) {
                    if (mSearchPosition + 1 >= readerSearchFragment.getBookSearchBeans().size()) {
                        showToast("已经是最后一个了");
                        return;
                    }
                    mSearchPosition++;
                    mPageView.setBookSearchBean(readerSearchFragment.getBookSearchBeans().get(mSearchPosition));
                    doLoadData(readerSearchFragment.getBookSearchBeans().get(mSearchPosition).getStart_index());
                }
                break;
            case R.id.search_btn2:
                // Closes the search bar and its highlight before the search dialog opens again
                // without a keyword.
                searchLl.setVisibility(View.GONE);
                mPageView.setBookSearchBean(null);
                showSearchDialog(null);
                break;
            case R.id.read_tv_pre_chapter:
                prevSection();
                break;
            case R.id.read_tv_next_chapter:
                nextSection();
                break;
            case R.id.read_tv_catalog:
                if (readerCatalogFragment == null)
                    readerCatalogFragment = new ReaderCatalogFragment();
                if (!readerCatalogFragment.isAdded())
                    readerCatalogFragment.show(getSupportFragmentManager(), "目录Dialog");
                toggleMenu(true);
                break;
            case R.id.read_tv_bookmark:
                if (!Utils.isLoginToLoginPage(mContext)) return;
                if (readerBookmarkFragment == null)
                    readerBookmarkFragment = new ReaderBookmarkFragment();
                if (!readerBookmarkFragment.isAdded())
                    readerBookmarkFragment.show(getSupportFragmentManager(), "书签Dialog");
                toggleMenu(true);
                break;
            case R.id.read_tv_note:
                if (!Utils.isLoginToLoginPage(mContext)) return;
                if (readerNoteFragment == null)
                    readerNoteFragment = new ReaderNoteFragment();
                if (!readerNoteFragment.isAdded())
                    readerNoteFragment.show(getSupportFragmentManager(), "笔记Dialog");
                toggleMenu(true);
                break;
            case R.id.read_tv_setting:
                toggleMenu(true);
                openReadSetting(this);
                break;
            case R.id.switchBtn:
                toggleMenu(true);
                ImageReadActivity.startActivity(mContext, book_id, volume_id, detail_id, book_type);
                break;
            case R.id.listenBtn:
                toggleMenu(true);
                // The player is started only when it is not already playing this book and volume.
                // The sections are copied into catalog entries, and the author line is
                // dynasty·author, only the author without a dynasty, or a fixed placeholder when
                // no author is set.
                if (!MusicControl.getInstance().isStartAudioPlayerActivity(book_id, volume_id)) {
                    List<BookDetailBean.CatalogBean> list = new ArrayList<>();
                    for (BookSectionBean sectionBean : mBookSectionBeans) {
                        BookDetailBean.CatalogBean catalogBean = new BookDetailBean.CatalogBean();
                        catalogBean.setCan_read(sectionBean.isCan_read());
                        catalogBean.setClick(sectionBean.isClick());
                        catalogBean.setT(sectionBean.getSectionName());
                        catalogBean.setId(sectionBean.getId());
                        catalogBean.setL(sectionBean.getL());
                        list.add(catalogBean);
                    }
                    AudioPlayerActivity.startActivity(mContext, true, JSONObject.toJSONString(list), 0, book_type,
                            book_id, volume_id, mBookReaderBean.getTitle(), mBookReaderBean.getCover(),
                            TextUtils.isEmpty(mBookReaderBean.getAuthor()) ? "作者不详" : TextUtils.isEmpty(mBookReaderBean.getDynasty()) ? mBookReaderBean.getAuthor() : mBookReaderBean.getDynasty() + "·" + mBookReaderBean.getAuthor(),
                            mBookReaderBean.getCollect_id(), mBookReaderBean.getPrice(), TextUtils.equals("try", mBookReaderBean.getRead_type())
                    );
                }
                break;
            case R.id.open_vip_btn:
                if (!Utils.isLoginToLoginPage(mContext)) return;
                CommonWebActivity.startActivity(mContext, "会员中心", Constants.webUrl2 + "/pages/vip/vip");
                pay_Fl.setVisibility(View.GONE);
                break;
            case R.id.buy_book_btn:
                if (!Utils.isLoginToLoginPage(mContext)) return;
                // The order page gets the book type and id as a small JSON object in the query,
                // followed by the volume id.
                CommonWebActivity.startActivity(mContext, "提交订单", Constants.webUrl2 + "/pages/ancientBooksLibrary/buyBook?data={\"type\":" + book_type + ",\"id\":" + book_id + "}&volumes_id=" + volume_id);
                pay_Fl.setVisibility(View.GONE);
                break;
            case R.id.operate_tips:
                operateTipsView.setVisibility(View.GONE);
                // Hiding the operation tips is stored, so the banner stays hidden on later loads.
                SpUtil.saveBoolean(mContext, "reader_operate_tips_visible", false);
                break;
            default:
                return;
        }
    }

    /**
     * Opens the search dialog, prefilled with keyword when it is not null. The fragment is created
     * once and given the content and the first section's start then, so it searches the content
     * loaded at that moment. Arguments are only replaced while the dialog is not showing.
     */
    private void showSearchDialog(String keyword) {
        if (readerSearchFragment == null) {
            readerSearchFragment = new ReaderSearchFragment();
            readerSearchFragment.setBookContent(mBookSectionBeans.get(0).getStart_index(), mBookReaderBean.getContent());
        }
        if (!readerSearchFragment.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", keyword);
            readerSearchFragment.setArguments(bundle);
            readerSearchFragment.show(getSupportFragmentManager(), "搜索Dialog");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume keys turn pages; their return value decides whether the key counts as
        // handled.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                return mPageView.autoPrevPage();
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return mPageView.autoNextPage();
            case KeyEvent.KEYCODE_BACK:
                // Back with the menu open only closes the menu; when the menu is hidden the case
                // falls through to the default handling.
                if (appBar.getVisibility() == View.VISIBLE) {
                    toggleMenu(true);
                    return true;
                }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // For the catalog, position is a section index. Locked sections show the pay panel instead
        // of opening, and the catalog closes in both cases.
        if (adapter instanceof ReaderCatalogFragment.BookSectionAdapter) {
            if (mBookSectionBeans.get(position).isCan_read())
                doLoadData(position, 0);
            else {
                showToast("此章节属中医智库付费内容，查看完整版请购买此书或开通VIP");
                pay_Fl.setVisibility(View.VISIBLE);
            }
            if (readerCatalogFragment != null) readerCatalogFragment.dismiss();
        } else if (adapter instanceof ReaderBookmarkFragment.BookmarkAdapter) {
            // Bookmark and note read_count values are absolute offsets. One past the end of the
            // loaded content shows the pay panel for a "try" read; otherwise doLoadData's false
            // result is reported as bad data.
            if (mBookMarkBeans.get(position).getRead_count() >= mBookReaderBean.getContent().length()) {
                if (TextUtils.equals(mBookReaderBean.getRead_type(), "try"))
                    pay_Fl.setVisibility(View.VISIBLE);
                else
                    showToast("书签数据可能存在问题");
            } else {
                if (!doLoadData(mBookMarkBeans.get(position).getRead_count()))
                    showToast("书签数据可能存在问题");
            }
            if (readerBookmarkFragment != null) readerBookmarkFragment.dismiss();
        } else if (adapter instanceof ReaderNoteFragment.BookNoteAdapter) {
            if (mBookNotesBeans.get(position).getRead_count() >= mBookReaderBean.getContent().length()) {
                if (TextUtils.equals(mBookReaderBean.getRead_type(), "try"))
                    pay_Fl.setVisibility(View.VISIBLE);
                else
                    showToast("笔记数据可能存在问题");
            } else {
                if (!doLoadData(mBookNotesBeans.get(position).getRead_count()))
                    showToast("笔记数据可能存在问题");
            }
            if (readerNoteFragment != null) readerNoteFragment.dismiss();
        } else if (adapter instanceof ReaderSearchFragment.BookSearchAdapter) {
            // Remembering the tapped result lets the previous/next buttons of the search bar
            // continue from it.
            mSearchPosition = position;
            searchLl.setVisibility(View.VISIBLE);
            mPageView.setBookSearchBean(((BookSearchBean) adapter.getData().get(position)));
            doLoadData(((BookSearchBean) adapter.getData().get(position)).getStart_index());
            if (readerSearchFragment != null) readerSearchFragment.dismiss();
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Long click only deletes, after a confirmation. The visible page is passed along only
        // when the bookmark being deleted is the one on that page, so its flag and the menu icon
        // are cleared just in that case.
        if (adapter instanceof ReaderBookmarkFragment.BookmarkAdapter) {
            new TipsDialog(mContext)
                    .setTitle("确认删除书签?")
                    .setSureClickListener(view1 -> {
                        PageBean pageBean = mReadAdapter.getSectionData(mSectionIndex).get(mBookTb.getLatestReadPage());
                        deleteBookmarks(TextUtils.equals(mBookMarkBeans.get(position).getMark_id(), pageBean.getMark_id()) ? pageBean : null, mBookMarkBeans.get(position).getMark_id());
                    })
                    .show();
            return true;
        } else if (adapter instanceof ReaderNoteFragment.BookNoteAdapter) {
            new TipsDialog(mContext)
                    .setTitle("确认删除笔记?")
                    .setSureClickListener(view1 -> deleteBookNotes(position))
                    .show();
            return true;
        }
        return false;
    }

    /**
     * 下一章
     */
    public void nextSection() {
        readSectionProgress.setVisibility(View.VISIBLE);
        switchBtn.setVisibility(View.GONE);
        listenBtn.setVisibility(View.GONE);
        if (mSectionIndex + 1 < mReadAdapter.getSectionCount()) {
            doLoadData(mSectionIndex + 1, 0);
        } else {
            if ("try".equals(mBookReaderBean.getRead_type())) {
                showToast("后续章节属中医智库付费内容，查看完整版请购买此书或开通VIP");
                pay_Fl.setVisibility(View.VISIBLE);
            } else {
                showToast("已经到最后一章了");
            }
        }
    }

    /**
     * 上一章
     */
    public void prevSection() {
        readSectionProgress.setVisibility(View.VISIBLE);
        switchBtn.setVisibility(View.GONE);
        listenBtn.setVisibility(View.GONE);
        if (mSectionIndex - 1 >= 0) {
            doLoadData(mSectionIndex - 1, 0);
        } else {
            showToast("已经是第一章了");
        }
    }

    /**
     * 打开阅读设置
     */
    private void openReadSetting(ReadActivity readActivity) {
        if (mReadSettingDialog == null) {
            mReadSettingDialog = new ReaderSettingDialog(readActivity, mPageView);
        }
        mReadSettingDialog.show();
    }

    /**
     * 设置当前选中的章节
     */
    public void setSectionDisplay(String title, int index) {
        tvSectionName.setText(title);
        readSbChapterProgress.setProgress(index);
        readerCatalogFragment.setSelectedSection(index);
        readTvSectionProgress.setText(mBookSectionBeans.get(index).getP() + "%");
    }


    /**
     * 阅读页面的的功能实现
     */
    public void setPageAdapter(PageLoaderAdapter pageViewAdapter) {
        mPageView.setAdapter(pageViewAdapter);
        mPageView.setTextColor(ReaderSettingManager.getInstance().getTextColor());
        mPageView.setTextSelectBgColor(ReaderSettingManager.getInstance().getTextSelectBgColor());
        mPageView.setPageBackground(ReaderSettingManager.getInstance().getPageBackground());
        if (mReadSettingDialog == null) {
            mReadSettingDialog = new ReaderSettingDialog(this, mPageView);
        }
        mPageView.setBookLen(mBookReaderBean.getCatalog().getO());
        mPageView.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onChapterChange(int pos) {
                // Later chapter changes come from paging across a section boundary, so
                // mSectionIndex follows the page view here. The progress record is saved on every
                // callback, the skipped first one included.
                if (!isFirstChapterChange) {
                    // 当前加载成功的章节(里面有当前展示到哪一章)
                    BookSectionBean sectionBean = mBookSectionBeans.get(pos);
                    mSectionIndex = pos;
                    if (mReadAdapter != null) {
                        setSectionDisplay(sectionBean.getSectionName(), pos);
                    }
                } else {
                    isFirstChapterChange = false;
                }
                mBookTb.setLatestReadSection(mSectionIndex);
                saveDate();
            }

            @Override
            public void onPageChange(int pos) {
                // The page index is inside the current section. Because mSectionIndex is used to
                // find the page, this relies on onChapterChange having run first when a section
                // changes.
                mBookTb.setLatestReadPage(pos);
                saveDate();
                refreshMark(pos);
                refreshNoteUnderline(mReadAdapter.getSectionData(mSectionIndex).get(pos));
            }

            @Override
            public void onFirstPage() {
                showToast("已经是第一页了");
            }

            @Override
            public void onLastPage() {
                // On the last page a "try" read shows the pay panel; a full read shows a last-page
                // message.
                if ("try".equals(mBookReaderBean.getRead_type())) {
                    showToast("后续章节属中医智库付费内容，查看完整版请购买此书或开通VIP");
                    pay_Fl.setVisibility(View.VISIBLE);
                } else {
                    showToast("已经是最后一页了");
                }
            }

            @Override
            public void onPageCountChange(int count) {
            }
        });
        mPageView.setOnLongClickPopWindowListener(new OnLongClickPopWindowListener() {
            @Override
            public void showPopWindow(int startIndex, float slideX, LineBean lineBean) {
                // The selection toolbar is built once. Each action starts with
                // refreshPageAfterLongClick to clear the selection from the page.
                if (mLongClickPopupWindow == null) {
                    mLongClickPopupWindow = new LongClickPopupWindow(mContext, new LongClickPopupWindow.LongClickPopupWindowListener() {
                        @Override
                        public void feedback(String text) {
                            mPageView.refreshPageAfterLongClick();
                            if (!Utils.isLoginToLoginPage(mContext)) return;
                            if (mReaderFeedbackFragment == null)
                                mReaderFeedbackFragment = new ReaderFeedbackFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("book_id", book_id);
                            bundle.putString("volume_id", volume_id);
                            bundle.putInt("book_type", book_type);
                            bundle.putString("select_text", text);
                            bundle.putBoolean("is_text_reader", true);
                            mReaderFeedbackFragment.setArguments(bundle);
                            if (!mReaderFeedbackFragment.isAdded())
                                mReaderFeedbackFragment.show(getSupportFragmentManager(), "反馈Dialog");
                        }

                        @Override
                        public void copy(String text) {
                            mPageView.refreshPageAfterLongClick();
                            Utils.CopyText(mContext, text, "已复制到剪贴板");
                        }

                        @Override
                        public void note(int startIndex, String text) {
                            mPageView.refreshPageAfterLongClick();
                            if (!Utils.isLoginToLoginPage(mContext)) return;
                            if (mReaderAddNoteFragment == null) {
                                mReaderAddNoteFragment = new ReaderAddNoteFragment();
                                mReaderAddNoteFragment.setOnAddNoteListener(new ReaderAddNoteFragment.OnAddNoteListener() {
                                    @Override
                                    public void addNote(int char_index, String select_text, String note_content, int extra) {
                                        saveBookNote(char_index, select_text, note_content, extra);
                                    }

                                    @Override
                                    public void updateNote(String tag_id, String note_content, int position) {
                                        updateBookNote(tag_id, note_content);
                                        mBookNotesBeans.get(position).setContent(note_content);
                                        mReaderNotePopupWindow.upDateData();
                                    }
                                });
                            }
                            Bundle bundle = new Bundle();
                            // The selection start is relative to the section, so the section start
                            // is added: a section starting at 1200 with a selection at 35 gives
                            // char_index 1235.
                            bundle.putInt("char_index", mBookSectionBeans.get(mSectionIndex).getStart_index() + startIndex);
                            bundle.putString("select_text", text);
                            bundle.putBoolean("isUpdate", false);
                            bundle.putBoolean("is_text_reader", true);
                            mReaderAddNoteFragment.setArguments(bundle);
                            if (!mReaderAddNoteFragment.isAdded())
                                mReaderAddNoteFragment.show(getSupportFragmentManager(), "笔记Dialog");
                        }

                        @Override
                        public void query(String text) {
                            mPageView.refreshPageAfterLongClick();
                            if (!Utils.isLoginToLoginPage(mContext)) return;
                            if (mReaderQueryFragment == null)
                                mReaderQueryFragment = new ReaderQueryFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("keyword", text);
                            mReaderQueryFragment.setArguments(bundle);
                            if (!mReaderQueryFragment.isAdded())
                                mReaderQueryFragment.show(getSupportFragmentManager(), "查询Dialog");
                        }

                        @Override
                        public void reference(String text) {
                            mPageView.refreshPageAfterLongClick();
                            // Copies the selection followed by a citation made of the dynasty in
                            // brackets, the author and the title in book quotes.
                            Utils.CopyText(mContext, text + "（" + mBookReaderBean.getDynasty() + "）" + mBookReaderBean.getAuthor() + "撰：《" + mBookReaderBean.getTitle() + "》.", "已复制");
                        }
                    });
                }
                // Shown over the whole content view at the selection's start and slide position.
                mLongClickPopupWindow.show(mContentView, startIndex, slideX, lineBean);
            }

            @Override
            public void dismissPopWindow() {
                if (mLongClickPopupWindow != null) mLongClickPopupWindow.dismiss();
            }
        });
    }

    /**
     * Marks the page when a bookmark lies in its absolute range, from section start plus page
     * start up to but not including section start plus page end. Example: section start 1000 and
     * page 200 to 450 give 1200 to 1449, so a bookmark at 1449 matches and one at 1450 does not.
     * The first match sets the flag, the mark id and the filled menu icon. With no bookmarks in
     * the list nothing changes, not even the icon.
     */
    private void refreshMark(int pageIndex) {
        if (mBookMarkBeans != null && mBookMarkBeans.size() > 0) {
            if (mReadAdapter.getSectionData(mSectionIndex) == null) return;
            PageBean pageBean = mReadAdapter.getSectionData(mSectionIndex).get(pageIndex);
            if (pageBean == null) return;
            int chapterStartIndex = mBookSectionBeans.get(mSectionIndex).getStart_index() + pageBean.getStart_index();
            int chapterLastIndex = mBookSectionBeans.get(mSectionIndex).getStart_index() + pageBean.getEnd_index();
            for (BookmarkBean.BookMarksBean bmb : mBookMarkBeans) {
                if (bmb.getRead_count() >= chapterStartIndex && bmb.getRead_count() < chapterLastIndex) {
                    menuBookmark.setIcon(R.drawable.reader_icon_bookmark_selected);
                    pageBean.setMark(true);
                    pageBean.setMark_id(bmb.getMark_id());
                    return;
                }
            }
            menuBookmark.setIcon(R.drawable.reader_icon_bookmark);
            pageBean.setMark(false);
            pageBean.setMark_id(null);
        }
    }

    /**
     * Rebuilds the note marks on one page. Every character's note list is cleared first, then each
     * note overlapping the page's absolute range is added to the characters it covers. Character
     * positions are found by subtracting the page start, so the characters of all lines together
     * must number one per content character. Example: page range 1200 to 1450 and a note from 1180
     * to 1210 give positions 0 to 9.
     */
    private void refreshNoteUnderline(PageBean pageBean) {
        if (mBookNotesBeans != null) {
            if (mReadAdapter.getSectionData(mSectionIndex) == null) return;
            if(pageBean ==null) return ;
            int charStartIndex = mBookSectionBeans.get(mSectionIndex).getStart_index() + pageBean.getStart_index();
            int charLastIndex = mBookSectionBeans.get(mSectionIndex).getStart_index() + pageBean.getEnd_index() ;
            List<CharBean> characters = new ArrayList<>();
            for (LineBean lineBean : pageBean.getLines()) {
                characters.addAll(lineBean.getChars());
                for( CharBean txtData: lineBean.getChars()){
                    txtData.clearBookNoteBean();
                }
            }
            for (BookNoteBean.BookTagsBean btb : mBookNotesBeans) {
                // Overlap test for half-open ranges: the note ends after the page starts and
                // starts before the page ends.
                if (btb.getRead_count_end() > charStartIndex && btb.getRead_count() < charLastIndex) {
                    //笔记在指定范围内
                    int beginIndex = Math.max(charStartIndex, btb.getRead_count()) - charStartIndex;
                    int endIndex = Math.min(charLastIndex,btb.getRead_count_end())- charStartIndex;
                    for (int i = beginIndex; i < endIndex; i++) {
                        characters.get(i).addBookNoteBean(btb);
                    }
                }
            }
        }
    }

    /**
     * 保存阅读进度到本地
     */
    public void saveDate() {
        SpUtil.saveString(getApplicationContext(), "reader_guji_" + book_id, JSONObject.toJSONString(mBookTb));
    }

    /**
     * 获取古籍图书的数据
     */
    private void getGuJiBookData() {
        MarkLoader.getInstance().getGuJiBookData(new ProgressSubscriber<BookReaderBean>(mContext, true) {
            @Override
            public void onSuccess(BookReaderBean bookReaderBean) {
                // The reply can arrive after the views have been released, and then it is ignored.
                if (mPageView == null) return;
                operateTipsView.setVisibility(SpUtil.getBoolean(mContext, "reader_operate_tips_visible", true) ? View.VISIBLE : View.GONE);
                if (mReadAdapter == null) {
                    mReadAdapter = new ReadAdapter();
                }
                mBookReaderBean = bookReaderBean;
                mBookSectionBeans = bookReaderBean.getCatalog().getChildren();
                // A book without a catalog gets one readable section named after the title,
                // starting at 0.
                if (mBookSectionBeans.size() <= 0) {
                    BookSectionBean sectionBean = new BookSectionBean();
                    sectionBean.setSectionName(mBookReaderBean.getTitle());
                    sectionBean.setCan_read(true);
                    sectionBean.setClick(true);
                    sectionBean.setStart_index(0);
                    sectionBean.setP(0);
                    sectionBean.setL(1);
                    mBookSectionBeans.add(sectionBean);
                }
                buyBookBtn.setText("立即购买此书 ¥" + mBookReaderBean.getPrice());
                // Each section is cut from the content between its start and the next section's
                // start. When the next start is past the content, or the section is the last one,
                // it runs to the end. A start past the content gives a locked placeholder that is
                // not added to the adapter. Example: length 1000 and starts 0, 400, 1200 give 0 to
                // 400, 400 to 1000, and a locked third section.
                for (int i = 0; i < mBookSectionBeans.size(); i++) {
                    BookSectionContentBean sectionContentBean = new BookSectionContentBean();
                    sectionContentBean.setSectionIndex(i);
                    sectionContentBean.setStart_index(mBookSectionBeans.get(i).getStart_index());
                    sectionContentBean.setSectionName(mBookSectionBeans.get(i).getSectionName());
                    if (mBookSectionBeans.get(i).getStart_index() >= bookReaderBean.getContent().length()) {
                        sectionContentBean.setContent(mBookSectionBeans.get(i).getSectionName() + "\n中医智库付费内容，查看完整版请购买此书或开通VIP");
                        sectionContentBean.setRead(false);
                        mBookSectionBeans.get(i).setCan_read(false);
                        continue;
                    }
                    if (i == mBookSectionBeans.size() - 1) {
                        sectionContentBean.setContent(bookReaderBean.getContent().substring(mBookSectionBeans.get(i).getStart_index()));
                        // An empty slice is replaced with the section name so that the section
                        // still has one page.
                        if (TextUtils.isEmpty(sectionContentBean.getContent())) {
                            sectionContentBean.setContent(mBookSectionBeans.get(i).getSectionName());
                        }
                        sectionContentBean.setRead(mBookSectionBeans.get(i).isCan_read());
                        mReadAdapter.addData(i, sectionContentBean);
                        continue;
                    } else {
                        if (mBookSectionBeans.get(i + 1).getStart_index() <= bookReaderBean.getContent().length()) {
                            sectionContentBean.setContent(bookReaderBean.getContent().substring(mBookSectionBeans.get(i).getStart_index(), mBookSectionBeans.get(i + 1).getStart_index()));
                            if (TextUtils.isEmpty(sectionContentBean.getContent())) {
                                sectionContentBean.setContent(mBookSectionBeans.get(i).getSectionName());
                            }
                            sectionContentBean.setRead(mBookSectionBeans.get(i).isCan_read());
                            mReadAdapter.addData(i, sectionContentBean);
                        } else {
                            sectionContentBean.setContent(bookReaderBean.getContent().substring(mBookSectionBeans.get(i).getStart_index()));
                            if (TextUtils.isEmpty(sectionContentBean.getContent())) {
                                sectionContentBean.setContent(mBookSectionBeans.get(i).getSectionName());
                            }
                            sectionContentBean.setRead(mBookSectionBeans.get(i).isCan_read());
                            mReadAdapter.addData(i, sectionContentBean);
                        }

                    }
                }
                //收藏弹窗
                isShowCollectionDialog = bookReaderBean.isIs_collect();
                menuBookshelf.setIcon(bookReaderBean.isIs_collect() ? R.drawable.reader_icon_bookshelf_selected : R.drawable.reader_icon_bookshelf);
                //书籍名称
                mBookTb.setName(bookReaderBean.getTitle());
                setPageAdapter(mReadAdapter);//设置页面数据
                settingChapterProgress();

                //目录数据
                if (readerCatalogFragment == null)
                    readerCatalogFragment = new ReaderCatalogFragment();
                readerCatalogFragment.updateData(mBookSectionBeans);
                // Opening position: a launch offset above 0 comes first, then the server's reading
                // record, and section 0 when there is no record or it cannot be placed.
                if (read_index > 0)
                    doLoadData(read_index);
                else if (bookReaderBean.getReacord() == null || !doLoadData(bookReaderBean.getReacord().getStart_index())) {
                    mSectionIndex = 0;
                    doLoadData(mSectionIndex, 0);
                }
                if (!TextUtils.isEmpty(search_keyword))
                    showSearchDialog(search_keyword);

                // Bookmarks and notes are fetched only for a logged-in user; onResume fetches them
                // later if the login happens after loading.
                if (Utils.isLogin()) {
                    getBookmarks();//书签数据
                    getBookNotes();//笔记数据
                    isLoadData = true;
                }
            }
        }, book_type, book_id, volume_id, detail_id);
    }

    /**
     * 保存阅读记录[阅读记录]
     */
    private void saveReadRecord(int readCount) {
        if (!Utils.isLogin()) return;
        if (mBookReaderBean != null)
            MarkLoader.getInstance().saveReadRecord(new ProgressSubscriber<Object>(mContext, false) {
                @Override
                public void onSuccess(Object object) {
                    if (mPageView == null) return;
                }
            }, book_id, volume_id, detail_id, Integer.toString(readCount), book_type, null, readCount * 100 / mBookReaderBean.getCatalog().getO());
    }

    /**
     * 保存阅读书签[标签-书签]
     */
    private void saveBookmark(PageBean pageBean, int startIndex, String content) {
        if (!Utils.isLoginToLoginPage(mContext)) return;
        MarkLoader.getInstance().saveBookmark(new ProgressSubscriber<BookmarkBean>(mContext, false) {
            @Override
            public void onSuccess(BookmarkBean bookmarkBean) {
                if (mPageView == null) return;
                if (mBookMarkBeans == null) return;
                if (bookmarkBean.getMark_id() != null) {
                    BookmarkBean.BookMarksBean bmb = new BookmarkBean.BookMarksBean();
                    bmb.setMark_id(bookmarkBean.getMark_id().getId());
                    bmb.setTitle(bookmarkBean.getMark_id().getTitle());
                    bmb.setDetail(bookmarkBean.getMark_id().getDetail());
                    bmb.setRead_count(bookmarkBean.getMark_id().getStart_index());
                    bmb.setAdd_time(bookmarkBean.getMark_id().getCreate_time());
                    bmb.setRead_type(2);
                    mBookMarkBeans.add(bmb);
                    if (readerBookmarkFragment == null)
                        readerBookmarkFragment = new ReaderBookmarkFragment();
                    readerBookmarkFragment.updateData(mBookMarkBeans);
                    if (pageBean != null) {
                        pageBean.setMark(true);
                        pageBean.setMark_id(bookmarkBean.getMark_id().getId());
                    }
                }
                menuBookmark.setIcon(R.drawable.reader_icon_bookmark_selected);
                showToast("书签添加成功");
            }
        }, book_type, book_id, volume_id, detail_id, startIndex, -1, mBookSectionBeans.get(mSectionIndex).getSectionName(), content, startIndex * 100 / mBookReaderBean.getCatalog().getO());
    }

    /**
     * 获取阅读书签[标签-书签]
     */
    private void getBookmarks() {
        MarkLoader.getInstance().getBookmarks(new ProgressSubscriber<BookmarkBean>(mContext, false) {
            @Override
            public void onSuccess(BookmarkBean bookmarkBean) {
                if (mPageView == null) return;
                //获取数据
                for (BookmarkBean.BookMarksBean bmb : bookmarkBean.getBook_marks()) {
                    // Only read type 2 entries belong to this text reader; others are skipped.
                    if (bmb.getRead_type() == 2)
                        mBookMarkBeans.add(bmb);
                }
                if (readerBookmarkFragment == null)
                    readerBookmarkFragment = new ReaderBookmarkFragment();
                readerBookmarkFragment.updateData(mBookMarkBeans);
                refreshMark(mBookTb.getLatestReadPage());
            }
        }, book_type, book_id, volume_id, detail_id, 1, 1000);
    }

    /**
     * 删除书签[标签-书签]
     */
    private void deleteBookmarks(PageBean pageBean, String mark_ids) {
        if (!Utils.isLoginToLoginPage(mContext)) return;
        MarkLoader.getInstance().deleteBookmarks(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object object) {
                showToast("书签删除成功");
                if (pageBean != null) {
                    pageBean.setMark(false);
                    pageBean.setMark_id(null);
                    menuBookmark.setIcon(R.drawable.reader_icon_bookmark);
                }
                if (mBookMarkBeans == null || mBookMarkBeans.isEmpty()) return;
                //从服务器中删除书签后，同步删除本地数据
                BookmarkBean.BookMarksBean delBmk = null;
                for (BookmarkBean.BookMarksBean bmb : mBookMarkBeans) {
                    if (TextUtils.equals(bmb.getMark_id(), mark_ids)) {
                        delBmk = bmb;
                        break;
                    }
                }
                if (delBmk == null) return; //没有在当前数据中找到要删除的Bookmark
                mBookMarkBeans.remove(delBmk);
                if (readerBookmarkFragment == null)
                    readerBookmarkFragment = new ReaderBookmarkFragment();
                readerBookmarkFragment.updateData(mBookMarkBeans);
            }
        }, mark_ids);
    }

    /**
     * 添加笔记[标签-笔记划线]
     */
    private void saveBookNote(int char_index, String select_text, String note_content, int note_type) {
        if (!Utils.isLoginToLoginPage(mContext)) return;
        MarkLoader.getInstance().saveBookNote(new ProgressSubscriber<BookNoteBean.BookTagsBean>(mContext, true) {
            @Override
            public void onSuccess(BookNoteBean.BookTagsBean bookNoteBean) {
                if (mPageView == null) return;
                if (mBookNotesBeans == null) return;
                bookNoteBean.setRead_count(char_index);
                bookNoteBean.setNodes(select_text);
                bookNoteBean.setContent(note_content);
                bookNoteBean.setAdd_time(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA).format(new Date()));
                bookNoteBean.setRead_type(2);
                mBookNotesBeans.add(bookNoteBean);
                if (readerNoteFragment == null)
                    readerNoteFragment = new ReaderNoteFragment();
                readerNoteFragment.updateData(mBookNotesBeans);
                //滚动翻页模式下刷新所有可见页面
                if(ReaderSettingManager.getInstance().getPageMode()==4) {
                    if(mPageView.getActiveViews()!=null) {
                        for (ScrollPageAnim.BitmapView bv : mPageView.getActiveViews()) {
                            refreshNoteUnderline(bv.getPageBean());
                        }
                    }
                }else{
                    refreshNoteUnderline(mPageView.getPageBean());
                }
                mPageView.refreshPageAfterLongClick();
                showToast("笔记添加成功");
            }
        }, book_type, book_id, volume_id, detail_id, char_index, select_text, -1, note_content, note_type);
    }

    /**
     * 编辑修改笔记[标签-笔记划线]
     */
    private void updateBookNote(String tag_id, String content) {
        if (!Utils.isLoginToLoginPage(mContext)) return;
        MarkLoader.getInstance().updateBookNote(new ProgressSubscriber<BookNoteBean.BookTagsBean>(mContext, true) {
            @Override
            public void onSuccess(BookNoteBean.BookTagsBean bookNoteBean) {
                if (mPageView == null) return;
                if (readerNoteFragment == null)
                    readerNoteFragment = new ReaderNoteFragment();
                readerNoteFragment.updateData(mBookNotesBeans);
            }
        }, book_type, book_id, volume_id, detail_id, tag_id, content);
    }

    /**
     * 获取笔记[标签-笔记划线]
     */
    private void getBookNotes() {
        MarkLoader.getInstance().getBookNotes(new ProgressSubscriber<BookNoteBean>(mContext, false) {
            @Override
            public void onSuccess(BookNoteBean bookNoteBean) {
                if (mPageView == null) return;
                //获取数据
                for (BookNoteBean.BookTagsBean btb : bookNoteBean.getBook_tags()) {
                    if (btb.getRead_type() == 2)
                        mBookNotesBeans.add(btb);
                }
                if (readerNoteFragment == null)
                    readerNoteFragment = new ReaderNoteFragment();
                readerNoteFragment.updateData(mBookNotesBeans);
                if(ReaderSettingManager.getInstance().getPageMode()==4) {
                    if(mPageView.getActiveViews()!=null) {
                        for (ScrollPageAnim.BitmapView bv : mPageView.getActiveViews()) {
                            refreshNoteUnderline(bv.getPageBean());
                        }
                    }
                }else{
                    refreshNoteUnderline(mPageView.getPageBean());
                }
                mPageView.refreshPageAfterLongClick();
            }
        }, book_type, book_id, volume_id, detail_id, 1, 1000);
    }

    /**
     * 删除笔记[标签-笔记划线]
     */
    private void deleteBookNotes(int index) {
        if (!Utils.isLoginToLoginPage(mContext)) return;
        MarkLoader.getInstance().deleteBookNotes(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object object) {
                showToast("笔记删除成功");
                if (mBookNotesBeans == null || mBookNotesBeans.isEmpty()) return;
                mBookNotesBeans.remove(index);
                if (readerNoteFragment == null)
                    readerNoteFragment = new ReaderNoteFragment();
                readerNoteFragment.updateData(mBookNotesBeans);
                if(ReaderSettingManager.getInstance().getPageMode()==4) {
                    if(mPageView.getActiveViews()!=null) {
                        for (ScrollPageAnim.BitmapView bv : mPageView.getActiveViews()) {
                            refreshNoteUnderline(bv.getPageBean());
                        }
                    }
                }else{
                    refreshNoteUnderline(mPageView.getPageBean());
                }
                mPageView.refreshPageAfterLongClick();
            }
        }, mBookNotesBeans.get(index).getTag_id());
    }

    /**
     * Keeps the shelf state in step when this book is added to or removed from the shelf from
     * another screen; messages about other book ids are ignored.
     */
    @Override
    public void onMessageEvent(EvenBusMessage messageEvent) {
        switch (messageEvent.getMsgCode()) {
            case bookshelfJoin:
                Map<String, Object> map = messageEvent.getMap();
                if ((int) map.get("book_id") != book_id) return;
                if ((boolean) map.get("is_collect")) {
                    mBookReaderBean.setIs_collect(true);
                    mBookReaderBean.setCollect_id((int) map.get("collect_id"));
                    menuBookshelf.setIcon(R.drawable.reader_icon_bookshelf_selected);
                    isShowCollectionDialog = true;
                } else {
                    mBookReaderBean.setIs_collect(false);
                    mBookReaderBean.setCollect_id(0);
                    menuBookshelf.setIcon(R.drawable.reader_icon_bookshelf);
                }
                break;
        }
    }

    /**
     * 加入书架
     */
    private void addCollect(boolean isFinish) {
        if (!Utils.isLoginToLoginPage(mContext)) return;
        MarkLoader.getInstance().addCollect(new ProgressSubscriber<SingleStringBean>(mContext, false) {
            @Override
            public void onSuccess(SingleStringBean singleStringBean) {
                mBookReaderBean.setIs_collect(true);
                mBookReaderBean.setCollect_id(singleStringBean.getCollect_id());
                menuBookshelf.setIcon(R.drawable.reader_icon_bookshelf_selected);
                showToast("成功加入书架");
                isShowCollectionDialog = true;
                if (isFinish)
                    finish();
            }
        }, book_id, book_type == 1 ? "yw_book" : book_type == 2 ? "zk_book" : "wq_book");
    }

    /**
     * 取消收藏
     */
    private void cancelCollect() {
        if (!Utils.isLoginToLoginPage(mContext)) return;
        MarkLoader.getInstance().cancelCollect(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object object) {
                mBookReaderBean.setIs_collect(false);
                mBookReaderBean.setCollect_id(0);
                menuBookshelf.setIcon(R.drawable.reader_icon_bookshelf);
                showToast("从书架中移除成功");
            }
        }, mBookReaderBean.getCollect_id());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The floating player window is shown only while the menu is open, so it is detached
        // whenever the screen comes back.
        MusicControl.getInstance().detachAudioPlayerFloatWindow();
        if (!Utils.isLogin()) return;
        // Catches a login that happened after the book loaded: the bookmarks and notes are fetched
        // here at most once.
        if (!isLoadData && mReadAdapter != null) {
            getBookmarks();//书签数据
            getBookNotes();//笔记数据
            isLoadData = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Saves the current section locally, then sends the absolute offset of the last shown
            // page, section start plus page start. Any exception from missing page data is caught
            // so that pausing still completes.
            if (mBookSectionBeans != null && mBookTb != null && mReadAdapter != null) {
                mBookTb.setLatestReadSection(mSectionIndex);
                saveDate();

                saveReadRecord(mBookSectionBeans.get(mBookTb.getLatestReadSection()).getStart_index() + mReadAdapter.getSectionData(mBookTb.getLatestReadSection()).get(mBookTb.getLatestReadPage()).getStart_index());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by initView and handed out through getToolBar.
     */
    private Toolbar mToolbar;

    public Toolbar getToolBar() {
        return mToolbar;
    }

    /**
     * Back first closes an open pay panel. Logged-out users leave directly. A logged-in user who
     * has read for at least 10 minutes (600000 ms since startTime) and has not collected the book
     * or seen the prompt gets the add-to-shelf prompt instead of leaving.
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
        if (!isShowCollectionDialog && System.currentTimeMillis() - startTime >= 10 * 60 * 1000)
            showCollectionDialog();
        else
            super.onBackPressed();
    }


    /**
     * Asks whether to add the book to the shelf: adding closes the activity after the server
     * confirms, cancelling closes it at once. The flag is set right away, so the prompt is shown
     * at most once per screen.
     */
    private void showCollectionDialog() {
        new TipsDialog(mContext)
                .setTitle("加入书架")
                .setContentText("是否将《" + mBookTb.getName() + "》加入书架")
                .setOkText("加入")
                .setSureClickListener(view -> addCollect(true))
                .setCancelClickListener(view -> finish())
                .show();
        isShowCollectionDialog = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
