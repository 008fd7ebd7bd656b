/*
 * Holds one page of the home feed: a recmmend_page int and a list of ItemBean. Each ItemBean
 * carries an int type, a grouping flag with an optional GroupInfoBean, a label_cn, and its payload
 * as raw strings in data and info. Nothing here parses those strings or reads type, so both stay
 * exactly as set.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class HomeDataListBean {

    /**
     * An int kept as set, 0 by default; nothing here advances it.
     */
    private int recmmend_page;
    private List<ItemBean> data;

    public int getRecmmend_page() {
        return recmmend_page;
    }

    public void setRecmmend_page(int recmmend_page) {
        this.recmmend_page = recmmend_page;
    }

    public List<ItemBean> getData() {
        return data;
    }

    public void setData(List<ItemBean> data) {
        this.data = data;
    }

    public static class ItemBean {

        private int type;
        /**
         * is_group and group_info are independent fields; nothing checks that group_info is set
         * when is_group is true, or null when it is false.
         */
        private boolean is_group;
        private GroupInfoBean group_info;
        private String label_cn;
        // Each element (and info) is kept as JSON text and parsed into the bean of its type.
        private List<String> data;
        /**
         * A single string beside the data list; like data, it stays raw text here.
         */
        private String info;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isIs_group() {
            return is_group;
        }

        public void setIs_group(boolean is_group) {
            this.is_group = is_group;
        }

        public GroupInfoBean getGroup_info() {
            return group_info;
        }

        public void setGroup_info(GroupInfoBean group_info) {
            this.group_info = group_info;
        }

        public String getLabel_cn() {
            return label_cn;
        }

        public void setLabel_cn(String label_cn) {
            this.label_cn = label_cn;
        }

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        /**
         * Only a title and a label, both Strings, the same pair the collection beans hold as
         * group_title and group_label.
         */
        public static class GroupInfoBean {

            private String title;
            private String label;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
