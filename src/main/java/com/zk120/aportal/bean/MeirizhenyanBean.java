/*
 * Holds a content string with a type, a type_id and a nested book that carries only a title; all
 * accessors are plain.
 */
package com.zk120.aportal.bean;

public class MeirizhenyanBean {

    private String content;
    private int type;
    private int type_id;
    private BookBean book;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public BookBean getBook() {
        return book;
    }

    public void setBook(BookBean book) {
        this.book = book;
    }

    /**
     * Unrelated to HomeZhenyanBean.BookBean despite the shared simple name; this one has no ids,
     * author or cover.
     */
    public static class BookBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
