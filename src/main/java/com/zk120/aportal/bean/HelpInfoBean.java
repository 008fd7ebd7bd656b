/*
 * Holds customer-help settings: picture, icon and url strings, appid and corpid strings, a
 * show_day count and an is_show flag, all read and written unchanged.
 */
package com.zk120.aportal.bean;

public class HelpInfoBean {

    private String customer_picture;
    private String customer_icon;
    private String customer_url;
    private String customer_appid;
    private String customer_corpid;
    /**
     * show_day defaults to 0 and is_show to false until set; no check ties show_day to is_show.
     */
    private int show_day;
    private boolean is_show;

    public String getCustomer_picture() {
        return customer_picture;
    }

    public void setCustomer_picture(String customer_picture) {
        this.customer_picture = customer_picture;
    }

    public String getCustomer_icon() {
        return customer_icon;
    }

    public void setCustomer_icon(String customer_icon) {
        this.customer_icon = customer_icon;
    }

    /**
     * The flag getter is named is_show rather than following the isIs_show pattern, so code
     * expecting the usual boolean getter name will not find it.
     */
    public boolean is_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public int getShow_day() {
        return show_day;
    }

    public void setShow_day(int show_day) {
        this.show_day = show_day;
    }

    public String getCustomer_corpid() {
        return customer_corpid;
    }

    public void setCustomer_corpid(String customer_corpid) {
        this.customer_corpid = customer_corpid;
    }

    public String getCustomer_appid() {
        return customer_appid;
    }

    public void setCustomer_appid(String customer_appid) {
        this.customer_appid = customer_appid;
    }

    public String getCustomer_url() {
        return customer_url;
    }

    public void setCustomer_url(String customer_url) {
        this.customer_url = customer_url;
    }
}
