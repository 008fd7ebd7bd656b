/*
 * Shows a plain list in which each row's single text view holds the bean's content string.
 */
package com.zk120.aportal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.DrugUsageBean;

import java.util.List;

public class DrugUsageAdapter extends BaseQuickAdapter<DrugUsageBean, BaseViewHolder> {

    public DrugUsageAdapter(List<DrugUsageBean> data) {
        super(R.layout.item_drug_usage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugUsageBean item) {
        helper.setText(R.id.drug_usage,item.getContent());
    }
}
