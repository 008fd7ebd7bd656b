/*
 * Holds a category title, a zsk_total count and a list of meridian entries, each of which carries
 * only its own title.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class JingxueCategoryBean {

    private String title;
    /**
     * A separate int, not derived from the list size, so it need not equal meridians.size().
     */
    private int zsk_total;
    private List<MeridiansBean> meridians;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getZsk_total() {
        return zsk_total;
    }

    public void setZsk_total(int zsk_total) {
        this.zsk_total = zsk_total;
    }

    public List<MeridiansBean> getMeridians() {
        return meridians;
    }

    public void setMeridians(List<MeridiansBean> meridians) {
        this.meridians = meridians;
    }

    public static class MeridiansBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
