/*
 * Models a book category with its name and book count and three optional lists: subItems of
 * SubItemsBean, tuijianItems reusing BookGroupBean.DataBean, and authorItems reusing
 * BookAuthorBean.DataBean. Which list holds data depends on the row, and nothing here enforces
 * that only one list is filled.
 */
package com.zk120.aportal.bean;

import java.util.List;

/**
 * A book category; the local 推荐 and 作者 rows carry tuijianItems or authorItems instead of subItems.
 */
public class BookCategoryBean {

    private String name;
    /**
     * books_total reads 0 when unset and is not computed from any of the lists.
     */
    private int books_total;
    /**
     * Each of these three lists is null until its setter runs, so a reader must check before use.
     */
    private List<SubItemsBean> subItems;
    private List<BookGroupBean.DataBean> tuijianItems;
    private List<BookAuthorBean.DataBean> authorItems;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBooks_total() {
        return books_total;
    }

    public void setBooks_total(int books_total) {
        this.books_total = books_total;
    }

    public List<SubItemsBean> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<SubItemsBean> subItems) {
        this.subItems = subItems;
    }

    public List<BookGroupBean.DataBean> getTuijianItems() {
        return tuijianItems;
    }

    public void setTuijianItems(List<BookGroupBean.DataBean> tuijianItems) {
        this.tuijianItems = tuijianItems;
    }

    public List<BookAuthorBean.DataBean> getAuthorItems() {
        return authorItems;
    }

    public void setAuthorItems(List<BookAuthorBean.DataBean> authorItems) {
        this.authorItems = authorItems;
    }

    /**
     * A child category: category_id identifies it and books_total counts its books; this total is
     * separate from the parent's books_total, which is not summed from the children.
     */
    public static class SubItemsBean {

        private int category_id;
        private String name;
        private int books_total;

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getBooks_total() {
            return books_total;
        }

        public void setBooks_total(int books_total) {
            this.books_total = books_total;
        }
    }
}
