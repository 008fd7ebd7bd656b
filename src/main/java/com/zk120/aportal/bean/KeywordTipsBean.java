/*
 * Wraps a list of entries that each hold a single keyword string; there is no other state or
 * logic.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class KeywordTipsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
