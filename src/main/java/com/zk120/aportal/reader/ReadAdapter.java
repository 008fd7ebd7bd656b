package com.zk120.aportal.reader;

import android.graphics.Paint;
import android.util.SparseArray;

import com.zk120.reader.PageLoaderAdapter;
import com.zk120.reader.bean.CharBean;
import com.zk120.reader.bean.LineBean;
import com.zk120.reader.bean.PageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the text of each section (by catalog index) and lays it out into lines and pages for the
 * page view's text area and paint. Layouts are cached until the page size or text size changes.
 */
public class ReadAdapter extends PageLoaderAdapter {

    // Punctuation that may not start a line: it stays at the end of the line before.
    private static final String NO_LINE_START = "，。、；：？！）》」』”’,.;:?!)";

    private final SparseArray<BookSectionContentBean> mSections = new SparseArray<>();
    private final SparseArray<List<PageBean>> mPages = new SparseArray<>();

    public void addData(int sectionIndex, BookSectionContentBean sectionContentBean) {
        mSections.put(sectionIndex, sectionContentBean);
        mPages.remove(sectionIndex);
    }

    @Override
    public void setPageSize(Paint textPaint, int pageWidth, int pageHeight, int lineHeight) {
        super.setPageSize(textPaint, pageWidth, pageHeight, lineHeight);
        mPages.clear();
    }

    @Override
    public int getSectionCount() {
        return mSections.size();
    }

    @Override
    public int getSectionStartIndex(int sectionIndex) {
        BookSectionContentBean section = mSections.get(sectionIndex);
        return section == null ? 0 : section.getStart_index();
    }

    @Override
    public List<PageBean> getSectionData(int sectionIndex) {
        if (mTextPaint == null || mPageWidth <= 0 || mPageHeight <= 0) return null;
        List<PageBean> pages = mPages.get(sectionIndex);
        if (pages == null) {
            BookSectionContentBean section = mSections.get(sectionIndex);
            if (section == null) return null;
            pages = layout(sectionIndex, section.getContent() == null ? "" : section.getContent());
            mPages.put(sectionIndex, pages);
        }
        return pages;
    }

    private List<PageBean> layout(int sectionIndex, String text) {
        // Lines: every character, line breaks included, goes into exactly one line.
        float[] widths = new float[text.length()];
        mTextPaint.getTextWidths(text, widths);
        List<LineBean> lines = new ArrayList<>();
        LineBean line = new LineBean();
        float x = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                line.getChars().add(new CharBean(c, i, x, 0));
                lines.add(line);
                line = new LineBean();
                x = 0;
                continue;
            }
            if (x + widths[i] > mPageWidth && !line.getChars().isEmpty() && NO_LINE_START.indexOf(c) < 0) {
                justify(line, x);
                lines.add(line);
                line = new LineBean();
                x = 0;
            }
            line.getChars().add(new CharBean(c, i, x, widths[i]));
            x += widths[i];
        }
        if (!line.getChars().isEmpty() || lines.isEmpty()) lines.add(line);

        // Pages: as many lines as fit the text area.
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = (mLineHeight - (fm.descent - fm.ascent)) / 2 - fm.ascent;
        int linesPerPage = Math.max(1, mPageHeight / mLineHeight);
        List<PageBean> pages = new ArrayList<>();
        PageBean page = null;
        int end = 0;
        for (int i = 0; i < lines.size(); i++) {
            int row = i % linesPerPage;
            if (row == 0) {
                page = new PageBean();
                page.setSectionIndex(sectionIndex);
                page.setPageIndex(pages.size());
                page.setStart_index(end);
                pages.add(page);
            }
            LineBean l = lines.get(i);
            l.setTop(row * mLineHeight);
            l.setBottom(l.getTop() + mLineHeight);
            l.setBaseline(l.getTop() + baseline);
            page.getLines().add(l);
            if (!l.getChars().isEmpty()) end = l.getChars().get(l.getChars().size() - 1).getIndex() + 1;
            page.setEnd_index(end);
        }
        return pages;
    }

    /**
     * Spreads a full line over the whole width (or squeezes it when punctuation hangs over).
     */
    private void justify(LineBean line, float lineWidth) {
        List<CharBean> chars = line.getChars();
        if (chars.size() < 2) return;
        float gap = (mPageWidth - lineWidth) / (chars.size() - 1);
        for (int i = 1; i < chars.size(); i++) {
            chars.get(i).setX(chars.get(i).getX() + gap * i);
        }
    }
}
