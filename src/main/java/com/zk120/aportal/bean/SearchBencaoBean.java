package com.zk120.aportal.bean;

import java.util.List;

public class SearchBencaoBean {

    private int total_count;
    private int is_top;
    private List<ZskBcBean> zsk_bc;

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

    public List<ZskBcBean> getZsk_bc() {
        return zsk_bc;
    }

    public void setZsk_bc(List<ZskBcBean> zsk_bc) {
        this.zsk_bc = zsk_bc;
    }

    public static class ZskBcBean {

        private int zsk_bc_id;
        private String title;
        private String introduce;
        private ExtendFieldBean extend_field;
        // Set by the list: section header, and the section number on its last row.
        private String headerTitle;
        private int position;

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
