/*
 * Binds address-area rows for a BaseQuickAdapter list, showing a first-letter header only on the
 * first row of each letter group and a selection mark for each item.
 */
package com.zk120.aportal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.AddressAreaBean;

import java.util.List;

public class AddressAreaAdapter extends BaseQuickAdapter<AddressAreaBean, BaseViewHolder> {
    public AddressAreaAdapter(List<AddressAreaBean> data) {
        super(R.layout.item_address_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressAreaBean item) {
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.address_first_letter, true);
        } else {
            // The header shows when this row's first letter differs from the row above; e.g.
            // letters A, A, B show the header at rows 0 and 2 only.
            helper.setVisible(R.id.address_first_letter,
                    !mData.get(helper.getAdapterPosition()).getFirstLetter().equals(mData.get(helper.getAdapterPosition() - 1).getFirstLetter()));
        }
        helper.setText(R.id.address_name, item.getName());
        helper.setText(R.id.address_first_letter, item.getFirstLetter());
        helper.setGone(R.id.address_selected, item.isSelected());
    }
}
