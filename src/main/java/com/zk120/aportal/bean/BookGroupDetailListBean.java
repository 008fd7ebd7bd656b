package com.zk120.aportal.bean;

import java.util.List;

public class BookGroupDetailListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int type;
        private int books_id;
        private BookDetailBean book_detail;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getBooks_id() {
            return books_id;
        }

        public void setBooks_id(int books_id) {
            this.books_id = books_id;
        }

        public BookDetailBean getBook_detail() {
            return book_detail;
        }

        public void setBook_detail(BookDetailBean book_detail) {
            this.book_detail = book_detail;
        }

        public static class BookDetailBean extends HotBookBean.BookDetailBean {
        }
    }
}
