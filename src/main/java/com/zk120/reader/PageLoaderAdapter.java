package com.zk120.reader;

import android.graphics.Paint;

import com.zk120.reader.bean.PageBean;

import java.util.List;

/**
 * Supplies the pages of each section to PageView. PageView hands over the text paint and the
 * text area before asking for pages.
 */
public abstract class PageLoaderAdapter {
    protected Paint mTextPaint;
    protected int mPageWidth;
    protected int mPageHeight;
    protected int mLineHeight;

    public void setPageSize(Paint textPaint, int pageWidth, int pageHeight, int lineHeight) {
        mTextPaint = textPaint;
        mPageWidth = pageWidth;
        mPageHeight = pageHeight;
        mLineHeight = lineHeight;
    }

    public abstract int getSectionCount();

    /**
     * Offset of the section's first character in the whole book.
     */
    public abstract int getSectionStartIndex(int sectionIndex);

    /**
     * The section's pages, or null while the page size is unknown or the section is not loaded.
     */
    public abstract List<PageBean> getSectionData(int sectionIndex);
}
