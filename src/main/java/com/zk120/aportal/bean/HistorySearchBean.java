/*
 * Pairs a keyword with a HighSearchDataBean, so one record can keep a plain search, an advanced
 * one, or both; each reference stays null until set.
 */
package com.zk120.aportal.bean;

public class HistorySearchBean {

    private String keyword;
    private HighSearchDataBean highSearchDataBean;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public HighSearchDataBean getHighSearchDataBean() {
        return highSearchDataBean;
    }

    public void setHighSearchDataBean(HighSearchDataBean highSearchDataBean) {
        this.highSearchDataBean = highSearchDataBean;
    }
}
