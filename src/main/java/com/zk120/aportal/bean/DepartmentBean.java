/*
 * Groups diseases under a department name, reusing DoctorListBean's DiseaseBean, alongside a
 * selected flag kept as plain state.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class DepartmentBean {

    private String name;
    private List<DoctorListBean.DoctorBean.DiseaseBean> list;
    /**
     * selected starts false and changes only through setSelected; nothing here ties it to list.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DoctorListBean.DoctorBean.DiseaseBean> getList() {
        return list;
    }

    public void setList(List<DoctorListBean.DoctorBean.DiseaseBean> list) {
        this.list = list;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
