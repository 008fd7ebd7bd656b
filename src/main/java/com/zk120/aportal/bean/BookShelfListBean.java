/*
 * Holds one page of a bookshelf: the collected books as CollectsBean entries plus last_id. Each
 * entry stores its library key in type, which getTypeInt and getTypeString turn into a number and
 * a label; selected is a separate flag with its own setter.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class BookShelfListBean {

    /**
     * last_id is an int and reads 0 when unset; collects stays null until setCollects runs.
     */
    private int last_id;
    private List<CollectsBean> collects;

    public int getLast_id() {
        return last_id;
    }

    public void setLast_id(int last_id) {
        this.last_id = last_id;
    }

    public List<CollectsBean> getCollects() {
        return collects;
    }

    public void setCollects(List<CollectsBean> collects) {
        this.collects = collects;
    }

    public static class CollectsBean {

        private int collect_id;
        private int book_id;
        private String book_name;
        private String cover;
        /**
         * type has a setter but no getter; it is read only through getTypeInt and getTypeString.
         */
        private String type;
        private boolean is_look;
        private int p;
        private boolean selected;

        public int getCollect_id() {
            return collect_id;
        }

        public void setCollect_id(int collect_id) {
            this.collect_id = collect_id;
        }

        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isIs_look() {
            return is_look;
        }

        public void setIs_look(boolean is_look) {
            this.is_look = is_look;
        }

        public int getP() {
            return p;
        }

        public void setP(int p) {
            this.p = p;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * type is the library key sent with addCollect: yw_book is 1, zk_book is 2, anything else 3.
         */
        public int getTypeInt() {
            // Example: type "zk_book" gives 2, and null gives 3, because equals is called on the
            // literal and returns false for null instead of throwing.
            return "yw_book".equals(type) ? 1 : "zk_book".equals(type) ? 2 : 3;
        }

        public String getTypeString() {
            // Uses the same mapping as getTypeInt: "yw_book" gives "域外", "zk_book" gives "基本", and
            // null or any other key gives "孤本", so the two methods agree for every input.
            return "yw_book".equals(type) ? "域外" : "zk_book".equals(type) ? "基本" : "孤本";
        }
    }
}
