/*
 * Extends SearchResultBean with a list of book results and gives each one a label for its type.
 * Each item keeps book_id as an int but volume_id and detail_id as Strings, alongside title, tag,
 * author, comment, content and cover text.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class SearchGujiBean extends SearchResultBean {

    private List<BooksBean> books;

    public List<BooksBean> getBooks() {
        return books;
    }

    public void setBooks(List<BooksBean> books) {
        this.books = books;
    }

    /**
     * Extends SearchItemBean, like the item types in the other search beans.
     */
    public static class BooksBean extends SearchItemBean {

        /**
         * Read by getTypeString; only 1 and 2 have labels of their own.
         */
        private int type;
        private int book_id;
        /**
         * Strings rather than ints, so values are passed on as given, with no numeric parsing
         * here.
         */
        private String volume_id;
        private String detail_id;
        private String title;
        private String tag;
        private String author;
        private String comment;
        private String content;
        private String cover;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public String getVolume_id() {
            return volume_id;
        }

        public void setVolume_id(String volume_id) {
            this.volume_id = volume_id;
        }

        public String getDetail_id() {
            return detail_id;
        }

        public void setDetail_id(String detail_id) {
            this.detail_id = detail_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        /**
         * Codes 1 and 2 give 域外 and 基本; every other value, including the default 0 and 3, falls to
         * the default branch and gives 孤本, so a new code needs its own case or it shows as 孤本.
         */
        public String getTypeString() {
            switch (type) {
                case 1:
                    return "域外";
                case 2:
                    return "基本";
                default:
                    return "孤本";
            }
        }
    }
}
