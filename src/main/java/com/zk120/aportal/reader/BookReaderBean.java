/*
 * Holds one book for the readers through plain getters and setters that check nothing. The text
 * reader uses content, and the image reader uses images. catalog, reacord and reacord_image carry
 * the sections and the saved place. CatalogBean wraps the catalog entries as BookSectionBean
 * children. ReacordBean and ReacordImageBean each wrap a single position value, and ImageBean
 * describes one page image. Nothing here keeps the fields consistent with each other; unset
 * numbers read 0, booleans false and objects null.
 */
package com.zk120.aportal.reader;

import java.util.List;

/**
 * A book for the readers: the text (or page images), its catalog and the saved reading position.
 */
public class BookReaderBean {

    private String title;
    private String author;
    private String dynasty;
    private String cover;
    private String price;
    // "try" while only a part may be read.
    private String read_type;
    private String content;
    private boolean audio;
    /**
     * The accessors are isIs_collect and setIs_collect, so under JavaBean naming the property is
     * is_collect, matching the field; renaming them renames the property a mapper binds.
     */
    private boolean is_collect;
    /**
     * Kept beside is_collect; nothing in this class clears it when is_collect turns false.
     */
    private int collect_id;
    private CatalogBean catalog;
    /**
     * Null until set, since nothing here defaults it to an empty list, so callers must check it
     * before iterating.
     */
    private List<ImageBean> images;
    /**
     * Null until set or parsed, so callers must check it before reading start_index.
     */
    private ReacordBean reacord;
    /**
     * Like reacord, null until set.
     */
    private ReacordImageBean reacord_image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDynasty() {
        return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRead_type() {
        return read_type;
    }

    public void setRead_type(String read_type) {
        this.read_type = read_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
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

    public CatalogBean getCatalog() {
        return catalog;
    }

    public void setCatalog(CatalogBean catalog) {
        this.catalog = catalog;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    public ReacordBean getReacord() {
        return reacord;
    }

    public void setReacord(ReacordBean reacord) {
        this.reacord = reacord;
    }

    public ReacordImageBean getReacord_image() {
        return reacord_image;
    }

    public void setReacord_image(ReacordImageBean reacord_image) {
        this.reacord_image = reacord_image;
    }

    /**
     * Length of the whole text.
     */
    public static class CatalogBean {

        private int o;
        /**
         * The catalog entries as BookSectionBean objects, kept in list order; null until set.
         */
        private List<BookSectionBean> children;

        public int getO() {
            return o;
        }

        public void setO(int o) {
            this.o = o;
        }

        public List<BookSectionBean> getChildren() {
            return children;
        }

        public void setChildren(List<BookSectionBean> children) {
            this.children = children;
        }
    }

    /**
     * Wraps a single start_index for the text reader's saved place.
     */
    public static class ReacordBean {

        private int start_index;

        public int getStart_index() {
            return start_index;
        }

        public void setStart_index(int start_index) {
            this.start_index = start_index;
        }
    }

    /**
     * The saved place here is an image id, not an offset; ImageBean.equals lets this id be matched
     * directly against the images list.
     */
    public static class ReacordImageBean {

        private int image_id;

        public int getImage_id() {
            return image_id;
        }

        public void setImage_id(int image_id) {
            this.image_id = image_id;
        }
    }

    /**
     * One page image; nothing in this class sets chapter_index or chapter_name, which stay 0 and
     * null until something fills them.
     */
    public static class ImageBean {

        private int id;
        private int no;
        private String url;
        private int width;
        private int height;
        private boolean be_marked;
        private String mark_id;
        // Filled by the image reader from the catalog.
        private int chapter_index;
        private String chapter_name;

        public int getId() {
            return id;
        }

        /**
         * Utils.indexOfList finds an image by its id.
         */
        @Override
        public boolean equals(Object o) {
            // An Integer argument is unboxed and compared with id, so an image with id 42 equals
            // Integer.valueOf(42) but not 41; any other argument, even another ImageBean with the
            // same id, falls back to Object identity.
            return o instanceof Integer ? (Integer) o == id : super.equals(o);
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public boolean isBe_marked() {
            return be_marked;
        }

        public void setBe_marked(boolean be_marked) {
            this.be_marked = be_marked;
        }

        public String getMark_id() {
            return mark_id;
        }

        public void setMark_id(String mark_id) {
            this.mark_id = mark_id;
        }

        public int getChapter_index() {
            return chapter_index;
        }

        public void setChapter_index(int chapter_index) {
            this.chapter_index = chapter_index;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }
    }
}
