/*
 * Holds the full detail of one book: names, author, text metadata, prices, purchase and collection
 * state, the volumes on sale with their details, and a catalog of entries. Most fields have plain
 * getters and setters, but title, name, category_id and category_name are read only through
 * getTitle(int), getCategory_id(int) and getCategory_name(int), which take the library type.
 * BookVolumesBean and its DetailsBean describe the volumes; CatalogBean lists entries, each with
 * an optional BookAudioBean.
 */
package com.zk120.aportal.bean;

import java.util.List;

/**
 * Detail of a book from any of the three libraries (type 1 域外, 2 基本古籍, 3 孤本).
 */
public class BookDetailBean {

    /**
     * title and name have setters but no plain getters; getTitle(int) picks between them.
     */
    private String title;
    private String name;
    private String cover;
    /**
     * author and author_str are separate values with their own getters; neither is built from the
     * other.
     */
    private String author;
    private String author_str;
    private String dynasty;
    private String comment;
    private String summary;
    private String version;
    /**
     * collect is a String field, distinct from the boolean is_collect and the int collect_id
     * further down.
     */
    private String collect;
    private String series_name;
    private String share_url;
    private String white_book;
    private String tag;
    /**
     * Prices are strings, so any arithmetic or comparison needs parsing first; discount is a
     * separate flag and is not derived from price versus original_price.
     */
    private String price;
    private String original_price;
    private String read_type;
    /**
     * read_type is a String but reader_type an int; they are distinct fields with distinct
     * setters.
     */
    private int reader_type;
    /**
     * category_id and category_name have only setters here; they are read through the methods that
     * take a type.
     */
    private int category_id;
    private String category_name;
    /**
     * audio is a book-level flag; catalog entries carry their own BookAudioBean independently of
     * it.
     */
    private boolean audio;
    private boolean discount;
    /**
     * is_buy, is_collect and collect_id are kept apart; setting is_collect does not change
     * collect_id.
     */
    private boolean is_buy;
    private boolean is_collect;
    private int collect_id;
    /**
     * Both lists stay null until set, so a book without volumes or catalog yields null rather than
     * an empty list.
     */
    private List<BookVolumesBean> book_volumes;
    private List<CatalogBean> catalog;

    public void setTitle(String title) {
        this.title = title;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_str() {
        return author_str;
    }

    public void setAuthor_str(String author_str) {
        this.author_str = author_str;
    }

    public String getDynasty() {
        return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getWhite_book() {
        return white_book;
    }

    public void setWhite_book(String white_book) {
        this.white_book = white_book;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getRead_type() {
        return read_type;
    }

    public void setRead_type(String read_type) {
        this.read_type = read_type;
    }

    public int getReader_type() {
        return reader_type;
    }

    public void setReader_type(int reader_type) {
        this.reader_type = reader_type;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public boolean isDiscount() {
        return discount;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    public boolean isIs_buy() {
        return is_buy;
    }

    public void setIs_buy(boolean is_buy) {
        this.is_buy = is_buy;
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

    public List<BookVolumesBean> getBook_volumes() {
        return book_volumes;
    }

    public void setBook_volumes(List<BookVolumesBean> book_volumes) {
        this.book_volumes = book_volumes;
    }

    public List<CatalogBean> getCatalog() {
        return catalog;
    }

    public void setCatalog(List<CatalogBean> catalog) {
        this.catalog = catalog;
    }

    /**
     * The 域外 library (type 1) sends the book's title as name, the others as title.
     */
    public String getTitle(int type) {
        // Example: getTitle(1) returns name, while getTitle(2) and getTitle(3) return title; a
        // type outside 1 to 3, such as 0, also returns title.
        return type == 1 ? name : title;
    }

    /**
     * The category fields are shared by the three libraries.
     */
    public int getCategory_id(int type) {
        // type is not read, so every value, in range or not, returns the same category_id.
        return category_id;
    }

    /**
     * Like getCategory_id, this ignores type and returns category_name for every input.
     */
    public String getCategory_name(int type) {
        return category_name;
    }

    /**
     * One volume of the book, with its own price, original price, read_type and is_buy, kept apart
     * from the book-level fields of the same names; details lists its parts.
     */
    public static class BookVolumesBean {

        /**
         * volume_id and num_books are strings, not ints.
         */
        private String volume_id;
        private String name;
        private String num_books;
        private String price;
        private String original_price;
        private String read_type;
        /**
         * discount and is_buy here belong to this volume only; nothing links them to the book's
         * own discount and is_buy.
         */
        private boolean discount;
        private boolean is_buy;
        private List<DetailsBean> details;

        public String getVolume_id() {
            return volume_id;
        }

        public void setVolume_id(String volume_id) {
            this.volume_id = volume_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum_books() {
            return num_books;
        }

        public void setNum_books(String num_books) {
            this.num_books = num_books;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getRead_type() {
            return read_type;
        }

        public void setRead_type(String read_type) {
            this.read_type = read_type;
        }

        public boolean isDiscount() {
            return discount;
        }

        public void setDiscount(boolean discount) {
            this.discount = discount;
        }

        public boolean isIs_buy() {
            return is_buy;
        }

        public void setIs_buy(boolean is_buy) {
            this.is_buy = is_buy;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * One part of a volume: a string detail_id and its content text.
         */
        public static class DetailsBean {

            private String detail_id;
            private String content;

            public String getDetail_id() {
                return detail_id;
            }

            public void setDetail_id(String detail_id) {
                this.detail_id = detail_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    /**
     * One catalog entry: an int id, the can_read and click flags, and an optional BookAudioBean.
     */
    public static class CatalogBean {

        private int id;
        private String t;
        private int l;
        private int i;
        private int o;
        private boolean can_read;
        /**
         * click is held in the entry itself and defaults to false; setClick is the only way it
         * changes here.
         */
        private boolean click;
        /**
         * bookAudioBean is null until set, so an entry without audio has no BookAudioBean, and
         * callers must test for null before reading its play URL.
         */
        private BookAudioBean bookAudioBean;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        public int getL() {
            return l;
        }

        public void setL(int l) {
            this.l = l;
        }

        public int getI() {
            return i;
        }

        public void setI(int i) {
            this.i = i;
        }

        public int getO() {
            return o;
        }

        public void setO(int o) {
            this.o = o;
        }

        public boolean isCan_read() {
            return can_read;
        }

        public void setCan_read(boolean can_read) {
            this.can_read = can_read;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public BookAudioBean getBookAudioBean() {
            return bookAudioBean;
        }

        public void setBookAudioBean(BookAudioBean bookAudioBean) {
            this.bookAudioBean = bookAudioBean;
        }
    }
}
