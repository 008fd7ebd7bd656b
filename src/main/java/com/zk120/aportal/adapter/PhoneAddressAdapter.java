/*
 * Lists area-code entries, each row showing the region name beside its dialing code; setText
 * returns the holder, which lets both calls chain in one statement.
 */
package com.zk120.aportal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.PhoneAreaCodeBean;

import java.util.List;

public class PhoneAddressAdapter extends BaseQuickAdapter<PhoneAreaCodeBean, BaseViewHolder> {
    public PhoneAddressAdapter(List<PhoneAreaCodeBean> data) {
        super(R.layout.item_phone_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneAreaCodeBean item) {
        helper.setText(R.id.phone_address, item.getName()).setText(R.id.phone_num, item.getCode());
    }
}
