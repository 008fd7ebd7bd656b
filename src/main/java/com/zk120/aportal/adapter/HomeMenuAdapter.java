/*
 * Shows each HomeMenuBean as one TextView item with its title, plus an icon that Glide loads into
 * a drawable target wrapping that TextView. When the list has at most five items, each item's
 * width is set to the constructor's width divided by the item count. With more items, the layout's
 * own width is kept.
 */
package com.zk120.aportal.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.HomeMenuBean;
import com.zk120.aportal.views.HomeMenuTextViewDrawableTarget;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeMenuBean, BaseViewHolder> {
    private int mRecyclerViewWeight;
    public HomeMenuAdapter(int weight,List<HomeMenuBean> data) {
        super(R.layout.item_home_menu, data);
        mRecyclerViewWeight=weight;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeMenuBean item) {
        ((TextView)helper.itemView).setText(item.getTitle());
        // with few items, split the available width evenly among them
        if(getData().size()<=5){
            ViewGroup.LayoutParams layoutParams=helper.itemView.getLayoutParams();
            // Integer division drops the remainder. For example, 1000 across 3 items gives 333
            // each, and 1000 across 4 gives 250. The size is at least 1 here because convert runs
            // only for an existing item.
            layoutParams.width=mRecyclerViewWeight/getData().size();
            helper.itemView.setLayoutParams(layoutParams);
            System.out.println("mRecyclerViewWeight:"+layoutParams.width);
        }

        // The casts require the root of item_home_menu to be a TextView, because the icon target
        // draws onto that same view.
        Glide.with(mContext).load(item.getIcon()).into(new HomeMenuTextViewDrawableTarget((TextView)helper.itemView));
    }
}
