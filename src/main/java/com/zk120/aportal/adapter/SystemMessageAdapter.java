/*
 * Fills each system message row with its title, content, time and unread dot, and adds an image
 * when a type "1" message carries an img_url in its JSON extra.
 */
package com.zk120.aportal.adapter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.SystemMessageListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageListBean.SystemMessageBean, BaseViewHolder> {
    /**
     * Pattern and locale produce a time such as 2020年01月02日 13:05 from the millisecond timestamp
     * created_at.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);

    public SystemMessageAdapter(List<SystemMessageListBean.SystemMessageBean> data) {
        super(R.layout.item_system_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageListBean.SystemMessageBean item) {
        helper.setText(R.id.message_title, item.getTitle());
        helper.setText(R.id.message_des, item.getContent());
        helper.setText(R.id.message_time, sdf.format(new Date(item.getCreated_at()))
        );
        // The red dot is shown only while the message is unread.
        helper.setGone(R.id.red_point, !item.isIs_read());
        // Hidden by default, so a recycled row does not keep an image from an earlier message.
        helper.setGone(R.id.message_img, false);
        // Only type "1" messages with a non-empty extra are parsed as JSON to look for an image.
        if ("1".equals(item.getType()) && !TextUtils.isEmpty(item.getExtra())) {
            JSONObject json = JSONObject.parseObject(item.getExtra());
            // The image is shown only when img_url is present and non-empty.
            if (!TextUtils.isEmpty(json.getString("img_url"))) {
                helper.setGone(R.id.message_img, true);
                ((SimpleDraweeView) helper.getView(R.id.message_img)).setImageURI(json.getString("img_url"));
            }
        }
    }
}
