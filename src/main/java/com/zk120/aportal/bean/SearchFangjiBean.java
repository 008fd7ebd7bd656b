package com.zk120.aportal.bean;

import java.util.List;

public class SearchFangjiBean {

    private int total_count;
    private int is_top;
    private List<PrescriptionsBean> prescriptions;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public List<PrescriptionsBean> getPrescriptions() {
        return prescriptions;
    }

    public void setPrescriptions(List<PrescriptionsBean> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public static class PrescriptionsBean {

        private int fang_id;
        private String title;
        private String indications;
        private String provenance;
        private SearchBencaoBean.ExtendFieldBean extend_field;
        // Set by the list: section header, and the section number on its last row.
        private String headerTitle;
        private int position;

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

        public String getHeaderTitle() {
            return headerTitle;
        }

        public void setHeaderTitle(String headerTitle) {
            this.headerTitle = headerTitle;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
