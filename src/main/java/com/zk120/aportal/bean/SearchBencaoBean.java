/*
 * Extends SearchResultBean with a list of result items, each carrying an id, a title, an
 * introduction and one key/value extra field. ExtendFieldBean is declared here but is also used by
 * SearchFangjiBean.PrescriptionsBean, so changes to it reach both result types.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class SearchBencaoBean extends SearchResultBean {

    private List<ZskBcBean> zsk_bc;

    public List<ZskBcBean> getZsk_bc() {
        return zsk_bc;
    }

    public void setZsk_bc(List<ZskBcBean> zsk_bc) {
        this.zsk_bc = zsk_bc;
    }

    /**
     * Inherits from SearchItemBean, so it can stand wherever that base type is expected.
     */
    public static class ZskBcBean extends SearchItemBean {

        private int zsk_bc_id;
        private String title;
        private String introduce;
        /**
         * A single key/value pair, not a list; null when never set.
         */
        private ExtendFieldBean extend_field;

        public int getZsk_bc_id() {
            return zsk_bc_id;
        }

        public void setZsk_bc_id(int zsk_bc_id) {
            this.zsk_bc_id = zsk_bc_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public ExtendFieldBean getExtend_field() {
            return extend_field;
        }

        public void setExtend_field(ExtendFieldBean extend_field) {
            this.extend_field = extend_field;
        }
    }

    /**
     * Static and public so other beans can reference it as SearchBencaoBean.ExtendFieldBean.
     */
    public static class ExtendFieldBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
