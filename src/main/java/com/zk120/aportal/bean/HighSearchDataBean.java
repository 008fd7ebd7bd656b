/*
 * Holds an int id, a String type and a list of ItemBean, each with five String properties and one
 * boolean, all through plain getters and setters with no checks. Unset Strings and the list read
 * null, id reads 0 and exact reads false, and those defaults are what get serialized if nothing
 * sets them.
 */
package com.zk120.aportal.bean;

import java.util.List;

/**
 * One advanced-search category; item holds its query fields. Serialized back to JSON as the query.
 */
public class HighSearchDataBean {

    private int id;
    private String type;
    /**
     * Kept by reference, so items added through the returned list become part of this bean.
     */
    private List<ItemBean> item;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public static class ItemBean {

        private String field;
        private String key;
        private String hint;
        private String value;
        private String op;
        /**
         * The only non-String property of an item; false when never set.
         */
        private boolean exact;

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getOp() {
            return op;
        }

        public void setOp(String op) {
            this.op = op;
        }

        public boolean isExact() {
            return exact;
        }

        public void setExact(boolean exact) {
            this.exact = exact;
        }
    }
}
