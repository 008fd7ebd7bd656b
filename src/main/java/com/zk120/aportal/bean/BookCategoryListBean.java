/*
 * Holds a list of BooksBean entries, one per book in a listing, with its id, names, cover, author
 * data, a tag and collection state. Only getters and setters exist, and no field is derived from
 * another.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class BookCategoryListBean {

    private List<BooksBean> books;

    public List<BooksBean> getBooks() {
        return books;
    }

    public void setBooks(List<BooksBean> books) {
        this.books = books;
    }

    public static class BooksBean {

        /**
         * book_id identifies the book; title and name are both kept, and which one is filled is
         * not decided here.
         */
        private int book_id;
        private String title;
        private String name;
        /**
         * cover is an image location held as text and returned unchanged.
         */
        private String cover;
        private String dynasty;
        private String author;
        /**
         * comment and tag are free text stored exactly as given.
         */
        private String comment;
        private String tag;
        /**
         * is_collection and collect_id are set independently: nothing here clears collect_id when
         * is_collection becomes false, so read the flag before trusting the id.
         */
        private boolean is_collection;
        private int collect_id;

        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDynasty() {
            return dynasty;
        }

        public void setDynasty(String dynasty) {
            this.dynasty = dynasty;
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

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public boolean isIs_collection() {
            return is_collection;
        }

        public void setIs_collection(boolean is_collection) {
            this.is_collection = is_collection;
        }

        public int getCollect_id() {
            return collect_id;
        }

        public void setCollect_id(int collect_id) {
            this.collect_id = collect_id;
        }
    }
}
