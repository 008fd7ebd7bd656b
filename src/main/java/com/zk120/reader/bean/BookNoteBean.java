/*
 * Holds a book's list of notes, each a plain record of strings and ints with getters and setters.
 * Only getRead_count_end derives a value: the start offset in read_count plus the length of the
 * quoted text in nodes. No field is checked or normalized on set.
 */
package com.zk120.reader.bean;

import java.util.List;

/**
 * Notes (underlined passages) of a book, as the server lists them.
 */
public class BookNoteBean {
    /**
     * Stays null until set; the getter hands back this same list object, so changes made through
     * it show here.
     */
    private List<BookTagsBean> book_tags;

    public List<BookTagsBean> getBook_tags() {
        return book_tags;
    }

    public void setBook_tags(List<BookTagsBean> book_tags) {
        this.book_tags = book_tags;
    }

    public static class BookTagsBean {
        private String tag_id;
        private int read_type;
        private int read_count;
        /**
         * Quoted text of the note; its length, not content's, decides where the underlined range
         * ends.
         */
        private String nodes;
        private String content;
        private String add_time;
        private int image_id;
        private String url;

        public String getTag_id() {
            return tag_id;
        }

        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
        }

        public int getRead_type() {
            return read_type;
        }

        public void setRead_type(int read_type) {
            this.read_type = read_type;
        }

        /**
         * Offset of the underlined text in the whole book.
         */
        public int getRead_count() {
            return read_count;
        }

        public void setRead_count(int read_count) {
            this.read_count = read_count;
        }

        /**
         * End of the underlined text (exclusive): its start plus the length of the quoted text.
         */
        public int getRead_count_end() {
            // With read_count 120 and nodes "abcd" this gives 124; with nodes null it gives 120,
            // an empty range at the start offset.
            return read_count + (nodes == null ? 0 : nodes.length());
        }

        public String getNodes() {
            return nodes;
        }

        public void setNodes(String nodes) {
            this.nodes = nodes;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public int getImage_id() {
            return image_id;
        }

        public void setImage_id(int image_id) {
            this.image_id = image_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
