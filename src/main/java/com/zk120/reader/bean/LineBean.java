/*
 * A laid-out line: its characters in drawing order, plus the vertical bounds and baseline set by
 * the layout code.
 */
package com.zk120.reader.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of a page; top, bottom and baseline are page coordinates in pixels.
 */
public class LineBean {
    private List<CharBean> chars = new ArrayList<>();
    private float top;
    private float bottom;
    private float baseline;

    public List<CharBean> getChars() {
        return chars;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this line.
     */
    public void setChars(List<CharBean> chars) {
        this.chars = chars;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public float getBaseline() {
        return baseline;
    }

    public void setBaseline(float baseline) {
        this.baseline = baseline;
    }

    /**
     * Joins the chars in list order, so a line with no chars gives "".
     */
    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (CharBean c : chars) sb.append(c.getChardata());
        return sb.toString();
    }
}
