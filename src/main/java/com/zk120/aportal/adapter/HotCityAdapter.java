/*
 * Shows a list of hot cities with BaseQuickAdapter. Each entry inflates item_hot_city, and only
 * the city's name is written into its text view.
 */
package com.zk120.aportal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.HotCityBean;

import java.util.List;

public class HotCityAdapter extends BaseQuickAdapter<HotCityBean, BaseViewHolder> {
    public HotCityAdapter(List<HotCityBean> data) {
        super(R.layout.item_hot_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCityBean item) {
        helper.setText(R.id.textViewContent, item.getName());
    }
}
