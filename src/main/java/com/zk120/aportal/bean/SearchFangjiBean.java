/*
 * Extends SearchResultBean with a list of prescription results, each holding a fang_id, a title,
 * indications, provenance and an extra key/value field. The extra field type comes from
 * SearchBencaoBean, so both kinds of search result share one definition.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class SearchFangjiBean extends SearchResultBean {

    private List<PrescriptionsBean> prescriptions;

    public List<PrescriptionsBean> getPrescriptions() {
        return prescriptions;
    }

    public void setPrescriptions(List<PrescriptionsBean> prescriptions) {
        this.prescriptions = prescriptions;
    }

    /**
     * Subclass of SearchItemBean, like SearchBencaoBean.ZskBcBean and SearchGujiBean.BooksBean.
     */
    public static class PrescriptionsBean extends SearchItemBean {

        private int fang_id;
        private String title;
        private String indications;
        private String provenance;
        /**
         * Declared through the outer class name because ExtendFieldBean lives in SearchBencaoBean;
         * renaming or moving it there breaks this field.
         */
        private SearchBencaoBean.ExtendFieldBean extend_field;

        public int getFang_id() {
            return fang_id;
        }

        public void setFang_id(int fang_id) {
            this.fang_id = fang_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIndications() {
            return indications;
        }

        public void setIndications(String indications) {
            this.indications = indications;
        }

        public String getProvenance() {
            return provenance;
        }

        public void setProvenance(String provenance) {
            this.provenance = provenance;
        }

        public SearchBencaoBean.ExtendFieldBean getExtend_field() {
            return extend_field;
        }

        public void setExtend_field(SearchBencaoBean.ExtendFieldBean extend_field) {
            this.extend_field = extend_field;
        }
    }
}
