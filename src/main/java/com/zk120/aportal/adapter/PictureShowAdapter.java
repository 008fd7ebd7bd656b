/*
 * Shows each URI string in a read-only picture grid; item_show_picture's root must be a
 * SimpleDraweeView, since convert casts itemView directly.
 */
package com.zk120.aportal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

import java.util.List;

public class PictureShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PictureShowAdapter(List<String> data) {
        super(R.layout.item_show_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((SimpleDraweeView)helper.itemView).setImageURI(item);
    }
}
