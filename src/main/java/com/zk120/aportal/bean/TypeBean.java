/*
 * Pairs an int type code with a display title; both are set only by the constructor, since the
 * class has no setters.
 */
package com.zk120.aportal.bean;

public class TypeBean {

    private int type;
    private String title;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public TypeBean(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
