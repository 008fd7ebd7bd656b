/*
 * Holds a list of DataBean entries, each pairing a title with an image string; the outer bean only
 * wraps that list, and neither class has logic beyond getters and setters.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class AnGroupBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String image;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
