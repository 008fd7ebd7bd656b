package com.zk120.aportal.bean;

/**
 * info holds the book as JSON text, read with InfoBean.
 */
public class BookBean {

    private int target_type;
    private String info;

    public int getTarget_type() {
        return target_type;
    }

    public void setTarget_type(int target_type) {
        this.target_type = target_type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public static class InfoBean extends HotBookBean.BookDetailBean {
    }
}
