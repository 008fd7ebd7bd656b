/*
 * Carries two ints, times and is_vip; is_vip is an int rather than a boolean, so it can hold any
 * int, not just two states.
 */
package com.zk120.aportal.bean;

public class ExtendTimeBean {

    private int times;
    private int is_vip;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
