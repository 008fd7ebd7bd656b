/*
 * Wraps a list of author entries, each holding an author name and books_total;
 * BookAuthorBean2.AuthorBean extends this DataBean, so both share these two fields.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class BookAuthorBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String author;
        /**
         * books_total is an int count that reads 0 when unset.
         */
        private int books_total;

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getBooks_total() {
            return books_total;
        }

        public void setBooks_total(int books_total) {
            this.books_total = books_total;
        }
    }
}
