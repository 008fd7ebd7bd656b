/*
 * Plain holder of a book name with the section and page last read. Nothing checks that the section
 * or page exists, and a new object starts at section 0, page 0 with a null name.
 */
package com.zk120.aportal.reader;

/**
 * A book's local reading position, saved as JSON in shared preferences.
 */
public class BookTb {
    private String name;
    private int latestReadSection;
    private int latestReadPage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLatestReadSection() {
        return latestReadSection;
    }

    public void setLatestReadSection(int latestReadSection) {
        this.latestReadSection = latestReadSection;
    }

    public int getLatestReadPage() {
        return latestReadPage;
    }

    public void setLatestReadPage(int latestReadPage) {
        this.latestReadPage = latestReadPage;
    }
}
