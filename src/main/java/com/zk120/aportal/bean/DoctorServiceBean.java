/*
 * Describes one doctor service as a type code, a float price and an enable flag, repeating the
 * fields of DoctorListBean.ServicesBean and adding enable.
 */
package com.zk120.aportal.bean;

public class DoctorServiceBean {

    private int type;
    private boolean enable;
    private float price;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
