package com.zk120.reader.bean;

/**
 * One hit of an in-book search: start_index is the keyword's offset in the whole book text.
 */
public class BookSearchBean {
    private int start_index;
    private String keyword;
    private String content;

    public BookSearchBean(int start_index, String keyword, String content) {
        this.start_index = start_index;
        this.keyword = keyword;
        this.content = content;
    }

    public int getStart_index() {
        return start_index;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getContent() {
        return content;
    }
}
