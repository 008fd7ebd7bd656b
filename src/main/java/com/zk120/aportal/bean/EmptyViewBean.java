/*
 * Holds the text, button text and int image value for an empty-state view, all set at construction
 * and changeable later through setters.
 */
package com.zk120.aportal.bean;

public class EmptyViewBean {
    private String empty_text;
    private String empty_btn_text;
    private int empty_img;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance needs
     * all three values supplied up front.
     */
    public EmptyViewBean(String empty_text, String empty_btn_text, int empty_img) {
        this.empty_text = empty_text;
        this.empty_btn_text = empty_btn_text;
        this.empty_img = empty_img;
    }

    public String getEmpty_text() {
        return empty_text;
    }

    public void setEmpty_text(String empty_text) {
        this.empty_text = empty_text;
    }

    public String getEmpty_btn_text() {
        return empty_btn_text;
    }

    public void setEmpty_btn_text(String empty_btn_text) {
        this.empty_btn_text = empty_btn_text;
    }

    public int getEmpty_img() {
        return empty_img;
    }

    public void setEmpty_img(int empty_img) {
        this.empty_img = empty_img;
    }
}
