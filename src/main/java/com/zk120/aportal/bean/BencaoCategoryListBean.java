/*
 * Wraps a list of DataBean entries, each with a title, an image path and an introduction text; the
 * outer class adds nothing beyond access to that list.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class BencaoCategoryListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * img_path is returned exactly as stored; no prefix or base URL is added here.
         */
        private String img_path;
        private String introduce;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
