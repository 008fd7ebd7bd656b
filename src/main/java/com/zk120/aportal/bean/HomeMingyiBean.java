/*
 * Extends HomeCardBean with a name, an image path and a nested category that carries only a title;
 * every member here is a plain field with a getter and setter.
 */
package com.zk120.aportal.bean;

public class HomeMingyiBean extends HomeCardBean {

    private String name;
    private String img_path;
    /**
     * Null unless set, so callers reading the category title must check it first.
     */
    private CategoryBean category;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public static class CategoryBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
