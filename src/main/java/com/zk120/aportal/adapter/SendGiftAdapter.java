/*
 * Fills each gift row with the gift icon, the sender's nickname, the gift text and the date it was
 * created.
 */
package com.zk120.aportal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.GiftListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SendGiftAdapter extends BaseQuickAdapter<GiftListBean.GiftBean, BaseViewHolder> {

    /**
     * Formats the date only, with year, month and day; created_time is passed to Date(long), so it
     * is read as milliseconds since the epoch.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

    public SendGiftAdapter(List<GiftListBean.GiftBean> data) {
        super(R.layout.item_send_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListBean.GiftBean item) {
        ((SimpleDraweeView) helper.getView(R.id.gift_icon)).setImageURI(item.getIcon());
        // A gift with no user shows an empty name instead of dereferencing null.
        helper.setText(R.id.user_name, item.getUser() == null ? "" : item.getUser().getNickname());
        helper.setText(R.id.gift_content, item.getContent());
        helper.setText(R.id.gift_time, sdf.format(new Date(item.getCreated_time())));
    }
}
