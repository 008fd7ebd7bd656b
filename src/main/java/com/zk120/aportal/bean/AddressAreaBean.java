/*
 * Holds one area entry with an id, a name, a firstLetter string and a selected flag, each behind a
 * plain getter and setter.
 */
package com.zk120.aportal.bean;

public class AddressAreaBean {

    private int id;
    private String name;
    private String firstLetter;
    /**
     * selected starts false and changes only through setSelected.
     */
    private boolean selected;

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

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
