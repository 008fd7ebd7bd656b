package com.zk120.reader.anim;

import android.content.Context;
import android.widget.OverScroller;

import com.zk120.reader.bean.PageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll turning mode: pages one view high stacked vertically and moved by drags, flings and
 * page-long scrolls. Only the pages on screen are kept as active views.
 */
public class ScrollPageAnim {

    public interface PageProvider {
        PageBean prevPage(PageBean page);

        PageBean nextPage(PageBean page);

        void onCurrentPageChange(PageBean page);
    }

    public static class BitmapView {
        private final PageBean pageBean;
        private int top;

        BitmapView(PageBean pageBean, int top) {
            this.pageBean = pageBean;
            this.top = top;
        }

        public PageBean getPageBean() {
            return pageBean;
        }

        public int getTop() {
            return top;
        }
    }

    private final PageProvider mProvider;
    private final OverScroller mScroller;
    private final List<BitmapView> mActiveViews = new ArrayList<>();
    private int mViewHeight;
    private int mLastScrollY;
    private PageBean mCurrent;

    public ScrollPageAnim(Context context, PageProvider provider) {
        mProvider = provider;
        mScroller = new OverScroller(context);
    }

    public void setViewHeight(int viewHeight) {
        mViewHeight = viewHeight;
    }

    public List<BitmapView> getActiveViews() {
        return mActiveViews;
    }

    /**
     * Puts page at the top of the view, without reporting it as a change.
     */
    public void reset(PageBean page) {
        mScroller.forceFinished(true);
        mActiveViews.clear();
        mActiveViews.add(new BitmapView(page, 0));
        mCurrent = page;
        scrollBy(0);
    }

    /**
     * Moves the pages by dy (positive moves them down). Returns -1 or 1 when the first or the last
     * page of the book stopped the move, else 0.
     */
    public int scrollBy(int dy) {
        if (mActiveViews.isEmpty() || mViewHeight <= 0) return 0;
        for (BitmapView view : mActiveViews) view.top += dy;
        BitmapView first = mActiveViews.get(0);
        while (first.top > 0) {
            PageBean prev = mProvider.prevPage(first.pageBean);
            if (prev == null) break;
            first = new BitmapView(prev, first.top - mViewHeight);
            mActiveViews.add(0, first);
        }
        BitmapView last = mActiveViews.get(mActiveViews.size() - 1);
        while (last.top < 0) {
            PageBean next = mProvider.nextPage(last.pageBean);
            if (next == null) break;
            last = new BitmapView(next, last.top + mViewHeight);
            mActiveViews.add(last);
        }
        int edge = 0;
        int shift = 0;
        if (first.top > 0) {
            shift = -first.top;
            edge = -1;
        } else if (last.top < 0) {
            shift = -last.top;
            edge = 1;
        }
        for (int i = mActiveViews.size() - 1; i >= 0; i--) {
            BitmapView view = mActiveViews.get(i);
            view.top += shift;
            if (view.top + mViewHeight <= 0 || view.top >= mViewHeight) mActiveViews.remove(i);
        }
        for (BitmapView view : mActiveViews) {
            if (view.top <= mViewHeight / 2 && view.top + mViewHeight > mViewHeight / 2) {
                if (view.pageBean != mCurrent) {
                    mCurrent = view.pageBean;
                    mProvider.onCurrentPageChange(mCurrent);
                }
                break;
            }
        }
        return edge;
    }

    /**
     * Starts scrolling one page forward or back; false when the book ends that way.
     */
    public boolean startScroll(boolean next) {
        if (mActiveViews.isEmpty()) return false;
        mScroller.forceFinished(true);
        BitmapView edge = mActiveViews.get(next ? mActiveViews.size() - 1 : 0);
        if (next && edge.top <= 0 && mProvider.nextPage(edge.pageBean) == null) return false;
        if (!next && edge.top >= 0 && mProvider.prevPage(edge.pageBean) == null) return false;
        mLastScrollY = 0;
        mScroller.startScroll(0, 0, 0, next ? -mViewHeight : mViewHeight, 400);
        return true;
    }

    public void fling(int velocityY) {
        mLastScrollY = 0;
        mScroller.fling(0, 0, 0, velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
    }

    public void stop() {
        mScroller.forceFinished(true);
    }

    /**
     * Advances a running scroll or fling; true while it still runs.
     */
    public boolean computeScroll() {
        if (!mScroller.computeScrollOffset()) return false;
        int y = mScroller.getCurrY();
        int edge = scrollBy(y - mLastScrollY);
        mLastScrollY = y;
        if (edge != 0) {
            mScroller.forceFinished(true);
            return false;
        }
        return true;
    }
}
