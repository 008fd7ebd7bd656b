/*
 * Loads each URI string of the list into the row's SimpleDraweeView; PatienInfoViewBinder uses it
 * for its three-column result-image grid.
 */
package com.zk120.aportal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public PhotoAdapter(List<String> data) {
        super(R.layout.item_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView img = (SimpleDraweeView) helper.getView(R.id.img);
        img.setImageURI(item);
    }
}
