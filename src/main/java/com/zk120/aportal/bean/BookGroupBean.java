/*
 * Wraps a list of book groups; each DataBean has an id, title, image, summary and books_num.
 * BookCategoryBean reuses this DataBean for its tuijianItems list.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class BookGroupBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id is an int and reads 0 if it was never set.
         */
        private int id;
        private String title;
        private String image;
        private String summary;
        /**
         * books_num is a count held in the group entry and not computed from any list of books;
         * unset, it reads 0.
         */
        private int books_num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getBooks_num() {
            return books_num;
        }

        public void setBooks_num(int books_num) {
            this.books_num = books_num;
        }
    }
}
