/*
 * Plain data holders for bookmark answers, filled and read through their getters and setters. The
 * outer object carries either a single saved mark in mark_id or a list of marks in book_marks, and
 * either field stays null unless set. The two nested types share title and detail but differ in
 * other fields, so code that turns one into the other has to map them by hand.
 */
package com.zk120.reader.bean;

import java.util.List;

/**
 * Bookmarks of a book: book_marks when listed, mark_id when one was just saved.
 */
public class BookmarkBean {
    /**
     * Null unless a setter or a deserializer fills it; nothing here keeps it in step with
     * book_marks.
     */
    private MarkIdBean mark_id;
    /**
     * The getter hands back this same list and the setter stores the caller's list, so changes
     * made through either reference show up on both sides.
     */
    private List<BookMarksBean> book_marks;

    public MarkIdBean getMark_id() {
        return mark_id;
    }

    public void setMark_id(MarkIdBean mark_id) {
        this.mark_id = mark_id;
    }

    public List<BookMarksBean> getBook_marks() {
        return book_marks;
    }

    public void setBook_marks(List<BookMarksBean> book_marks) {
        this.book_marks = book_marks;
    }

    /**
     * The id here is a String, like mark_id in BookMarksBean, so ids compare with equals and not
     * with ==.
     */
    public static class MarkIdBean {
        private String id;
        private String title;
        private String detail;
        private int start_index;
        /**
         * Named image_id here but img_id in BookMarksBean; copying between the two types must map
         * the names.
         */
        private int image_id;
        private String create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getStart_index() {
            return start_index;
        }

        public void setStart_index(int start_index) {
            this.start_index = start_index;
        }

        public int getImage_id() {
            return image_id;
        }

        public void setImage_id(int image_id) {
            this.image_id = image_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * One listed bookmark; its mark_id is a String id, while the outer class's mark_id field holds
     * a whole MarkIdBean.
     */
    public static class BookMarksBean {
        private String mark_id;
        private String title;
        private String detail;
        private int read_type;
        private int read_count;
        private int img_id;
        private String url;
        private int no;
        /**
         * Kept as a String, so sorting by it is textual; it sorts by time only if every value uses
         * the same fixed-width format.
         */
        private String add_time;

        public String getMark_id() {
            return mark_id;
        }

        public void setMark_id(String mark_id) {
            this.mark_id = mark_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getRead_type() {
            return read_type;
        }

        public void setRead_type(int read_type) {
            this.read_type = read_type;
        }

        public int getRead_count() {
            return read_count;
        }

        public void setRead_count(int read_count) {
            this.read_count = read_count;
        }

        public int getImg_id() {
            return img_id;
        }

        public void setImg_id(int img_id) {
            this.img_id = img_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
