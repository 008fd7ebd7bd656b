/*
 * Draws pages laid out by a PageLoaderAdapter and moves through them by tap, drag, fling or the
 * auto methods. applyLayout hands the text area to the adapter whenever the size, text size or
 * adapter changes, then reopens the current or pending position. Outside scroll mode a turn goes
 * from startTurn, through a drag or animateTurn, to endTurn, with mTurnPage and mOffset shared
 * with onDraw. Scroll mode hands movement to ScrollPageAnim, which reports page changes back. A
 * long press fills the selection fields, which drawing, the popup and getSelectText all read.
 */
package com.zk120.reader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.zk120.aportal.views.BubbleLayout;
import com.zk120.reader.anim.ScrollPageAnim;
import com.zk120.reader.bean.BookNoteBean;
import com.zk120.reader.bean.BookSearchBean;
import com.zk120.reader.bean.CharBean;
import com.zk120.reader.bean.LineBean;
import com.zk120.reader.bean.PageBean;
import com.zk120.reader.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows one page of a section and turns pages. Taps on the left or right third turn back or
 * forward, the middle third reports center(), a tap on an underlined note reports clickNote(),
 * and a long press selects text (dragging extends it) for the long-click popup.
 */
public class PageView extends View {

    public static final int PAGE_MODE_SIMULATION = 0;
    public static final int PAGE_MODE_COVER = 1;
    public static final int PAGE_MODE_SLIDE = 2;
    public static final int PAGE_MODE_NONE = 3;
    public static final int PAGE_MODE_SCROLL = 4;

    public interface TouchListener {
        void center();

        void cancel(String select);

        /**
         * Arguments fit ReaderNotePopupWindow.show: the bubble's triangle edge (BubbleLayout.TOP or
         * BOTTOM), the popup's gravity, the triangle's x and the popup's y offset in the window.
         */
        void clickNote(List<BookNoteBean.BookTagsBean> bookTagsBeans, int direction, int gravity, int triangleOffset, int y);
    }

    public interface OnThemeChangeListener {
        void onThemeChange(int textColor, int pageBackground, int textSelectBgColor);
    }

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectPaint = new Paint();
    /**
     * A one-character buffer reused by drawPage, so drawing needs no String per character.
     */
    private final char[] mCharBuffer = new char[1];
    /**
     * The text area is inset by these margins; findChar and showSelectPopWindow subtract or add
     * the same values to move between view and line coordinates.
     */
    private final int mMarginH;
    private final int mMarginTop;
    private final int mMarginBottom;
    private final int mTouchSlop;

    private int mTextColor = 0xFF333333;
    private int mPageBackground = 0xFFF7F3EA;
    private int mPageMode = PAGE_MODE_COVER;
    private int mBookLen;
    private PageLoaderAdapter mAdapter;
    private OnPageChangeListener mPageChangeListener;
    private OnLongClickPopWindowListener mPopWindowListener;
    private OnThemeChangeListener mThemeChangeListener;
    private TouchListener mTouchListener;
    private BookSearchBean mBookSearchBean;

    private PageBean mCurPage;
    /**
     * The position to open once the adapter has a page size. A section of -1 means nothing is
     * pending; mPendingChar of -1 means open by mPendingPage instead of by character.
     */
    private int mPendingSection = -1;
    private int mPendingPage;
    private int mPendingChar = -1;

    /**
     * The target page of a turn in progress, or null. mTurnNext holds the direction, and mOffset
     * is the moving page's horizontal shift: at most 0 going forward and at least 0 going back.
     */
    private PageBean mTurnPage;
    private boolean mTurnNext;
    private float mOffset;
    private ValueAnimator mAnimator;
    private final ScrollPageAnim mScrollAnim;

    private boolean canTouch = true;
    /**
     * Once set, the rest of the gesture does nothing.
     */
    private boolean isIgnore;
    private boolean isMove;
    private boolean isLongPress;
    /**
     * The last nonzero edge value scrollBy reported during this drag. At release a positive value
     * reports the last page and a negative one the first page, instead of flinging.
     */
    private int mScrollEdge;
    private float mDownX, mDownY, mLastY;
    private VelocityTracker mVelocityTracker;
    private final Runnable mLongPressRunnable = this::onLongPress;

    private PageBean mSelectPage;
    /**
     * The view y of the page holding the selection; it is nonzero only for scroll-mode pages.
     */
    private int mSelectTop;
    /**
     * The anchor is the index where the long press started. Start and end are the inclusive,
     * ordered ends of the selection, as section character indices.
     */
    private int mSelectAnchor, mSelectStart, mSelectEnd;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMarginH = (int) ScreenUtils.dpToPx(context, 18);
        mMarginTop = (int) ScreenUtils.dpToPx(context, 36);
        mMarginBottom = (int) ScreenUtils.dpToPx(context, 32);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(ScreenUtils.spToPx(context, 20));
        mTipPaint.setTextSize(ScreenUtils.spToPx(context, 12));
        mTipPaint.setColor(mTextColor);
        mTipPaint.setAlpha(150);
        mMarkPaint.setColor(0xFFE0603A);
        mMarkPaint.setStrokeWidth(ScreenUtils.dpToPx(context, 1));
        mSelectPaint.setColor(0x553F8EF7);
        // Scroll mode walks the same neighbour logic as page turns. Its current-page changes are
        // reported as plain page changes, not as openings.
        mScrollAnim = new ScrollPageAnim(context, new ScrollPageAnim.PageProvider() {
            @Override
            public PageBean prevPage(PageBean page) {
                return PageView.this.prevPage(page);
            }

            @Override
            public PageBean nextPage(PageBean page) {
                return PageView.this.nextPage(page);
            }

            @Override
            public void onCurrentPageChange(PageBean page) {
                PageBean old = mCurPage;
                mCurPage = page;
                notifyPageChange(old, false);
            }
        });
    }

    public void setAdapter(PageLoaderAdapter adapter) {
        mAdapter = adapter;
        // The old page is dropped, so applyLayout opens the pending section of the new adapter
        // instead of reusing a page of the old one.
        mCurPage = null;
        applyLayout();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public void setOnLongClickPopWindowListener(OnLongClickPopWindowListener listener) {
        mPopWindowListener = listener;
    }

    public void setOnThemeChangeListener(OnThemeChangeListener listener) {
        mThemeChangeListener = listener;
    }

    public void setTouchListener(TouchListener listener) {
        mTouchListener = listener;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setBookLen(int bookLen) {
        mBookLen = bookLen;
        invalidate();
    }

    public void setBookSearchBean(BookSearchBean bookSearchBean) {
        mBookSearchBean = bookSearchBean;
        invalidate();
    }

    /**
     * Text size in sp. The pages are laid out again, keeping the first character of the page.
     */
    public void setTextSize(int textSize) {
        mTextPaint.setTextSize(ScreenUtils.spToPx(getContext(), textSize));
        applyLayout();
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        mTextPaint.setColor(textColor);
        mTipPaint.setColor(textColor);
        mTipPaint.setAlpha(150);
        invalidate();
    }

    public int getPageBackground() {
        return mPageBackground;
    }

    public void setPageBackground(int pageBackground) {
        mPageBackground = pageBackground;
        invalidate();
    }

    public void setTextSelectBgColor(int textSelectBgColor) {
        mSelectPaint.setColor(textSelectBgColor);
        invalidate();
    }

    public void setReadTheme(int textColor, int pageBackground, int textSelectBgColor) {
        setTextColor(textColor);
        setPageBackground(pageBackground);
        setTextSelectBgColor(textSelectBgColor);
        if (mThemeChangeListener != null)
            mThemeChangeListener.onThemeChange(textColor, pageBackground, textSelectBgColor);
    }

    public void setPageMode(int pageMode) {
        if (mPageMode == pageMode) return;
        cancelTurn();
        mScrollAnim.stop();
        mPageMode = pageMode;
        if (mPageMode == PAGE_MODE_SCROLL && mCurPage != null) mScrollAnim.reset(mCurPage);
        invalidate();
    }

    public PageBean getPageBean() {
        return mCurPage;
    }

    public List<ScrollPageAnim.BitmapView> getActiveViews() {
        return mPageMode == PAGE_MODE_SCROLL ? mScrollAnim.getActiveViews() : null;
    }

    /**
     * Opens a section at a page index (clamped to the section's pages).
     */
    public void openSection(int sectionIndex, int pageIndex) {
        // Until the adapter knows its page size, the request is stored and applyLayout opens it
        // later.
        if (!isReady()) {
            mPendingSection = sectionIndex;
            mPendingPage = pageIndex;
            mPendingChar = -1;
            return;
        }
        List<PageBean> pages = mAdapter.getSectionData(sectionIndex);
        if (pages == null || pages.isEmpty()) return;
        // The page index is clamped: with 5 pages, 9 opens page 4 and -1 opens page 0.
        showPage(pages.get(Math.max(0, Math.min(pageIndex, pages.size() - 1))));
    }

    /**
     * Opens a section at the page holding the character at charIndex (a section offset).
     */
    public void openSectionIndex(int sectionIndex, int charIndex) {
        if (!isReady()) {
            mPendingSection = sectionIndex;
            mPendingChar = charIndex;
            return;
        }
        List<PageBean> pages = mAdapter.getSectionData(sectionIndex);
        if (pages == null || pages.isEmpty()) return;
        PageBean page = pages.get(0);
        for (PageBean p : pages) {
            // The last page whose start is at or before charIndex wins, which assumes the pages
            // are in order. Example: starts 0, 420 and 860 with charIndex 500 give the second
            // page, and a charIndex below every start keeps the first page.
            if (p.getStart_index() <= charIndex) page = p;
        }
        showPage(page);
    }

    public boolean autoPrevPage() {
        return turnPage(false);
    }

    public boolean autoNextPage() {
        return turnPage(true);
    }

    /**
     * Clears the long-press selection and redraws (notes and bookmarks may have changed).
     */
    public void refreshPageAfterLongClick() {
        mSelectPage = null;
        invalidate();
    }

    private boolean isReady() {
        // Ready means setPageSize has given the adapter a positive text width.
        return mAdapter != null && mAdapter.mPageWidth > 0;
    }

    private void applyLayout() {
        if (mAdapter == null || getWidth() <= 0 || getHeight() <= 0) return;
        mAdapter.setPageSize(mTextPaint, getWidth() - 2 * mMarginH, getHeight() - mMarginTop - mMarginBottom,
                Math.round(mTextPaint.getTextSize() * 1.7f));
        mScrollAnim.setViewHeight(getHeight());
        mSelectPage = null;
        if (mCurPage != null) {
            // Reopening by the page's first character keeps that character on screen when the page
            // breaks move.
            openSectionIndex(mCurPage.getSectionIndex(), mCurPage.getStart_index());
        } else if (mPendingSection >= 0) {
            int section = mPendingSection;
            // The pending request is cleared before opening, so it runs at most once here; if
            // still not ready, the open call stores it again.
            mPendingSection = -1;
            if (mPendingChar >= 0) openSectionIndex(section, mPendingChar);
            else openSection(section, mPendingPage);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyLayout();
    }

    private void showPage(PageBean page) {
        cancelTurn();
        PageBean old = mCurPage;
        mCurPage = page;
        if (mPageMode == PAGE_MODE_SCROLL) mScrollAnim.reset(page);
        notifyPageChange(old, true);
        invalidate();
    }

    private void notifyPageChange(PageBean old, boolean open) {
        if (mPageChangeListener == null) return;
        // The section and page count are reported on an explicit open, on the first page shown, or
        // when the section changes; the page index is always reported.
        if (open || old == null || old.getSectionIndex() != mCurPage.getSectionIndex()) {
            mPageChangeListener.onChapterChange(mCurPage.getSectionIndex());
            mPageChangeListener.onPageCountChange(mAdapter.getSectionData(mCurPage.getSectionIndex()).size());
        }
        mPageChangeListener.onPageChange(mCurPage.getPageIndex());
    }

    private PageBean nextPage(PageBean page) {
        List<PageBean> pages = mAdapter.getSectionData(page.getSectionIndex());
        // Moves within the section first, then to the first page of the next section. It returns
        // null at the last section, or when the next section has no pages yet.
        if (pages != null && page.getPageIndex() + 1 < pages.size()) return pages.get(page.getPageIndex() + 1);
        if (page.getSectionIndex() + 1 >= mAdapter.getSectionCount()) return null;
        pages = mAdapter.getSectionData(page.getSectionIndex() + 1);
        return pages == null || pages.isEmpty() ? null : pages.get(0);
    }

    private PageBean prevPage(PageBean page) {
        if (page.getPageIndex() > 0) return mAdapter.getSectionData(page.getSectionIndex()).get(page.getPageIndex() - 1);
        if (page.getSectionIndex() <= 0) return null;
        List<PageBean> pages = mAdapter.getSectionData(page.getSectionIndex() - 1);
        // Going back across a section boundary lands on the previous section's last page.
        return pages == null || pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    private boolean turnPage(boolean next) {
        if (mCurPage == null) return false;
        // Ending a running animation runs its end listener, so the earlier turn finishes and
        // mCurPage is its target before the next turn starts.
        if (mAnimator != null) mAnimator.end();
        if (mPageMode == PAGE_MODE_SCROLL) {
            // A false return means no page that way, and it is reported as the first or last page.
            if (!mScrollAnim.startScroll(next)) {
                notifyEnd(next);
                return false;
            }
            invalidate();
            return true;
        }
        if (!startTurn(next)) return false;
        // With no animation the page switches at once.
        if (mPageMode == PAGE_MODE_NONE) endTurn(true);
        else animateTurn(true);
        return true;
    }

    private boolean startTurn(boolean next) {
        PageBean target = next ? nextPage(mCurPage) : prevPage(mCurPage);
        if (target == null) {
            notifyEnd(next);
            return false;
        }
        mTurnPage = target;
        mTurnNext = next;
        mOffset = 0;
        return true;
    }

    private void notifyEnd(boolean next) {
        if (mPageChangeListener == null) return;
        if (next) mPageChangeListener.onLastPage();
        else mPageChangeListener.onFirstPage();
    }

    private void animateTurn(boolean complete) {
        // A finished forward turn moves the current page fully off to the left; a backward turn
        // brings the previous page fully in from the left. Example at 1080px wide: forward ends at
        // -1080, backward at 1080, and a snap-back ends at 0.
        float end = complete ? (mTurnNext ? -getWidth() : getWidth()) : 0;
        mAnimator = ValueAnimator.ofFloat(mOffset, end).setDuration(300);
        mAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // endTurn either commits the target page or drops it, following the complete flag.
                endTurn(complete);
            }
        });
        mAnimator.start();
    }

    private void endTurn(boolean complete) {
        mAnimator = null;
        PageBean target = mTurnPage;
        mTurnPage = null;
        mOffset = 0;
        if (complete && target != null) {
            PageBean old = mCurPage;
            mCurPage = target;
            notifyPageChange(old, false);
        }
        invalidate();
    }

    private void cancelTurn() {
        if (mAnimator != null) {
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            // Listeners are removed before cancel, so the end callback that cancel fires cannot
            // run endTurn and switch to the target page.
            animator.removeAllListeners();
            animator.cancel();
        }
        mTurnPage = null;
        mOffset = 0;
    }

    @Override
    public void computeScroll() {
        // The view keeps redrawing each frame for as long as ScrollPageAnim reports that it is
        // still moving.
        if (mPageMode == PAGE_MODE_SCROLL && mScrollAnim.computeScroll()) postInvalidateOnAnimation();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A new gesture may be touched again; the host's OnTouchListener can still veto it, and a
        // gesture whose down event onTouchEvent never saw stays ignored.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            canTouch = true;
            isIgnore = true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = mLastY = y;
                isMove = false;
                isLongPress = false;
                mScrollEdge = 0;
                // Any running animation is finished, so the new gesture starts from a settled
                // page.
                if (mAnimator != null) mAnimator.end();
                mScrollAnim.stop();
                isIgnore = !canTouch || mCurPage == null;
                // A touch while text is selected only clears the selection, closes the popup and
                // passes the selected text to cancel; the rest of that gesture is ignored.
                if (!isIgnore && mSelectPage != null) {
                    String select = getSelectText();
                    refreshPageAfterLongClick();
                    if (mPopWindowListener != null) mPopWindowListener.dismissPopWindow();
                    if (mTouchListener != null) mTouchListener.cancel(select);
                    isIgnore = true;
                }
                if (!isIgnore) {
                    mVelocityTracker = VelocityTracker.obtain();
                    mVelocityTracker.addMovement(event);
                    // The long-press timer is cancelled on up, on cancel, or by a move past the
                    // touch slop before it fires.
                    postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isIgnore) return true;
                mVelocityTracker.addMovement(event);
                if (!isMove && (Math.abs(x - mDownX) > mTouchSlop || Math.abs(y - mDownY) > mTouchSlop)) {
                    isMove = true;
                    if (!isLongPress) removeCallbacks(mLongPressRunnable);
                }
                if (isLongPress) {
                    extendSelection(x, y);
                } else if (isMove) {
                    if (mPageMode == PAGE_MODE_SCROLL) {
                        // scrollBy gets the vertical change since the last move event; a nonzero
                        // return marks a reached edge.
                        int edge = mScrollAnim.scrollBy((int) (y - mLastY));
                        if (edge != 0) mScrollEdge = edge;
                        invalidate();
                    } else if (mPageMode != PAGE_MODE_NONE) {
                        // The direction is fixed at the first move past the slop: a drag to the
                        // left turns forward. With no page that way, the rest of the gesture is
                        // ignored.
                        if (mTurnPage == null && !startTurn(x < mDownX)) {
                            isIgnore = true;
                            return true;
                        }
                        // The offset is held to the turn's direction. Example: down at x 600 going
                        // forward, finger at 450 gives -150; dragged back to 700 it stays 0.
                        mOffset = mTurnNext ? Math.min(0, x - mDownX) : Math.max(0, x - mDownX);
                        invalidate();
                    }
                }
                mLastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(mLongPressRunnable);
                int velocityY = 0;
                if (mVelocityTracker != null) {
                    mVelocityTracker.addMovement(event);
                    mVelocityTracker.computeCurrentVelocity(1000);
                    // Vertical velocity in pixels per second, used for the scroll-mode fling.
                    velocityY = (int) mVelocityTracker.getYVelocity();
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                if (isIgnore) return true;
                if (isLongPress) {
                    showSelectPopWindow(x);
                } else if (isMove) {
                    if (mPageMode == PAGE_MODE_SCROLL) {
                        // A drag that hit an edge reports the first or last page instead of
                        // flinging.
                        if (mScrollEdge != 0) notifyEnd(mScrollEdge > 0);
                        else mScrollAnim.fling(velocityY);
                        invalidate();
                    } else if (mPageMode == PAGE_MODE_NONE) {
                        // Without animation, the drag direction turns the page only at release.
                        turnPage(x < mDownX);
                    } else if (mTurnPage != null) {
                        // The turn completes if the page was dragged past an eighth of the width,
                        // which is 135px at 1080 wide; otherwise it animates back.
                        animateTurn(Math.abs(mOffset) > getWidth() / 8f);
                    }
                } else {
                    onClick(x, y);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mLongPressRunnable);
                if (mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                // An interrupted drag that is not already animating slides back to the current
                // page.
                if (mTurnPage != null && mAnimator == null) animateTurn(false);
                if (isLongPress) refreshPageAfterLongClick();
                return true;
            default:
                return true;
        }
    }

    private void onClick(float x, float y) {
        CharHit hit = findChar(x, y);
        if (hit != null && hit.charBean.getBookNoteBeans() != null && mTouchListener != null) {
            int[] location = new int[2];
            getLocationInWindow(location);
            // A tap in the upper half puts the note bubble below the line with its triangle on
            // top; a tap in the lower half puts it above.
            boolean below = y < getHeight() / 2f;
            // The line's edges move from line coordinates to window coordinates: the view's window
            // y, plus the page top, the top margin and the line's own top or bottom.
            int lineTop = location[1] + hit.top + mMarginTop + (int) hit.line.getTop();
            int lineBottom = location[1] + hit.top + mMarginTop + (int) hit.line.getBottom();
            mTouchListener.clickNote(new ArrayList<>(hit.charBean.getBookNoteBeans()),
                    below ? BubbleLayout.TOP : BubbleLayout.BOTTOM, below ? Gravity.TOP : Gravity.BOTTOM,
                    location[0] + (int) x, below ? lineBottom : getRootView().getHeight() - lineTop);
            return;
        }
        // The width is split in thirds: at 1080 wide, x below 360 turns back and x above 720 turns
        // forward.
        if (x < getWidth() / 3f) {
            turnPage(false);
        } else if (x > getWidth() * 2 / 3f) {
            turnPage(true);
        } else if (mTouchListener != null) {
            mTouchListener.center();
        }
    }

    private void onLongPress() {
        CharHit hit = findChar(mDownX, mDownY);
        // A long press off the text or on whitespace selects nothing, and the gesture goes on as a
        // normal drag or tap.
        if (hit == null || Character.isWhitespace(hit.charBean.getChardata())) return;
        isLongPress = true;
        mSelectPage = hit.page;
        mSelectTop = hit.top;
        mSelectAnchor = mSelectStart = mSelectEnd = hit.charBean.getIndex();
        if (mPopWindowListener != null) mPopWindowListener.dismissPopWindow();
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        invalidate();
    }

    private void extendSelection(float x, float y) {
        CharHit hit = findChar(x, y);
        // The selection only grows within the page where it began; moves over another page are
        // skipped.
        if (hit == null || hit.page != mSelectPage) return;
        mSelectStart = Math.min(mSelectAnchor, hit.charBean.getIndex());
        mSelectEnd = Math.max(mSelectAnchor, hit.charBean.getIndex());
        invalidate();
    }

    private void showSelectPopWindow(float x) {
        LineBean select = new LineBean();
        float top = -1;
        float bottom = 0;
        for (LineBean line : mSelectPage.getLines()) {
            for (CharBean c : line.getChars()) {
                if (c.getIndex() < mSelectStart || c.getIndex() > mSelectEnd) continue;
                select.getChars().add(c);
                // Top comes from the first line holding a selected character and bottom from the
                // last such line. Both are then moved to view coordinates.
                if (top < 0) top = line.getTop();
                bottom = line.getBottom();
            }
        }
        select.setTop(mSelectTop + mMarginTop + top);
        select.setBottom(mSelectTop + mMarginTop + bottom);
        if (mPopWindowListener != null) mPopWindowListener.showPopWindow(mSelectStart, x, select);
    }

    private String getSelectText() {
        StringBuilder sb = new StringBuilder();
        for (LineBean line : mSelectPage.getLines()) {
            for (CharBean c : line.getChars()) {
                if (c.getIndex() >= mSelectStart && c.getIndex() <= mSelectEnd) sb.append(c.getChardata());
            }
        }
        return sb.toString();
    }

    private static class CharHit {
        PageBean page;
        int top;
        LineBean line;
        CharBean charBean;
    }

    private CharHit findChar(float x, float y) {
        if (mPageMode == PAGE_MODE_SCROLL) {
            for (ScrollPageAnim.BitmapView view : mScrollAnim.getActiveViews()) {
                // The active view whose vertical band contains y is hit-tested, using its own top.
                if (y >= view.getTop() && y < view.getTop() + getHeight())
                    return findChar(view.getPageBean(), view.getTop(), x, y);
            }
            return null;
        }
        return mCurPage == null ? null : findChar(mCurPage, 0, x, y);
    }

    private CharHit findChar(PageBean page, int top, float x, float y) {
        float px = x - mMarginH;
        float py = y - top - mMarginTop;
        for (LineBean line : page.getLines()) {
            // Only the line whose vertical band holds the point is searched.
            if (py < line.getTop() || py >= line.getBottom()) continue;
            CharBean found = null;
            for (CharBean c : line.getChars()) {
                if (c.getChardata() == '\n') continue;
                // The hit is the last character whose x is at or before the point, or the first
                // character when the point is left of all. Example: chars at x 0, 30 and 60 with
                // px 45 give the one at 30. Newlines never match.
                if (found == null || px >= c.getX()) found = c;
            }
            // A line holding only a newline yields no hit.
            if (found == null) return null;
            CharHit hit = new CharHit();
            hit.page = page;
            hit.top = top;
            hit.line = line;
            hit.charBean = found;
            return hit;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mPageBackground);
        if (mPageMode == PAGE_MODE_SCROLL) {
            // Each active page is drawn at its own scroll top.
            for (ScrollPageAnim.BitmapView view : mScrollAnim.getActiveViews())
                drawPage(canvas, view.getPageBean(), 0, view.getTop());
            return;
        }
        if (mCurPage == null) return;
        if (mTurnPage == null) {
            drawPage(canvas, mCurPage, 0, 0);
            return;
        }
        int w = getWidth();
        // Slide moves both pages; cover (and simulation) moves only the upper page.
        if (mTurnNext) {
            if (mPageMode == PAGE_MODE_SLIDE) {
                // In slide mode the next page sits just right of the current one, and both shift
                // by the offset.
                drawPage(canvas, mCurPage, mOffset, 0);
                drawPage(canvas, mTurnPage, mOffset + w, 0);
            } else {
                // A cover turn forward draws the target underneath and the current page on top
                // moving left, with a shadow strip at its right edge.
                drawPage(canvas, mTurnPage, 0, 0);
                drawPage(canvas, mCurPage, mOffset, 0);
                drawEdge(canvas, mOffset + w);
            }
        } else {
            if (mPageMode == PAGE_MODE_SLIDE) {
                drawPage(canvas, mTurnPage, mOffset - w, 0);
                drawPage(canvas, mCurPage, mOffset, 0);
            } else {
                drawPage(canvas, mCurPage, 0, 0);
                // A cover turn back slides the previous page in over the current one from the
                // left, with the strip at its right edge.
                drawPage(canvas, mTurnPage, mOffset - w, 0);
                drawEdge(canvas, mOffset);
            }
        }
    }

    private void drawEdge(Canvas canvas, float x) {
        // The alpha is lowered only for the strip and then set back to 150, the value setTextColor
        // uses for tips.
        mTipPaint.setAlpha(60);
        canvas.drawRect(x, 0, x + ScreenUtils.dpToPx(getContext(), 2), getHeight(), mTipPaint);
        mTipPaint.setAlpha(150);
    }

    private void drawPage(Canvas canvas, PageBean page, float dx, float dy) {
        int w = getWidth();
        int h = getHeight();
        canvas.save();
        canvas.translate(dx, dy);
        // The clip keeps a shifted page inside the view, and its own background hides the page
        // drawn underneath.
        canvas.clipRect(0, 0, w, h);
        canvas.drawColor(mPageBackground);
        // A bookmarked page gets a ribbon at its top right, inside the margin. It is 12dp wide and
        // 24dp long, with a notch rising to 18dp.
        if (page.isMark()) {
            float right = w - mMarginH;
            float ribbon = ScreenUtils.dpToPx(getContext(), 12);
            Path path = new Path();
            path.moveTo(right - ribbon, 0);
            path.lineTo(right, 0);
            path.lineTo(right, ribbon * 2);
            path.lineTo(right - ribbon / 2, ribbon * 1.5f);
            path.lineTo(right - ribbon, ribbon * 2);
            path.close();
            canvas.drawPath(path, mMarkPaint);
        }
        List<PageBean> pages = mAdapter.getSectionData(page.getSectionIndex());
        int sectionStart = mAdapter.getSectionStartIndex(page.getSectionIndex());
        float tipY = h - mMarginBottom / 2f + mTipPaint.getTextSize() / 3;
        if (mBookLen > 0) {
            // Progress is the page's first character counted from the start of the book. Example:
            // section start 5000 plus page start 250 in a 21000-character book gives 25.0%.
            canvas.drawText(String.format(Locale.CHINA, "%.1f%%", (sectionStart + page.getStart_index()) * 100f / mBookLen),
                    mMarginH, tipY, mTipPaint);
        }
        // The page number is 1-based; the total falls back to 1 when the section has no page list.
        String pageTip = (page.getPageIndex() + 1) + "/" + (pages == null ? 1 : pages.size());
        canvas.drawText(pageTip, w - mMarginH - mTipPaint.measureText(pageTip), tipY, mTipPaint);

        int searchStart = -1;
        int searchEnd = -1;
        if (mBookSearchBean != null && mBookSearchBean.getKeyword() != null) {
            // The search hit is moved from a book offset to a section offset to match character
            // indices; it covers the half-open range of the keyword's length. With no search, -1
            // to -1 matches nothing.
            searchStart = mBookSearchBean.getStart_index() - sectionStart;
            searchEnd = searchStart + mBookSearchBean.getKeyword().length();
        }
        // From here on, line and character coordinates are relative to the text area.
        canvas.translate(mMarginH, mMarginTop);
        for (LineBean line : page.getLines()) {
            // The note underline sits below the text's descent by one stroke width.
            float underline = line.getBaseline() + mTextPaint.descent() + mMarkPaint.getStrokeWidth();
            for (CharBean c : line.getChars()) {
                char ch = c.getChardata();
                if (ch == '\n' || ch == '\r') continue;
                int index = c.getIndex();
                // The selection includes its end index, while the search range excludes its end.
                if ((page == mSelectPage && index >= mSelectStart && index <= mSelectEnd) || (index >= searchStart && index < searchEnd))
                    canvas.drawRect(c.getX(), line.getTop(), c.getX() + c.getWidth(), line.getBottom(), mSelectPaint);
                if (c.getBookNoteBeans() != null)
                    canvas.drawLine(c.getX(), underline, c.getX() + c.getWidth(), underline, mMarkPaint);
                mCharBuffer[0] = ch;
                canvas.drawText(mCharBuffer, 0, 1, c.getX(), line.getBaseline(), mTextPaint);
            }
        }
        canvas.restore();
    }
}
