package com.zk120.aportal.bean;

import java.util.List;

public class SearchJingxueBean {

    private int total_count;
    private int is_top;
    private List<ZskJxBean> zsk_jx;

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

    public List<ZskJxBean> getZsk_jx() {
        return zsk_jx;
    }

    public void setZsk_jx(List<ZskJxBean> zsk_jx) {
        this.zsk_jx = zsk_jx;
    }

    public static class ZskJxBean {

        private int zsk_jx_id;
        private String name;
        private String introduce;
        private SearchBencaoBean.ExtendFieldBean extend_field;
        // Set by the list: section header, and the section number on its last row.
        private String headerTitle;
        private int position;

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
