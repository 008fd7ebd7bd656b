/*
 * Pairs an int id with a name, built empty, from both values, or from a name alone.
 */
package com.zk120.aportal.bean;

public class IdNameBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public IdNameBean() {
    }

    public IdNameBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves id at its default of 0.
     */
    public IdNameBean(String name) {
        this.name = name;
    }
}
