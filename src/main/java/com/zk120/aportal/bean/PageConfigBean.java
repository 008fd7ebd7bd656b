/*
 * Wraps a list of entries that pair an int id with an android_classname string; the class does
 * nothing with that string itself.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class PageConfigBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        /**
         * A plain string; nothing here checks that it names an existing class.
         */
        private String android_classname;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAndroid_classname() {
            return android_classname;
        }

        public void setAndroid_classname(String android_classname) {
            this.android_classname = android_classname;
        }
    }
}
