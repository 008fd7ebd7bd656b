/*
 * Describes one hot-book entry: a target id, an integer type, a total count and a nested
 * BookDetailBean carrying the book's full record. Both classes are plain getter/setter holders
 * with no logic between fields, so every value comes back exactly as it was set. Only name and
 * title in the detail start non-null; every other String stays null and every int stays 0 until a
 * setter runs.
 */
package com.zk120.aportal.bean;

public class HotBookBean {

    /**
     * Kept separate from the nested detail's own id, and nothing here checks that the two match.
     */
    private int target_id;
    /**
     * Null until set, so callers reading book fields must check it first.
     */
    private BookDetailBean book_detail;
    /**
     * Plain count with no checks, so an absent value reads as 0.
     */
    private int total_sum;
    /**
     * Stored as a raw int and not mapped to any label or key in this class.
     */
    private int type;

    public int getTotal_sum() {
        return total_sum;
    }

    public void setTotal_sum(int total_sum) {
        this.total_sum = total_sum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public BookDetailBean getBook_detail() {
        return book_detail;
    }

    public void setBook_detail(BookDetailBean book_detail) {
        this.book_detail = book_detail;
    }

    /**
     * Flat record of one book's metadata, with setters for every field.
     */
    public static class BookDetailBean {

        private int id;
        /**
         * Starts as an empty string so getName can be used without a null check unless setName is
         * given null.
         */
        private String name = "";
        private String author;
        private String comment;
        private String title_initial;
        private String dynasty;
        private String cover;
        private String author_idx_spell;
        private String dynasty_initial;
        /**
         * Numeric level kept as-is, with no range enforced here.
         */
        private int privilege;
        private String author_idx_initial;
        private String dynasty_spell;
        /**
         * Int count, so a missing value reads as 0 and cannot be told apart from a real zero.
         */
        private int wordcount;
        /**
         * The idx, spell and initial strings are stored exactly as received, with no link kept
         * between them and the base fields they sit beside.
         */
        private String catalog_idx;
        private String catalog;
        /**
         * Defaults to an empty string like name, for the same reason.
         */
        private String title = "";
        private String title_spell;
        private String author_idx;
        private int sequence_number;
        /**
         * Kept as text, and nothing here parses it into a number.
         */
        private String price;
        /**
         * Both timestamps stay strings and are never turned into dates here, unlike the
         * epoch-seconds long used in IncomeListBean.
         */
        private String created_at;
        private String updated_at;
        private int category_id;
        /**
         * Flag held as an int, unlike is_collect below, which is a boolean.
         */
        private int is_shelf;
        private int dynasty_id;
        private int nationality_id;
        private String remark;
        private String tag;
        private String type_cn;
        private String summary;
        private String vernacular;
        /**
         * Collection state is stored in two fields that are set on their own, and no rule ties
         * collect_id to is_collect.
         */
        private boolean is_collect;
        private int collect_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        /**
         * Passing null here replaces the empty-string default, so getName can then return null.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getTitle_initial() {
            return title_initial;
        }

        public void setTitle_initial(String title_initial) {
            this.title_initial = title_initial;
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

        public String getAuthor_idx_spell() {
            return author_idx_spell;
        }

        public void setAuthor_idx_spell(String author_idx_spell) {
            this.author_idx_spell = author_idx_spell;
        }

        public String getDynasty_initial() {
            return dynasty_initial;
        }

        public void setDynasty_initial(String dynasty_initial) {
            this.dynasty_initial = dynasty_initial;
        }

        public int getPrivilege() {
            return privilege;
        }

        public void setPrivilege(int privilege) {
            this.privilege = privilege;
        }

        public String getAuthor_idx_initial() {
            return author_idx_initial;
        }

        public void setAuthor_idx_initial(String author_idx_initial) {
            this.author_idx_initial = author_idx_initial;
        }

        public String getDynasty_spell() {
            return dynasty_spell;
        }

        public void setDynasty_spell(String dynasty_spell) {
            this.dynasty_spell = dynasty_spell;
        }

        public int getWordcount() {
            return wordcount;
        }

        public void setWordcount(int wordcount) {
            this.wordcount = wordcount;
        }

        public String getCatalog_idx() {
            return catalog_idx;
        }

        public void setCatalog_idx(String catalog_idx) {
            this.catalog_idx = catalog_idx;
        }

        public String getCatalog() {
            return catalog;
        }

        public void setCatalog(String catalog) {
            this.catalog = catalog;
        }

        public String getTitle_spell() {
            return title_spell;
        }

        public void setTitle_spell(String title_spell) {
            this.title_spell = title_spell;
        }

        public String getAuthor_idx() {
            return author_idx;
        }

        public void setAuthor_idx(String author_idx) {
            this.author_idx = author_idx;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getVernacular() {
            return vernacular;
        }

        public void setVernacular(String vernacular) {
            this.vernacular = vernacular;
        }

        public int getSequence_number() {
            return sequence_number;
        }

        public void setSequence_number(int sequence_number) {
            this.sequence_number = sequence_number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public int getIs_shelf() {
            return is_shelf;
        }

        public void setIs_shelf(int is_shelf) {
            this.is_shelf = is_shelf;
        }

        public int getDynasty_id() {
            return dynasty_id;
        }

        public void setDynasty_id(int dynasty_id) {
            this.dynasty_id = dynasty_id;
        }

        public int getNationality_id() {
            return nationality_id;
        }

        public void setNationality_id(int nationality_id) {
            this.nationality_id = nationality_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getType_cn() {
            return type_cn;
        }

        public void setType_cn(String type_cn) {
            this.type_cn = type_cn;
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

        public String getTitle() {
            return title;
        }

        /**
         * Passing null here also replaces the empty-string default.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
