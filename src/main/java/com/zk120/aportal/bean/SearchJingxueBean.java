/*
 * Holds one section of a multiple-search answer. The hit count and top flag come from
 * SearchResultBean, and the rows sit in zsk_jx. Each row extends SearchItemBean, so a list can set
 * a section header and section number on it next to the fields read from the response.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class SearchJingxueBean extends SearchResultBean {

    private List<ZskJxBean> zsk_jx;

    public List<ZskJxBean> getZsk_jx() {
        return zsk_jx;
    }

    public void setZsk_jx(List<ZskJxBean> zsk_jx) {
        this.zsk_jx = zsk_jx;
    }

    public static class ZskJxBean extends SearchItemBean {

        private int zsk_jx_id;
        private String name;
        private String introduce;
        /**
         * Uses the extend-field type declared inside SearchBencaoBean rather than one of its own;
         * SearchYianBean's case rows use the same type.
         */
        private SearchBencaoBean.ExtendFieldBean extend_field;

        public int getZsk_jx_id() {
            return zsk_jx_id;
        }

        public void setZsk_jx_id(int zsk_jx_id) {
            this.zsk_jx_id = zsk_jx_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public SearchBencaoBean.ExtendFieldBean getExtend_field() {
            return extend_field;
        }

        public void setExtend_field(SearchBencaoBean.ExtendFieldBean extend_field) {
            this.extend_field = extend_field;
        }
    }
}
