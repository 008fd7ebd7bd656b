/*
 * One page of a section: where it starts and ends in the section text, its laid-out lines, and
 * whether it carries a bookmark. Every value is set from outside. The lines list is created empty
 * and can only be filled through the list that getLines returns.
 */
package com.zk120.reader.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a section. start_index and end_index are section offsets, end exclusive, and the
 * page's lines hold exactly end_index - start_index characters (line breaks included).
 */
public class PageBean {
    private int sectionIndex;
    private int pageIndex;
    private int start_index;
    private int end_index;
    /**
     * Set apart from mark_id; nothing here keeps the two in step.
     */
    private boolean mark;
    private String mark_id;
    /**
     * There is no setter, so the layout code adds lines to this list in place. For example, a page
     * covering 120 to 480 holds 360 chars across its lines.
     */
    private List<LineBean> lines = new ArrayList<>();

    public int getSectionIndex() {
        return sectionIndex;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getStart_index() {
        return start_index;
    }

    public void setStart_index(int start_index) {
        this.start_index = start_index;
    }

    public int getEnd_index() {
        return end_index;
    }

    public void setEnd_index(int end_index) {
        this.end_index = end_index;
    }

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public String getMark_id() {
        return mark_id;
    }

    public void setMark_id(String mark_id) {
        this.mark_id = mark_id;
    }

    public List<LineBean> getLines() {
        return lines;
    }
}
