/*
 * One catalog entry, parsed by fastjson from the server's catalog JSON and later marked by the
 * readers. Each JSONField annotation adds a second key to read, so either catalog shape fills the
 * same two fields. The flags click and can_read and the image_index read false and 0 until set.
 */
package com.zk120.aportal.reader;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One catalog entry. The server's catalog keys are t (title) and o (text offset), as in BookDetailBean.CatalogBean.
 */
public class BookSectionBean {

    private int id;
    /**
     * alternateNames adds a key; the field's own name still works, so JSON with either sectionName
     * or t fills this field.
     */
    @JSONField(alternateNames = {"t"})
    private String sectionName;
    @JSONField(alternateNames = {"o"})
    private int start_index;
    // Level (indent) and progress percent.
    private int l;
    private int p;
    private int no;
    private boolean click;
    private boolean can_read;
    // Set by the image reader: index of the section's first page.
    private int image_index;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getStart_index() {
        return start_index;
    }

    public void setStart_index(int start_index) {
        this.start_index = start_index;
    }

    public int getL() {
        return l;
    }

    public void setL(int l) {
        this.l = l;
    }

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isCan_read() {
        return can_read;
    }

    public void setCan_read(boolean can_read) {
        this.can_read = can_read;
    }

    public int getImage_index() {
        return image_index;
    }

    public void setImage_index(int image_index) {
        this.image_index = image_index;
    }
}
