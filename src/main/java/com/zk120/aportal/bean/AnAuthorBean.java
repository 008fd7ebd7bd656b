/*
 * Holds a list of DataBean entries; each entry has only the fields it inherits.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class AnAuthorBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Same doctor entry as AnAuthorBean2.AuthorBean (doctor, zsk_total).
     */
    public static class DataBean extends AnAuthorBean2.AuthorBean {
    }
}
