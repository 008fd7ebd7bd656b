/*
 * Holds one group of books for a home-screen collection: a group title, two label strings and a
 * list of parsed book entries. The list is filled from raw JSON strings, and each string is turned
 * into a nested BooKBean by fastjson at the moment the setter runs. Each BooKBean then works out
 * display text and a type key from its numeric book_type, with the same three-way split in both
 * methods.
 */
package com.zk120.aportal.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class HomeBookCollectionBean {
    private String group_title;
    private String label_cn;
    private String group_label;


    /**
     * Filled only through setBooKBeans, so it stays null until that setter has run.
     */
    private List<BooKBean> booKBeans;

    public String getGroup_title() {
        return group_title;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }

    public List<BooKBean> getBooKBeans() {
        return booKBeans;
    }

    /**
     * Accepts JSON strings rather than beans, so the getter and setter types differ. The old list
     * is replaced by a new ArrayList and each string is parsed in order, so the output order
     * matches the input order. A null list throws NullPointerException when the loop starts. A
     * string fastjson cannot parse stops the loop with that exception.
     */
    public void setBooKBeans(List<String> booKBeans) {
        this.booKBeans = new ArrayList<>();
        for (String s : booKBeans) {
            final BooKBean booKBean = JSONObject.parseObject(s, BooKBean.class);
            this.booKBeans.add(booKBean);
        }

    }

    public String getLabel_cn() {
        return label_cn;
    }

    public void setLabel_cn(String label_cn) {
        this.label_cn = label_cn;
    }

    public String getGroup_label() {
        return group_label;
    }

    public void setGroup_label(String group_label) {
        this.group_label = group_label;
    }

    /**
     * Plain book entry built from each JSON string in the parent's list.
     */
    public static class BooKBean {

        private int id;
        private int book_type;
        private String author;
        private String book_title;
        private String comment;
        private String cover;
        private String label;
        private boolean is_collect;
        private int collect_id;
        private boolean is_star;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getBook_title() {
            return book_title;
        }

        public void setBook_title(String book_title) {
            this.book_title = book_title;
        }

        /**
         * Maps 1 and 2 to their own labels, and any other value falls to the third label. That
         * includes 0, which is what an unset int field holds. Keep this switch in step with
         * getType.
         */
        public String getBook_type_string() {
            switch (book_type) {
                case 1:
                    return "域外";
                case 2:
                    return "基本";
                default:
                    return "孤本";
            }
        }

        public int getBook_type() {
            return book_type;
        }

        /**
         * Uses the same split as getBook_type_string, for example 2 gives "zk_book" and 7 gives
         * "wq_book", so a new type code needs a case in both switches.
         */
        public String getType() {
            switch (book_type) {
                case 1:
                    return "yw_book";
                case 2:
                    return "zk_book";
                default:
                    return "wq_book";
            }
        }

        public void setBook_type(int book_type) {
            this.book_type = book_type;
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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public int getCollect_id() {
            return collect_id;
        }

        public void setCollect_id(int collect_id) {
            this.collect_id = collect_id;
        }

        public boolean isIs_star() {
            return is_star;
        }

        public void setIs_star(boolean is_star) {
            this.is_star = is_star;
        }
    }
}
