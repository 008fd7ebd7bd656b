/*
 * Holds one category string and the list of item strings under it; the list reference is kept and
 * returned as given.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class InterestBean {

    private String category;
    private List<String> items;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
