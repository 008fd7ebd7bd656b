package com.zk120.aportal.bean;

/**
 * One section of the multiple search's answer: how many hits it has and whether it ranks first.
 */
public class SearchResultBean {

    private int total_count;
    private int is_top;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }
}
