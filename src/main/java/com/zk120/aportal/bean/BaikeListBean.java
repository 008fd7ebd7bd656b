/*
 * Holds one page of BaikeBean items with a page count and an is_top flag. Each item adds a title,
 * summary and URL to what SearchItemBean gives it, so items can also be handled as SearchItemBean.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class BaikeListBean {

    private List<BaikeBean> items;
    /**
     * total_pages is an int count and is_top an int flag rather than a boolean; both read 0 when
     * never set.
     */
    private int total_pages;
    private int is_top;

    public List<BaikeBean> getItems() {
        return items;
    }

    public void setItems(List<BaikeBean> items) {
        this.items = items;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public static class BaikeBean extends SearchItemBean {

        private String title;
        private String summary;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
