/*
 * Binds each advanced-search field as a key label, an EditText with hint and current value, and an
 * exact-match toggle.
 */
package com.zk120.aportal.adapter;

import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.HighSearchDataBean;

import java.util.List;

public class SearchHighQueryAdapter extends BaseQuickAdapter<HighSearchDataBean.ItemBean, BaseViewHolder> {
    public SearchHighQueryAdapter(List<HighSearchDataBean.ItemBean> data) {
        super(R.layout.item_search_high_query, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HighSearchDataBean.ItemBean item) {
        helper.setText(R.id.key,item.getKey());
        ((EditText)helper.getView(R.id.value)).setHint(item.getHint());
        helper.setText(R.id.value,item.getValue());

        ((TextView)helper.getView(R.id.search_exact_btn)).setSelected(item.isExact());
        // Registers the toggle for the adapter's item-child click callback; convert only mirrors
        // isExact, so a handler must update the bean and rebind for the selection to change.
        helper.addOnClickListener(R.id.search_exact_btn);
    }
}
