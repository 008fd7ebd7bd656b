package com.zk120.aportal.bean;

/**
 * A row of a multiple search section. Set by the list: section header, and the section number on its last row.
 */
public class SearchItemBean {

    private String headerTitle;
    private int position;

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
