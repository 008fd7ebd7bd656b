/*
 * Callbacks PageView makes as the shown section, page or page count changes.
 */
package com.zk120.reader;

public interface OnPageChangeListener {
    void onChapterChange(int pos);

    void onPageChange(int pos);

    void onFirstPage();

    void onLastPage();

    void onPageCountChange(int count);
}
