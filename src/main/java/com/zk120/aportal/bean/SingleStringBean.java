/*
 * A flat holder for several optional values that share one shape: three texts (data, word,
 * content), keywords, two int ids and a collect flag. Each field has a plain getter and setter,
 * and no value depends on another. Fields left unset stay null, 0 or false.
 */
package com.zk120.aportal.bean;

public class SingleStringBean {
    private String data;
    private String word;
    private String content;

    private String keywords;



    private int collect_id;
    private int visit_sheet_id;
    /**
     * The boolean getter is named isIs_collect, with the prefix doubled, because it follows the
     * field name.
     */
    private boolean is_collect;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Returns false until set, because that is the default for a boolean field.
     */
    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public int getVisit_sheet_id() {
        return visit_sheet_id;
    }

    public void setVisit_sheet_id(int visit_sheet_id) {
        this.visit_sheet_id = visit_sheet_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
