/*
 * Extends HomeCardBean with a text content and a nested book record. The nested BookBean carries
 * int book_id and book_type plus title, author, comment and cover strings, all through plain
 * accessors with no logic.
 */
package com.zk120.aportal.bean;

public class HomeZhenyanBean extends HomeCardBean {

    private String content;
    /**
     * Null unless set; any reader of the book fields has to guard against that.
     */
    private BookBean book;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public BookBean getBook() {
        return book;
    }

    public void setBook(BookBean book) {
        this.book = book;
    }

    /**
     * Separate from MeirizhenyanBean.BookBean, which shares the simple name but holds only a
     * title, so refer to each through its outer class.
     */
    public static class BookBean {

        private int book_id;
        private int book_type;
        private String title;
        private String author;
        private String comment;
        private String cover;

        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public int getBook_type() {
            return book_type;
        }

        public void setBook_type(int book_type) {
            this.book_type = book_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
