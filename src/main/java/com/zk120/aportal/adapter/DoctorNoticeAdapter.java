/*
 * Shows one notice per row, with its content and its creation day formatted from epoch
 * milliseconds into a year-month-day pattern.
 */
package com.zk120.aportal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.DoctorNoticeListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DoctorNoticeAdapter extends BaseQuickAdapter<DoctorNoticeListBean.DoctorNoticeBean, BaseViewHolder> {

    public DoctorNoticeAdapter(List<DoctorNoticeListBean.DoctorNoticeBean> data) {
        super(R.layout.item_doctor_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorNoticeListBean.DoctorNoticeBean item) {
        helper.setText(R.id.release_content,item.getContent());
        // A new formatter is created on every bind. created_at is treated as milliseconds since
        // the epoch.
        helper.setText(R.id.release_time,new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(item.getCreated_at())));

    }
}
