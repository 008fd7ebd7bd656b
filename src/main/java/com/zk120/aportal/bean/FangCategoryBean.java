/*
 * Describes one category by name and zsk_total, with child categories that repeat those two fields
 * one level down, plus two further lists, jingFangBeans and fangAuthorBeans. All members are plain
 * getter/setter properties, so lists are stored by reference and stay null until set.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class FangCategoryBean {

    private String name;
    /**
     * No sum is computed: the parent's zsk_total is kept as set and is not checked against its
     * children's values.
     */
    private int zsk_total;
    private List<ChildCategoriesBean> child_categories;
    private List<JingFangBean> jingFangBeans;
    private List<FangAuthorBean> fangAuthorBeans;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getZsk_total() {
        return zsk_total;
    }

    public void setZsk_total(int zsk_total) {
        this.zsk_total = zsk_total;
    }

    public List<ChildCategoriesBean> getChild_categories() {
        return child_categories;
    }

    public void setChild_categories(List<ChildCategoriesBean> child_categories) {
        this.child_categories = child_categories;
    }

    public List<JingFangBean> getJingFangBeans() {
        return jingFangBeans;
    }

    public void setJingFangBeans(List<JingFangBean> jingFangBeans) {
        this.jingFangBeans = jingFangBeans;
    }

    public List<FangAuthorBean> getFangAuthorBeans() {
        return fangAuthorBeans;
    }

    public void setFangAuthorBeans(List<FangAuthorBean> fangAuthorBeans) {
        this.fangAuthorBeans = fangAuthorBeans;
    }

    /**
     * Only one level of children: this class has no list of its own, so the tree stops here.
     */
    public static class ChildCategoriesBean {

        private String name;
        private int zsk_total;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getZsk_total() {
            return zsk_total;
        }

        public void setZsk_total(int zsk_total) {
            this.zsk_total = zsk_total;
        }
    }

    /**
     * Holds just a name, with no id or count to key it by.
     */
    public static class JingFangBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
