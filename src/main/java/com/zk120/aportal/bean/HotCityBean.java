/*
 * Groups a named list of AddressAreaBean items; the list is stored and returned as the same
 * reference, with no copying or null checks here.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class HotCityBean {

    private String name;
    private List<AddressAreaBean> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AddressAreaBean> getItems() {
        return items;
    }

    public void setItems(List<AddressAreaBean> items) {
        this.items = items;
    }
}
