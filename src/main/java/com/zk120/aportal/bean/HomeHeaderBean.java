/*
 * Wraps the list of menu entries shown in the home header, with a plain getter and setter.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class HomeHeaderBean {

    private List<HomeMenuBean> homeMenuBeans;


    public List<HomeMenuBean> getHomeMenuBeans() {
        return homeMenuBeans;
    }

    public void setHomeMenuBeans(List<HomeMenuBean> homeMenuBeans) {
        this.homeMenuBeans = homeMenuBeans;
    }

}
