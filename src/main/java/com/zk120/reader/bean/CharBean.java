/*
 * A character placed on a page line, with optional note tags attached. Its character, offset and
 * width are fixed when it is built, and only x can move later. Tags are added one at a time
 * without duplicates and can be cleared as a group.
 */
package com.zk120.reader.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One laid-out character: its offset in the section, its x and width within the page.
 */
public class CharBean {
    private char chardata;
    private int index;
    private float x;
    private float width;
    /**
     * Null until the first addBookNoteBean and null again after clearBookNoteBean, so callers of
     * getBookNoteBeans must handle null as well as a list.
     */
    private List<BookNoteBean.BookTagsBean> bookNoteBeans;

    public CharBean(char chardata, int index, float x, float width) {
        this.chardata = chardata;
        this.index = index;
        this.x = x;
        this.width = width;
    }

    public char getChardata() {
        return chardata;
    }

    public int getIndex() {
        return index;
    }

    public float getX() {
        return x;
    }

    /**
     * The only setter among the position fields, so a char can shift sideways, for example when a
     * line is justified, while its width stays fixed.
     */
    public void setX(float x) {
        this.x = x;
    }

    public float getWidth() {
        return width;
    }

    public List<BookNoteBean.BookTagsBean> getBookNoteBeans() {
        return bookNoteBeans;
    }

    public void clearBookNoteBean() {
        bookNoteBeans = null;
    }

    public void addBookNoteBean(BookNoteBean.BookTagsBean bookNoteBean) {
        if (bookNoteBeans == null) bookNoteBeans = new ArrayList<>();
        // The duplicate check uses the tag type's equals, so adding the same tag twice leaves one
        // entry.
        if (!bookNoteBeans.contains(bookNoteBean)) bookNoteBeans.add(bookNoteBean);
    }
}
