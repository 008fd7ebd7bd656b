/*
 * Carries one section's text together with where it sits: sectionIndex is its catalog index, and
 * start_index is what ReadAdapter reports through getSectionStartIndex. ReadAdapter lays out
 * getContent() and treats null content as empty text; a section with no bean gets start 0 and no
 * pages.
 */
package com.zk120.aportal.reader;

/**
 * The text of one section, handed to ReadAdapter.
 */
public class BookSectionContentBean {

    private int sectionIndex;
    private int start_index;
    private String sectionName;
    private String content;
    private boolean read;

    public int getSectionIndex() {
        return sectionIndex;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public int getStart_index() {
        return start_index;
    }

    public void setStart_index(int start_index) {
        this.start_index = start_index;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
