/*
 * Wraps a list of notices, each a content text with a created_at long, next to a residual_dispatch
 * count stored apart from the list. Neither the count nor the list is derived from the other.
 * created_at is kept as a raw number, with no unit conversion here.
 */
package com.zk120.aportal.bean;

import java.util.List;

public class DoctorNoticeListBean {

    private int residual_dispatch;
    private List<DoctorNoticeBean> items;

    public int getResidual_dispatch() {
        return residual_dispatch;
    }

    public void setResidual_dispatch(int residual_dispatch) {
        this.residual_dispatch = residual_dispatch;
    }

    public List<DoctorNoticeBean> getItems() {
        return items;
    }

    public void setItems(List<DoctorNoticeBean> items) {
        this.items = items;
    }

    public static class DoctorNoticeBean {

        private String content;
        private long created_at;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }
    }
}
